package ir.brabenix.zhivar.mvvm.data.models.remote.response.base

import com.google.gson.annotations.SerializedName

/**
 * A server reply whose "data" field carries a payload of type T next to the shared fields.
 */
data class GeneralBaseResponse<T>(
    @SerializedName("data")
    val data: T? = null
) : BaseResponses()
