package ir.brabenix.zhivar.mvvm.data.models.local.discusscomment

import android.os.Parcelable

import androidx.room.Entity

import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.CommentType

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
    var Id: Int = 0,
    var commentId: String = "",
    @SerializedName("name")
    var Name: String = "",
    @SerializedName("comment")
    var Comment: String = "",
    @SerializedName("date")
    var Date: String = "",
    @SerializedName("pic")
    var Pic: String = "",
    @SerializedName("own")
    var Own: Boolean? = false,
    @SerializedName("reply")
    var Reply: ReplyComments = ReplyComments(),
    @SerializedName("messageType")
    var commentType: Int = CommentType.TEXT.value,
    @SerializedName("eventData")
    var eventData: EventData = EventData(),
    @SerializedName("appuserId")
    var userId: Int = 0,
) : Parcelable
