/*
 * Opens a practice session for a tile during construction. It sets the toolbar title and page id,
 * adds the tile to page history, and pushes an ExamFragment built from the tile's event data with
 * ExamType.PRACTICE, a null cover and an empty string.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.model.enums.ExamType
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import ir.brabenix.zhivar.view.fragment.content.ExamFragment

class PracticeEventClick(eventInterFace: ClickEventInterFace) : BaseClickEvents(eventInterFace) {
    init {
        //show title on toolbar
        setHeaderTitle(tile.title)
        //set page id
         mainViewModel.pageId=tile.serverId.toString()

        MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title, tile.serverId))
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
            ExamFragment.newInstance(tile.eventData, ExamType.PRACTICE, null, "")
        )
    }
}
