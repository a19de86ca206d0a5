package ir.brabenix.zhivar.mvvm.ui.fragment.lms.models

import com.google.gson.annotations.SerializedName

/**
 * Presentation اصلی پکیج دوره
 */
data class Presentation(
    @SerializedName("presentationId") val presentationId: Int,
    @SerializedName("price") val price: Long,
    @SerializedName("discountPrice") val discountPrice: Long,
    @SerializedName("isSubscriptionBased") val isSubscriptionBased: Boolean,
    @SerializedName("sections") val sections: List<CourseSection>
)
