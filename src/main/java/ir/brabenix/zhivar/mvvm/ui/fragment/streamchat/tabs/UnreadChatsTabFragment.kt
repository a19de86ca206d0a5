/*
 * Supplies the shared chat-list tab with the view model's unread chats as its data source.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs

import androidx.lifecycle.LiveData

import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.ChatItem

class UnreadChatsTabFragment : BaseChatListTabFragment() {
    override fun getChatListLiveData(): LiveData<List<ChatItem>> = viewModel.unreadChats
}
