/*
 * Holds one content item of a lesson, as Gson reads it from JSON; every field except id, type and
 * the two display flags may be null.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.models

import com.google.gson.annotations.SerializedName

data class LessonContent(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: Int,
    @SerializedName("typeName") val typeName: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("showTitle") val showTitle: Boolean = true,
    @SerializedName("showDescription") val showDescription: Boolean = true
)
