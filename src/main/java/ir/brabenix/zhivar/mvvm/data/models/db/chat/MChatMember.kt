/*
 * Carries one chat member's profile, online flag, chat id and mobile as a Parcelable.
 * writeToParcel and createFromParcel must walk the fields in the same order. The nullable isOnline
 * is packed as a presence marker followed by an optional value, so its slot takes one int when
 * null and two ints otherwise.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.chat

import android.os.Parcel
import android.os.Parcelable

class MChatMember(
    var id: Int = 0 ,
    var firstName: String = "" ,
    var lastName: String = "" ,
    var pic: String = "" ,
    var isOnline: Boolean? = false ,
    var mChatId: Int = 0 ,
    var mMobile: String = "" ,
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel , flags: Int)
    {
        parcel.apply {
            writeInt(id)
            writeString(firstName)
            writeString(lastName)
            writeString(pic)
            // null marker first, then the value when present
            if (isOnline == null)
            {
                writeInt(0)
            }
            else
            {
                // For example, true is written as the ints 1,1, false as 1,0, and null as a lone
                // 0.
                writeInt(1)
                writeInt(if (isOnline == true) 1 else 0)
            }
            writeInt(mChatId)
            writeString(mMobile)

        }
    }

    companion object CREATOR : Parcelable.Creator<MChatMember> {
        override fun createFromParcel(parcel: Parcel): MChatMember
        {
            // The isOnline expression reads the marker first and reads the value int only when the
            // marker is nonzero, which keeps mChatId and mMobile aligned with what was written.
            return MChatMember(
                id = parcel.readInt(),
                firstName = parcel.readString()!! ,
                lastName = parcel.readString()!! ,
                pic = parcel.readString()!! ,
                isOnline = if (parcel.readInt() == 0) null else parcel.readInt() != 0 ,
                mChatId = parcel.readInt() ,
                mMobile = parcel.readString()!! ,
            )
        }

        override fun newArray(size: Int): Array<MChatMember?>
        {
            return arrayOfNulls(size)
        }
    }
}
