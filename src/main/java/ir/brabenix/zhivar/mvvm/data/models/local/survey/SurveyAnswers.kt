/*
 * Holds one answer option with its count, percentage and selection flag; pending has no
 * annotation, so Gson maps it under its Kotlin name.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.survey

import com.google.gson.annotations.SerializedName

data class SurveyAnswers(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("itemtitle")
    var answerDescription: String = "",
    @SerializedName("appUserCnt")
    var answerClicked: String = "",
    @SerializedName("answersPercentage")
    var answerPercentage: Float = 0f,
    @SerializedName("isselected")
    var isSelected: Boolean = false,
    var pending: Boolean = false,
)
