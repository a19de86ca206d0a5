/*
 * Gson-mapped roulette settings: a form id, element names, a source type, a title position,
 * question groups and optional connection ids.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.roulette

import com.google.gson.annotations.SerializedName

data class RouletteData(
    @SerializedName(value = "formId")
    var formId: Int = 0,
    @SerializedName(value = "appUserEl")
    var appUserFormElement: String = "",
    @SerializedName(value = "imageEl")
    var imageFormElement: String = "",
    @SerializedName(value = "sourceType")
    var sourceType: Int = 0,
    @SerializedName(value = "titlePosition")
    var titlePosition: Int = RouletteTitlePosition.TOP.value,
    @SerializedName(value = "questions")
    var questions: MutableList<RouletteQuestions> = arrayListOf(),
    @SerializedName(value = "connection")
    var connection: ConnectionInfo? = null,
)
