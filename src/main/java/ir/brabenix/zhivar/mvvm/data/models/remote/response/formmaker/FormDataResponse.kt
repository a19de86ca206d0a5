/*
 * Gson fills formMakerData from the JSON "data" field; a missing field leaves this non-null Kotlin
 * property null at runtime.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.formmaker

import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerData
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class FormDataResponse(
    @SerializedName("data")
    var formMakerData: FormMakerData
) : BaseResponses()
