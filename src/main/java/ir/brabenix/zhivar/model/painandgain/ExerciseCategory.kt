/*
 * Parcelable exercise category read from the Id and Title keys; as a plain class, equals compares
 * identity rather than fields.
 */
package ir.brabenix.zhivar.model.painandgain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ExerciseCategory(
    @SerializedName("Id") var categoryId: Int = 0,
    @SerializedName("Title") var title: String = ""
) : Parcelable
