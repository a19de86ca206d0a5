/*
 * Wraps a lesson-content reply: a numeric result, a message and a nullable LessonData payload.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.models

import com.google.gson.annotations.SerializedName

data class LessonContentResponse(
    @SerializedName("result") val result: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: LessonData?
)
