/*
 * Room type converter that stores a comment's ReplyComments as JSON text and rebuilds it on read,
 * making a new Gson each call.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.discusscomment

import androidx.room.TypeConverter

import com.google.gson.Gson

open class DiscussReplyConverter {
    @TypeConverter
    open fun replyToDatabase(reply: ReplyComments): String =
        Gson().toJson(reply)

    @TypeConverter
    open fun replyFromDataBase(reply: String): ReplyComments =
        Gson().fromJson(reply, ReplyComments::class.java)
}
