/*
 * Holds one survey question with its answer list; Gson reads and writes each field under the JSON
 * key in its annotation.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.survey

import com.google.gson.annotations.SerializedName

data class Survey(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var question: String = "",
    @SerializedName("items")
    var ansList: MutableList<SurveyAnswers> = mutableListOf(),
    @SerializedName("typeVote")
    var typeVote: Int = 0,
    var isDone: Boolean = false,
)
