/*
 * Sends a request described by the tile's JSON event data, asking the user first when toConfirm is
 * set. The dialog shows the custom confirmMsg, or a default string when that is null or empty, and
 * only its confirm button calls sendRequest. Any parse or dialog exception is printed and the
 * click does nothing more.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import com.google.gson.Gson
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.models.local.eventdata.RequestEventData
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class RequestEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {
    init {
        try {
            val data = Gson().fromJson(tile.eventData, RequestEventData::class.java) as RequestEventData
            if (data.toConfirm) {
                showMessage(context, "", if (data.confirmMsg.isNullOrEmpty())context.getString(R.string.request_confirm_message) else data.confirmMsg,context.getString(R.string.confirm),context.getString(R.string.cancel_btn),
                    { mainViewModel.sendRequest(data) }, {})
            } else {
                mainViewModel.sendRequest(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
