package ir.brabenix.zhivar.mvvm.ui.fragment.chat

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A forum chat in the chat list, keyed by the forum id: its name and picture, its last message
 * and time, its forum type (ForumType values) and its unread state.
 */
@Entity
class ChatEntry {
    @PrimaryKey
    var id: String = ""
    var pic: String? = null
    var chatName: String? = null
    var chatLastMsg: String? = null
    var chatLastMsgTime: String? = null
    var forumType: Int = ForumType.PUBLIC.value
    var unreadMessage: Boolean = false
    var unreadMsgCnt: Int = 0
}
