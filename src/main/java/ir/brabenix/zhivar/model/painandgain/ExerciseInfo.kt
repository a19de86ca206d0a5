/*
 * Parcelable exercise details plus a weight, with met and weight held as strings; with no Gson
 * annotations, any JSON keys must match the field names.
 */
package ir.brabenix.zhivar.model.painandgain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExerciseInfo(var id : Int = 0,
                        var title : String="",
                        var categoryId : Int = 0,
                        var met: String = "",
                        var weight: String="") : Parcelable
