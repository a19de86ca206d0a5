/*
 * Maps the JSON keys EventName and EventData to a name and a list of raw JSON objects; both fields
 * accept null.
 */
package ir.brabenix.zhivar.model.eventDataModels

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FragmentEventData(
    @SerializedName("EventName")
    var frgName: String? = "",
    @SerializedName("EventData")
    var eventData: List<JsonObject>?
) : Serializable
