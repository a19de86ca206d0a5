/*
 * Gson envelope for course details: a result code, an optional message and an optional details
 * payload.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.models

import com.google.gson.annotations.SerializedName

data class CourseDetailsResponse(
    @SerializedName("result") val result: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: CourseDetailsData?
)
