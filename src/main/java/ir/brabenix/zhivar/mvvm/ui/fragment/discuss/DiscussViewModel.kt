/*
 * Backs the forum discussion screen by sitting between the UI and DiscussRepository, plus a
 * realtime hub client for a few direct calls. Network work (fetching comments, sending comments,
 * uploading a file, creating a chat) follows one pattern: post Loading, check connectivity, call
 * the repository, then map the Retrofit Response through a handle* method into Success or Error on
 * a LiveData field. Local work on stored comments, online members and chat entries is
 * fire-and-forget. Most of it runs in viewModelScope, but some runs in standalone Main or IO
 * scopes. Results reach the UI only through the MutableLiveData fields, which the fragment is
 * expected to observe.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.OnlineMembers
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.SignalRSendComment
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.models.remote.response.discusscomment.DiscussCommentResponse
import ir.brabenix.zhivar.mvvm.data.repository.discuss.ChatCreationResponse
import ir.brabenix.zhivar.mvvm.data.repository.discuss.DiscussRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.chat.ChatEntry
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.v2.data.model.remote.response.comment.MediaFileResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * The repository is public, so callers can bypass these wrappers; the wrappers mostly only choose
 * which coroutine scope a repository call runs in.
 */
class DiscussViewModel(
    app: Application,
    val discussRepository: DiscussRepository
) : BaseViewModel(app) {


    fun discussSetPosition(cId: Int) {
        discussRepository.discussSetPosition(cId)
    }

    /**
     * Forwards a GetDiffMessages request through the repository, whereas
     * sendReconnectCommentSignal below builds its own payload and talks to the hub client
     * directly.
     */
    fun discussReconnectSignalR(param: GetDiffMessages) {
        discussRepository.discussReconnectSignalR(param)
    }

    /** The realtime hub client the forum talks through. */
    val signalR: SignalRWebSocket
        get() = SignalRWebSocket.instance(MApp.applicationContext())

    /** After a reconnect: asks the hub for the forum's comments this connection missed. */
    fun sendReconnectCommentSignal(forumId: String, connectionId: String, offset: Int, lastItemId: Int, maxId: Int) {
        // Each use of signalR calls SignalRWebSocket.instance again with the application context,
        // so no client reference is held by this ViewModel.
        signalR.invokeMethod(
            SignalMethods.GET_DIFF_MESSAGES.value,
            ReconnectCommentSignal(forumId, connectionId, offset, lastItemId, maxId)
        )
    }

    /** The user's own comment: removed from this forum's local list, and the hub asked to delete it for every member. */
    fun deleteUserComments(commentId: Int, forumId: Int) = viewModelScope.launch {
        // The local row is removed first, so the list updates before the hub request is made; the
        // invoke runs only after deleteCommentById returns inside this coroutine.
        discussRepository.deleteCommentById(forumId.toString(), commentId)
        discussRepository.requestDeleteMessageInvoke(commentId)
    }

    /** Tells the hub to drop the user's deleted comment from the copies it keeps. */
    fun deleteLocalCommentUser(commentId: Int) {
        // Same repository call as deleteMessageInvoke; the two differ only in name.
        discussRepository.deleteMessageInvoke(commentId)
    }

    fun getOnlineMembersInvoke(id: String) {
        discussRepository.getOnlineMembersInvoke(id)
    }

    fun deleteMessageInvoke(id: Int) {
        discussRepository.deleteMessageInvoke(id)
    }

    fun requestDeleteMessageInvoke(id: Int) {
        discussRepository.requestDeleteMessageInvoke(id)
    }

    fun sendMessageInvoke(param: SignalRSendComment) {
        discussRepository.sendMessageInvoke(param)
    }

    /**
     * Filled by getVideoFiles and getImagesFiles; both replace the whole list rather than
     * appending.
     */
    val galleryMedia = MutableLiveData<ArrayList<GalleryPics>>()
    val count = MutableLiveData<Int>()
    /**
     * Result of getForums, a Resource wrapping the server page of comments.
     */
    val forums = MutableLiveData<Resource<DiscussCommentResponse>>()
    val uploadFile = MutableLiveData<Resource<MediaFileResponse>>()
    /**
     * Shared by sendComments and sendCommentsDynamically, so an observer cannot tell which call
     * produced a given result.
     */
    val sendComments = MutableLiveData<Resource<DiscussCommentResponse>>()
    /**
     * Declared var, so the field itself can be replaced; observers attached to the old instance
     * would then stop receiving updates.
     */
    var profile = MutableLiveData<Profile>()
    val createChat = MutableLiveData<Resource<ChatCreationResponse>>()
    /**
     * Holds the stored chat entry loaded by getChatState.
     */
    val chatState = MutableLiveData<ChatEntry>()
    /**
     * May hold null when the repository has no setting or the setting has no bar color.
     */
    val barColor = MutableLiveData<String>()

    fun sendCommentsDynamically(
        url: String,
        text: RequestBody,
        forumId: RequestBody,
        lastId: RequestBody,
        reply: RequestBody,
        data: RequestBody
    ) = viewModelScope.launch {
        // Loading is posted before the connectivity check. Because postValue only delivers the
        // latest pending value, a quick Error can replace Loading before observers see it.
        sendComments.postValue(Resource.Loading())
        if (!hasInternetConnection()) sendComments.postValue(
            Resource.Error(
                app.getString(R.string.network_error),
                errorType = ErrorType.NETWORK_ERROR
            )
        )
        else {
            // The multipart pieces are passed through unchanged to the repository, along with the
            // target url.
            val mResponse =
                discussRepository.addCommentDynamically(
                    url,
                    text,
                    forumId,
                    lastId,
                    reply,
                    data
                )
            sendComments.postValue(
                handleCommentsResponse(
                    mResponse
                )
            )
        }
    }

    /**
     * localId travels with the request so the server reply can be matched to the pending local
     * copy (see updateLocalComment and deliveryLocalComment).
     */
    fun sendComments(comment: String, commentId: String, lastItemId: Int, reply: Int, localId: Int) =
        viewModelScope.launch {
            sendComments.postValue(Resource.Loading())
            if (!hasInternetConnection()) sendComments.postValue(
                Resource.Error(
                    app.getString(R.string.network_error),
                    errorType = ErrorType.NETWORK_ERROR
                )
            )
            else {
                val mResponse =
                    discussRepository.addComment(
                        comment,
                        commentId,
                        lastItemId,
                        reply,
                        localId
                    )
                sendComments.postValue(
                    handleCommentsResponse(
                        mResponse
                    )
                )
            }
        }

    /**
     * lastItemId is the paging anchor the repository sends to the server; the response goes
     * through the same success rule as sent comments.
     */
    fun getForums(lastItemId: Int, commentId: String) = viewModelScope.launch {
        forums.postValue(Resource.Loading())
        if (!hasInternetConnection()) forums.postValue(
            Resource.Error(
                app.getString(R.string.network_error),
                errorType = ErrorType.NETWORK_ERROR
            )
        )
        else {
            val mResponse =
                discussRepository.getForums(lastItemId, commentId)
            forums.postValue(
                handleCommentsResponse(
                    mResponse
                )
            )
        }
    }

    /**
     * Success needs both an HTTP 2xx status and a body whose result passes the string test. For
     * example, a result of "1", "2" or "10" counts as success, while "0" or "-1" does not, because
     * '-' sorts before '1'.
     */
    fun handleCommentsResponse(responseDiscuss: Response<DiscussCommentResponse>): Resource<DiscussCommentResponse> {
        if (responseDiscuss.isSuccessful) {
            // result is a string, compared lexicographically
            if (responseDiscuss.body()?.result!! >= "1")
                return Resource.Success(responseDiscuss.body()!!)
            else {
                return Resource.Error(
                    getMessage(responseDiscuss), errorType = ErrorType.SERVER_ERROR
                )
            }
        }
        // For non-2xx responses, getMessage from the base class supplies the error text.
        return Resource.Error(getMessage(responseDiscuss), errorType = ErrorType.SERVER_ERROR)
    }

    /**
     * CoroutineScope(Dispatchers.Main) is not tied to the ViewModel, so this work continues even
     * after the ViewModel is cleared. The comment's own commentId is passed as the chat id for the
     * last-message update.
     */
    fun addCommentLocally(comment: DiscussComments) = CoroutineScope(Dispatchers.Main).launch {
        discussRepository.addCommentLocally(comment)
        discussRepository.updateChatEntryLastMsg(comment, comment.commentId)
    }


    fun addCommentsLocally(comments: List<DiscussComments>) = viewModelScope.launch {
        discussRepository.addCommentsLocally(comments)
        // The guard keeps last() from throwing on an empty list. Only the final comment of the
        // batch becomes the chat entry's last message.
        if (comments.isNotEmpty()) {
            discussRepository.updateChatEntryLastMsg(comments.last(), comments.last().commentId)
        }
    }

    /**
     * Runs in a detached Main scope like addCommentLocally, so it is not cancelled with
     * viewModelScope.
     */
    fun localUpsertComment(comment: DiscussComments) = CoroutineScope(Dispatchers.Main).launch {
        discussRepository.localUpsertComment(comment)
    }

    fun deleteComment(comment: DiscussComments) = CoroutineScope(Dispatchers.Main).launch {
        discussRepository.deleteCommentLocally(comment)
    }

    fun deleteComments(comments: List<DiscussComments>) = CoroutineScope(Dispatchers.Main).launch {
        discussRepository.deleteCommentsLocally(comments)
    }

    /**
     * Returns the repository LiveData directly; it is recomputed per call, so callers should
     * observe one instance rather than calling this repeatedly.
     */
    fun getCurrentComments(cId: String): LiveData<List<DiscussComments>> {
        return discussRepository.getCurrentComments(cId)
    }

    fun getAllComments(): LiveData<List<DiscussComments>> {
        return discussRepository.getAllComments()
    }

    /**
     * Runs synchronously on the caller's thread, with no coroutine around it.
     */
    fun getSmallestId(id: String): Int {
        return discussRepository.getSmallestId(id)
    }

    fun getLastSubmittedId(id: String): Int {
        return discussRepository.getLastSubmittedId(id)
    }


    /**
     * The count arrives asynchronously through the count field, not as a return value.
     */
    fun getForumsCount(cId: String) = viewModelScope.launch {
        count.postValue(discussRepository.getForumsCount(cId))
    }

    /**
     * The system message is removed before the local comment with oldId is given the server id
     * newId and date. deliveryLocalComment below does the same in the same order.
     */
    fun updateLocalComment(newId: Int, oldId: Int, date: String) = viewModelScope.launch {
        discussRepository.deleteSystemMessage()
        discussRepository.updateLocalComment(newId, oldId, date)
    }

    fun deliveryLocalComment(newId: Int, oldId: Int, date: String) = viewModelScope.launch {
        discussRepository.deleteSystemMessage()
        discussRepository.deliveryLocalComment(newId, oldId, date)
    }

    fun deleteNotSyncedComments(cId: String) = CoroutineScope(Dispatchers.Main).launch {
        discussRepository.deleteNotSyncedComments(cId)
    }

    /**
     * Runs in a detached IO scope and clears system messages through the repository; the commentId
     * argument is not passed on.
     */
    fun deleteSystemCommentLocally(commentId: String) = CoroutineScope(Dispatchers.IO).launch {
        discussRepository.deleteSystemMessage()
    }

    /**
     * Suspends, so the caller must supply the coroutine; nothing is posted to LiveData here.
     */
    suspend fun getPendingMessages(cId: String): List<DiscussComments> {
        return discussRepository.getPendingMessages(cId)
    }


    fun addOnlineMember(member: OnlineMembers) = viewModelScope.launch {
        discussRepository.addOnlineMember(member)
    }

    fun deleteOnlineMember(member: OnlineMembers) = viewModelScope.launch {
        discussRepository.deleteOnlineMember(member)
    }

    /**
     * Removes a member of forum cId by the hub connection id, for when only the connection is
     * known.
     */
    fun deleteOnlineMemberByConnection(cId: String, id: String) =
        viewModelScope.launch {
            discussRepository.deleteOnlineMemberByConnection(cId, id)
        }

    /**
     * The list and the forum id go to the repository together as one batch.
     */
    fun addOnlineMembers(members: List<OnlineMembers>, id: String) =
        viewModelScope.launch {
            discussRepository.addListOfMembers(members, id)
        }

    fun getOnlineMembers(cId: String): LiveData<List<OnlineMembers>> {
        return discussRepository.getOnlineMembers(cId)
    }

    fun deleteAllOnlineMembers(cId: String) = viewModelScope.launch {
        discussRepository.deleteAllOnlineMembers(cId)
    }

    fun deleteCommentById(cId: String, id: Int) = viewModelScope.launch {
        discussRepository.deleteCommentById(cId, id)
    }

    /**
     * Always posts, even an empty list, so an empty result clears the gallery.
     */
    fun getVideoFiles() {
        val pics = ArrayList<GalleryPics>()
        val videoFiles: ArrayList<String> = discussRepository.getVideoFiles()
        if (videoFiles.isNotEmpty()) {
            for (pic in videoFiles) {
                pics.add(GalleryPics(pic))
            }
        }

        // Empties the current list in place before the new one is posted, so anything still
        // holding the old list sees it emptied at once.
        galleryMedia.value?.clear()
        galleryMedia.postValue(pics)
    }

    fun getImagesFiles() {
        val pics = ArrayList<GalleryPics>()
        val imageFiles: ArrayList<String> = discussRepository.getImageFile()
        // Unlike getVideoFiles, nothing is posted when no images are found, so the previous
        // gallery contents stay in place.
        if (imageFiles.isNotEmpty()) {
            for (pic in imageFiles) {
                pics.add(GalleryPics(pic))
            }

            galleryMedia.value?.clear()
            galleryMedia.postValue(pics)
        }
    }

    fun getProfileInfo() = viewModelScope.launch {
        profile.postValue(discussRepository.getProfileInfo())
    }

    /**
     * Same Loading, connectivity and response-mapping sequence as the comment calls, published to
     * uploadFile.
     */
    fun uploadFle(path: RequestBody, file: MultipartBody.Part) =
        viewModelScope.launch {
            uploadFile.postValue(Resource.Loading())
            if (!hasInternetConnection()) uploadFile.postValue(
                Resource.Error(
                    app.getString(
                        R.string.network_error
                    ), errorType = ErrorType.NETWORK_ERROR
                )
            )
            else {
                val mResponse =
                    discussRepository.uploadFile(path, file)
                uploadFile.postValue(handleUploadResponse(mResponse))
            }
        }

    private fun handleUploadResponse(responseUpload: Response<MediaFileResponse>): Resource<MediaFileResponse> {
        if (responseUpload.isSuccessful) {
            // Uses the same string rule as handleCommentsResponse: result "1" or above passes, and
            // "0" fails.
            if (responseUpload.body()?.result!! >= "1") return Resource.Success(responseUpload.body()!!)
            else {
                return Resource.Error(
                    getMessage(responseUpload), errorType = ErrorType.SERVER_ERROR
                )
            }
        }
        return Resource.Error(getMessage(responseUpload), errorType = ErrorType.SERVER_ERROR)
    }

    /**
     * title and userId are passed straight to the repository; the reply is mapped by
     * handleChatCreationResponse into createChat.
     */
    fun createChat(title: String, userId: Int) =
        viewModelScope.launch {
            createChat.postValue(Resource.Loading())
            if (!hasInternetConnection()) createChat.postValue(
                Resource.Error(
                    app.getString(
                        R.string.network_error
                    ), errorType = ErrorType.NETWORK_ERROR
                )
            )
            else {
                val mResponse =
                    discussRepository.createChat(title, userId)
                createChat.postValue(handleChatCreationResponse(mResponse))
            }
        }

    private fun handleChatCreationResponse(responseChat: Response<ChatCreationResponse>): Resource<ChatCreationResponse> {
        if (responseChat.isSuccessful) {
            // Uses the same success test as the other handlers: an HTTP 2xx status plus a result
            // of at least "1" as a string.
            if (responseChat.body()?.result!! >= "1") return Resource.Success(responseChat.body()!!)
            else {
                return Resource.Error(
                    getMessage(responseChat), errorType = ErrorType.SERVER_ERROR
                )
            }
        }
        return Resource.Error(getMessage(responseChat), errorType = ErrorType.SERVER_ERROR)
    }

    fun upsertChatEntry(chatEntry: ChatEntry) =
        viewModelScope.launch {
            discussRepository.upsertChatEntry(chatEntry)
        }

    fun getChatState(id: String) = viewModelScope.launch {
        chatState.postValue(discussRepository.getChatState(id))
    }

    fun removeUnreadMsg(chatId: String) = viewModelScope.launch {
        discussRepository.removeUnreadMsg(chatId)
    }

    /**
     * This overload takes a message id string, whereas addCommentLocally passes a DiscussComments
     * object to the repository.
     */
    fun updateChatEntryLastMsg(chatMsgId: String, chatId: String) = viewModelScope.launch {
        discussRepository.updateChatEntryLastMsg(chatMsgId, chatId)
    }

    fun loadBarColor() = viewModelScope.launch {
        // The safe call turns a missing setting into a posted null rather than an exception.
        barColor.postValue(discussRepository.getSetting()?.barColor)
    }
}
