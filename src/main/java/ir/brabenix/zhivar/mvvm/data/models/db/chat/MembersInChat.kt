/*
 * Records, under its own id, that the member with memberId belongs to the chat with chatId, as a
 * Parcelable written and read as three ints.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.chat

import android.os.Parcel
import android.os.Parcelable

data class MembersInChat(
    var id: Int = 0,
    var chatId: Int = 0,
    var memberId: Int = 0
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.apply {
            // The order is id, chatId, memberId; createFromParcel reads by position in the same
            // order, so swapping two lines would silently exchange the ids.
            writeInt(id)
            writeInt(chatId)
            writeInt(memberId)
        }
    }

    companion object CREATOR : Parcelable.Creator<MembersInChat> {
        override fun createFromParcel(parcel: Parcel): MembersInChat
        {
            return MembersInChat(
                id = parcel.readInt(),
                chatId = parcel.readInt() ,
                memberId = parcel.readInt() ,
            )
        }

        override fun newArray(size: Int): Array<MembersInChat?>
        {
            return arrayOfNulls(size)
        }
    }
}
