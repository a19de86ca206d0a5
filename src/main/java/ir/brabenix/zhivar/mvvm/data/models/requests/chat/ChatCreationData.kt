/*
 * Gathers the user, chat and group details used to open a chat, defaulting to a private chat with
 * no chat id; unlike the sibling requests, it is not Parcelable.
 */
package ir.brabenix.zhivar.mvvm.data.models.requests.chat

import ir.brabenix.zhivar.mvvm.other.enums.ForumType
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.GroupChatEventData

data class ChatCreationData(
    var userId: Int = 0,
    var chatId: Int? = null,
    var groupChatId: String = "",
    var lastName: String = "",
    var firstName: String = "",
    var pic: String = "",
    var chatType: ForumType = ForumType.PRIVATE,
    var groupChatEventData: GroupChatEventData? = null,
    var mobile: String = "",
)
