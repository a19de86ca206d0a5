/*
 * Holds a login's id, mobile and status, and can be written to a Parcel.
 */
package ir.brabenix.zhivar.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginInfo(
    var id: Int = 0,
    var mobile: String? = "",
    var status: String? = ""
) : Parcelable
