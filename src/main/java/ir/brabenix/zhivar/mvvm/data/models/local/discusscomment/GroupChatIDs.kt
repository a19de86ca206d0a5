/*
 * Room row linking a forum to its group chat; forumId is the key, so each forum has one chat id.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.discusscomment

import androidx.room.Entity

@Entity(tableName = "groupChatIDs", primaryKeys = ["forumId"])
data class GroupChatIDs(
    var groupChatId: String = "",
    var forumId: Int = 0,
)
