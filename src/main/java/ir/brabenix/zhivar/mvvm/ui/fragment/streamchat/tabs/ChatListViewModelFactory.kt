package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.data.repository.chat.ChatListRepository

/**
 * کارخانه‌ای برای ساخت و مقداردهی اولیه ChatListViewModel
 * این کار مسئولیت ایجاد شیء ViewModel را به دست گرفته و به ViewModel خود
 * دسترسی صحیح به وابستگی‌های لازم (مانند DAO) را می‌دهد.
 */
class ChatListViewModelFactory : ViewModelProvider.Factory {

    /**
     * Each ViewModel gets a new repository over the DAO of the app-wide database.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // بررسی می‌کند که آیا کلاسی که این فکتوری برای ساختنش فراخوانی شده، درست است یا نه
        if (modelClass.isAssignableFrom(ChatListViewModel::class.java)) {

            // دسترسی به MApp و گرفتن وابستگی‌های مورد نیاز
            val mChatDao = MApp.database!!.getMChatDao()
            val repository = ChatListRepository(mChatDao)

            // The cast holds because the check above passed for ChatListViewModel.
            @Suppress("UNCHECKED_CAST")
            return ChatListViewModel(repository) as T
        }
        // اگر کلاس دیگری فکتوری را فراخوانی کند، خطا پرتاب می‌شود
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
