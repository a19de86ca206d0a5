/*
 * Groups the member search data access: two network calls through RetrofitInstance.api and
 * passthroughs to DAOs of the AppDatabase given to the constructor. Network methods return the raw
 * Retrofit Response, so callers must check success and body themselves. Every method suspends and
 * needs a coroutine.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory
import ir.brabenix.zhivar.mvvm.data.repository.discuss.ChatCreationResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.response.MemberSearchResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Response

class MembersSearchRepository(val db: AppDatabase) {

    suspend fun searchMembers(searchTxt:String): Response<MemberSearchResponse> {
        // The search text is sent as a text/plain body; OkHttp encodes a String as UTF-8 when the
        // media type names no charset.
        val bb = RequestBody.create(MediaType.parse("text/plain"), searchTxt)
        return RetrofitInstance.api.searchMember(
            bb
        )
    }
    /**
     * Sends the title as a text/plain body and the one user as a single-element list, so userId 42
     * goes as [42].
     */
    suspend fun createChat(title:String,userId:Int): Response<ChatCreationResponse> {
        val bb = RequestBody.create(MediaType.parse("text/plain"), title)
        return RetrofitInstance.api.createChat(
            bb,

                arrayListOf(userId)
        )
    }

     /**
      * This overload stores a whole result list in one DAO call; the next one stores a single
      * member.
      */
     suspend fun insertMemberSearch(members: List<MembersSearch>) {
        db.memberSearch.insertSearchMembersTr(members)
    }

     suspend fun insertMemberSearch(members: MembersSearch) {
        db.memberSearch.insertSearchMembers(members)
    }

     suspend fun getFilteredSearchMembers(searchTxt:String): List<MembersSearch> {
        return db.memberSearch.getFilteredSearchMembers(searchTxt)
    }

     suspend fun getAllSearchMembers(): List<MembersSearch> {
        return db.memberSearch.getAllSearchMembers()
    }


     /**
      * The nullable return lets callers see that no chat member matched the id.
      */
     suspend fun getChatId(id:String): MChatMember? {
        return db.mChatDao.getMemberById(id)
    }

     suspend fun insertChatEntry(mChatEntry:MChatEntry){
        db.mChatDao.insertChatEntry(mChatEntry)
    }

     suspend fun updateMChatMember(id:Int){
        db.mChatDao.updateMChatMember(id)
    }

     suspend fun insertMChatMember(mChatMember:MChatMember){
        db.mChatDao.insertMChatMemberTr(mChatMember)
    }

     suspend fun getSmallestChatEntry(): Int?{
        return db.mChatDao.getSmallestChatEntryId()
    }
     suspend fun insertToCallHistory(callHistory: CallHistory){
        db.callHistoryDao.insertCallHistory(callHistory)
    }

}
