/*
 * Parcelable exercise record that Gson reads from the capitalised keys Id, Title, CategoryId and
 * Met; met is kept as a string and defaults to empty.
 */
package ir.brabenix.zhivar.model.painandgain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Exercise(
    @SerializedName("Id") var id: Int = 0,
    @SerializedName("Title") var title: String = "",
    @SerializedName("CategoryId") var categoryId: Int = 0,
    @SerializedName("Met") var met: String = ""
) : Parcelable
