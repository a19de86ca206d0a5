/*
 * Pairs a title with a list of strings read from the JSON key "items".
 */
package ir.brabenix.zhivar.mvvm.data.models.local.roulette

import com.google.gson.annotations.SerializedName

data class RouletteQuestions(
    @SerializedName(value = "title")
    var title: String = "",
    @SerializedName(value = "items")
    var urlItems: MutableList<String> = arrayListOf()
)
