/*
 * Adds a MainViewModel step: read the event's form id and JSON key/value list, run each value
 * through createTemplateApi and send the map through the repository; missing fields, a null parse
 * result or any exception mean nothing is sent.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main

import com.google.gson.JsonObject

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.data.models.local.KeyValue

/** Fills the templates of an ex-file event's form values and sends them as a log form. */
internal suspend fun MainViewModel.sendExFileLogForm(eventData: JsonObject){
    if (eventData.has("formId") && eventData.has("valueEls")) {
        try {
            val map = mutableMapOf<String, String>()
            val formId = eventData.get("formId").asInt
            val itemValues = validateJson(
                eventData.get("valueEls").asString,
                Array<KeyValue>::class.java
            )
            if (itemValues != null) {
                itemValues.forEach {
                    // Mutates each KeyValue in place; a repeated key keeps its last value.
                    it.value = MApp.appUtils().createTemplateApi(it.value)
                    map[it.key] = it.value
                }
                mainRepository.sendLogForm(formId, map)
            }
        } catch (_: Exception) {
        }
    }
}
