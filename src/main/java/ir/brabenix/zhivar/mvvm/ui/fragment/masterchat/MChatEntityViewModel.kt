/*
 * Holds chat-list and member-search state for a screen and exposes results through LiveData fields
 * that the UI observes. Network operations first check connectivity, then call the repository and
 * turn the Retrofit Response into a Resource (Success or Error), which they post to the matching
 * LiveData. Search and deletion post Loading before any other value. Local database work runs in
 * viewModelScope and either posts its result or returns nothing, while a few getters hand back the
 * repository's own LiveData.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.ChatDeletionResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.ChatsResponse
import ir.brabenix.zhivar.mvvm.data.repository.chat.MChatRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.response.MemberSearchResponse
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

class MChatEntityViewModel @Inject constructor(app: Application, repository: MChatRepository) : BaseViewModel(app, repository) {

    var repository = repository
    /**
     * Never receives Loading: it gets a NETWORK_ERROR when offline, otherwise the outcome of
     * handleChatsResponse.
     */
    var chatsResponse = MutableLiveData<Resource<ChatsResponse>>()
    val searchRes = MutableLiveData<Resource<MemberSearchResponse>>()
    val searchData = MutableLiveData<List<MembersSearch>>()
    val allMembers = MutableLiveData<List<MChatMember>>()
    val memberInChatId = MutableLiveData<MChatMember>()
    val chatsToDelete = MutableLiveData<Resource<ChatDeletionResponse>>()

    /**
     * Reads all local chat entries first and passes them to the remote request, so the server call
     * always sees the current local table contents.
     */
    fun getRemoteChats() = viewModelScope.launch {
        if (!hasInternetConnection()) {
            chatsResponse.postValue(Resource.Error("", errorType = ErrorType.NETWORK_ERROR))
        } else {
            val list = repository.getAllChatsEntries()
            val response = repository.getRemoteChats(list)
            chatsResponse.postValue(handleChatsResponse(response))
        }
    }

    fun insertChatsEntries(chatsEntries: List<MChatEntry>) = viewModelScope.launch {
        repository.insertAllChatsEntries(chatsEntries)
    }

    fun getChats() = repository.getChats()
    fun getPrivateChats() = repository.getPrivateChats()
    fun getGroupChats() = repository.getGroupChats()

    /**
     * Any successful HTTP status yields Success wrapping the body, without checking a result field
     * as the other handlers do; every other status becomes SERVER_ERROR.
     */
    private fun handleChatsResponse(response: Response<ChatsResponse>): Resource<ChatsResponse> {
        if (response.isSuccessful) {
            response.body()!!
                .let { resultResponse ->
                    return Resource.Success(resultResponse)
                }
        }
        return Resource.Error("", errorType = ErrorType.SERVER_ERROR)
    }

    fun getAllMemberLive() = repository.getAllMembersLive()

    /**
     * Posts a one-off snapshot to allMembers, unlike getAllMemberLive, which returns the
     * repository's LiveData directly.
     */
    fun getAllMember() = viewModelScope.launch {
        allMembers.postValue(repository.getAllMembers())
    }

    /**
     * Because Loading is posted before the connectivity check, an observer sees Loading followed
     * by exactly one Error or Success per call.
     */
    fun searchMembers(searchTxt: String) = viewModelScope.launch {
        searchRes.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            val networkErr = app.getString(R.string.network_error)
            searchRes.postValue(Resource.Error(networkErr, errorType = ErrorType.NETWORK_ERROR))
        } else {
            val response = repository.searchMembers(searchTxt)
            searchRes.postValue(handleSearchResponse(response))
        }
    }

    /**
     * The result field is compared as a string, lexicographically: "1", "5" and "10" give Success,
     * while "0" gives Error carrying the response message. A non-successful HTTP status is also
     * reported as SERVER_ERROR.
     */
    private fun handleSearchResponse(response: Response<MemberSearchResponse>): Resource<MemberSearchResponse> {
        if (response.isSuccessful) {
            response.body()?.result!!.let {
                if (it >= "1")
                    return Resource.Success(response.body()!!)
                else return Resource.Error(response.getMessage(), errorType = ErrorType.SERVER_ERROR)
            }
        }
        return Resource.Error(response.getMessage(), errorType = ErrorType.SERVER_ERROR)
    }

    fun getFilteredSearchMembers(
        searchTxt: String,
        isPhoneNumber: Boolean
    ) = viewModelScope.launch {
        // An empty query lists every cached search member instead of filtering.
        if (searchTxt.isEmpty()) {
            searchData.postValue(repository.getAllSearchMembers())
        } else {
            // Phone-number text goes to the repository unchanged, without the surrounding
            // wildcards added in the other branch.
            if (isPhoneNumber)
                searchData.postValue(repository.getFilteredSearchMembers(searchTxt))
            else
                // wildcards for a partial LIKE match
                searchData.postValue(repository.getFilteredSearchMembers("%$searchTxt%"))
        }
    }

    fun insertMemberSearch(members: List<MembersSearch>) = viewModelScope.launch {
        repository.insertMemberSearch(members)
    }

    fun insertMemberSearch(members: AllMember, time: String) = viewModelScope.launch {
        repository.insertMemberSearch(members, time)
    }

    fun getMemberIdOfTheChat(cId: Int) = viewModelScope.launch {
    }

    /**
     * Only asks the server to delete the given ids and posts the outcome to chatsToDelete. Local
     * rows are changed separately through deleteChatEntryById or setChatEntryDeleted.
     */
    fun deleteChatEntry(ids: List<Int>) = viewModelScope.launch {
        chatsToDelete.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            val networkErr = app.getString(R.string.network_error)
            chatsToDelete.postValue(Resource.Error(networkErr, errorType = ErrorType.NETWORK_ERROR))
        } else {
            val response = repository.deleteChatEntry(ids.toMutableList())
            chatsToDelete.postValue(handleChatDeleteResponse(response))
        }
    }

    /**
     * Applies the same lexicographic check as the search handler: a result of "2" counts as
     * success, "0" as failure.
     */
    private fun handleChatDeleteResponse(response: Response<ChatDeletionResponse>): Resource<ChatDeletionResponse> {
        if (response.isSuccessful) {
            response.body()?.result!!.let { result ->
                if (result >= "1") {
                    return Resource.Success(response.body()!!)
                } else {
                    return Resource.Error(response.getMessage(), errorType = ErrorType.SERVER_ERROR)
                }
            }
        }
        return Resource.Error(response.getMessage(), errorType = ErrorType.SERVER_ERROR)
    }

    /**
     * Runs in the background and posts nothing, so callers get no completion signal except the
     * returned Job.
     */
    fun deleteChatEntryById(id: Int) = viewModelScope.launch {
        repository.deleteChatEntryById(id)
    }

    fun setChatEntryDeleted(id: Int) = viewModelScope.launch {
        repository.setChatEntryDeleted(id)
    }

}
