/*
 * Gson model for one course list entry, pairing course and presentation ids with title, instructor
 * name, image, prices and a unique key.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.models

import com.google.gson.annotations.SerializedName

/**
 * Price and discountPrice are non-nullable Long, while every String field is nullable.
 */
data class CourseModel(
    @SerializedName("courseId")
    val courseId: Int,

    @SerializedName("instructorId")
    val instructorId: String?,

    @SerializedName("presentationId")
    val presentationId: Int,

    @SerializedName("crs_Title")
    val title: String?,

    @SerializedName("instructorFirstName")
    val firstName: String?,

    @SerializedName("instructorLastName")
    val lastName: String?,

    @SerializedName("imageName")
    val imageName: String?,

    @SerializedName("price")
    val price: Long,

    @SerializedName("discountPrice")
    val discountPrice: Long,

    @SerializedName("uniqueKey")
    val uniqueKey: String?
)
