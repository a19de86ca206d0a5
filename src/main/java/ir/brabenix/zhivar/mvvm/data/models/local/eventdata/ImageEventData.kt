package ir.brabenix.zhivar.mvvm.data.models.local.eventdata

import com.google.gson.annotations.SerializedName

/** The eventData of an Image tile: the address of the image to show. */
data class ImageEventData(
    @SerializedName("url") var url: String? = ""
)
