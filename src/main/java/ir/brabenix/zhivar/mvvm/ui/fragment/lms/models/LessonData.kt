/*
 * Carries a lesson's nullable title, summary and LessonContent list, plus a download flag that
 * defaults to false.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.models

import com.google.gson.annotations.SerializedName

data class LessonData(
    @SerializedName("lessonTitle") val lessonTitle: String?,
    @SerializedName("lessonSummary") val lessonSummary: String?,
    @SerializedName("isDownloadable") val isDownloadable: Boolean = false,
    @SerializedName("contents") val contents: List<LessonContent>?
)
