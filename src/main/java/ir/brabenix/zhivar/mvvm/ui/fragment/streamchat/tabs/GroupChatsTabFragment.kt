package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs

import androidx.lifecycle.LiveData

import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.ChatItem

/**
 * فرگمنت برای نمایش تب چت‌های گروهی.
 * این فرگمنت لیست تمام چت‌های گروهی را بر اساس `chatType == 2` نمایش می‌دهد.
 */
class GroupChatsTabFragment : BaseChatListTabFragment() {
        /**
         * The group list comes from the shared ViewModel, so it follows changes to the full chat
         * list.
         */
        override fun getChatListLiveData(): LiveData<List<ChatItem>> {
        // ✅ استفاده از LiveData مربوط به چت‌های گروهی
        return viewModel.groupChats
    }
}
