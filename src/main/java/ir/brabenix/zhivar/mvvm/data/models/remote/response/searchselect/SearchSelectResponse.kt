/*
 * Carries the list of selectable items returned by a search-select request, read by Gson from the
 * JSON "data" field, alongside the base response fields.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.searchselect

import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.ItemValue
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class SearchSelectResponse(
    @SerializedName("data")
    var searchSelectData: MutableList<ItemValue> = mutableListOf(),
) : BaseResponses()
