/*
 * Holds a rating's id, numeric value and optional comment. Gson maps it to and from JSON through
 * the SerializedName keys, and it moves between Android components as a Parcelable.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.rate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Rate(
    @SerializedName("rateId")
    var rateId: String = "",
    @SerializedName("rateValue")
    var rateValue: Float = 0f,
    @SerializedName("comment")
    var comment: String? = ""
) : Parcelable {

    /**
     * The write order (string, float, string) is mirrored in createFromParcel. A null comment is
     * written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rateId)
        parcel.writeFloat(rateValue)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Rate> {
            override fun createFromParcel(parcel: Parcel): Rate {
                // Only the id is forced non-null with !!; the comment stays nullable to match its
                // declared type.
                return Rate(
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Rate?> {
                return arrayOfNulls(size)
            }
        }
    }

}
