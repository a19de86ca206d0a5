/*
 * Handles a click on an online gallery tile as soon as the object is built. The init block sets
 * the toolbar title, the page id and a history entry, then pushes an OnlineGalleryFragment that
 * receives the whole tile under "tileData".
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import android.os.Bundle
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.mvvm.ui.fragment.onlinegallery.OnlineGalleryFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class OnlineGalleryClickEvent(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {
    init {

        //show title on toolbar
        setHeaderTitle(tile.title)
        //set page id
        mainViewModel.pageId=tile.serverId.toString()

        MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title, tile.serverId))
        val bundle = Bundle()
        bundle.putSerializable("tileData",tile)
        val frg = OnlineGalleryFragment()
        frg.arguments=bundle
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(frg)
    }
}
