package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.mvvm.data.models.local.KeyValue
import ir.brabenix.zhivar.mvvm.data.repository.chat.UserSearchRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserSearchViewModel(private val repository: UserSearchRepository) : ViewModel() {

    // LiveData to hold the search results for the UI to observe.
    private val _searchResults = MutableLiveData<List<MembersSearch>>()
    val searchResults: LiveData<List<MembersSearch>> = _searchResults

    // LiveData to represent the loading state (e.g., to show a ProgressBar).
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    // A Job to hold the search coroutine. This allows us to cancel previous search requests
    // if a new one is initiated quickly (e.g., as the user types).
    private var searchJob: Job? = null

    // Holds the chat to navigate to; cleared again by onNavigationDone()
    private val _navigateToChat = MutableLiveData<KeyValue?>()
    val navigateToChat: LiveData<KeyValue?> = _navigateToChat

     /**
      * Builds a MembersSearch from just an id and name so the same repository call as
      * onUserSelected can be reused; a null name becomes an empty string.
      */
     fun findChatByUserId(userId: Int, userName: String?) {
        viewModelScope.launch {
            // postValue lets these calls work whatever dispatcher the repository switches to.
            _isLoading.postValue(true)
            // Create a dummy MembersSearch object. The other fields are left at their defaults.
            val user = MembersSearch(
                userId,
                userName ?: "",
                "", // workTitle
                "", // workTitleImageName
            )
            val result = repository.getOrCreateChatWithUser(user)
            // Stays set until onNavigationDone() clears it, so an observer that re-subscribes sees
            // the same chat again.
            _navigateToChat.postValue(result)
            _isLoading.postValue(false)
        }
    }

    /**
     * Called when a user is selected to chat with.
     * It triggers the repository to find or create a chat channel.
     */
    fun onUserSelected(user: MembersSearch) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            val result = repository.getOrCreateChatWithUser(user)
            _navigateToChat.postValue(result)
            _isLoading.postValue(false)
        }
    }

    fun onNavigationDone() {
        // Uses value rather than postValue, so this must be called on the main thread.
        _navigateToChat.value = null
    }

    /**
     * Called every time the search query changes.
     * This function implements the "debounce" logic.
     * @param query The current text in the search bar.
     */
    fun onSearchQueryChanged(query: String) {

        // 1. Cancel any previous search request that might be in progress.
        // This is crucial to avoid showing results for an outdated query.
        searchJob?.cancel()

        // The blank check runs inside the new job, so a blank query also cancels a pending search
        // and clears results without waiting for the delay.
        searchJob = viewModelScope.launch {
            // 2. If the query is blank, clear the results and don't perform a search.
            if (query.isBlank()) {
                _searchResults.postValue(emptyList())
                return@launch
            }

            // 3. The Debounce Wait: Wait for a short period, e.g., 500ms.
            // If the user types the next character within this time, this coroutine will be
            // cancelled by the next call to onSearchQueryChanged, and the code below will not run.
            delay(500L)

            // 4. If the delay completes without being cancelled, proceed with the search.
            _isLoading.postValue(true)
            // The reset below is in a finally block, so isLoading is cleared even if searchUsers
            // throws or the job is cancelled.
            try {
                val users = repository.searchUsers(query)

                // 5. Post the final, deduplicated results to the LiveData to update the UI.
                val uniqueUsers = users.distinctBy { it.appUserId }
                _searchResults.postValue(uniqueUsers)
            } finally {
                _isLoading.postValue(false)
            }
        }
    }
}
