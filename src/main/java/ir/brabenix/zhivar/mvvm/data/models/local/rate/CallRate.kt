/*
 * Carries a call's comment, room name and vote type between Android components as a Parcel,
 * writing and reading the three fields in one fixed order.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.rate

import android.os.Parcel
import android.os.Parcelable

data class CallRate(
    var comment: String = "",
    var roomName: String = "",
    var voteType: Int = 0
) : Parcelable {

    /**
     * The order written here (two strings, then an int) must match createFromParcel exactly, or
     * every field would be read back wrong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeString(roomName)
        parcel.writeInt(voteType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallRate> {
            override fun createFromParcel(parcel: Parcel): CallRate {
                return CallRate(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CallRate?> {
                return arrayOfNulls(size)
            }
        }
    }

}
