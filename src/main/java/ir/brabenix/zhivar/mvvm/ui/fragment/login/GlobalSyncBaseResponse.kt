/*
 * Carries the "data" member as any Gson JSON element, so both an object and JSON null can be
 * parsed into it.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class GlobalSyncBaseResponse(
    @SerializedName("data") var jsonData: JsonElement,
) : BaseResponses()
