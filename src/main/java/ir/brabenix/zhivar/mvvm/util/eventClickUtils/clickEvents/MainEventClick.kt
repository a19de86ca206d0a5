package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

/**
 * Opens a mail compose screen only when the event data JSON has an "address" field; otherwise does
 * nothing.
 */
class MainEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {
    init {
        // Not caught: invalid JSON throws from the constructor, and empty input yields null and
        // fails on has().
        val json = Gson().fromJson(tile.eventData, JsonObject::class.java)
        if(json.has("address"))
            MApp.appUtils().openMailSendTo(context, json.get("address").asString)
    }
}
