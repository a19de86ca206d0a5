/*
 * Shows the rating bottom sheet for a tile during construction. The tile's JSON event data is
 * parsed for a tile id, which goes in as "rateId" next to the whole tile as "tileData". The sheet
 * is shown through the navigation controller's dialog fragment manager, and no title or history
 * entry is set.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import android.os.Bundle
import com.google.gson.Gson
import ir.brabenix.zhivar.mvvm.data.models.local.rate.RateEventData
import ir.brabenix.zhivar.mvvm.ui.fragment.rate.RateBottomFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class RateEventClick(clickEventInterFace: ClickEventInterFace):BaseClickEvents(clickEventInterFace) {
    init {
        val rateEventData: RateEventData =
            Gson().fromJson(tile.eventData, RateEventData::class.java)
        val bundle =Bundle()
        bundle.putSerializable("tileData",tile)
        bundle.putString("rateId",rateEventData.tileId)
        val bottomSheetDialog = RateBottomFragment()
        bottomSheetDialog.arguments=bundle
        bottomSheetDialog.show(mainViewModel.fragNavController!!.getFragmentManagerForDialog(), "rateBottomDialogFragment")
    }
}
