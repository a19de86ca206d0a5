/*
 * Holds five integer form and element ids that Gson reads from the short JSON keys shown; any key
 * missing from the JSON keeps its default of 0.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.roulette

import com.google.gson.annotations.SerializedName

data class ConnectionInfo(
    @SerializedName(value = "qsFormId")
    var questionApiFormId: Int = 0,
    @SerializedName(value = "qsEl")
    var questionFormElement: Int = 0,
    @SerializedName(value = "itemsFormId")
    var imagesApiFormId: Int = 0,
    @SerializedName(value = "imageEl")
    var imageFormElement: Int = 0,
    @SerializedName(value = "qsIdEl")
    var imageQuestionIdFormElement: Int = 0
)
