/*
 * Shows a FilterBottomSheetDialog for the tile on construction, passing its server id, title and
 * raw eventData; the header, pageId and history stay unchanged.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.mvvm.ui.fragment.filterdialog.FilterBottomSheetDialog
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class FilterEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {

    init {
        FilterBottomSheetDialog.newInstance(tile.serverId, tile.title, tile.eventData)
            .show(fragmentManager, "FilterBottomSheetDialog")
    }
}
