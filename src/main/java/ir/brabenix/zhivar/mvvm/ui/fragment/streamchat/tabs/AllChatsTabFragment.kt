/*
 * Supplies the base chat list tab with the view model's allChats LiveData as its displayed list.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs

import androidx.lifecycle.LiveData
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.ChatItem

class AllChatsTabFragment : BaseChatListTabFragment() {
    override fun getChatListLiveData(): LiveData<List<ChatItem>> {
        return viewModel.allChats
    }
}
