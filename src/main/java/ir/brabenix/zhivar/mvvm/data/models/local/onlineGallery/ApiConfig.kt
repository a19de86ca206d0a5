/*
 * Describes a request endpoint read by Gson from the JSON keys api, imgEl, method and type; any
 * missing key leaves its field null.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.onlineGallery

import com.google.gson.annotations.SerializedName

data class ApiConfig(
    @SerializedName("api")
    val apiUrl: String?,
    @SerializedName("imgEl")
    val imageElementName: String?,
    @SerializedName("method")
    val method: String?,
    @SerializedName("type")
    val type: String?
)
