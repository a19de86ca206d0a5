/*
 * On construction, opens the feedback screen for the tile: it sets the header to the tile title,
 * stores the server id as pageId, appends a history entry and then pushes a FeedbackFragment built
 * from the tile and an empty string.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import ir.brabenix.zhivar.v2.ui.feedback.FeedbackFragment

class FeedbackEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {

    init {
        setHeaderTitle(tile.title);
        mainViewModel.pageId = "${tile.serverId}";

        // pageHistory must be non-null, or the !! throws after the header and pageId have already
        // changed.
        MApp.dataParser.pageHistory!!.add(
            createTileForHistory(
                tile.title,
                tile.serverId
            )
        );
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
            FeedbackFragment.newInstance(
                tile, ""
            )
        )
    }
}
