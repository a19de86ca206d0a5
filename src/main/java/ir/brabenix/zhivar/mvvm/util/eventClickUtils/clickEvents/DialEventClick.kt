/*
 * When constructed, passes the context and the tile's raw event data to the app utilities'
 * openDialer.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class DialEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {

    init {
        MApp.appUtils().openDialer(context, tile.eventData)
    }
}
