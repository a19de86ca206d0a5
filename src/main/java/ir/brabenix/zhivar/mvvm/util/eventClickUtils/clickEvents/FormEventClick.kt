/*
 * Opens a DiscussFragment for the form whose id is the tile's eventData, setting the header,
 * pageId and history first; nothing happens when eventData is not an integer.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.DiscussFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class FormEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {

    init {
        // The round trip through Int normalizes the id: "007" becomes 7 and is passed as "7",
        // while "" or "abc" gives null and the click is ignored.
        val id: Int? = tile.eventData.toIntOrNull()

        if (id != null) {
            setHeaderTitle(tile.title);
            mainViewModel.pageId = "${tile.serverId}";

            MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title, tile.serverId));

            mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                DiscussFragment.newInstance(
                    id.toString(),
                    tile.title
                )
            )
        }
    }
}
