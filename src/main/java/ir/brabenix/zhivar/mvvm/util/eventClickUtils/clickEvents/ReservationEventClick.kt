/*
 * Opens the reservation screen for a clicked tile: the init block titles the header, sets the page
 * id, records the page in history and pushes the fragment built from the tile's event data.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import ir.brabenix.zhivar.view.fragment.content.ReservationFragment

class ReservationEventClick(clickEventInterFace: ClickEventInterFace) :
    BaseClickEvents(clickEventInterFace) {
    init {
        mainViewModel.pageId = tile.serverId.toString()
        setHeaderTitle(tile.title)
        mainViewModel.pageId = tile.serverId.toString()
        MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title, tile.serverId))
        // Pushing with the current fragment saved lets back navigation return to it.
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
            ReservationFragment.newInstance(
                tile.eventData
            )
        )
    }
}
