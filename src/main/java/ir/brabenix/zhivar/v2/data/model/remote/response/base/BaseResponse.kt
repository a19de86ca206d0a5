package ir.brabenix.zhivar.v2.data.model.remote.response.base

import com.google.gson.annotations.SerializedName

/**
 * The fields every reply of the newer endpoints shares: result "1" means success, "-1" failure;
 * msg carries the server's message.
 */
open class BaseResponse(
    @SerializedName("result")
    var result: String? = null,
    @SerializedName("msg")
    var msg: String? = null,
)
