/*
 * Gson envelope for the course list: a result code, a message and a list of CourseModel entries.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.models

import com.google.gson.annotations.SerializedName

data class CourseResponse(
    @SerializedName("result")
    val result: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: List<CourseModel>
)
