/*
 * Opens a native form screen built from the tile's JSON event data. After a successful parse, it
 * sets the header title, page id and page-history entry. It then pushes FormMakerFragment with the
 * parsed data and the tile. Any exception is printed and swallowed, so a failed click leaves the
 * screen unchanged.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import com.google.gson.Gson
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerEventData
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class NativeFormEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {
    init {
        try {
            val eventData = Gson().fromJson(tile.eventData, FormMakerEventData::class.java)
            // Gson returns null for null or empty input, so navigation is skipped in that case.
            if (eventData != null) {
                setHeaderTitle(tile.title)
                mainViewModel.setPageId(tile.serverId.toString())
                MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title, tile.serverId))
                
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                    FormMakerFragment.newInstance(eventData, tile)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
