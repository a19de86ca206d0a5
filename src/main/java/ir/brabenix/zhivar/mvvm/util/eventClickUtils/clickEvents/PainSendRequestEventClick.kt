/*
 * Shows the main loading view, then passes the tile's event data to painSendRequest, both during
 * construction.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class PainSendRequestEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {
    init {
        MApp.appUtils().showLoading(mainViewModel.mainActivityBinding!!.mainLoadingView.root,mainViewModel.mainActivityBinding!!.mainLoadingView.animLoading)
        painSendRequest(tile.eventData)
    }
}
