/*
 * Keeps a local Room copy of stream chat messages in step with the server. Each send first inserts
 * a placeholder row with a negative id, a local key of chatId_millis and a status. Text and
 * stickers then go straight to SignalRManager. Media first uploads the file over Retrofit,
 * rewrites the row to pending with the server file name, and then sends it. Upload failures set
 * the row to "failed", and retryUploadForMessage starts the matching upload again from the stored
 * local path. Incoming and synced messages are stored under their positive server ids as delivered
 * and acknowledged through SignalRManager, while sent, delivered and read updates are applied by
 * local key or by string ids parsed to ints.
 */
package ir.brabenix.zhivar.mvvm.data.repository.chat

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.LiveData
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.appUtils.getFullUrl
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.dao.StreamChatDao
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage
import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.GetChatMessage
import ir.brabenix.zhivar.mvvm.data.signalr.DeleteMessageRequest
import ir.brabenix.zhivar.mvvm.data.signalr.DeletionScope
import ir.brabenix.zhivar.mvvm.data.signalr.ReactionData
import ir.brabenix.zhivar.mvvm.data.signalr.SignalRManager
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.MessageSendStatus
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.MessageType
import java.io.File
import java.net.URLEncoder
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.joda.time.DateTime

/**
 * Takes the app database by injection. Every message query and write goes through its stream chat
 * DAO, and the profile DAO supplies the sender id for each send.
 */
class StreamChatRepository @Inject constructor(
    private val db: AppDatabase
) {

    /**
     * Obtained once at construction and reused by every method; being internal, other code in the
     * same module can reach the same DAO.
     */
    internal val streamChatDao = db.streamChatDao()


    /**
     * Passes the DAO's LiveData through unchanged; the repository adds no mapping or caching of
     * its own.
     */
    fun getMessagesForChat(chatId: Int): LiveData<List<VChatMessages>> {
        return streamChatDao.getChatMessages(chatId)
    }

    /**
     * Same pass-through for one member's row; the value may be null, as the type allows.
     */
    fun getMemberStatus(memberId: String): LiveData<MChatMember?> {
        return streamChatDao.getMemberStatusAsLiveData(memberId)
    }

    /**
     * Sends a text message in two steps: a pending placeholder row is written first, then the same
     * content goes to SignalRManager keyed by the local key. A missing profile or an appUserId of
     * 0 ends the call with nothing stored or sent.
     */
    suspend fun sendMessage(text: String, chatId: Int, replyInfo: ChatMessageItem?) {
        val profile = db.getProfileDao().getProfile()
        val senderId = profile?.appUserId ?: 0
        if (senderId == 0) return

        // Later confirmations and upload steps find the row by this key, not by its id. Because
        // sendMillis is read again for the id below, key and id come from successive readings,
        // e.g. key "7_5000" and id -5001.
        val messageKey = "${chatId}_${sendMillis()}"
        // A negative id keeps the placeholder row apart from server ids, which the incoming and
        // sync paths only store when positive. The milliseconds are taken modulo Int.MAX_VALUE so
        // the value fits an Int; sendMillis gives two quick sends ids of their own.
        val persistentBackendId = -(sendMillis() % Int.MAX_VALUE).toInt()
        // The date is the device clock in DateTime's string form; updateMessage later overwrites
        // it with the item's time.
        val sendDate = DateTime.now().toString()

        // replyId keeps only a numeric reply id: a local key such as "7_5000" parses to null and
        // is stored as 0, while replayText and replyName still keep the quoted text and sender.
        val mChatMessage = MChatMessage(
            id = persistentBackendId,
            chatId = chatId,
            content = text,
            senderId = senderId,
            sendDate = sendDate,
            messageType = MessageType.TEXT.ordinal,
            localKey = messageKey,
            sendStatus = "pending",
            replayText = replyInfo?.content ?: "",
            replyId = replyInfo?.messageId?.toIntOrNull() ?: 0,
            replyName = replyInfo?.senderName ?: ""
        )
        // The row is inserted before the SignalR call, so it exists even if the send is never
        // confirmed; sendPendingMessages later resends every row still marked pending.
        streamChatDao.insertChatMessage(mChatMessage)

        // The outgoing item carries the local key as its messageId, so a confirmation can be
        // matched to the row by key; localChatMessageId carries the negative placeholder id.
        val messageToSend = ChatMessageItem(
            messageId = messageKey,
            chatId = chatId,
            content = text,
            time = "هم اکنون",
            status = MessageSendStatus.PENDING,
            isFromMe = true,
            senderId = senderId,
            replyToMessageId = replyInfo?.messageId,
            replyToSenderName = replyInfo?.senderName,
            replyToMessageText = replyInfo?.content,
            localChatMessageId = mChatMessage.id
        )

        // No status change is made here; the row stays pending until markMessageAsSent or
        // updateMessage changes it.
        SignalRManager.sendMessage(messageToSend)
    }

    /**
     * Follows the same placeholder pattern as sendMessage. Here the row starts as "uploading",
     * with the URI string in localPath and an in-progress caption as content. The upload then runs
     * inside this call, so it returns only after the upload and send attempt finish or fail.
     */
    suspend fun sendImageMessage(context: Context, imageUri: Uri, chatId: Int, replyInfo: ChatMessageItem?) {
        val profile = db.getProfileDao().getProfile()
        val senderId = profile?.appUserId ?: 0
        if (senderId == 0) return

        val messageKey = "${chatId}_${sendMillis()}"
        val persistentBackendId = -(sendMillis() % Int.MAX_VALUE).toInt()
        val sendDate = DateTime.now().toString()

        val mChatMessage = MChatMessage(
            id = persistentBackendId,
            chatId = chatId,
            content = "درحال ارسال فایل تصویری...",
            senderId = senderId,
            sendDate = sendDate,
            messageType = MessageType.IMAGE.ordinal,
            localPath = imageUri.toString(),
            localKey = messageKey,
            sendStatus = "uploading",
            replayText = replyInfo?.content ?: "",
            replyId = replyInfo?.messageId?.toIntOrNull() ?: 0,
            replyName = replyInfo?.senderName ?: ""
        )
        // The localPath saved here is what retryUploadForMessage parses back into a Uri after a
        // failure.
        streamChatDao.insertChatMessage(mChatMessage)

        performImageUpload(context, messageKey, imageUri, replyInfo)
    }

    /**
     * Reads the display name and size before the row is written, so the placeholder already shows
     * the file's name and readable size. If the provider gives neither, "attached_file" and "0 B"
     * are stored.
     */
    suspend fun sendFileMessage(context: Context, fileUri: Uri, chatId: Int, replyInfo: ChatMessageItem?) {
        val profile = db.getProfileDao().getProfile()
        val senderId = profile?.appUserId ?: 0
        if (senderId == 0) return

        val messageKey = "${chatId}_${sendMillis()}"
        val (fileName, fileSize) = getFileDetails(context, fileUri)
        val fileSizeStr = getReadableFileSize(fileSize)
        val persistentBackendId = -(sendMillis() % Int.MAX_VALUE).toInt()
        val sendDate = DateTime.now().toString()

        val mChatMessage = MChatMessage(
            id = persistentBackendId,
            chatId = chatId,
            content = fileName,
            senderId = senderId,
            sendDate = sendDate,
            messageType = MessageType.FILE.ordinal,
            localPath = fileUri.toString(),
            localKey = messageKey,
            sendStatus = "uploading",
            fileName = fileName,
            fileSize = fileSizeStr,
            replayText = replyInfo?.content ?: "",
            replyId = replyInfo?.messageId?.toIntOrNull() ?: 0,
            replyName = replyInfo?.senderName ?: ""
        )
        streamChatDao.insertChatMessage(mChatMessage)

        performFileUpload(context, messageKey, fileUri, replyInfo)
    }

    /**
     * The duration is read from the URI before the row is written, so the placeholder already
     * shows an "mm:ss" length. Only the display name is kept; the size is dropped.
     */
    suspend fun sendVoiceMessage(context: Context, voiceUri: Uri, chatId: Int, replyInfo: ChatMessageItem?) {
        val profile = db.getProfileDao().getProfile()
        val senderId = profile?.appUserId ?: 0
        if (senderId == 0) return

        val messageKey = "${chatId}_${sendMillis()}"
        val (fileName, _) = getFileDetails(context, voiceUri)
        val persistentBackendId = -(sendMillis() % Int.MAX_VALUE).toInt()
        val sendDate = DateTime.now().toString()
        val duration = getMediaDuration(context, voiceUri)

        val mChatMessage = MChatMessage(
            id = persistentBackendId,
            chatId = chatId,
            content = "درحال ارسال پیام صوتی...",
            senderId = senderId,
            sendDate = sendDate,
            messageType = MessageType.VOICE.ordinal,
            localPath = voiceUri.toString(),
            localKey = messageKey,
            sendStatus = "uploading",
            fileName = fileName,
            mediaDuration = duration,
            replayText = replyInfo?.content ?: "",
            replyId = replyInfo?.messageId?.toIntOrNull() ?: 0,
            replyName = replyInfo?.senderName ?: ""
        )
        streamChatDao.insertChatMessage(mChatMessage)

        performVoiceUpload(context, messageKey, voiceUri, replyInfo)
    }

    /**
     * Finds the row by the local key held in the item's messageId and deletes it under its old id.
     * It then inserts the row again under the server id when one is given, or under the same id
     * when serverId is null. Deleting first matters when the id changes: the insert then writes a
     * new row, and the placeholder is already gone. An item whose key matches no row changes
     * nothing.
     */
    suspend fun updateMessage(updatedMessage: ChatMessageItem) {
        val dbMsg = streamChatDao.getChatMessageByLocalKey(updatedMessage.messageId)
        if (dbMsg != null) {
            val oldId = dbMsg.id
            streamChatDao.deleteChatMessageById(oldId)

            dbMsg.id = updatedMessage.serverId ?: dbMsg.id
            // The status is stored as the enum name in lower case, e.g. PENDING becomes "pending".
            // That is the same form the send methods write by hand and sendPendingMessages
            // queries.
            dbMsg.sendStatus = updatedMessage.status.name.lowercase()
            dbMsg.sendDate = updatedMessage.time
            dbMsg.emojiReaction = updatedMessage.emojiReaction

            streamChatDao.insertChatMessage(dbMsg)
        }
    }

    /**
     * Stores one received message under its server id and acknowledges it. The id comes from
     * serverId, else from messageId when that parses as an int. Anything giving 0 or less, such as
     * a local key like "7_5000", is dropped with no store and no acknowledgement.
     */
    suspend fun saveIncomingMessage(message: ChatMessageItem, chatId: Int) {
        val serverId = message.serverId ?: message.messageId?.toIntOrNull() ?: 0
        if (serverId <= 0) {
            return
        }

        val messageType = MessageType.fromInt(message.messageType)
        val contentForDb: String?
        val captionForDb: String?
        when (messageType) {
            MessageType.IMAGE, MessageType.VIDEO, MessageType.VOICE, MessageType.FILE -> {
                captionForDb = message.content
                contentForDb = when (messageType) {
                    MessageType.IMAGE -> "📷 عکس"
                    MessageType.VIDEO -> "📹 ویدئو"
                    MessageType.VOICE -> "🎵 پیام صوتی"
                    MessageType.FILE -> message.fileName ?: "📄 فایل"
                    else -> ""
                }
            }
            else -> {
                contentForDb = message.content
                captionForDb = null
            }
        }

        // The server's send date is used when present, and an empty one falls back to the display
        // time string. The duration takes the video value first, then the voice value.
        val messageForDb = MChatMessage(
            id = serverId,
            chatId = chatId,
            content = contentForDb,
            senderId = message.senderId,
            sendDate = message.serverSendDate.ifEmpty { message.time },
            messageType = message.messageType,
            emojiReaction = message.emojiReaction,
            replyId = message.replyToMessageId?.toIntOrNull() ?: 0,
            replyName = message.replyToSenderName ?: "",
            replayText = message.replyToMessageText ?: "",
            sendStatus = "delivered",
            fileName = captionForDb,
            fileSize = message.fileSize,
            mediaDuration = message.videoDuration ?: message.voiceDuration
        )

        // The row is stored before delivery is acknowledged, and the acknowledgement carries only
        // this one id.
        streamChatDao.insertChatMessage(messageForDb)
        SignalRManager.acknowledgeDelivery(listOf(serverId.toString()))
    }

    /**
     * Only passes the reaction to SignalRManager. No local row changes here; the stored
     * emojiReaction changes when updateMessage or a received copy of the message writes it.
     */
    fun sendReaction(messageId: String, emoji: String?) {
        SignalRManager.sendReaction(ReactionData(messageId, emoji))
    }

    /**
     * Removes a row only when the id parses as an int; a local key such as "7_5000" matches
     * nothing and is ignored.
     */
    suspend fun deleteMessageFromLocalDb(messageId: String) {
        messageId.toIntOrNull()?.let {
            streamChatDao.deleteChatMessageById(it)
        }
    }

    /**
     * Only asks the server. The local row stays in place; deleteMessageFromLocalDb is the separate
     * step that removes it.
     */
    fun requestDeleteMessage(message: ChatMessageItem, scope: DeletionScope) {
        SignalRManager.requestDeleteMessage(DeleteMessageRequest(message.messageId, scope))
    }

    /**
     * Tells the server first, with the ids as given, then marks rows read locally using only the
     * ids that parse as ints. The chat whose unread counter is reset comes from the first parsed
     * id's row, so the ids are taken as one chat's. If that row is missing, no counter is reset.
     * An empty list returns before any call.
     */
    suspend fun markMessagesAsRead(messageIds: List<String>) {
        if (messageIds.isEmpty()) return
        SignalRManager.markMessagesAsRead(messageIds)
        val intIds = messageIds.mapNotNull { it.toIntOrNull() }
        streamChatDao.markMessagesAsRead(intIds)

        val chatId = intIds.firstOrNull()?.let { firstId ->
            streamChatDao.getMessageById(firstId)?.chatId
        }
        if (chatId != null) {
            streamChatDao.resetUnreadMessageEntity(chatId)
        }
    }

    /**
     * Runs on the IO dispatcher. It copies the image into the cache and posts it as a multipart
     * "file" part with the resolver's MIME type. On a successful response with a body, it rewrites
     * the row to pending with the server file name and then sends the item over SignalR. Any
     * exception, including a non-success response turned into one below, marks the row "failed".
     * If the row is gone by then, both paths just stop.
     */
    private suspend fun performImageUpload(context: Context, messageKey: String, imageUri: Uri, messageItemForReply: ChatMessageItem?) {
        withContext(Dispatchers.IO) {
            try {
                // The content is copied to a cache file of this message's own.
                val imageFile = getFileFromUri(context, imageUri, "send_image_$messageKey.jpg")
                // getType may give null, and then the part is sent with no media type.
                val requestFile = RequestBody.create(context.contentResolver.getType(imageUri)?.let { MediaType.parse(it) }, imageFile)
                // The file name is URL-encoded in the part header, while fileTitle below sends it
                // as it is; prevFileSaveName is an empty text part.
                val body = MultipartBody.Part.createFormData("file", URLEncoder.encode(imageFile.name, "utf-8"), requestFile)

                // استفاده از RetrofitInstance.api
                val fileUploadResponse = RetrofitInstance.api.uploadFormFieldFile(
                    fileTitle = RequestBody.create(MediaType.parse("text/plain"), imageFile.name),
                    prevFileSaveName = RequestBody.create(MediaType.parse("text/plain"), ""),
                    file = body
                )

                if (fileUploadResponse.isSuccessful && fileUploadResponse.body() != null) {
                    val serverFileName = fileUploadResponse.body()!!.file.serverFileName

                    // The row is read again by key after the upload, since it may have changed or
                    // been removed while the request ran; a missing row ends the work without
                    // sending.
                    val messageInDb = streamChatDao.getChatMessageByLocalKey(messageKey) ?: return@withContext

                    messageInDb.content = "📷 عکس"
                    messageInDb.fileName = serverFileName
                    // Moving from uploading to pending puts the row in the set sendPendingMessages
                    // resends, with fileName now holding the server name it sends as content.
                    messageInDb.sendStatus = "pending"
                    streamChatDao.insertChatMessage(messageInDb)

                    // The content is the server file name, and mediaFullUrl is built from it by
                    // getFullUrl. textMessage repeats the server name just stored, so its label
                    // fallback applies only if that is null.
                    val messageToSend = ChatMessageItem(
                        messageId = messageKey,
                        chatId = messageInDb.chatId,
                        messageType = MessageType.IMAGE.ordinal,
                        content = serverFileName,
                        time = "هم اکنون",
                        status = MessageSendStatus.PENDING,
                        isFromMe = true,
                        senderId = messageInDb.senderId,
                        replyToMessageId = messageItemForReply?.messageId,
                        replyToSenderName = messageItemForReply?.senderName,
                        replyToMessageText = messageItemForReply?.content,
                        localChatMessageId = messageInDb.id,
                        textMessage = messageInDb.fileName ?: "📷 عکس",
                        mediaFullUrl = getFullUrl(serverFileName)
                    )
                    SignalRManager.sendMessage(messageToSend)
                } else {
                    // Throwing here routes a failed response into the same catch branch as a copy
                    // or network error.
                    throw Exception("Image upload API failed with code: ${fileUploadResponse.code()}")
                }
            } catch (e: Exception) {
                val dbMsg = streamChatDao.getChatMessageByLocalKey(messageKey) ?: return@withContext
                dbMsg.sendStatus = "failed"
                streamChatDao.insertChatMessage(dbMsg)
            }
        }
    }

    /**
     * Follows the image upload with three differences. A file-scheme URI is read where it is, an
     * empty file fails before any request, and the duration is read again and saved with both the
     * row and the item. The MIME type falls back to "video/mp4" when the resolver gives none.
     */
    private suspend fun performVideoUpload(context: Context, messageKey: String, videoUri: Uri, messageItemForReply: ChatMessageItem?) {
        withContext(Dispatchers.IO) {
            try {
                val (fileName, _) = getFileDetails(context, videoUri)
                // A file URI is read in place; any other scheme is first copied into a cache folder
                // of its own message under its display name.
                val videoFile = if (videoUri.scheme == "file") {
                    File(videoUri.path ?: throw Exception("File URI path is null!"))
                } else {
                    getFileFromUri(context, videoUri, fileName, File(context.cacheDir, messageKey).apply { mkdirs() })
                }
                // A zero-length result is turned into a failure rather than uploaded. This
                // happens, for example, when the provider returns no stream: getFileFromUri then
                // writes nothing, and length() of a missing file is 0.
                if (videoFile.length() == 0L) { throw Exception("Video file is empty (0 bytes).")
                }

                val mediaDuration = getMediaDuration(context, videoUri)

                val contentResolver = context.contentResolver
                val mimeType = contentResolver.getType(videoUri)

                val requestFile = RequestBody.create(MediaType.parse(mimeType ?: "video/mp4"), videoFile)
                val body = MultipartBody.Part.createFormData("file", java.net.URLEncoder.encode(videoFile.name, "utf-8"), requestFile)

                val fileUploadResponse = RetrofitInstance.api.uploadFormFieldFile(
                    fileTitle = RequestBody.create(MediaType.parse("text/plain"), videoFile.name),
                    prevFileSaveName = RequestBody.create(MediaType.parse("text/plain"), ""),
                    file = body
                )

                if (fileUploadResponse.isSuccessful && fileUploadResponse.body() != null) {
                    val serverFileName = fileUploadResponse.body()!!.file.serverFileName
                    val messageInDb = streamChatDao.getChatMessageByLocalKey(messageKey) ?: return@withContext
                    messageInDb.content = "📹 پیام ویدئویی"
                    messageInDb.fileName = serverFileName
                    messageInDb.sendStatus = "pending"
                    messageInDb.mediaDuration = mediaDuration
                    streamChatDao.insertChatMessage(messageInDb)

                    // Video fills videoFullPath and fileName where the image path uses
                    // mediaFullUrl and textMessage; videoDuration carries the "mm:ss" string.
                    val messageToSend = ChatMessageItem(messageId = messageKey, chatId = messageInDb.chatId, messageType = MessageType.VIDEO.ordinal, content = serverFileName, time = "هم اکنون", status = MessageSendStatus.PENDING, isFromMe = true, senderId = messageInDb.senderId, replyToMessageId = messageItemForReply?.messageId, replyToSenderName = messageItemForReply?.senderName, replyToMessageText = messageItemForReply?.content, localChatMessageId = messageInDb.id, videoFullPath = getFullUrl(serverFileName), fileName = messageInDb.fileName ?: "📹 پیام ویدئویی", videoDuration = mediaDuration)
                    SignalRManager.sendMessage(messageToSend)
                } else { throw Exception("Video upload API failed with code: ${fileUploadResponse.code()}") }
            } catch (e: Exception) {
                val dbMsg = streamChatDao.getChatMessageByLocalKey(messageKey) ?: return@withContext; dbMsg.sendStatus = "failed"; streamChatDao.insertChatMessage(dbMsg)
            }
        }
    }

    /**
     * Voice follows the video path, with "audio/3gpp" as the MIME fallback and the duration
     * carried as voiceDuration.
     */
    private suspend fun performVoiceUpload(context: Context, messageKey: String, voiceUri: Uri, messageItemForReply: ChatMessageItem?) {
        withContext(Dispatchers.IO) {
            try {
                val (fileNameOnDevice, _) = getFileDetails(context, voiceUri)

                val voiceFile = if (voiceUri.scheme == "file") {
                    File(voiceUri.path ?: throw Exception("File URI path is null!"))
                } else { getFileFromUri(context, voiceUri, fileNameOnDevice, File(context.cacheDir, messageKey).apply { mkdirs() })
                }
                if (voiceFile.length() == 0L) { throw Exception("Voice file is empty (0 bytes).")
                }

                val mediaDuration = getMediaDuration(context, voiceUri)
                val mimeType = context.contentResolver.getType(voiceUri)

                val requestFile = RequestBody.create(MediaType.parse(mimeType ?: "audio/3gpp"), voiceFile)
                val bodyPart = MultipartBody.Part.createFormData("file", URLEncoder.encode(voiceFile.name, "utf-8"), requestFile)

                val responseBody = RetrofitInstance.api.uploadFormFieldFile(
                    fileTitle = RequestBody.create(MediaType.parse("text/plain"), voiceFile.name),
                    prevFileSaveName = RequestBody.create(MediaType.parse("text/plain"), ""),
                    file = bodyPart
                )

                if (responseBody.isSuccessful && responseBody.body() != null) {
                    val serverFileName = responseBody.body()!!.file.serverFileName
                    val messageInDb = streamChatDao.getChatMessageByLocalKey(messageKey) ?: return@withContext
                    messageInDb.content = "🎵 پیام صوتی"
                    messageInDb.fileName = serverFileName
                    messageInDb.sendStatus = "pending"
                    messageInDb.mediaDuration = mediaDuration
                    streamChatDao.insertChatMessage(messageInDb)

                    val messageToSend = ChatMessageItem(
                        messageId = messageKey, chatId = messageInDb.chatId,
                        messageType = MessageType.VOICE.ordinal,
                        content = serverFileName,
                        time = "هم اکنون",
                        status = MessageSendStatus.PENDING, isFromMe = true, senderId = messageInDb.senderId,
                        replyToMessageId = messageItemForReply?.messageId,
                        replyToSenderName = messageItemForReply?.senderName,
                        replyToMessageText = messageItemForReply?.content,
                        mediaFullUrl = getFullUrl(serverFileName),
                        textMessage = messageInDb.fileName ?: "🎵 پیام صوتی",
                        voiceDuration = mediaDuration
                    )
                    SignalRManager.sendMessage(messageToSend)
                } else {
                    responseBody.errorBody()?.string()
                    throw Exception("Upload failed for voice. Code: ${responseBody.code()}, Message: ${responseBody.message()}")
                }
            } catch (e: Exception) {
                val dbMsg = streamChatDao.getChatMessageByLocalKey(messageKey) ?: return@withContext
                dbMsg.sendStatus = "failed"
                streamChatDao.insertChatMessage(dbMsg)
            }
        }
    }

    private suspend fun performFileUpload(context: Context, messageKey: String, fileUri: Uri, messageItemForReply: ChatMessageItem?) {
        withContext(Dispatchers.IO) {
            try {
                val (fileName, fileSize) = getFileDetails(context, fileUri)
                val fileSizeStr = getReadableFileSize(fileSize)
                val file = getFileFromUri(context, fileUri, fileName, File(context.cacheDir, messageKey).apply { mkdirs() })

                val contentResolver = context.contentResolver
                val mimeType = contentResolver.getType(fileUri)

                val requestFile = RequestBody.create(MediaType.parse(mimeType ?: "*/*"), file)
                val body = MultipartBody.Part.createFormData("file", java.net.URLEncoder.encode(file.name, "utf-8"), requestFile)

                val fileUploadResponse = RetrofitInstance.api.uploadFormFieldFile(
                    fileTitle = RequestBody.create(MediaType.parse("text/plain"), file.name),
                    prevFileSaveName = RequestBody.create(MediaType.parse("text/plain"), ""),
                    file = body
                )

                if (fileUploadResponse.isSuccessful && fileUploadResponse.body() != null) {
                    val serverFileName = fileUploadResponse.body()!!.file.serverFileName
                    val messageInDb = streamChatDao.getChatMessageByLocalKey(messageKey) ?: return@withContext
                    messageInDb.content = "📄 فایل"
                    messageInDb.fileName = serverFileName
                    messageInDb.sendStatus = "pending"
                    streamChatDao.insertChatMessage(messageInDb)

                    val messageToSend = ChatMessageItem(messageId = messageKey, chatId = messageInDb.chatId, messageType = MessageType.FILE.ordinal, content = serverFileName, time = "هم اکنون", status = MessageSendStatus.PENDING, isFromMe = true, senderId = messageInDb.senderId, replyToMessageId = messageItemForReply?.messageId, replyToSenderName = messageItemForReply?.senderName, replyToMessageText = messageItemForReply?.content, fileFullPath = getFullUrl(serverFileName), fileName = messageInDb.fileName ?: "📄 فایل", fileSize = fileSizeStr)
                    SignalRManager.sendMessage(messageToSend)
                } else { throw Exception("Upload failed for file: ${fileUploadResponse.code()}") }
            } catch (e: Exception) {
                streamChatDao.getChatMessageByLocalKey(messageKey)?.let {
                    it.sendStatus = "failed"; streamChatDao.insertChatMessage(it)
                }; e.printStackTrace()
            }
        }
    }

    /**
     * Copies a URI's content into baseDir under the last path segment of fileName, so "a/b.pdf"
     * becomes "b.pdf". The canonical-path check throws for names that still resolve outside
     * baseDir, such as "..", which the name step leaves unchanged. An existing file with that name
     * is overwritten. When the resolver gives no stream, nothing is written and the File is still
     * returned.
     */
    internal fun getFileFromUri(context: Context, uri: Uri, fileName: String, baseDir: File = context.cacheDir): File {
        val file = File(baseDir, File(fileName).name)
        if (!file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
            throw Exception("Invalid file name: $fileName")
        }
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            file.outputStream().use { outputStream -> inputStream.copyTo(outputStream)
            }
        }; return file
    }

    /**
     * Reads the display name and size from the first row of a provider query. Each keeps its
     * default, "attached_file" and 0, when its column is absent, the cursor is null or empty, or
     * the query throws.
     */
    private fun getFileDetails(context: Context, uri: Uri): Pair<String, Long> {
        var name = "attached_file"; var size = 0L
        try {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME); if (nameIndex != -1) name = cursor.getString(nameIndex); val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE); if (sizeIndex != -1) size = cursor.getLong(sizeIndex)
                }
            }
        } catch (e: Exception)

        { e.printStackTrace()

        }
        return Pair(name, size)
    }

    /**
     * Picks the unit from the base-1024 logarithm and prints at most one decimal, with grouping in
     * the default locale's symbols. For 1536 bytes the log ratio is about 1.06, so the unit index
     * is 1 and 1536/1024 gives "1.5 KB". For 1023 bytes the index is 0, giving "1,023 B". A size
     * of zero or less gives "0 B".
     */
    private fun getReadableFileSize(size: Long): String {
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB"); val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    /**
     * Reads the duration in milliseconds and formats it as minutes and remaining seconds. For
     * 125000 ms that is 2 minutes and 125 - 120 = 5 seconds, so "02:05". Minutes are not wrapped
     * into hours, so 3,700,000 ms shows "61:40". A missing or non-numeric value gives "00:00", as
     * does any exception while reading.
     */
    private fun getMediaDuration(context: Context, uri: Uri): String {
        return try {
            val retriever = MediaMetadataRetriever()
            val durationStr = try {
                retriever.setDataSource(context, uri)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            } finally {
                // Release runs in the finally, so the retriever is freed even when setDataSource
                // throws; the exception then reaches the outer catch.
                retriever.release()
            }
            val durationMillis = durationStr?.toLongOrNull() ?: 0L
            String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(durationMillis),
                TimeUnit.MILLISECONDS.toSeconds(durationMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMillis))
            )
        } catch (e: Exception) {
            "00:00"
        }
    }

    /**
     * Follows the same placeholder pattern for video. The name and duration are read from the URI
     * first, the row starts as "uploading", and performVideoUpload then runs within this call.
     */
    suspend fun sendVideoMessage(context: Context, videoUri: Uri, chatId: Int, replyInfo: ChatMessageItem?) {
        val profile = db.getProfileDao().getProfile()
        val senderId = profile?.appUserId ?: 0
        if (senderId == 0) return

        val messageKey = "${chatId}_${sendMillis()}"
        val (fileName, _) = getFileDetails(context, videoUri)
        val duration = getMediaDuration(context, videoUri)
        val persistentBackendId = -(sendMillis() % Int.MAX_VALUE).toInt()
        val sendDate = DateTime.now().toString()

        val mChatMessage = MChatMessage(
            id = persistentBackendId,
            chatId = chatId,
            content = "درحال ارسال ویدیو...",
            senderId = senderId,
            sendDate = sendDate,
            messageType = MessageType.VIDEO.ordinal,
            localPath = videoUri.toString(),
            localKey = messageKey,
            sendStatus = "uploading",
            fileName = fileName,
            mediaDuration = duration,
            replayText = replyInfo?.content ?: "",
            replyId = replyInfo?.messageId?.toIntOrNull() ?: 0,
            replyName = replyInfo?.senderName ?: ""
        )
        streamChatDao.insertChatMessage(mChatMessage)

        performVideoUpload(context, messageKey, videoUri, replyInfo)
    }

    /**
     * A sticker needs no upload. The asset URI built from the file name is stored as content and
     * sent as both content and mediaFullUrl, with the row starting straight at pending.
     */
    suspend fun sendStickerMessage(stickerFileName: String, chatId: Int, replyInfo: ChatMessageItem?) {
        val assetUri = "file:///android_asset/stickers/$stickerFileName"
        val profile = db.getProfileDao().getProfile()
        val senderId = profile?.appUserId ?: 0
        if (senderId == 0) return

        val messageKey = "${chatId}_${sendMillis()}"
        val persistentBackendId = -(sendMillis() % Int.MAX_VALUE).toInt()
        val sendDate = DateTime.now().toString()

        val mChatMessage = MChatMessage(
            id = persistentBackendId,
            chatId = chatId,
            content = assetUri,
            senderId = senderId,
            sendDate = sendDate,
            messageType = MessageType.STICKER.ordinal,
            localKey = messageKey,
            sendStatus = "pending",
            replayText = replyInfo?.content ?: "",
            replyId = replyInfo?.messageId?.toIntOrNull() ?: 0,
            replyName = replyInfo?.senderName ?: ""
        )
        streamChatDao.insertChatMessage(mChatMessage)

        val messageToSend = ChatMessageItem(
            messageId = messageKey,
            chatId = chatId,
            messageType = MessageType.STICKER.ordinal,
            content = assetUri,
            time = "هم اکنون",
            status = MessageSendStatus.PENDING,
            isFromMe = true,
            senderId = senderId,
            replyToMessageId = replyInfo?.messageId,
            replyToSenderName = replyInfo?.senderName,
            replyToMessageText = replyInfo?.content,
            localChatMessageId = mChatMessage.id,
            mediaFullUrl = assetUri
        )

        SignalRManager.sendMessage(messageToSend)
    }

    /**
     * Resends every row still marked "pending", rebuilding the item from stored columns with the
     * local key as messageId, or "" when the key is null. Rows with a localPath and a fileName
     * send the file name as content, which after an upload is the server name; others send their
     * stored content. A stored replyId of 0 becomes no reply id. Rows still uploading or failed
     * are not touched, and no row is written here.
     */
    suspend fun sendPendingMessages() {
        val pendingMessages = streamChatDao.getMessagesByStatus("pending")
        if (pendingMessages.isNotEmpty()) {
            for (msg in pendingMessages) {
                val messageItem = ChatMessageItem(
                    messageId = msg.localKey ?: "",
                    chatId = msg.chatId,
                    messageType = msg.messageType,
                    content = if (msg.localPath.isNotEmpty() && !msg.fileName.isNullOrEmpty()) msg.fileName!! else msg.content,
                    time = msg.sendDate.toString(),
                    status = MessageSendStatus.PENDING,
                    isFromMe = true,
                    senderId = msg.senderId,
                    replyToMessageId = if (msg.replyId > 0) msg.replyId.toString() else null,
                    replyToSenderName = msg.replyName,
                    replyToMessageText = msg.replayText,
                    fileName = msg.fileName,
                    fileSize = msg.fileSize
                )
                SignalRManager.sendMessage(messageItem)
            }
        }
    }

    /**
     * Asks the server for messages after the latest stored server id, or from 0 when none is
     * stored. Each returned message whose id is not yet present is stored as delivered, and those
     * ids are then acknowledged in one call. Rows already present are left as they are and not
     * acknowledged again. A non-success response or any exception ends the sync with nothing
     * reported.
     */
    suspend fun syncMessagesForChat(chatId: Int) {
        try {
            // آخرین ID پیام سرور که در دیتابیس محلی ذخیره شده
            val lastId = streamChatDao.getLatestServerMessageId(chatId) ?: 0

            val requestBody = GetChatMessage(id = chatId, fromMessageId = lastId, direction = 1)

            val response = RetrofitInstance.api.getDiffMessages(requestBody)

            if (response.isSuccessful) {
                val newMessagesFromServer = response.body()?.mChatMessages

                if (!newMessagesFromServer.isNullOrEmpty()) {
                    val confirmedDeliveryIds = mutableListOf<String>()
                    for (message in newMessagesFromServer) {
                        if (streamChatDao.getMessageById(message.id) == null) {
                            message.sendStatus = "delivered"
                            streamChatDao.insertChatMessage(message)
                            confirmedDeliveryIds.add(message.id.toString())
                        }
                    }
                    if (confirmedDeliveryIds.isNotEmpty()) {
                        SignalRManager.acknowledgeDelivery(confirmedDeliveryIds)
                    }
                }
            }
        } catch (e: Exception) {
            // خطای همگام‌سازی نادیده گرفته می‌شود
        }
    }

    /**
     * Pass-through to the DAO, keyed by the integer message id.
     */
    suspend fun setDownloadIdForMessage(messageId: Int, downloadId: Long) {
        streamChatDao.setDownloadIdForMessage(messageId, downloadId)
    }

    /**
     * Delegates to the DAO with the given user id; which rows count as broken is decided by that
     * query.
     */
    suspend fun fixBrokenMessages(myUserId: Int) {
        streamChatDao.fixBrokenMessages(myUserId)
    }

    /**
     * Applies a send confirmation only when it carries both a local key and a positive server id.
     * It then passes the key, the server id and the server send date to the DAO; a confirmation
     * lacking either is ignored.
     */
    suspend fun markMessageAsSent(sentConfirmation: ChatMessageItem) {
        val localKey = sentConfirmation.messageId.orEmpty()
        val serverId = sentConfirmation.serverId ?: 0
        if (localKey.isNotEmpty() && serverId > 0) {
            streamChatDao.markMessageAsSent(localKey, serverId, sentConfirmation.serverSendDate)
        }
    }

    /**
     * Ids that do not parse as ints, such as local keys, are dropped; if none remain, no DAO call
     * is made.
     */
    suspend fun updateMessagesStatusToDelivered(messageIds: List<String>) {
        val intIds = messageIds.mapNotNull { it.toIntOrNull() }
        if (intIds.isNotEmpty()) streamChatDao.markMessagesAsDelivered(intIds)
    }

    /**
     * Same parsing rule as for delivered: unparsable ids are dropped, and an empty result makes no
     * DAO call.
     */
    suspend fun updateMessagesStatusToRead(messageIds: List<String>) {
        val intIds = messageIds.mapNotNull { it.toIntOrNull() }
        if (intIds.isNotEmpty()) streamChatDao.markMessagesAsRead(intIds)
    }

    /**
     * Needs the item's local key and a stored row; if either is missing, the call ends with no
     * change. The row is marked uploading first, then the upload for its stored type runs again
     * from localPath. Types with no upload path, such as text and sticker, are marked failed at
     * once.
     */
    suspend fun retryUploadForMessage(context: Context, messageItem: ChatMessageItem) {
        val messageKey = messageItem.localKey ?: return
        val dbMsg = streamChatDao.getChatMessageByLocalKey(messageKey) ?: return
        dbMsg.sendStatus = "uploading"; streamChatDao.insertChatMessage(dbMsg)

        val uri = Uri.parse(dbMsg.localPath!!)
        // The message goes again with its own reply, if any (the message is not a reply to itself).
        val reply = messageItem.replyToMessageId?.let {
            // The copy puts the quoted message's id, sender and text into the messageId,
            // senderName and content fields the upload methods read for a reply.
            messageItem.copy(messageId = it, senderName = messageItem.replyToSenderName, content = messageItem.replyToMessageText.orEmpty())
        }
        when (MessageType.fromInt(dbMsg.messageType)) {
            MessageType.IMAGE -> performImageUpload(context, messageKey, uri, reply)
            MessageType.VOICE -> performVoiceUpload(context, messageKey, uri, reply)
            MessageType.FILE -> performFileUpload(context, messageKey, uri, reply)
            MessageType.VIDEO -> performVideoUpload(context, messageKey, uri, reply)
            else -> { dbMsg.sendStatus = "failed"; streamChatDao.insertChatMessage(dbMsg) }
        }
    }

    companion object {
        // A send reads the time once it resumes on the main thread after its profile lookup, so
        // two quick sends can read the same millisecond there; each reading is kept past the last
        // one, as a repeated local key or row id would replace the other send's row.
        private var lastSendMillis = 0L

        /**
         * Two reads in the same millisecond 5000 give 5000 and then 5001. A clock that has moved
         * back still yields lastSendMillis + 1.
         */
        private fun sendMillis(): Long =
            maxOf(System.currentTimeMillis(), lastSendMillis + 1).also { lastSendMillis = it }
    }
}
