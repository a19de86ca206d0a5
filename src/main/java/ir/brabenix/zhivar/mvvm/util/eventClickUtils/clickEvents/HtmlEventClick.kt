/*
 * Opens the clicked tile's HTML content page during construction, but only if the network is
 * available. Otherwise it shows an internet error dialog and does not navigate. On success it sets
 * the header title, page id and history entry before it pushes the fragment.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import ir.brabenix.zhivar.view.fragment.content.HtmlFragment

class HtmlEventClick(
    eventInterFace: ClickEventInterFace
) : BaseClickEvents( eventInterFace) {

    init {


        // The network is checked only once, here; nothing tries again after the error dialog.
        if (MApp.appUtils().isNetworkAvailable(context)) {
            setHeaderTitle(tile.title)
            // The same string of serverId is given to HtmlFragment as its key below.
            mainViewModel.pageId = tile.serverId.toString()
            MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title, tile.serverId))
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                HtmlFragment.newInstance(
                    tile.serverId.toString()
                )
            )
        } else {
            // activityContext must be non-null, or the !! throws; only the message and the yes
            // label are passed, and the other arguments are null.
            showMessage(
                AppSchema.instance.activityContext!!,
                null,
                context.getString(R.string.internet_error),
                context.getString(R.string.yes),
                null,
                null
            )

        }
    }
}
