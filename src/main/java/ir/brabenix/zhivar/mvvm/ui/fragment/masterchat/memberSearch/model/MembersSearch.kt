/*
 * Holds one member returned by the chat member search. Gson fills it, mapping the JSON "id" to
 * appUserId. Being Parcelable lets it cross Android component boundaries, so writeToParcel and
 * Creator must keep the same field order.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MembersSearch(
    @SerializedName("id")
    var appUserId: Int = 0,
    var firstName: String = "",
    var lastName: String = "",
    var pic: String = "",
    var mobile: String = "",
    var isOnline: Boolean = false,
    var lastInteractTime: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appUserId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(pic)
        parcel.writeString(mobile)
        // The boolean travels as an int: true is written as 1 and read back as true because it is
        // nonzero.
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeString(lastInteractTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MembersSearch> {
        override fun createFromParcel(parcel: Parcel): MembersSearch {
            // Reads fields in exactly the order writeToParcel wrote them; each !! throws if a null
            // string was written.
            return MembersSearch(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MembersSearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MembersSearch> = Creator()
    }

}
