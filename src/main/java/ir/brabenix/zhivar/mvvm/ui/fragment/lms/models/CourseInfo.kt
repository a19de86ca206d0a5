/*
 * Gson model of a course's id, title, description and image; description and image may be null.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.models

import com.google.gson.annotations.SerializedName

data class CourseInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("crs_Title") val title: String,
    @SerializedName("crs_FullDescription") val fullDescription: String?,
    @SerializedName("imageName") val imageName: String?
)
