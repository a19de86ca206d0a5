/*
 * Gives the chat screens one place to reach chat data from three sources. The app database's chat
 * DAO holds messages, members, chat entries and group-chat ids, and the call-history DAO takes
 * call records. A Retrofit API fetches message diffs and members, creates private and group chats,
 * and uploads files. A SignalR socket sends outgoing messages. Almost every method passes its
 * arguments straight through and returns the DAO or API result unchanged, so the class keeps no
 * state beyond the database handed to its base class.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.myclasses.UploadRequestBody
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MembersInChat
import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.GroupChatIDs
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.ChatMembersResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.ChatMessagesResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.DeliveryChatMessageResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.GroupChatCreationResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.PrivateChatCreationResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.fileupload.FileUploadResponse
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.CreatePrivateChatReq
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.GetChatMessage
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.SendChatMessage
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository
import ir.brabenix.zhivar.mvvm.other.enums.MessageType
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.GroupChatEventData

import java.io.File
import java.net.URLEncoder

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

/**
 * Receives the AppDatabase by injection and passes it to BaseRepository; every DAO call below goes
 * through the `db` it reaches from there.
 */
class MChatMessageRepository @Inject constructor(db: AppDatabase) : BaseRepository(db) {
    //----------messages
    suspend fun getLastMessageByChatId(chatId: Int): MChatMessage? =
        db.mChatDao.getLastMessage(chatId)

    /**
     * Unlike most members this is not suspend, so the DAO's return value goes straight to the
     * caller without a coroutine. The same holds for getAllDeletedMessages, getChatMembersCount
     * and getMembersInChat.
     */
    fun getChatMessages(chatId: Int) =
        db.mChatDao.getChatMessages(chatId)

    suspend fun getDiffChatMessages(getChatMessage: GetChatMessage): Response<ChatMessagesResponse> =
        RetrofitInstance.api.getDiffMessages(getChatMessage)

    suspend fun getChatMembers(chatId: Int): Response<ChatMembersResponse> =
        RetrofitInstance.api.getChatMembers(chatId)

    suspend fun getChatId(chatKey: String) =
        db.mChatDao.getGroupChatId(chatKey)

    suspend fun insertGroupChatId(groupChatIDs: GroupChatIDs) =
        db.mChatDao.insertGroupChatId(groupChatIDs)

    /**
     * Picks the request field from the shape of `data`. A value starting with "0", such as
     * "0912…", is sent as `mobile`. Any other value is parsed as an Int `appUserId`, so "42"
     * becomes 42. An empty string, or text that is not a number, makes toInt throw
     * NumberFormatException before any request is sent.
     */
    suspend fun createPrivateChat(data: String): Response<PrivateChatCreationResponse> {
        val req = CreatePrivateChatReq()
        if (data.startsWith("0")) {
            req.mobile = data
        } else req.appUserId = data.toInt()
        return RetrofitInstance.api.createPrivateChat(req)

    }

    suspend fun createMGroupChat(eventData: GroupChatEventData): Response<GroupChatCreationResponse> =
        RetrofitInstance.api.createMGroupChat(eventData)


    suspend fun getExistChatId(id: String): MChatMember? = db.mChatDao.getMemberById(id)

    suspend fun getExistenceMemberByMobile(mobile: String): MChatMember? =
        db.mChatDao.getExistenceMemberByMobile(mobile)

    /**
     * The nullable Int is passed through unchanged from the DAO, so callers must handle a null
     * result.
     */
    suspend fun getSmallestChatEntry(): Int? =
        db.mChatDao.getSmallestChatEntryId()

    suspend fun insertChatEntry(mChatEntry: MChatEntry) = db.mChatDao.insertChatEntry(mChatEntry)

    /**
     * Returns the Long the DAO produces for the upsert, whereas insertChatEntry returns whatever
     * the DAO's insert returns.
     */
    suspend fun upsertChatEntry(mChatEntry: MChatEntry): Long = db.mChatDao.upsertChatEntry(mChatEntry)

    suspend fun insertMChatMember(mChatMember: MChatMember) =
        db.mChatDao.insertMChatMemberTr(mChatMember)

    suspend fun upsertMChatMember(mChatMember: MChatMember) =
        db.mChatDao.upsertMChatMemberTr(mChatMember)

    /**
     * Keyed by an Int user id. updatePendingChatMessagesGroupChat below does the same job keyed by
     * a String group-chat id, and the updateChatEntryRow/updateGroupChatEntryRow pair splits the
     * same way.
     */
    suspend fun updatePendingChatMessages(userId: Int, newId: Int) =
        db.mChatDao.updatePendingChatMessages(userId, newId)

    suspend fun updatePendingChatMessagesGroupChat(ugroupChatId: String, newId: Int) =
        db.mChatDao.updatePendingChatMessagesGroupChat(ugroupChatId, newId)

    suspend fun deletePendingChatMembers(chatId: Int) = db.mChatDao.deletePendingMembers(chatId)

    suspend fun getChatUserId(id: Int) = db.mChatDao.getChatUserId(id)

    suspend fun getGroupChatIdChatEntry(cId: String) = db.mChatDao.getGroupChatIdChatEntry(cId)

    suspend fun getMemberOnlineStatus(cId: Int) = db.mChatDao.getMemberOnlineStatus(cId)

    suspend fun insertToCallHistory(callHistory: CallHistory) =
        db.callHistoryDao.insertCallHistory(callHistory)

    suspend fun updateMessage(mId: Int, mContent: String) = db.mChatDao.updateChatContentMessage(mId, mContent)

    fun getAllDeletedMessages(cId: Int) = db.mChatDao.getAllDeletedMessages(cId)

    suspend fun deleteMessages(list: List<MChatMessage>) = db.mChatDao.deleteMessages(list)

    /**
     * Deletes a single message row by its id, whereas deleteMessages takes whole MChatMessage
     * objects.
     */
    suspend fun dismissMessage(id: Int) = db.mChatDao.deleteChatMessageById(id)

    /**
     * The deviceId is handed to the DAO together with the message; this method does nothing else
     * with it.
     */
    suspend fun insertLocalMessage(mChatMessage: MChatMessage, deviceId: String) =
        db.mChatDao.insertLocalChatMessage(mChatMessage, deviceId)

    suspend fun insertChatMessages(chatMessages: List<MChatMessage>, appUserId: Int) =
        db.mChatDao.insertListChatMessages(chatMessages, appUserId)

    suspend fun updateToSeenChatMessageStatus(id: Int, status: String) =
        db.mChatDao.updateToSeenChatMessageStatus(id, status)

    suspend fun updateToSeenAllChatMessageStatus(chatId: Int) =
        db.mChatDao.updateToSeenAllChatMessageStatus(chatId)

    suspend fun insertChatMembers(
        chatMembers: List<MChatMember>,
        chatId: Int,
        chatType: Int,
        mobile: String
    ) {
        // Runs two DAO calls in order with the same list and chatId; only the first also receives
        // chatType and mobile. This method opens no shared transaction, so rows written by the
        // first call remain if the second throws.
        db.mChatDao.insertChatMembersTr(chatMembers, chatId, chatType, mobile)
        db.mChatDao.memberAddToChatTr(chatMembers, chatId)
    }

    suspend fun updateChatEntryRow(userId: Int, newId: Int) =
        db.mChatDao.updateChatEntryRow(userId, newId)

    suspend fun updateGroupChatEntryRow(groupChatId: String, newId: Int) =
        db.mChatDao.updateGroupChatEntryRow(groupChatId, newId)


    suspend fun updateMChatMember(id: Int) = db.mChatDao.updateMChatMember(id)

    suspend fun addToMembers(chatMembers: List<MChatMember>, chatId: Int) =
        db.mChatDao.memberAddToChat(chatMembers, chatId)


    suspend fun insertMember(appMember: MChatMember) =
        db.mChatDao.insertChatMember(appMember)

    suspend fun insertMemberToChat(chatMember: MembersInChat) =
        db.mChatDao.insertMemberInChat(chatMember)

    fun getChatMembersCount(chatId: Int) = db.mChatDao.getChatMembersCount(chatId)

    fun getMembersInChat(chatId: Int) = db.mChatDao.getMembersInChat(chatId)
    suspend fun getNotSeenMessages(userId: Int) = db.mChatDao.getNotSeenMessages(userId)

    suspend fun getLocalMessages() = db.mChatDao.getLocalMessages()

    /**
     * The `!!` throws NullPointerException when the DAO finds no local message of this type, so
     * callers must know one exists. The enum's `value` is what gets passed to the query.
     */
    suspend fun getLocalMessage(messageType: MessageType): MChatMessage =
        db.mChatDao.getLocalMessage(messageType = messageType.value)!!

    /**
     * Same contract as above: an id with no matching row throws NullPointerException instead of
     * returning null.
     */
    suspend fun getLocalFileMessage(id: Int): MChatMessage =
        db.mChatDao.getChatMessageById(id)!!

    suspend fun updateFileMessageContent(fileContent: String, sendStatus: String, localKey: String) =
        db.mChatDao.updateFileMessageContent(fileContent, sendStatus, localKey)

    /**
     * Not suspend. It fetches the SignalR instance with the application context on every call and
     * invokes the hub method "SendChatMessage" with the whole list as one argument; no result
     * comes back here.
     */
    fun sendMessage(sendChatMessage: List<SendChatMessage>) { SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod("SendChatMessage", sendChatMessage) }

    /**
     * Wraps the file in UploadRequestBody so upload progress is reported through `uploadCallback`.
     */
    suspend fun sendFile(file: File, uploadCallback: UploadRequestBody.UploadCallback): Response<FileUploadResponse> {
        val body = UploadRequestBody(file, "multipart/form-data", uploadCallback)
        val name = file.name
        // Sends three parts: the raw file name as plain text, an empty plain-text field, and the
        // file under the form name "file" with a URL-encoded file name. For example, "my file.jpg"
        // travels as "my+file.jpg" in the file part but unchanged in the first part.
        return RetrofitInstance.api.uploadFormFieldFile(
            RequestBody.create(MediaType.parse("text/plain"), name),
            RequestBody.create(MediaType.parse("text/plain"), ""),
            MultipartBody.Part.createFormData("file", URLEncoder.encode(name, "utf-8"), body)
        )
    }

    /**
     * Passes the server's delivery responses to the DAO as one list rather than updating them one
     * by one.
     */
    suspend fun updateDeliveryMessages(deliveryChatMessageResponse: List<DeliveryChatMessageResponse>) =
        db.mChatDao.updateDeliveryMessages(deliveryChatMessageResponse)
}
