/*
 * Holds settings for an extra profile form: form and element ids as strings, a display type, and
 * element ids to ignore, which default to an empty list.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileAdditional(
    @SerializedName("ProfileFormId") var profileFormId: String = "",
    @SerializedName("ProfileElId") var profileElId: String = "",
    @SerializedName("ProfileShowType") var profileShowType: Int = 0,
    @SerializedName("IgnoreElementIds") var ignoreElementIds: List<Int> = ArrayList()
) : Parcelable
