/*
 * Backs the chat screen by passing database queries through from the repository and running
 * network and database work as coroutines in viewModelScope. Results reach the UI through
 * MutableLiveData fields, mostly as a Resource that moves from Loading to Success or Error.
 * Sending a file works through local status strings ("uploading", "failed", "pending") on the
 * stored message, keyed by its localKey, before the message itself is sent. Downloads run through
 * PRDownloader and report status strings and percentages into per-message maps, which callers must
 * fill with an entry for a message id before they start its download. Image resizing writes a
 * compressed temp file for upload.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnProgressListener
import com.downloader.OnStartOrResumeListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.appUtils.getFullUrl
import ir.brabenix.zhivar.mvvm.data.models.constants.DOWNLOAD_DOC
import ir.brabenix.zhivar.mvvm.data.models.constants.downloadAudioFolderPath
import ir.brabenix.zhivar.mvvm.data.models.constants.downloadDocFolderPath
import ir.brabenix.zhivar.mvvm.data.models.constants.downloadImageFolderPath
import ir.brabenix.zhivar.mvvm.data.models.constants.downloadTempFolderPath
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage
import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.GroupChatIDs
import ir.brabenix.zhivar.mvvm.data.models.local.masterchat.FileExtraData
import ir.brabenix.zhivar.mvvm.data.models.local.masterchat.PhotoExtraData
import ir.brabenix.zhivar.mvvm.data.models.local.masterchat.VideoExtraData
import ir.brabenix.zhivar.mvvm.data.models.local.masterchat.VoiceExtraData
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.ChatMembersResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.ChatMessagesResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.DeliveryChatMessageResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.GroupChatCreationResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.PrivateChatCreationData
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.PrivateChatCreationResponse
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.GetChatMessage
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.Reply
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.SendChatMessage
import ir.brabenix.zhivar.mvvm.data.repository.discuss.ChatCreationResponse
import ir.brabenix.zhivar.mvvm.other.enums.MessageType
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.GroupChatEventData
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import ir.brabenix.zhivar.mvvm.data.models.db.settings.SettingsExtraData

/**
 * The same repository goes to BaseViewModel, which provides hasInternetConnection, app,
 * baseSettings, validateJson and the send, delete and upload blocks called here.
 */
class MChatMessageViewModel(
    app: Application,
    var repository: MChatMessageRepository
) : BaseViewModel(app,repository) {

    /**
     * Set by getLastMessageByChatId; it holds null when the repository finds no message.
     */
    var lastChatMessage: MutableLiveData<MChatMessage> = MutableLiveData()
    /**
     * getDiffChatMessages sets this to Loading and then to Success or Error. When there is no
     * connection it goes straight to Error.
     */
    var chatMessagesResponse: MutableLiveData<Resource<ChatMessagesResponse>> = MutableLiveData()
    /**
     * getChatMembers sets this to Loading and then to Success with the body, or to Error with the
     * response message.
     */
    var chatMembersResponse: MutableLiveData<Resource<ChatMembersResponse>> = MutableLiveData()

    /** The extraData of the loaded settings (call icons, options); null before they load or when it does not parse. */
    val settingsExtraData: SettingsExtraData?
        get() = validateJson(baseSettings.value?.extraData, SettingsExtraData::class.java)
    val createChat: MutableLiveData<Resource<ChatCreationResponse>> = MutableLiveData()
    /**
     * createPrivateChat sets this. An error posted inside the "ref_" check is not followed by
     * Success, because the coroutine returns.
     */
    val createPrivateChat: MutableLiveData<Resource<PrivateChatCreationData>> = MutableLiveData()
    /**
     * createMGroupChat sets this. A group chat id found locally posts Success without any Loading
     * state first.
     */
    val createGroupChat: MutableLiveData<Resource<GroupChatCreationResponse>> = MutableLiveData()
    var playingVoiceMessageId:MutableLiveData<VChatMessages> = MutableLiveData()
    /**
     * Keyed by the message localKey. resendUploadFile puts a new LiveData here before each upload,
     * which replaces any earlier entry for the same key.
     */
    var fileUploadingProcess:MutableMap<String,MutableLiveData<Int>> = hashMapOf()
    var messageType = 0
    var replyId = 0
    /**
     * Keyed by message id and filled by the caller. Downloads post "onStartOrResume",
     * "onProgress", "onCancel", "onDownloadComplete" or "onError" only when the id already has an
     * entry, so without one they report nothing.
     */
    var downloadState: MutableMap<Int,MutableLiveData<String>> = hashMapOf()
    /**
     * Also keyed by message id. Downloads post a whole percentage from 0 to 100 here, and only for
     * ids that the caller has already added.
     */
    var downloadProgress:MutableMap<Int,MutableLiveData<Int>> = hashMapOf()
    var uploadJob:MutableMap<String,Job> = hashMapOf()
    /**
     * Both getChatId and getExistenceMemberByMobile post here, so an observer sees whichever
     * lookup finished last.
     */
    val chatId: MutableLiveData<MChatMember> = MutableLiveData()
    val minChatId: MutableLiveData<Int> = MutableLiveData()
    var userChatId: MutableLiveData<MChatMember> = MutableLiveData()
    var groupChatId: MutableLiveData<MChatEntry> = MutableLiveData()
    var privateChatMemberStatus: MutableLiveData<MChatMember> = MutableLiveData()

    // get last message of the chat
    fun getLastMessageByChatId(chatId: Int) = viewModelScope.launch {
        // postValue lets the coroutine set the value off the main thread. If several values are
        // posted before the main thread runs, observers receive only the last one.
        lastChatMessage.postValue(repository.getLastMessageByChatId(chatId))
    }

    // get chat messages of the chat
    fun getChatMessages(chatId: Int) : LiveData<List<VChatMessages>>{
        // This returns the repository LiveData directly, so no coroutine is needed and the
        // observer gets updates as the data changes.
        return repository.getChatMessages(chatId)
    }

    // get all new messages from api
    fun getDiffChatMessages(getChatMessage: GetChatMessage) = viewModelScope.launch {
        // The connection is checked first. When offline, only an Error with an empty message and
        // NETWORK_ERROR is posted, with no Loading before it.
        if (hasInternetConnection()) {
            chatMessagesResponse.postValue(Resource.Loading())
            val response = repository.getDiffChatMessages(getChatMessage)
            chatMessagesResponse.postValue(handleChatMessagesResponse(response))
        } else {
            chatMessagesResponse.postValue(Resource.Error("", null, ErrorType.NETWORK_ERROR))
        }
    }

    // get all members of chat from api
    fun getChatMembers(chatId: Int) = viewModelScope.launch {
        if (hasInternetConnection()) {
            chatMembersResponse.postValue(Resource.Loading())
            val response = repository.getChatMembers(chatId)
            // A successful response posts its body unchanged. Any other HTTP status posts the
            // response message as a SERVER_ERROR.
            if (response.isSuccessful) {
                response.body()!!.let {
                    chatMembersResponse.postValue(Resource.Success(it))
                }
            } else
                chatMembersResponse.postValue(
                    Resource.Error(
                        response.getMessage(),
                        null,
                        ErrorType.SERVER_ERROR
                    )
                )
        } else {
            chatMembersResponse.postValue(Resource.Error("", null, ErrorType.SERVER_ERROR))
        }
    }

    // get chat members count related to chat id
    fun getChatMembersCount(chatId: Int) : LiveData<Int>{
        return repository.getChatMembersCount(chatId)
    }

    // get members in chat related to chat id
    fun getMembersInChat(chatId: Int):LiveData<List<MChatMember>>{
        return repository.getMembersInChat(chatId)
    }

    // insert all chat messages to database
    fun insertDiffChatMessages(chatMessages: List<MChatMessage>,appUserId:Int)= viewModelScope.launch {
        repository.insertChatMessages(chatMessages,appUserId)
    }

    // store chat members of the chat
    fun insertChatMembers(chatMembers: List<MChatMember>,chatId:Int,chatType:Int,mobile:String="") = viewModelScope.launch {
        // The mobile parameter defaults to an empty string, so callers that have no number can
        // leave it out.
        repository.insertChatMembers(chatMembers,chatId,chatType,mobile)
    }

    // add the members to the chat
    fun addToMembers(chatMembers: List<MChatMember>,chatId:Int) = viewModelScope.launch {
        repository.addToMembers(chatMembers,chatId)
    }

    fun updateMChatMember(id:Int) = viewModelScope.launch {
        repository.updateMChatMember(id)
    }

    // update status of chatMessages to seen
    fun updateToSeenChatMessageStatus(id:Int,status:String) = viewModelScope.launch {
        repository.updateToSeenChatMessageStatus(id,status)
    }

    // send a text message
    fun sendTextMessage(sendChatMessage: SendChatMessage, replyInfo: Reply?) = viewModelScope.launch {
        // sendTextMessageBlock runs inside viewModelScope, so the work is cancelled when the
        // ViewModel is cleared.
        sendTextMessageBlock(sendChatMessage, replyInfo)
    }

    // delete a message
    fun deleteMessage(sendChatMessage: SendChatMessage) = viewModelScope.launch {
        deleteMessageBlock(sendChatMessage)
    }

    // upload a file message =>photo,audio,video,document
    fun uploadFile(sendChatMessage: SendChatMessage, file: File, replyInfo: Reply?,voiceSampleRate: List<Int>? = null,fileType:Int) = viewModelScope.launch {
        // The first argument here is the File, so this call goes to a different uploadFile
        // overload that takes the file first; it is not a recursive call.
        uploadFile(file,sendChatMessage, replyInfo, voiceSampleRate,fileType)
    }

    // duration of a media file, 0 when unknown
    fun getMediaDuration(path:String):Long {
        // A new retriever is made for each call and released in the finally block. That release
        // runs even when the try block returns.
        val mp = MediaMetadataRetriever()
        try {
            mp.setDataSource(path)
            // Metadata gives the duration as a string of milliseconds, for example "12345" becomes
            // 12345L. A missing or empty value returns 0, and a value that does not parse lands in
            // the catch block, which also ends in 0.
            return if (!mp.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).isNullOrEmpty())
                 mp.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong() else 0 /*in millisecond*/
        }catch (e:Exception){}
        finally { mp.release() }
        return 0
    }

    // upload the file again and send the message with the server file name
    fun resendUploadFile(sendChatMessage: SendChatMessage, file: File, extraData: Any? = null) = viewModelScope.launch {
        // The stored message is marked "uploading" before the network call, so the UI shows the
        // state while the upload suspends.
        repository.updateFileMessageContent(sendChatMessage.content, "uploading",sendChatMessage.localKey)
        // localKey must not be null here. The `!!` would throw after the row has already been
        // marked "uploading".
        fileUploadingProcess[sendChatMessage.localKey!!] = MutableLiveData()
        val callback = ResendUploadCallback(this@MChatMessageViewModel, sendChatMessage)
        // This suspends until the upload returns; the callback receives this view model and the
        // message being resent.
        val response = repository.sendFile(file,callback)
        val messageList= mutableListOf<SendChatMessage>()
        // An HTTP failure and an empty body are handled the same way: the row is marked "failed"
        // and no message is sent.
        if(!response.isSuccessful || response.body() == null){ // upload file response got null or failed by response.isSuccessful == false
            repository.updateFileMessageContent(sendChatMessage.content, "failed",sendChatMessage.localKey)
        }
        else{ // if upload file succeed
            // extraData must be the class that matches sendChatMessage.type, for example
            // VoiceExtraData for AUDIO; a mismatch throws ClassCastException. For each matching
            // type, the server file name is put into the object, and content becomes the JSON of
            // the whole object.
            if(extraData != null){ // extraData != null like voice , video , photo , file.... preparing to update content
                when (sendChatMessage.type) {
                    MessageType.AUDIO.value -> { // extra data insert to voice
                        (extraData as VoiceExtraData).fileName = response.body()!!.file.serverFileName
                        sendChatMessage.content = Gson().toJson(extraData)
                    }
                    MessageType.VIDEO.value -> { // extra data insert to video
                        (extraData as VideoExtraData).fileName = response.body()!!.file.serverFileName
                        sendChatMessage.content = Gson().toJson(extraData)
                    }
                    MessageType.PHOTO.value -> { // extra data insert to photo
                        (extraData as PhotoExtraData).fileName = response.body()!!.file.serverFileName
                        sendChatMessage.content = Gson().toJson(extraData)
                    }
                    MessageType.FILE.value -> { // extra data insert to file
                        (extraData as FileExtraData).fileName = response.body()!!.file.serverFileName
                        sendChatMessage.content = Gson().toJson(extraData)
                    }
                    else -> sendChatMessage.content = response.body()!!.file.serverFileName
                }
            }else{ // without extraData (we just update content to serverFileName)
                sendChatMessage.content = response.body()!!.file.serverFileName
            }
            // The row is updated to the server-side content with status "pending" before the send,
            // so the stored copy matches what is sent.
            messageList.add(sendChatMessage)
            repository.updateFileMessageContent(sendChatMessage.content, "pending",sendChatMessage.localKey)
            repository.sendMessage(messageList)
        }
    }

    // update delivery state of messages
    fun updateDeliveryMessages(deliveryChatMessageResponseList:List<DeliveryChatMessageResponse>) = viewModelScope.launch {
        repository.updateDeliveryMessages(deliveryChatMessageResponseList)
    }

    // create a private chat by the mobile in the data or by the app user id
    fun createPrivateChat(createPrivateData: String,tile: TileAdapterModel, appUserId:String?) = viewModelScope.launch {
        // Loading is posted before the connection check here, so the offline Error always replaces
        // a Loading state.
        createPrivateChat.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            createPrivateChat.postValue(Resource.Error(app.getString(R.string.network_error),null,ErrorType.NETWORK_ERROR))
            return@launch
        }
        try {
            // Malformed JSON, or a "mobile" value that is not a string, throws; the catch at the
            // end posts the exception message.
            val obj = Gson().fromJson(createPrivateData, JsonObject::class.java)
             if (obj != null && obj.has("mobile")) {
                if (obj.has("mobile") ){
                    var jsonValue = obj["mobile"].asString
                    var refFlag = true
                    // A value holding "ref_" is resolved through replaceJsonValuesInString. If the
                    // result still holds "ref_" or is empty, refFlag becomes false, an Error is
                    // posted and no request is made.
                    if (jsonValue.contains("ref_")) {
                        jsonValue = MApp.appUtils().replaceJsonValuesInString(jsonValue,null,false)
                        refFlag =!jsonValue.contains("ref_") && !jsonValue.isNullOrEmpty()
                            if(!refFlag)
                            // This error is posted to createPrivateChat, so its observers leave
                            // the Loading state.
                            createPrivateChat.postValue(Resource.Error(app.getString(R.string.loading_data),null,ErrorType.NETWORK_ERROR))
                            else Unit
                        }

                    // With a "mobile" key present the appUserId argument is never used; an object
                    // without that key goes to the appUserId path below.
                    if(refFlag){
                        // jsonValue is the resolved mobile value at this point, or the original
                        // value when it held no "ref_".
                        val response = repository.createPrivateChat(jsonValue)
                        createPrivateChat.postValue(handlePrivateChatCreationResponse(response,tile))
                        } else return@launch
                    } else return@launch
                    } // references in the mobile value are resolved before creating the chat
            else if(appUserId == null || appUserId.isEmpty()) {
                createPrivateChat.postValue(Resource.Error(app.getString(R.string.loading_data),null,ErrorType.NETWORK_ERROR))
                return@launch
            }else{
                // or call createPrivateChat(appUserId) => normal state
                val response = repository.createPrivateChat(appUserId)
                createPrivateChat.postValue(handlePrivateChatCreationResponse(response,tile))
            }
        }catch (e: Exception){
            // e.message can be null, and toString() then gives the text "null" as the error
            // message.
            createPrivateChat.postValue(Resource.Error(e.message.toString(),null,ErrorType.NETWORK_ERROR))
        }
    }

    // create or join the group chat, reusing a locally stored chat id
    fun createMGroupChat(eventData: String,groupChatId:String, tile: TileAdapterModel) = viewModelScope.launch {
        // The local table is checked first. A stored non-empty group chat id is answered from
        // local data, using its forumId, with no network call.
        val groupChatIDsLocal = repository.getChatId(groupChatId)
        if(groupChatIDsLocal != null && groupChatIDsLocal.groupChatId != ""){ // group chat id already stored locally
            val data =  GroupChatCreationResponse(groupChatIDsLocal.forumId,tile)
            createGroupChat.postValue(Resource.Success(data))
            return@launch
        }else {
            if (!hasInternetConnection()) {
                createGroupChat.postValue(
                    Resource.Error(
                        app.getString(R.string.network_error),
                        null,
                        ErrorType.NETWORK_ERROR
                    )
                )
                return@launch
            }
            // Loading is posted only after the local lookup and the connection check, so the
            // earlier exits never show Loading.
            createGroupChat.postValue(Resource.Loading())
            // eventData must parse as GroupChatEventData, because the parsed object is sent
            // directly as the request.
            val data = Gson().fromJson(eventData, GroupChatEventData::class.java)
            val response = repository.createMGroupChat(data)
            if (response.isSuccessful) {
                // A result of "-1" means the server refused entry. A fixed user-facing message is
                // posted and nothing is stored.
                if (response.body()!!.result == "-1"){
                    createGroupChat.postValue(Resource.Error("متاسفانه ورود به این گروه امکان پذیر نمی باشد.",null,ErrorType.SERVER_ERROR))
                    return@launch
                }else{
                    // Storing the group id together with the returned chatId lets the next call
                    // take the local path at the top of this method.
                    repository.insertGroupChatId(GroupChatIDs(groupChatId,response.body()!!.chatId))
                }
            // The tile is attached to the response body so observers get both together in a single
            // Success.
            response.body()!!.tileData = tile
            createGroupChat.postValue(Resource.Success(response.body()!!))
                return@launch
            } else {
                createGroupChat.postValue(
                    Resource.Error(
                        response.getMessage(),null,ErrorType.SERVER_ERROR
                    )
                )
            }
        }
    }


    // map the private chat creation response to a resource
    private fun handlePrivateChatCreationResponse(response: Response<PrivateChatCreationResponse>,tile: TileAdapterModel? = null): Resource<PrivateChatCreationData> {
        if (response.isSuccessful) {
            when {
                // The result is compared as a string, not as a number. For example "1", "2" and
                // "10" all pass because each sorts at or after "1", while "0" and "-1" sort before
                // it and fail.
                response.body()?.result!!.compareTo("1") >= 0 -> {
                        val responseData = response.body()!!
                        if(tile != null)
                        // This changes the caller's tile object in place, and the same object is
                        // then returned inside the Success.
                        tile.title = responseData.keyValue.value // use the returned name as tile title
                    return Resource.Success(PrivateChatCreationData(responseData.keyValue,tile))
                }
                else -> {
                    return Resource.Error(response.getMessage(),null, ErrorType.SERVER_ERROR)
                }
            }
        }
        // A non-successful HTTP status gives the same error shape as a successful response with a
        // failing result.
        return Resource.Error(response.getMessage(),null, ErrorType.SERVER_ERROR)
    }

    /**
     * A successful response is passed on with its body; any other status becomes a SERVER_ERROR
     * carrying the response message.
     */
    private fun handleChatMessagesResponse(response: Response<ChatMessagesResponse>): Resource<ChatMessagesResponse> {
        if (response.isSuccessful) {
            return Resource.Success(response.body()!!)
        }
        return Resource.Error(response.getMessage(),null, ErrorType.SERVER_ERROR)
    }

    // send again all locally stored messages that were not sent yet
    fun sendPendingMessages() = viewModelScope.launch {
        // Each local message is rebuilt as a SendChatMessage, and all of them go in one
        // sendMessage call. That call is still made when the list is empty.
        val localMessages = repository.getLocalMessages()
        val messageList= mutableListOf<SendChatMessage>()
        // Each stored message must have a localKey, because `!!` throws on the first one without
        // it and nothing is sent.
        localMessages.forEach{
            messageList.add(
                SendChatMessage(
                    type =it.messageType,
                    localKey = it.localKey!!,
                    chatId = it.chatId,
                    reply = it.replyId,
                    content = it.content,
                )
            )

        }
        repository.sendMessage(messageList)
    }

    // download a document into the public documents folder
    fun downloadFile(id:Int,content:String) {
        // DOWNLOAD_DOC selects the public directory, and content serves both as the file name
        // there and as the path in the download URL.
        val dirPath = Environment.getExternalStoragePublicDirectory(
            DOWNLOAD_DOC).path
        // A name such as "a/../../b.pdf" resolves outside the folder. It is rejected with
        // "onError" and no download starts.
        if (!isInsideFolder(dirPath, content)) {
            downloadState[id]?.postValue("onError")
            return
        }
        PRDownloader.download(getFullUrl(content),
        dirPath ,content).build()
        .setOnStartOrResumeListener(object : OnStartOrResumeListener{
            override fun onStartOrResume() {
                downloadState[id]?.postValue("onStartOrResume")
            }
        })
        .setOnPauseListener(DownloadFilePauseListener())
        .setOnCancelListener(object :OnCancelListener{
            override fun onCancel() {
                downloadState[id]?.postValue("onCancel")
            }

        })
        .setOnProgressListener(object : OnProgressListener{
            override fun onProgress(progress: Progress?) {
                try {
                    downloadState[id]?.postValue("onProgress")
                    // The percentage is computed with Long values, for example 512 of 2048 bytes
                    // gives 25. A null progress or a totalBytes of 0 throws, and the empty catch
                    // then skips that update.
                    val progressValue = progress!!.currentBytes * 100 / progress.totalBytes
                    downloadProgress[id]?.postValue(progressValue.toInt())
                } catch (ignored: Exception) { }
            }
        })
        .start(object : OnDownloadListener{
            override fun onDownloadComplete() {
                downloadState[id]?.postValue("onDownloadComplete")
            }

            override fun onError(error: com.downloader.Error?) {
                downloadState[id]?.postValue("onError")
            }
        })
    }

    // download a media file into the folder for its message type
    fun downlaodMedia(id:Int,content:String,type:Int) {
        // The folder depends on the message type, and any unknown type falls back to the document
        // folder.
        val dirPath = when(type){
        MessageType.PHOTO.value -> downloadImageFolderPath.path
        MessageType.AUDIO.value -> downloadAudioFolderPath.path
        MessageType.VIDEO.value -> downloadImageFolderPath.path
        MessageType.FILE.value -> downloadDocFolderPath.path
        else -> downloadDocFolderPath.path
    }
        // The same folder check as in downloadFile is applied, so a name that escapes the chosen
        // folder only posts "onError".
        if (!isInsideFolder(dirPath, content)) {
            downloadState[id]?.postValue("onError")
            return
        }
        // The listeners match downloadFile apart from the pause listener, so observers see the
        // same status strings from both methods.
        PRDownloader.download(getFullUrl(content),dirPath ,content).build()  .setOnStartOrResumeListener(object : OnStartOrResumeListener{
        override fun onStartOrResume() {
            downloadState[id]?.postValue("onStartOrResume")
        }
    })
        .setOnPauseListener(DownloadMediaPauseListener())
        .setOnCancelListener(object :OnCancelListener{
            override fun onCancel() {
                downloadState[id]?.postValue("onCancel")
            }

        })
        .setOnProgressListener(object : OnProgressListener {
            override fun onProgress(progress: Progress?) {
                try {
                    downloadState[id]?.postValue("onProgress")
                    val progressValue = progress!!.currentBytes * 100 / progress.totalBytes
                    downloadProgress[id]?.postValue(progressValue.toInt())
                } catch (ignored: Exception) { }
            }
        })
        .start(object : OnDownloadListener{
            override fun onDownloadComplete() {
                downloadState[id]?.postValue("onDownloadComplete")
            }
            override fun onError(error: com.downloader.Error?) {
                downloadState[id]?.postValue("onError")
            }
        })
    }

    // whether the file name resolves to a location inside the folder
    private fun isInsideFolder(dirPath: String, fileName: String): Boolean {
        return try {
            // canonicalFile resolves "." and ".." segments, and symbolic links where the
            // filesystem has them, before the paths are compared.
            val base = File(dirPath).canonicalFile
            val target = File(base, fileName).canonicalFile
            // The separator is added to the prefix so that a sibling such as "/x/docs2" does not
            // pass for base "/x/docs". A name that resolves to the folder itself, such as ".",
            // also fails.
            target.path.startsWith(base.path + File.separator)
        } catch (e: IOException) {
            // A path that cannot be resolved counts as outside the folder.
            false
        }
    }

    // replace the chat entry id of a private chat
    fun updateChatEntryRow(userId:Int,newId:Int) = viewModelScope.launch {
        repository.updateChatEntryRow(userId,newId)
    }

    // replace the chat entry id of a group chat
    fun updateGroupChatEntryRow(groupChatId:String,newId:Int) = viewModelScope.launch {
        repository.updateGroupChatEntryRow(groupChatId,newId)
    }

    // move pending chat messages to the new chatId
    fun updatePendingChatMessages(userId:Int,newId:Int) = viewModelScope.launch {
        repository.updatePendingChatMessages(userId,newId)
    }

    fun updatePendingChatMessagesGroupChat(ugroupChatId:String,newId:Int)= viewModelScope.launch {
        repository.updatePendingChatMessagesGroupChat(ugroupChatId,newId)
    }

    // mobile value of the event data with references resolved, or null
    fun getTileEventData(eventData:String):String? {
        // Null JSON, no "mobile" key and parse errors all return null. If the reference
        // replacement throws, the raw mobile value already stored in data is returned.
        var data:String? = null
        try {
            val obj = Gson().fromJson(eventData, JsonObject::class.java)
            if (obj != null) {
                if (obj.has("mobile")) {
                    data = obj["mobile"].asString
                    // Unlike createPrivateChat, this does not check whether "ref_" remains after
                    // replacement, so an unresolved value is returned as it is.
                    if(data!!.contains("ref_")){
                        data = MApp.appUtils().replaceJsonValuesInString(data,null,false)
                    }
                } else return null
            }

        }catch (e: Exception){
        }
        return data
    }

    // delete pending chatMembers of the chat
    fun deletePendingChatMembers(chatId:Int) = viewModelScope.launch {
        repository.deletePendingChatMembers(chatId)
    }

    // for checking existence of chatId for that specific id
    fun getChatId(id:String) = viewModelScope.launch {
        // The result is posted to the same chatId LiveData that getExistenceMemberByMobile uses.
        chatId.postValue(repository.getExistChatId(id))
    }

    fun getExistenceMemberByMobile(mobile:String) = viewModelScope.launch {
        chatId.postValue(repository.getExistenceMemberByMobile(mobile))
    }

     // smallest chat entry id
    fun getMinChatEntryId() = viewModelScope.launch {
        // The repository result is posted to minChatId for observers.
        minChatId.postValue(repository.getSmallestChatEntry())
    }

    // inserting new chatEntry to db
    fun insertChatEntry(mChatEntry: MChatEntry) = viewModelScope.launch {
        repository.insertChatEntry(mChatEntry)
    }

    // look for a chat user with this userId
    fun getChatUserId(id:Int) = viewModelScope.launch {
        // The result is posted to userChatId, with null when no member has this user id.
        userChatId.postValue(repository.getChatUserId(id))
    }

    // look for exist chat for that groupChat Id
    fun getGroupChatIdChatEntry(cId:String) = viewModelScope.launch {
        // The result is posted to groupChatId, the LiveData, not to the String parameter.
        groupChatId.postValue(repository.getGroupChatIdChatEntry(cId))
    }

    // insert a chat member
    fun insertMChatMember(mChatMember: MChatMember) = viewModelScope.launch {
        repository.insertMChatMember(mChatMember)
    }

    // online status of the private chat member
    fun getMemberOnlineStatus(cId:Int) = viewModelScope.launch {
        // The member found is posted to privateChatMemberStatus, and observers read its online
        // status from it.
        privateChatMemberStatus.postValue(repository.getMemberOnlineStatus(cId))
    }

    // store a call history entry
    fun insertCallHistory(callHistory: CallHistory) = viewModelScope.launch {
        repository.insertToCallHistory(callHistory)
    }

    // update content of a message
    fun updateMessage(mId:Int,mContent:String) = viewModelScope.launch {
        repository.updateMessage(mId,mContent)
    }

    // deleted messages of the chat
    fun getAllDeletedMessages(cId:Int): LiveData<List<MChatMessage>> {
        // This is returned as LiveData, so observers get new deletions for the chat as the
        // repository reports them.
        return repository.getAllDeletedMessages(cId)
    }

    // for deleting messages
    fun deleteMessages(list:List<MChatMessage>) = viewModelScope.launch {
        repository.deleteMessages(list)
    }

    fun dismissMessage(id:Int) = viewModelScope.launch {
        repository.dismissMessage(id)
    }

    // scale the image to at most 800px wide and save it as a compressed JPEG temp file
    fun getResizedBitmap(file: File): File {
        // Use the path to decode the bitmap
        val image = BitmapFactory.decodeFile(file.absolutePath)

        val oldWidth = image.width.toFloat()
        val oldHeight = image.height.toFloat()
        var newWidth = image.width.toFloat()
        var newHeight = image.height.toFloat()

        // Scale image and keep aspect ratio
        val aspectRatio = oldWidth / oldHeight
        // Only images wider than 800 are scaled, keeping the aspect ratio. For example, 1600x1200
        // has ratio 1.333 and becomes 800x600, a scale of 0.5. Narrower images keep a scale of 1.
        if (oldWidth > 800){
            newHeight = 800f / aspectRatio
            newWidth = 800f
        }

        val widthScale = newWidth / oldWidth
        val heightScale = newHeight / oldHeight

        val matrix = Matrix()
        matrix.postScale(widthScale, heightScale)
        // With a scale of 1 the matrix is the identity, and createBitmap may return the same
        // instance. The check below compares instances before recycling for this reason.
        val scaleBitmap = Bitmap.createBitmap(image, 0, 0, oldWidth.toInt(), oldHeight.toInt(), matrix, false)

        // The source bitmap is recycled once a separate scaled copy exists and must not be used
        // afterwards.
        if (scaleBitmap != image) image.recycle()

        val date = Date()
        // The "hh" pattern gives 12-hour time, so timestamps can repeat. createTempFile still adds
        // its own unique part to the name.
        val resizedFile = File.createTempFile(SimpleDateFormat("yyyyMMddhhmmssSSS").format(date) + "_", ".jpeg", downloadTempFolderPath)

        try {
            FileOutputStream(resizedFile).use { out ->
                // choose JPEG format
                scaleBitmap.compress(Bitmap.CompressFormat.JPEG, 60, out)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return resizedFile
    }
}
