package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import ir.brabenix.zhivar.view.fragment.content.LiveStreamFragment

class StreamEventClick(clickEventInterFace: ClickEventInterFace) : BaseClickEvents(clickEventInterFace) {

    /**
     * The live stream page is pushed like the other pages: header, page id and history first.
     * No URL is passed, so LiveStreamFragment plays the "FileName" of the tile's eventData.
     */
    init {
        setHeaderTitle(tile.title)
        mainViewModel.pageId = tile.serverId.toString()
        MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title, tile.serverId))
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
            LiveStreamFragment.newInstance(tile, null)
        )
    }
}
