package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat

import androidx.recyclerview.widget.DiffUtil

/**
 * One row of the chat list, made from a stored chat entry (ChatListRepository): its id, title,
 * last message, time, picture path (relative to ApiService.appFiles), online state, unread count,
 * chat type (1 personal, 2 group, 3 channel) and the icon of the last message's type.
 * The list screens read the same values by the names name, lastMessage, avatarUrl, isOnline,
 * unreadCount and lastMessageTypeIconRes (and the chat type as ChatType).
 */
data class ChatItem(
    val id: String,
    val title: String,
    val subTitle: String,
    val time: String,
    val imageUrl: String?,
    val status: Boolean,
    val unReadCount: Int,
    val chatType: Int,
    val messageTypeDrawableRes: Int?
) {
    val name: String get() = title
    val lastMessage: String get() = subTitle
    val avatarUrl: String? get() = imageUrl
    val isOnline: Boolean get() = status
    val unreadCount: Int get() = unReadCount
    val lastMessageTypeIconRes: Int? = messageTypeDrawableRes
    // Its own JVM name: the default getter name would clash with the one of chatType
    @get:JvmName("getChatTypeAlias")
    val ChatType: Int get() = chatType
}

/**
 * Rows keep their identity by chat id; any change of the row's values rebinds it.
 */
class ChatItemDiffCallback : DiffUtil.ItemCallback<ChatItem>() {
    override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
        return oldItem == newItem
    }
}
