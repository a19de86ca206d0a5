package ir.brabenix.zhivar.mvvm.data.models.local.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The property names are the keys written when this is parcelled. An empty IgnoreElementIds list
 * means no element id is excluded.
 */
@Parcelize
data class ProfileAdditional(
    var ProfileFormId: String = "",
    var ProfileElId: String = "",
    var ProfileShowType: Int = 0,
    var IgnoreElementIds: List<Int> = ArrayList()
) : Parcelable
