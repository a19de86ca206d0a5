package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.data.repository.chat.UserSearchRepository

/**
 * Factory for creating UserSearchViewModel instances. This is required because our ViewModel
 * has a non-empty constructor (it needs the UserSearchRepository).
 */
class UserSearchViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of UserSearchViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(UserSearchViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return UserSearchViewModel(UserSearchRepository(MApp.database!!)) as T
        }
        // Any other class is rejected, so this factory serves only UserSearchViewModel.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
