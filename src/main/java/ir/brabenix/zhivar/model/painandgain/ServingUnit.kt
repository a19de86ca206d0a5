/*
 * Parcelable serving unit whose fields Gson maps from the JSON keys Id and Title.
 */
package ir.brabenix.zhivar.model.painandgain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServingUnit(
    @SerializedName("Id")
    var id: Int = 0,
    @SerializedName("Title")
    var unitTitle: String = ""
) : Parcelable
