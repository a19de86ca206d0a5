/*
 * Carries a reply to creating a private chat without tile data: Gson maps only the JSON "data"
 * field into keyValue.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.chat

import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.mvvm.data.models.local.KeyValue
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class PrivateChatCreationResponse(
    @SerializedName("data")
    var keyValue: KeyValue
) : BaseResponses()
