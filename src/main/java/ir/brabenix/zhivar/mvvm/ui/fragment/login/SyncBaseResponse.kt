/*
 * Carries a sync answer whose "data" member is held as a Gson JSON object.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class SyncBaseResponse(
    @SerializedName("data") var jsonData: JsonObject,
) : BaseResponses()
