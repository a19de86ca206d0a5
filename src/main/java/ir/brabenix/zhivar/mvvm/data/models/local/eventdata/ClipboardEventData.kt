package ir.brabenix.zhivar.mvvm.data.models.local.eventdata

import com.google.gson.annotations.SerializedName

/** The eventData of a ClipBoard tile: the text to copy and the message shown after copying. */
data class ClipboardEventData(
    @SerializedName("text") var text: String? = "",
    @SerializedName("message") var message: String? = ""
)
