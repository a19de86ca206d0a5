/*
 * Connects chat screens to two sources: the local database, through the DAOs of `db`, and the
 * remote API, through `RetrofitInstance.api`. Local reads come back either as LiveData for
 * observers or as suspend lists. Remote calls return the raw Retrofit `Response` and write nothing
 * locally, so callers must check success and persist results themselves, for example through
 * `insertAllChatsEntries`. The `GetChat` list from `getAllChatsEntries` has the same type
 * `getRemoteChats` takes as its request.
 */
package ir.brabenix.zhivar.mvvm.data.repository.chat

import androidx.lifecycle.LiveData
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.ChatDeletionResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.ChatsResponse
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.GetChat
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.AllMember
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.response.MemberSearchResponse
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Response

/**
 * `db` is not declared as a property here, so the methods below reach the database through the
 * `db` that `BaseRepository` exposes.
 */
class MChatRepository @Inject constructor(db: AppDatabase) : BaseRepository(db) {

    suspend fun getAllChatsEntries(): List<GetChat> = db.getMChatDao().getAllChatsEntries()

    suspend fun insertAllChatsEntries(chatsEntries: List<MChatEntry>) = db.getMChatDao().insertRemoteChats(chatsEntries)

    /**
     * A failed or unsuccessful response is passed back unchanged, and nothing is stored locally.
     */
    suspend fun getRemoteChats(getChatsList: List<GetChat>): Response<ChatsResponse> = RetrofitInstance.api.getChatList(getChatsList)

    fun getChats(): LiveData<List<MChatEntry>> = db.getMChatDao().getChatEntries()

    fun getPrivateChats(): LiveData<List<MChatEntry>> = db.getMChatDao().getPrivateChatEntries()

    fun getGroupChats(): LiveData<List<MChatEntry>> = db.getMChatDao().getGroupChatEntries()

    fun getAllMembersLive() = db.getMChatDao().getAllMembersLive()

    suspend fun getAllMembers() = db.getMChatDao().getAllMembers()

    suspend fun searchMembers(searchTxt: String): Response<MemberSearchResponse> {
        // The search text is sent as the whole `text/plain` request body, not as a query
        // parameter.
        val searchBody = RequestBody.create(MediaType.parse("text/plain"), searchTxt)
        return RetrofitInstance.api.searchMember(searchBody)
    }

    suspend fun getFilteredSearchMembers(searchTxt: String): List<MembersSearch> = db.getMemberSearch().getFilteredSearchMembers(searchTxt)

    suspend fun getAllSearchMembers() = db.getMemberSearch().getAllSearchMembers()

    suspend fun insertMemberSearch(members: List<MembersSearch>) = db.getMemberSearch().insertSearchMembersTr(members)

    /**
     * Overload for a single `AllMember` plus a time string, instead of a ready list of
     * `MembersSearch` rows.
     */
    suspend fun insertMemberSearch(members: AllMember, time: String) = db.getMemberSearch().insertSearchMembersTr(members, time)

    suspend fun getMemberIdOfTheChat(cId: Int) = db.getMChatDao().getMemberIdOfTheChat(cId)

    suspend fun setChatEntryDeleted(cId: Int) = db.getMChatDao().setChatEntryDeleted(cId)

    /**
     * Asks the server to delete every id in the list and touches no local rows. The local copy is
     * changed separately, through `setChatEntryDeleted` or `deleteChatEntryById`.
     */
    suspend fun deleteChatEntry(ids: List<Int>): Response<ChatDeletionResponse> = RetrofitInstance.api.deleteChatBox(ids)

    suspend fun deleteChatEntryById(id: Int) = db.getMChatDao().deleteChatEntryById(id)

}
