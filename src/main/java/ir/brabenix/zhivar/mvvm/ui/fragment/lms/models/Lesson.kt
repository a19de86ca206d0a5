/*
 * Holds one lesson entry, as Gson reads it from JSON, with a non-null title, duration and free
 * flag.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.models

import com.google.gson.annotations.SerializedName

data class Lesson(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("isFree") val isFree: Boolean
)
