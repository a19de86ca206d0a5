package ir.brabenix.zhivar.mvvm.data.models.local.commnet

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.ReplyComments
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.CommentType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A tile comment; same JSON shape as DiscussComments without the forum fields. Reply is stored as
 * JSON text through DiscussReplyConverter.
 */
@Parcelize
@Entity(primaryKeys = ["Id"])
data class Comments(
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
) : Parcelable {
    /** Send state of a local comment; the DAO's pending query takes mSC 2. */
    @IgnoredOnParcel
    var mSC: Int = 0
}
