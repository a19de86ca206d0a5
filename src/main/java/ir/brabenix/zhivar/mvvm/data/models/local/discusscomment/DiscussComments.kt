package ir.brabenix.zhivar.mvvm.data.models.local.discusscomment

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.CommentType

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Rows are keyed by commentId, not the JSON id, so two comments sharing a commentId overwrite each
 * other; the default empty string makes every unset row collide. Reply and eventData are stored as
 * JSON text through converters.
 */
@Parcelize
@Entity(tableName = "discussComment", primaryKeys = ["commentId"])
data class DiscussComments(
    @SerializedName("id")
    @ColumnInfo(name = "Id")
    var id: Int = 0,
    var commentId: String = "",
    @SerializedName("name")
    @ColumnInfo(name = "Name")
    var name: String = "",
    @SerializedName("comment")
    @ColumnInfo(name = "Comment")
    var comment: String = "",
    @SerializedName("date")
    @ColumnInfo(name = "Date")
    var date: String = "",
    @SerializedName("pic")
    @ColumnInfo(name = "Pic")
    var pic: String = "",
    @SerializedName("own")
    @ColumnInfo(name = "Own")
    var own: Boolean? = false,
    @SerializedName("reply")
    @ColumnInfo(name = "Reply")
    var reply: ReplyComments = ReplyComments(),
    @SerializedName("messageType")
    var commentType: Int = CommentType.TEXT.value,
    @SerializedName("eventData")
    var eventData: EventData = EventData(),
    @SerializedName("appuserId")
    var userId: Int = 0,
) : Parcelable {
    /** Send state of a local comment; the DAO's pending query takes mSC 2. */
    @IgnoredOnParcel
    var mSC: Int = 0

    /** The forum's comment count the server sends with a comment; "0" on a stored row read back (no column keeps it). */
    @SerializedName("commentCount")
    @IgnoredOnParcel
    var commentCount: String? = "0"

    /** Whether the row waits for a file to be attached before it is sent; system rows have none. */
    @IgnoredOnParcel
    var shouldAttachFile: Boolean = false
}
