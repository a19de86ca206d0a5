/*
 * Gson fills callRequestData from the JSON "data" key; it has no default, so Kotlin callers must
 * pass it.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.webrtc

import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class CallRequestResponse(
        @SerializedName("data")
        var callRequestData: CallRequestData
) : BaseResponses()
