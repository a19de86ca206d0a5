/*
 * Refreshes posts from the repository while the _isRefreshing flag is raised, then re-sorts the
 * in-memory posts so the highest postId comes first.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private fun SocialViewModel.syncLatestPosts(){
viewModelScope.launch {
    try {
            _isRefreshing.update { true }
          repository.syncLatestPosts()
        // مرتب‌سازی نزولی بر اساس شناسه پست
        _posts.value = _posts.value.sortedByDescending { it.postId }.toMutableList()
        _isRefreshing.update { false }
    } catch (e: Exception) {
        // The flag is cleared here as well, so a failed sync never leaves the refresh indicator
        // showing.
        _isRefreshing.update { false }
        // هندل کردن خطای شبکه
    }

  }
}
