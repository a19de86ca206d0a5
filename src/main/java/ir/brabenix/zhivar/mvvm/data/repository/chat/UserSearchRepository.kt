/*
 * Searches members and creates private chats through RetrofitInstance.api, then stores a newly
 * returned chat in the local database. Both suspend functions catch every exception and return an
 * empty list or null instead, so a network error looks the same as an empty result. Saving a chat
 * needs the stored profile's appUserId.
 */
package ir.brabenix.zhivar.mvvm.data.repository.chat

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MembersInChat
import ir.brabenix.zhivar.mvvm.data.models.local.KeyValue
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.CreatePrivateChatReq
import ir.brabenix.zhivar.mvvm.other.enums.ForumType
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.joda.time.DateTime

// Handles searching for users and creating private chats.
class UserSearchRepository(private val db: AppDatabase) {
    suspend fun searchUsers(query: String): List<MembersSearch> {
        // A blank query such as "  " returns an empty list without any network call.
        if (query.isBlank()) return emptyList()
        return try {
            // The query is sent as a raw text/plain body, not as JSON.
            val body = RequestBody.create(MediaType.parse("text/plain"), query)
            val response =
                RetrofitInstance.api.searchMember(body!!)
            if (response.isSuccessful)
                // A null body or a null members list also gives an empty list.
                response.body()?.members ?: emptyList()
            else emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun getOrCreateChatWithUser(user: MembersSearch): KeyValue? {
        return try {
            val response =
                RetrofitInstance.api.createPrivateChat(
                    CreatePrivateChatReq(user.appUserId)
                )
            // A failed HTTP status or a missing keyValue returns null before anything is written.
            if (!response.isSuccessful) return null
            val keyValue = response.body()?.keyValue ?: return null

            // ذخیره چت جدید در دیتابیس
            val dao = db.getMChatDao()
            val myUserId = db.getProfileDao().getProfile()?.appUserId ?: 0
            // A non-numeric key such as "abc" becomes 0, as does a missing profile for myUserId.
            val chatId = keyValue.key.toIntOrNull() ?: 0
            // When either id is 0 the database writes are skipped, but keyValue is still returned.
            if (myUserId != 0 && chatId != 0) {
                // Upsert lets a repeat call for an existing chat overwrite its title and last
                // message and reset unReadCount to 1.
                dao.upsertChatEntry(
                    MChatEntry(
                        id = chatId, title = "${user.firstName} ${user.lastName}",
                        lastMessage = "چت جدید ایجاد شد",
                        lastMessageDate = DateTime.now().toString(),
                        unReadCount = 1,
                        chatType = ForumType.PRIVATE.value,
                        chatPic = user.pic
                    ).apply { isPrivate = true }
                )
                dao.insertChatMember(
                    MChatMember(
                        id = user.appUserId,
                        firstName = user.firstName, lastName = user.lastName,
                        pic = user.pic, isOnline = user.isOnline,
                        mChatId = chatId
                    )
                )
                // Both participants are linked to the chat, though only the other user gets an
                // MChatMember row here.
                dao.insertMemberInChat(
                    listOf(
                        MembersInChat(chatId = chatId, memberId = user.appUserId),
                        MembersInChat(chatId = chatId, memberId = myUserId)
                    )
                )
            }

            keyValue
        } catch (e: Exception) {
            // An exception from the database writes after the server created the chat also gives
            // null.
            null
        }
    }
}
