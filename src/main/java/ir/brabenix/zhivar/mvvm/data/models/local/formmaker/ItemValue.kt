package ir.brabenix.zhivar.mvvm.data.models.local.formmaker

import com.google.gson.annotations.SerializedName

/**
 * One choice of a select/radio/checkbox form field or of a search-select list: its id and its text.
 */
data class ItemValue(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("text")
    var text: String = ""
)
