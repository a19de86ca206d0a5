/*
 * Gson-mapped course details payload combining course info, instructor info and a presentations
 * list.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.models

import com.google.gson.annotations.SerializedName

data class CourseDetailsData(
    @SerializedName("courseInfo") val courseInfo: CourseInfo,
    @SerializedName("instructorInfo") val instructorInfo: InstructorInfo,
    @SerializedName("presentations") val presentations: List<Presentation>
)
