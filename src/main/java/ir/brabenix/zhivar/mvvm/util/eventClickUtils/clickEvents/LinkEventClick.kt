/*
 * Opens the tile's link in an in-app screen chosen by keywords in its event data. It first sets
 * the header title, page id and a page-history entry. It then expands the event data through
 * createTemplateApi with the tile id and base profile, and writes the result back onto the tile.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.ui.fragment.webview.WebFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import ir.brabenix.zhivar.view.fragment.content.VirtualClassFragment
import ir.brabenix.zhivar.view.fragment.content.WebRTCFragment

class LinkEventClick(eventInterFace: ClickEventInterFace) : BaseClickEvents(eventInterFace) {
    init {
        setHeaderTitle(tile.title)
        mainViewModel.setPageId(tile.serverId.toString())
        MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title,tile.serverId))
        tile.eventData = MApp.appUtils().createTemplateApi(tile.eventData, tile.serverId, "", mainViewModel.baseProfile.value as Profile)
        // The checks ignore case and run in order, so data containing both "videocall" and
        // "virtualclass" opens the video call screen.
        if(tile.eventData.toLowerCase().contains("videocall"))
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(WebRTCFragment.newInstance(tile))
        else if(tile.eventData.toLowerCase().contains("virtualclass"))
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(VirtualClassFragment.newInstance(tile))
        else if(tile.eventData.toLowerCase().contains("local:")){
            tile.eventData = tile.eventData.replace("local:","file:///android_asset/")
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(WebFragment.newInstance(tile))
        }else mainViewModel.fragNavController?.pushFragmentSaveCurrent(WebFragment.newInstance(tile))
    }
}
