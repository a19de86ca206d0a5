/*
 * Acts on an external-link tile as soon as it is constructed: with a network connection it hands
 * the tile's eventData to openUrlInChrome, otherwise it shows the internet_error message with a
 * single yes button.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class ExLinkEventClick(eventInterFace: ClickEventInterFace) : BaseClickEvents(eventInterFace) {

    init {
        if (MApp.appUtils().isNetworkAvailable(context)) {
            MApp.appUtils().openUrlInChrome(context, tile.eventData)
        } else {
            // The dialog is hosted by the current activity, else by AppSchema's activityContext;
            // if both are null the !! throws.
            showMessage(
                MApp.applicationContext().currentActivity ?: AppSchema.instance.activityContext!!,
                null,
                context.getString(R.string.internet_error),
                context.getString(R.string.yes),
                null,
                null
            )
        }
    }
}
