/*
 * Holds one chat message as a Parcelable: its reply, reaction, media and download details, plus
 * delivery flags. writeToParcel lays the fields out in a fixed sequence, and createFromParcel
 * rebuilds the object by reading that same sequence, first through the constructor and then, for
 * the four properties declared in the body, through apply. Optional strings rely on writeString
 * and readString carrying null, while the nullable isBroken and downloadId write an int presence
 * marker before their value.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.chat

import android.os.Parcel
import android.os.Parcelable

class MChatMessage(
    var id: Int = 0,
    var chatId: Int = 0,
    var content: String = "",
    var senderId: Int = 0,
    var sendDate: String = "",
    var replyId: Int = 0,
    var replyName: String = "",
    var replayText: String = "",
    var emojiReaction: String? = null,
    var messageType: Int = 0,
    var localPath: String = "",
    var isBroken: Boolean? = false,
    var localKey: String? = "",
    var sendStatus: String? = "",
    var fileName: String? = null,
    var fileSize: String? = null,
    var mediaDuration: String? = null,
    var downloadId: Long? = null,
    var downloadedFilePath: String? = null
) : Parcelable
{
    // Columns of MChatDao's deleted-message and seen-state queries (seenStatus 1: not seen yet) and
    // of StreamChatDao's read (state 1) and delivered marks.
    var isDeleted: Boolean = false
    var seenStatus: Int = 0
    var state: Int = 0
    var isDelivered: Boolean = false

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.apply {
            writeInt(id)
            writeInt(chatId)
            writeString(content)
            writeInt(senderId)
            writeString(sendDate)
            writeInt(replyId)
            writeString(replyName)
            writeString(replayText)
            writeString(emojiReaction)
            writeInt(messageType)
            writeString(localPath)
            // isBroken takes one int (0) when null, or a 1 followed by 1 for true or 0 for false.
            if (isBroken == null)
            {
                writeInt(0)
            }
            else
            {
                writeInt(1)
                writeInt(if (isBroken == true) 1 else 0)
            }
            writeString(localKey)
            writeString(sendStatus)
            writeString(fileName)
            writeString(fileSize)
            writeString(mediaDuration)
            // downloadId is a marker int then a long: 42 becomes 1 then 42L, and null becomes only
            // 0.
            if (downloadId == null)
            {
                writeInt(0)
            }
            else
            {
                writeInt(1)
                // The !! is needed because a mutable property cannot be smart-cast; this branch
                // runs only after the null check above.
                writeLong(downloadId!!)
            }
            writeString(downloadedFilePath)
            // These four body properties come last so that createFromParcel can read them after
            // the constructor call; the booleans travel as 1 or 0.
            writeInt(if (isDeleted) 1 else 0)
            writeInt(seenStatus)
            writeInt(state)
            writeInt(if (isDelivered) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MChatMessage>  {
        override fun createFromParcel(parcel: Parcel): MChatMessage
        {
            // Strings that are non-null in the class are read with !!, so a null in those slots
            // throws, while the nullable ones keep whatever readString returns.
            return MChatMessage(
                id = parcel.readInt(),
                chatId = parcel.readInt() ,
                content = parcel.readString()!! ,
                senderId = parcel.readInt() ,
                sendDate = parcel.readString()!! ,
                replyId = parcel.readInt() ,
                replyName = parcel.readString()!! ,
                replayText= parcel.readString()!! ,
                emojiReaction= parcel.readString(),
                messageType = parcel.readInt(),
                localPath = parcel.readString()!!,
                isBroken = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                localKey = parcel.readString(),
                sendStatus = parcel.readString(),
                fileName = parcel.readString(),
                fileSize = parcel.readString(),
                mediaDuration = parcel.readString(),
                downloadId = if (parcel.readInt() == 0) null else parcel.readLong(),
                downloadedFilePath = parcel.readString(),
            ).apply {
                // Reading continues where the constructor arguments stopped, matching the trailing
                // writes of isDeleted, seenStatus, state and isDelivered.
                isDeleted = parcel.readInt() != 0
                seenStatus = parcel.readInt()
                state = parcel.readInt()
                isDelivered = parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<MChatMessage?>
        {
            return arrayOfNulls(size)
        }
    }
}
