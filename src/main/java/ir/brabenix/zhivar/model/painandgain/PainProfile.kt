/*
 * Parcelable holder of a profile's numeric id, integer gender and birth date.
 */
package ir.brabenix.zhivar.model.painandgain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PainProfile(
    var id: Int = 0,
    var gender: Int = 0,
    var birthDate: String = ""
) : Parcelable
