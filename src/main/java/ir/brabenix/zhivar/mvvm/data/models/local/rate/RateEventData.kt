/*
 * Describes a rating event for a tile: its id, its execution type and its position. All three are
 * kept as raw strings read from JSON keys and are parceled in declaration order.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.rate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson matches each key exactly as written, including Posision. Because every parameter has a
 * default, a key missing from the JSON leaves that field as an empty string.
 */
data class RateEventData(
    @SerializedName("TileId")
    var tileId: String = "",
    @SerializedName("RateExecType")
    var rateExecType: String = "",
    @SerializedName("Posision")
    var position: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tileId)
        parcel.writeString(rateExecType)
        parcel.writeString(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RateEventData> {
            override fun createFromParcel(parcel: Parcel): RateEventData {
                // Every field is non-null, so each readString result is asserted with !!. A parcel
                // that holds a null string at any of these slots would throw here.
                return RateEventData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RateEventData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
