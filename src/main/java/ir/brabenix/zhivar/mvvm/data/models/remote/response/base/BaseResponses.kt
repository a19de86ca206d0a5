package ir.brabenix.zhivar.mvvm.data.models.remote.response.base

import com.google.gson.annotations.SerializedName

/**
 * The fields every server reply shares. result is a string: "1" or more means success, and the
 * callers compare it as a string.
 */
open class BaseResponses(
    @SerializedName("result")
    var result: String? = null,
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("message")
    var message: String? = null
)
