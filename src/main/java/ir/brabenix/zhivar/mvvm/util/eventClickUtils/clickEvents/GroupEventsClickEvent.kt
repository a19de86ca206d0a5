/*
 * While it is constructed, this class reads the clicked tile's JSON event data as a list of
 * GroupEventData, adds the tile to page history and pushes a GroupEventsFragment that shows the
 * list.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import com.google.gson.Gson
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.model.GroupEventData
import ir.brabenix.zhivar.mvvm.ui.fragment.GroupEventsFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class GroupEventsClickEvent(
    clickEventInterFace: ClickEventInterFace
) : BaseClickEvents(clickEventInterFace) {

    init {

        // eventData must hold a JSON array; if it is null, fromJson returns null and toList
        // throws.
        val eventData =
            Gson().fromJson(tile.eventData, Array<GroupEventData>::class.java)
                .toList()

        // The history entry uses an empty title when the tile has none, and -1 in place of a
        // server id.
        MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title.orEmpty(), -1))
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
            GroupEventsFragment(
                eventData
            )
        )
    }
}
