/*
 * Gives the discussion and chat screens one access point over three channels: SignalR hub calls
 * through the shared SignalRWebSocket instance, Retrofit HTTP calls whose plain values are wrapped
 * as text/plain request bodies, and DAO calls on the given AppDatabase for comments, online
 * members, chat entries, profile and settings. It also reads image and video file paths from
 * MediaStore. Apart from db it keeps no state, so each method builds its request fresh and calls
 * can come in any order. Suspend methods must be called from a coroutine.
 */
package ir.brabenix.zhivar.mvvm.data.repository.discuss

import android.provider.MediaStore

import androidx.lifecycle.LiveData

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.model.signalr.SignalRPositions
import ir.brabenix.zhivar.model.signalr.SignalRSetPosition
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.OnlineMembers
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.SignalRSendComment
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.models.remote.response.discusscomment.DiscussCommentResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.chat.ChatEntry
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.GetDiffMessages
import ir.brabenix.zhivar.v2.data.model.remote.response.comment.MediaFileResponse

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

/**
 * Keeps only the database handle; the socket, the Retrofit API and the application context are
 * looked up again on every call.
 */
class DiscussRepository(
    val db: AppDatabase,
) {

    //region SignalR invokes
    fun discussSetPosition(cId: Int) {
        // Pairs the DISCUSS position value with cId in a SignalRSetPosition and sends it through
        // the socket instance.
        SignalRWebSocket.instance(MApp.applicationContext())
            .setSignalPosition(SignalRSetPosition(position = SignalRPositions.DISCUSS.value, value = cId))
    }

    fun discussReconnectSignalR(param: GetDiffMessages) {
        // Passes the whole GetDiffMessages object as the single argument of the GET_DIFF_MESSAGES
        // hub method.
        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod(SignalMethods.GET_DIFF_MESSAGES.value, param)
    }

    fun getOnlineMembersInvoke(id: String) {
        // The id arrives as a String but the hub gets an Int; a non-numeric id such as "abc" makes
        // toInt throw NumberFormatException before anything is sent.
        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod(SignalMethods.ASK_ONLINE_MEMBERS.value, id.toInt())
    }

    fun deleteMessageInvoke(id: Int) {
        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod(SignalMethods.DELETE_MESSAGE.value, id)
    }

    fun requestDeleteMessageInvoke(id: Int) {
        // Same argument as deleteMessageInvoke, but it calls the REQUEST_DELETE_MESSAGE hub method
        // instead of DELETE_MESSAGE.
        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod(SignalMethods.REQUEST_DELETE_MESSAGE.value, id)
    }

    fun sendMessageInvoke(param: SignalRSendComment) {
        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod(SignalMethods.SEND_MESSAGE.value, param)
    }
    //endregion

    fun getPendingMessages(cId: String) : List<DiscussComments> {
        // Not a suspend function, so the DAO query runs on whatever thread the caller uses.
        return db.discussDao.getPendingMessages(cId)
    }

    suspend fun getForums(lastItemId: Int, commentId: String): Response<DiscussCommentResponse> {
        // Numbers travel as decimal text, and the API gets commentId first, then lastItemId:
        // getForums(0, "12") sends "12" and then "0".
        val reqbodyComment = RequestBody.create(MediaType.parse("text/plain"), lastItemId.toString())
        val reqbodytileId = RequestBody.create(MediaType.parse("text/plain"), commentId)
        return RetrofitInstance.api.getForums(reqbodytileId, reqbodyComment)
    }

    suspend fun addComment(
        comment: String,
        commentId: String,
        lastId: Int,
        reply: Int,
        localId: Int
    ): Response<DiscussCommentResponse> {
        // All five parts are text/plain and are passed in the order comment, commentId, lastId,
        // reply, localId; reply 0 goes out as the text "0".
        val reqbodyComment = RequestBody.create(MediaType.parse("text/plain"), comment)
        val reqbodytileId = RequestBody.create(MediaType.parse("text/plain"), commentId)
        val lastIdBody = RequestBody.create(MediaType.parse("text/plain"), lastId.toString())
        val replyIdReqBody = RequestBody.create(MediaType.parse("text/plain"), reply.toString())
        val clientIdBody = RequestBody.create(MediaType.parse("text/plain"), localId.toString())
        return RetrofitInstance.api.sendMessageForum(
            reqbodyComment, reqbodytileId, lastIdBody, replyIdReqBody, clientIdBody
        )
    }

    suspend fun updateLocalComment(newId: Int, oldId: Int, date: String) {
        // Hands over the new id, the old id and the date in that order to the DAO update.
        db.discussDao.updateLocalComment(newId, oldId, date)
    }

    suspend fun deliveryLocalComment(newId: Int, oldId: Int, date: String) {
        // Runs the same DAO method as updateLocalComment, with the same arguments.
        db.discussDao.updateLocalComment(newId, oldId, date)
    }

    suspend fun addCommentDynamically(
        url: String,
        text: RequestBody,
        tileId: RequestBody,
        lastId: RequestBody,
        reply: RequestBody,
        queryParams: RequestBody
    ): Response<DiscussCommentResponse> {
        // The caller supplies the endpoint url and already-built request bodies; they reach the
        // API unchanged.
        return RetrofitInstance.api.addForumDetailsDynamic(
            url,
            text,
            tileId,
            lastId,
            reply,
            queryParams
        )
    }

    suspend fun addCommentLocally(comment: DiscussComments) {
        // Delegates to the DAO upsert, so a comment whose key already exists is written through
        // upsertComment rather than added as a new insert call.
        db.discussDao.upsertComment(comment)
    }

    suspend fun addCommentsLocally(comments: List<DiscussComments>) {
        db.discussDao.upsertListOfComments(comments)
    }

    suspend fun deleteSystemMessage() {
        db.discussDao.deleteSystemMessage()
    }

    suspend fun deleteCommentLocally(comment: DiscussComments) {
        db.discussDao.deleteComment(comment)
    }

    suspend fun deleteCommentsLocally(comments: List<DiscussComments>) {
        db.discussDao.deleteListOfComments(comments)
    }

    /**
     * Returns whatever the DAO's localUpsertComment returns.
     */
    suspend fun localUpsertComment(comment: DiscussComments) = db.discussDao.localUpsertComment(comment)

    /**
     * The read methods from here to getLastSubmittedId are not suspend functions and return the
     * DAO results as they are.
     */
    fun getAllComments() = db.discussDao.getAllComments()

    fun getCurrentComments(sId: String) = db.discussDao.getCurrentComments(sId)

    fun getSmallestId(id: String) = db.discussDao.getSmallestId(id)

    fun getLastSubmittedId(id: String) = db.discussDao.getLastSubmittedId(id)

    suspend fun deleteNotSyncedComments(cId: String) = db.discussDao.deleteNotSyncedComments(cId)

    suspend fun getForumsCount(cId: String) = db.discussDao.getForumsCount(cId)


    suspend fun addOnlineMember(member: OnlineMembers) {
        db.onlineMembersDao.upsertMember(member)
    }

    suspend fun addListOfMembers(members: List<OnlineMembers>, cId: String) {
        // Sends the whole member list together with the discussion id in one DAO call rather than
        // one upsert per member.
        db.onlineMembersDao.updateListOfUser(members, cId)
    }

    suspend fun deleteOnlineMember(member: OnlineMembers) {
        db.onlineMembersDao.deleteMember(member)
    }

    suspend fun deleteOnlineMemberByConnection(cId: String, id: String) {
        // The discussion id goes first and the member id second, matching the DAO parameter order.
        db.onlineMembersDao.deleteOnlineMemberByConnection(cId, id)
    }

    fun getOnlineMembers(cId: String) = db.onlineMembersDao.getAllOnlineMembers(cId)

    suspend fun deleteAllOnlineMembers(cId: String) {
        db.onlineMembersDao.deleteAllOnlineMembers(cId)
    }

    suspend fun deleteCommentById(cId: String, id: Int) {
        db.discussDao.deleteCommentById(cId, id)
    }

    // region Image and video
    fun getImageFile(): ArrayList<String> {
        // Collects the DATA path of every image row; _ID DESC puts the highest ids first, and a
        // null cursor gives an empty list.
        val filePathOfImages = ArrayList<String>()
        val columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.DATE_TAKEN)
        val orderBy = MediaStore.Images.Media._ID + " DESC"
        val imageCursor =
            MApp.applicationContext().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, orderBy)
        imageCursor?.apply {
            while (imageCursor.moveToNext()) {
                // getColumnIndex looks the DATA column up again for each row, by name, in the
                // cursor built from columns.
                filePathOfImages.add(imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.DATA)))
            }
        }
        imageCursor?.close()
        return filePathOfImages
    }

    fun getVideoFiles(): ArrayList<String> {
        // Works like getImageFile over the video store, but it sorts by DATE_TAKEN descending
        // instead of by _ID.
        val filePathOfImages = ArrayList<String>()
        val columns = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_TAKEN)
        val orderBy: String = MediaStore.Video.VideoColumns.DATE_TAKEN + " DESC"
        val imageCursor =
            MApp.applicationContext().contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, orderBy)
        imageCursor?.apply {
            while (imageCursor.moveToNext()) {
                filePathOfImages.add(imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Video.Media.DATA)))
            }
        }
        imageCursor?.close()
        return filePathOfImages
    }
    // endregion

    suspend fun getProfileInfo() = db.profileDao.getProfile()

    suspend fun uploadFile(
        path: RequestBody, file: MultipartBody.Part
    ): Response<MediaFileResponse> {
        // Calls setCallOutTime(isUpload = true) and uses the instance it returns, instead of the
        // plain RetrofitInstance.api the other calls use.
        return RetrofitInstance.setCallOutTime(isUpload = true).api.uploadFile(path, file)
    }

    suspend fun createChat(
        title: String,
        userId: Int
    ): Response<ChatCreationResponse> {
        // The title goes as a text part, and the user id goes as a one-element list: userId 7
        // becomes [7].
        val reqTitle = RequestBody.create(MediaType.parse("text/plain"), title)
        val reqBodyId = RequestBody.create(MediaType.parse("text/plain"), userId.toString())
        val tileId = arrayListOf<Int>().apply { add(userId) }
        return RetrofitInstance.api.createChat(
            reqTitle, tileId
        )
    }

    suspend fun upsertChatEntry(chatEntry: ChatEntry) {
        db.chatDao.upsertChatEntry(chatEntry)
    }

    /**
     * Reads the stored state of the chat with this id through chatDao.
     */
    suspend fun getChatState(id: String) = db.chatDao.getChatState(id)

    suspend fun updateChatEntry(chatId: Int) {
        db.chatDao.updateChatEntry(chatId)
    }
    suspend fun removeUnreadMsg(chatId: String) {
        // Passes the chat id to the chatDao method that clears the chat's unread messages.
        db.chatDao.removeUnreadMsg(chatId)
    }
    // Sets the stored message with this id, if any, as the chat's last message
    suspend fun updateChatEntryLastMsg(chatMsgId: String, chatId: String) {
        // Looks the message id up through discussDao and hands the found comment to chatDao, the
        // same way the overload below is used.
        db.discussDao.getComment(chatMsgId)?.let {
            db.chatDao.updateChatEntryLastMsg(it, chatId)
        }
    }

    /**
     * Overload for callers that already hold the comment, which skips the lookup.
     */
    suspend fun updateChatEntryLastMsg(comment: DiscussComments  , chatId: String) {
        db.chatDao.updateChatEntryLastMsg(comment, chatId)
    }
    /**
     * Reads the stored app settings through appDao.
     */
    suspend fun getSetting() = db.appDao.getSettings()
}
