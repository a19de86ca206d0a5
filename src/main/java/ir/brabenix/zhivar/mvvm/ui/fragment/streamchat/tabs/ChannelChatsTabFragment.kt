/*
 * Shows the shared view model's channel chats, and inherits all list handling from the base tab.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs

import androidx.lifecycle.LiveData
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.ChatItem

class ChannelChatsTabFragment : BaseChatListTabFragment() {
    override fun getChatListLiveData(): LiveData<List<ChatItem>> = viewModel.channelChats
}
