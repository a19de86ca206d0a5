/*
 * Opens a mail composer for the address given in the tile's JSON event data.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class MainEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {
    init {
        // Invalid JSON and empty input both yield null, and then nothing is done.
        val json = try { Gson().fromJson(tile.eventData, JsonObject::class.java) } catch (e: JsonParseException) { null }
        // Only a JSON object with an "address" key opens the mail app; its value is read as a
        // string.
        if(json != null && json.has("address"))
            MApp.appUtils().openMailSendTo(context, json.get("address").asString)
    }
}
