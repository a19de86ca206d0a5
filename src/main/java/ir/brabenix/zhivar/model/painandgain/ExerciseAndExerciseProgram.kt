/*
 * Parcelable flat record combining exercise fields with id, duration and bmrID; every field
 * defaults to zero or empty.
 */
package ir.brabenix.zhivar.model.painandgain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExerciseAndExerciseProgram(
    var id: Int = 0, var exerciseId: Int = 0, var duration: Int = 0, var bmrID: Int = 0,
    var title: String = "", var categoryId: Int = 0, var met: String = ""
) : Parcelable
