package ir.brabenix.zhivar.mvvm.ui.fragment.lms.models

import com.google.gson.annotations.SerializedName

/**
 * Section یا فصل داخل Presentation
 */
data class CourseSection(
    @SerializedName("id") val id: Int,
    @SerializedName("sec_Title") val title: String,
    @SerializedName("sec_Order") val order: Int,
    @SerializedName("lessons") val lessons: List<Lesson>,
    var isExpanded: Boolean = false
)
