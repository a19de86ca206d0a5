/*
 * Gives the UI its chat data. Database writes are launched in viewModelScope, and database reads
 * are returned straight from the repository. The server chat list reaches chatEntries as Loading,
 * followed by Success or Error. barColor receives the settings bar color, or null when the
 * settings lookup returns null.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.chat

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class ChatsViewModel(app: Application, val repos: ChatRepository) : BaseViewModel(app) {
    /**
     * Holds the latest state of the chat list request posted by getAllChats.
     */
    val chatEntries = MutableLiveData<Resource<ChatEntryResponse>>()
    val barColor = MutableLiveData<String>()

    fun messengerSetPosition() {
        repos.messengerSetPosition()
    }

    fun upsertChatEntry(chatEntry: ChatEntry) = viewModelScope.launch {
        repos.upsertChatEntry(chatEntry)
    }

    fun upsertListChatEntry(chatEntry: List<ChatEntry>) = viewModelScope.launch {
        repos.upsertListChatEntry(chatEntry)
    }

    fun deleteChatEntry(chatEntry: ChatEntry) = viewModelScope.launch {
        repos.deleteChatEntry(chatEntry)
    }

    fun deleteListChatEntry(chatEntry: List<ChatEntry>) = viewModelScope.launch {
        repos.deleteListChatEntry(chatEntry)
    }

    fun getAllChatEntries() = repos.getAllChatEntries()

    fun getPrivateChats() = repos.getPrivateChats()

    fun getPublicChats() = repos.getPublicChats()

    fun getAllChats() = viewModelScope.launch {
        chatEntries.postValue(Resource.Loading())
        // Without a connection the fetch stops before calling the API, so Error is the last value
        // posted.
        if(!hasInternetConnection()) {
            chatEntries.postValue(Resource.Error(app.getString(R.string.network_error),errorType = ErrorType.NETWORK_ERROR))
            return@launch
        }

        // An I/O failure here, such as a timeout, is posted as a network error.
        val response = try {
            repos.getAllChatsApi()
        } catch (e: IOException) {
            chatEntries.postValue(Resource.Error(app.getString(R.string.network_error),errorType = ErrorType.NETWORK_ERROR))
            return@launch
        }

        // Any response that arrived, including one with an HTTP error status, is mapped by
        // handleChatsResponse.
        chatEntries.postValue(handleChatsResponse(response))
    }

    // A result string of "1" or above (string comparison) counts as success
    private fun handleChatsResponse(response: Response<ChatEntryResponse>): Resource<ChatEntryResponse> {
        // The comparison is lexicographic: "1" and "2" pass, "0" fails, and "10" also passes. A
        // missing body or result throws NullPointerException through the !! operator.
        if(response.isSuccessful) return if(response.body()?.result!! >= "1") Resource.Success(response.body()!!) else Resource.Error(getMessage(
            response),errorType = ErrorType.SERVER_ERROR)
        return Resource.Error(getMessage(response),errorType = ErrorType.SERVER_ERROR)
    }

    fun reInsertChatEntry(chatEntry: List<ChatEntry>) = viewModelScope.launch {
        repos.reInsertChatEntry(chatEntry)
    }

    fun loadBarColor() = viewModelScope.launch {
        barColor.postValue(repos.getSetting()?.barColor)
    }
}
