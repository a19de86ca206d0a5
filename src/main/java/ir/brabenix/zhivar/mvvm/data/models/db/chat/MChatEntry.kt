package ir.brabenix.zhivar.mvvm.data.models.db.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A chat in the chat list: its title and picture, its last message with date and type, the
 * unread count and chat type; pending local chats carry negative ids. Parcel layout: id, title,
 * lastMessage, lastMessageDate, unReadCount, chatType, groupChatId, chatPic, lastMessageType,
 * isDeleted, isPrivate, isPinned, sortDate. isPrivate, isPinned and sortDate are the chat list's
 * filter and order (MChatDao).
 */
@Entity
class MChatEntry(
    @PrimaryKey
    var id: Int = 0,
    var title: String? = null,
    var lastMessage: String = "",
    var lastMessageDate: String = "",
    var unReadCount: Int = 0,
    var chatType: Int = 0,
    var groupChatId: String = "",
    var chatPic: String = "",
    var lastMessageType: Int = 0,
    var isDeleted: Boolean = false,
) : Parcelable
{
    var isPrivate: Boolean = false
    var isPinned: Boolean = false
    var sortDate: String = ""

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.apply {
            writeInt(id)
            writeString(title)
            writeString(lastMessage)
            writeString(lastMessageDate)
            writeInt(unReadCount)
            writeInt(chatType)
            writeString(groupChatId)
            writeString(chatPic)
            writeInt(lastMessageType)
            writeInt(if (isDeleted) 1 else 0)
            writeInt(if (isPrivate) 1 else 0)
            writeInt(if (isPinned) 1 else 0)
            writeString(sortDate)
        }
    }

    companion object CREATOR : Parcelable.Creator<MChatEntry> {
        override fun createFromParcel(parcel: Parcel): MChatEntry
        {
            return MChatEntry(
                id = parcel.readInt(),
                title = parcel.readString(),
                lastMessage = parcel.readString()!!,
                lastMessageDate = parcel.readString()!!,
                unReadCount = parcel.readInt(),
                chatType = parcel.readInt(),
                groupChatId = parcel.readString()!!,
                chatPic = parcel.readString()!!,
                lastMessageType = parcel.readInt(),
                isDeleted = parcel.readInt() != 0,
            ).apply {
                isPrivate = parcel.readInt() != 0
                isPinned = parcel.readInt() != 0
                sortDate = parcel.readString()!!
            }
        }

        override fun newArray(size: Int): Array<MChatEntry?>
        {
            return arrayOfNulls(size)
        }
    }
}
