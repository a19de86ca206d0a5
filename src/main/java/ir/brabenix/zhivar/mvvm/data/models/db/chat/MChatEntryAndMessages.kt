/*
 * Carries one chat's summary (id, title, last message and its date, unread count, chat type) as a
 * Parcelable, flattening it into a Parcel and rebuilding it field by field in the same fixed
 * order.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.chat

import android.os.Parcel
import android.os.Parcelable

data class MChatEntryAndMessages(
    var id: Int = 0 ,
    var title: String = "" ,
    var lastMessage: String = "" ,
    var lastMessageDate: String = "" ,
    var unReadCount: Int = 0 ,
    var chatType: Int = 0 ,
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel , flags: Int)
    {
        parcel.apply {
            // Three ints and three strings go in this exact order; createFromParcel reads them
            // back by position, so reordering or adding a field must change both sides.
            writeInt(id)
            writeString(title)
            writeString(lastMessage)
            writeString(lastMessageDate)
            writeInt(unReadCount)
            writeInt(chatType)

        }
    }

    companion object CREATOR : Parcelable.Creator<MChatEntryAndMessages> {
        override fun createFromParcel(parcel: Parcel): MChatEntryAndMessages
        {
            // Each string is read with !!, so a parcel holding a null string in one of these slots
            // throws instead of producing an entry.
            return MChatEntryAndMessages(
                id = parcel.readInt() ,
                title = parcel.readString()!! ,
                lastMessage = parcel.readString()!! ,
                lastMessageDate = parcel.readString()!! ,
                unReadCount = parcel.readInt() ,
                chatType = parcel.readInt() ,
            )
        }

        override fun newArray(size: Int): Array<MChatEntryAndMessages?>
        {
            return arrayOfNulls(size)
        }
    }
}
