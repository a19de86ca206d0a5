/*
 * Opens the QR code screen for a tile during construction. It sets the toolbar title and page id
 * and adds a history entry, then pushes a QrCodeFragment whose only argument is the tile's server
 * id as a string.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import ir.brabenix.zhivar.view.fragment.content.QrCodeFragment

class QrCodeEventClick(clickEventInterFace: ClickEventInterFace) :
    BaseClickEvents(clickEventInterFace) {
    init {
        //show title on toolbar
        setHeaderTitle(tile.title)
        //set page id
        mainViewModel.pageId=tile.serverId.toString()

        MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title, tile.serverId))

        //push Qr fragment to stack
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
            QrCodeFragment.newInstance(
                Id =tile.serverId.toString()
            )
        )
    }
}
