package ir.brabenix.zhivar.mvvm.ui.fragment.lms.models

import com.google.gson.annotations.SerializedName

/**
 * اطلاعات مدرس
 */
data class InstructorInfo(
    @SerializedName("id") val id: String,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("bio") val bio: String?
)
