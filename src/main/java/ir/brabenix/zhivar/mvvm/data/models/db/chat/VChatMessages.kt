/*
 * Chat message record stored as a Room entity and also passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * which is the constructor's parameter order, so adding or reordering a property means changing
 * both together. Booleans travel as ints, and the nullable isBroken takes an extra presence int
 * before its value. The companion exposes the Creator as CREATOR.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class VChatMessages(
    @PrimaryKey(autoGenerate = false)
    var id: Int=0,
    var chatId: Int = 0,
    var content: String = "",
    var senderId: Int = 0,
    var senderName: String?,
    var senderPic: String?,
    var sendDate: String = "",
    var replyId: Int = 0,
    var replyName: String = "",
    var replayText: String = "",
    @ColumnInfo(defaultValue = "")
    val emojiReaction: String? = null,
    var fileName: String? = null,
    var fileSize: String? = null,
    var mediaDuration: String? = null,
    @ColumnInfo(defaultValue = "0")
    val downloadedFilePath: String? = null,
    var messageType: Int = 0,
    var isBroken: Boolean? = false,
    var localKey: String? = "",
    @ColumnInfo(defaultValue = "")
    var sendStatus: String? = "",
    var isOnline: Boolean = false,
    var localPath: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match the argument order read back in createFromParcel.
        parcel.writeInt(id)
        parcel.writeInt(chatId)
        parcel.writeString(content)
        parcel.writeInt(senderId)
        parcel.writeString(senderName)
        parcel.writeString(senderPic)
        parcel.writeString(sendDate)
        parcel.writeInt(replyId)
        parcel.writeString(replyName)
        parcel.writeString(replayText)
        parcel.writeString(emojiReaction)
        parcel.writeString(fileName)
        parcel.writeString(fileSize)
        parcel.writeString(mediaDuration)
        parcel.writeString(downloadedFilePath)
        parcel.writeInt(messageType)
        // nullable flag: a presence marker first, then the value when present
        val broken = isBroken
        if (broken == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (broken) 1 else 0)
        }
        parcel.writeString(localKey)
        parcel.writeString(sendStatus)
        // Written as 1 or 0, and read back with any non-zero value meaning true.
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeString(localPath)
    }

    /**
     * Zero, because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VChatMessages> {
        override fun createFromParcel(parcel: Parcel): VChatMessages {
            // Reads in constructor order. The !! reads are for non-null String properties, which
            // writeToParcel never writes as null; they would throw if a parcel held null in those
            // slots.
            return VChatMessages(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VChatMessages?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field of VChatMessages, which is where Android looks up
         * the creator when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VChatMessages> = Creator()
    }
}
