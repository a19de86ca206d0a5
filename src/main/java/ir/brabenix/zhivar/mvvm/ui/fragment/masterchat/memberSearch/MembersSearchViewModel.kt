/*
 * Runs member search and chat creation for a chat screen, along with local storage of search
 * members, chat entries, chat members and call history. The two remote calls go through the
 * repository, and their outcome is wrapped in a Resource and posted to LiveData fields that the UI
 * observes. Every public method launches a coroutine in viewModelScope, so the work stops when the
 * ViewModel is cleared, and returns its Job. Local reads post their result to searchData, chatId
 * or minChatId, while local writes post nothing.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory
import ir.brabenix.zhivar.mvvm.data.repository.discuss.ChatCreationResponse
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.response.MemberSearchResponse
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

import java.io.IOException

class MembersSearchViewModel(
    app: Application,
    private val repos: MembersSearchRepository
) : BaseViewModel(app) {

    /**
     * Filled by searchMembers with Loading and then Success or Error. With postValue, if several
     * values are posted before the main thread runs, observers see only the latest.
     */
    val searchRes: MutableLiveData<Resource<MemberSearchResponse>> = MutableLiveData()
    /**
     * Receives the same Loading-then-result sequence from the createChat method, which shares this
     * field's name.
     */
    val createChat: MutableLiveData<Resource<ChatCreationResponse>> = MutableLiveData()
    val searchData: MutableLiveData<List<MembersSearch>> = MutableLiveData()
    val chatId: MutableLiveData<MChatMember> = MutableLiveData()
    val minChatId: MutableLiveData<Int> = MutableLiveData()

    fun searchMembers(searchTxt: String) = viewModelScope.launch {
        searchRes.postValue(Resource.Loading())
        // The connectivity check comes before any request, so an offline device gets NETWORK_ERROR
        // without the repository being called.
        if (!hasInternetConnection()) {
            searchRes.postValue(
                Resource.Error(
                    app.getString(R.string.network_error),
                    null,
                    ErrorType.NETWORK_ERROR
                )
            )
        } else {
            try {
                val response = repos.searchMembers(searchTxt)
                val hr = handleSearchResponse(response)
                searchRes.postValue(hr)
            } catch (e: IOException) {
                searchRes.postValue(
                    Resource.Error(
                        app.getString(R.string.network_error),
                        null,
                        ErrorType.NETWORK_ERROR
                    )
                )
            }
        }
    }

    private fun handleSearchResponse(response: Response<MemberSearchResponse>): Resource<MemberSearchResponse> {
        return if (response.isSuccessful) {
            // result is a String, so this comparison is lexicographic: "1", "2" and "10" count as
            // success, while "0" and "-1" go to the error branch.
            if (response.body()?.result!! >= "1") {
                return Resource.Success(response.body()!!)
            } else
                Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
        } else
            Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
    }

    /**
     * An I/O failure from the repository call is posted as a network Error resource.
     */
    fun createChat(fullName: String, appUserId: Int) = viewModelScope.launch {
        createChat.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            createChat.postValue(
                Resource.Error(
                    app.getString(R.string.network_error),
                    null,
                    ErrorType.NETWORK_ERROR
                )
            )
        } else {
            try {
                val response = repos.createChat(fullName, appUserId)
                val hr = handleChatCreationResponse(response)
                createChat.postValue(hr)
            } catch (e: IOException) {
                createChat.postValue(
                    Resource.Error(
                        app.getString(R.string.network_error),
                        null,
                        ErrorType.NETWORK_ERROR
                    )
                )
            }
        }
    }

    /**
     * Works like handleSearchResponse for chat creation: a successful HTTP status is not enough on
     * its own, because the body's result must also compare at or above "1".
     */
    private fun handleChatCreationResponse(response: Response<ChatCreationResponse>): Resource<ChatCreationResponse> {
        return if (response.isSuccessful) {
            if (response.body()?.result!! >= "1") {
                return Resource.Success(response.body()!!)
            } else
                Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
        } else
            Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
    }

    /**
     * Stores a list of search members. The overload below stores a single one, and neither posts a
     * value, so callers only get the Job.
     */
    fun insertMemberSearch(members: List<MembersSearch>) = viewModelScope.launch {
        repos.insertMemberSearch(members)
    }

    fun insertMemberSearch(members: MembersSearch) = viewModelScope.launch {
        repos.insertMemberSearch(members)
    }

    fun getFilteredSearchMembers(searchTxt: String, isPhoneNumber: Boolean) =
        viewModelScope.launch {
            // This check comes first, so an empty query lists every stored search member even when
            // isPhoneNumber is true.
            if (searchTxt.isEmpty())
                searchData.postValue(repos.getAllSearchMembers())
            else if (isPhoneNumber)
                // Phone numbers are passed on unchanged, without the wildcards that the other
                // branch adds.
                searchData.postValue(repos.getFilteredSearchMembers(searchTxt))
            else
                // non-phone searches match anywhere in the text
                searchData.postValue(repos.getFilteredSearchMembers("%$searchTxt%"))
        }

    fun getChatId(id: String) = viewModelScope.launch {
        // Looks up the member by a String id and posts the repository's answer to chatId for
        // observers.
        chatId.postValue(repos.getChatId(id))
    }

    fun insertChatEntry(mChatEntry: MChatEntry) = viewModelScope.launch {
        repos.insertChatEntry(mChatEntry)
    }

    fun updateMChatMember(id: Int) = viewModelScope.launch {
        repos.updateMChatMember(id)
    }

    fun insertMChatMember(mChatMember: MChatMember) = viewModelScope.launch {
        repos.insertMChatMember(mChatMember)
    }

    /**
     * Posts the repository's smallest chat entry value to minChatId. Observers must watch that
     * field, because the returned Job carries no result.
     */
    fun getMinChatEntryId() = viewModelScope.launch {
        minChatId.postValue(repos.getSmallestChatEntry())
    }

    /**
     * Writes the call record and posts nothing, so nothing tells the UI when the write has
     * finished.
     */
    fun insertCallHistory(callHistory: CallHistory) = viewModelScope.launch {
        repos.insertToCallHistory(callHistory)
    }

}
