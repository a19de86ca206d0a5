package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs

import androidx.lifecycle.LiveData

import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.ChatItem

/**
 * فرگمنت برای نمایش تب چت‌های شخصی.
 * این فرگمنت لیست تمام چت‌های شخصی را بر اساس `chatType == 1` نمایش می‌دهد.
 */
class PersonalChatsTabFragment : BaseChatListTabFragment() {

    /**
     * LiveData مربوط به این تب را از ViewModel برمی‌گرداند.
     *
     * @return LiveData شامل لیست چت‌های شخصی از ViewModel.
     */
    override fun getChatListLiveData(): LiveData<List<ChatItem>> {
        // ✅ استفاده از LiveData مربوط به چت‌های شخصی
        return viewModel.personalChats
    }
}
