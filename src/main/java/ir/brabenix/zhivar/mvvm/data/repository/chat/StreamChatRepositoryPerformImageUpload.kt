/*
 * Uploads an image for a chat message already stored locally under `localKey`, then sends it over
 * SignalR. First the URI is turned into a `File`, and the file is posted as a multipart form with
 * its name and an empty subpath. On success the stored message gets the server file name and
 * `pending` status, and a `ChatMessageItem` carrying any reply fields goes to
 * `SignalRManager.sendMessage`. Any exception, including an empty file or an unsuccessful
 * response, marks the stored message `failed`. If no message exists under `localKey`, the function
 * returns without doing anything.
 */
package ir.brabenix.zhivar.mvvm.data.repository.chat

import android.content.Context
import android.net.Uri
import ir.brabenix.zhivar.mvvm.appUtils.getFullUrl
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.signalr.SignalRManager
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.MessageSendStatus
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.MessageType
import java.io.File
import java.net.URLEncoder
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal suspend fun StreamChatRepository.performImageUploadBody(
    imageUri: Uri,
    context: Context,
    localKey: String,
    messageItemForReply: ChatMessageItem?
) {
    try {
        // This timestamp-based name is used only when a non-file URI has to be copied into a local
        // file.
        val originalFileName = "img_${System.currentTimeMillis()}.jpg"

        // A `file` URI already points at a readable path. Other schemes, such as `content`, are
        // copied out through `getFileFromUri` first.
        val file = if (imageUri.scheme == "file") {
            val path = imageUri.path ?: throw Exception("File URI path is null!")
            File(path)
        } else {
            getFileFromUri(context, imageUri, originalFileName)
        }

        // Throwing here sends control to the catch block, so an empty file marks the message
        // `failed` instead of being uploaded.
        if (file.length() == 0L) {
            throw Exception("File is empty (0 bytes).")
        }
        // The type is looked up on the original URI. If it is null, the request falls back to
        // `image/jpeg`.
        val mimeType = context.contentResolver.getType(imageUri)

        val requestBody = RequestBody.create(
            MediaType.parse(mimeType ?: "image/jpeg"),
            file
        )

        // The part is named `file`, and its filename is URL-encoded in UTF-8, so a space becomes
        // `+`.
        val filePart = MultipartBody.Part.createFormData(
            "file",
            URLEncoder.encode(file.name, "utf-8"),
            requestBody
        )

        val getApi = RetrofitInstance.api
        val fileName = RequestBody.create(MediaType.parse("text/plain"), file.name)
        val subpath = RequestBody.create(MediaType.parse("text/plain"), "")
        val response = getApi.uploadFormFieldFile(fileName, subpath, filePart)

        // Both a success code and a non-null body are required. Anything else throws and marks the
        // message `failed`.
        if (response.isSuccessful && response.body() != null) {
            val remoteResponse = response.body()!!
            val serverFileName = remoteResponse.file.serverFileName

            // If the local message has disappeared, the function returns without sending anything
            // over SignalR.
            val msg = streamChatDao.getChatMessageByLocalKey(localKey) ?: return

            msg.content = "📷 پیام تصویری"
            msg.fileName = serverFileName
            msg.sendStatus = "pending"

            streamChatDao.insertChatMessage(msg)

            // `msg.fileName` was just set to the server name, so the caption shows that name
            // unless it is null. All reply fields are null when there is no reply item.
            val pendingMessage = ChatMessageItem(
                pageMessageKey = localKey,
                chatId = msg.chatId,
                messageType = MessageType.IMAGE.ordinal,
                fileName = serverFileName,
                time = "هم اکنون",
                sendStatus = MessageSendStatus.PENDING,
                isMe = true,
                fullUrl = getFullUrl(serverFileName),
                caption = msg.fileName ?: "📷 پیام تصویری",
                senderId = msg.senderId,
                replyMessageId = messageItemForReply?.messageId,
                replySenderName = messageItemForReply?.senderName,
                replyContent = messageItemForReply?.content,
            )

            SignalRManager.sendMessage(pendingMessage)
        } else {
            throw Exception("Upload API failed with code: ${response.code()}")
        }

    } catch (e: Exception) {
        // The message is looked up again here, because the failure may have happened before or
        // after the first lookup.
        val msg = streamChatDao.getChatMessageByLocalKey(localKey) ?: return
        msg.sendStatus = "failed"
        streamChatDao.insertChatMessage(msg)
    }
}
