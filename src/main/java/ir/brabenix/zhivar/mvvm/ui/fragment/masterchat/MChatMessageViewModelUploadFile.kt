/*
 * Sends a media or file message in two stages. First it stores a local message row marked
 * "uploading", so the chat can show it at once. The row's content is JSON extra data picked by
 * message type, or the plain path for other types. After the insert the row is read back to get
 * its localKey, which names both the progress LiveData in fileUploadingProcess and the child job
 * in uploadJob. The file is then uploaded: on failure the row is rewritten as "failed" and nothing
 * is sent, and on success it becomes "pending" with the server file name and is sent as a chat
 * message.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import ir.brabenix.zhivar.controller.myclasses.UploadRequestBody
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage
import ir.brabenix.zhivar.mvvm.data.models.local.masterchat.PhotoExtraData
import ir.brabenix.zhivar.mvvm.data.models.local.masterchat.VideoExtraData
import ir.brabenix.zhivar.mvvm.data.models.local.masterchat.VoiceExtraData
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.Reply
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.SendChatMessage
import ir.brabenix.zhivar.mvvm.other.enums.MessageType
import ir.brabenix.zhivar.mvvm.util.Utils

import java.io.File

import kotlinx.coroutines.launch

import org.joda.time.DateTime

/**
 * Does not suspend: it returns at once and all work runs in a coroutine on viewModelScope, so the
 * work stops if the view model is cleared. voiceSampleRate must be non-null when
 * sendChatMessage.type is AUDIO, because both the pending row and the upload result read it with
 * !!. fileType is copied into contentType of every extra data object built here.
 */
fun MChatMessageViewModel.uploadFile(
    file: File,
    sendChatMessage: SendChatMessage,
    replyInfo: Reply?,
    voiceSampleRate: List<Int>?,
    fileType: Int
) {
    viewModelScope.launch {
        // targetFile is a var because a photo is swapped for its resized copy below. From then on
        // the upload and the sizes written after the upload use the resized file.
        var targetFile = file
        val pendingMessage = MChatMessage().apply {
            chatId = sendChatMessage.chatId
            messageType = sendChatMessage.type
            // localPath is set here, before the photo branch swaps targetFile, so it keeps the
            // path that was passed in.
            localPath = targetFile.path
            // A missing or empty reply gives empty strings and a replyId of 0, so a message with
            // no reply still has non-null reply fields.
            replayText = if (replyInfo?.content.isNullOrEmpty()) "" else {
                replyInfo?.content.toString()
            }
            replyId = replyInfo?.messageId ?: 0
            replyName = if (replyInfo?.name.isNullOrEmpty()) "" else {
                replyInfo?.name.toString()
            }
            // senderId falls back to 0 while baseProfile holds no value yet.
            senderId = baseProfile.value?.appUserId ?: 0
            // Joda's DateTime.toString() gives an ISO 8601 stamp with the local offset.
            sendDate = DateTime.now().toString()
            sendStatus = "uploading"
            if (messageType == MessageType.AUDIO.value) {
                val audioExtraData = VoiceExtraData().apply {
                    // The !! throws if an audio message comes without sample rates. The list is
                    // copied into a mutable list before it is serialised.
                    this.voiceSampleRate = voiceSampleRate!!.toMutableList()
                    this.contentType = fileType
                    this.duration = getMediaDuration(targetFile.path)
                }
                content = Gson().toJson(audioExtraData)
            } else if (messageType == MessageType.VIDEO.value) {
                val videoExtraData = VideoExtraData().apply {
                    // File.length() is a Long, and toInt() passes sizes up to Int.MAX_VALUE bytes
                    // (about 2 GiB) through unchanged.
                    this.size = targetFile.length().toInt()
                    this.contentType = fileType
                }
                content = Gson().toJson(videoExtraData)
            } else if (messageType == MessageType.FILE.value) {
                // A generic file reuses VideoExtraData, so documents and videos serialise to the
                // same JSON shape of size and contentType.
                val docExtraData = VideoExtraData().apply {
                    this.size = targetFile.length().toInt()
                    this.contentType = fileType
                }
                content = Gson().toJson(docExtraData)
            } else if (messageType == MessageType.PHOTO.value) {
                // Only photos are resized, and the file that getResizedBitmap returns is the one
                // uploaded below.
                targetFile = getResizedBitmap(targetFile)
                val imageExtraData = PhotoExtraData().apply {
                    // size of the original file, not the resized one
                    this.size = file.length().toInt()
                    this.contentType = fileType
                }
                content = Gson().toJson(imageExtraData)
            } else {
                // Any other type stores the local path itself as content, with no JSON wrapper.
                content = targetFile.path
            }
        }
        // The row must be stored before the upload starts, because the read-back below and both
        // maps keyed by localKey depend on it.
        repository.insertLocalMessage(pendingMessage, Utils.getInstance().getDeviceID())

        // The row is read back by the id the insert gave it, to get its localKey, which keys both
        // the progress LiveData and the upload job.
        val localMessages = repository.getLocalFileMessage(pendingMessage.id)

        // localKey!! throws if the stored row has no localKey. Each upload puts a fresh
        // MutableLiveData here, replacing any earlier entry under the same key. This map is keyed
        // by the localKey itself, while uploadJob uses its string form.
        fileUploadingProcess[localMessages.localKey!!] = MutableLiveData()
        // The upload runs as a child of the outer coroutine, and its Job is kept per message in
        // uploadJob. uploadInfoList only ever holds one element, which the [0] reads below rely
        // on.
        uploadJob[localMessages.localKey.toString()] = launch {
            val uploadInfoList = mutableListOf<SendChatMessage>()
            // sendFile gets the possibly resized file and a callback built from this view model
            // and the stored row.
            val response = repository.sendFile(
                targetFile,
                UploadFileCallback(this@uploadFile, localMessages)
            )
            // A non-2xx status and an empty body are both treated as failure.
            if (!response.isSuccessful || response.body() == null) {
                uploadInfoList.add(
                    SendChatMessage().apply {
                        localKey = localMessages.localKey!!
                        reply = localMessages.replyId
                        type = localMessages.messageType
                        when (type) {
                            MessageType.AUDIO.value -> {
                                content = VoiceExtraData().apply {
                                    // On failure there is no server name, so fileName takes the
                                    // stored row's content instead.
                                    fileName = localMessages.content
                                    this.voiceSampleRate = voiceSampleRate!!.toMutableList()
                                    duration = getMediaDuration(
                                        targetFile.path
                                    )
                                    this.contentType = fileType
                                }.let { audioExtraData: VoiceExtraData ->

                                    Gson().toJson(audioExtraData)
                                }
                            }

                            MessageType.VIDEO.value -> {
                                content = VideoExtraData().apply {
                                    fileName = localMessages.content
                                    this.contentType = fileType
                                    this.size = targetFile.length().toInt()
                                }.let { videoExtraData: VideoExtraData ->
                                    Gson().toJson(videoExtraData)
                                }
                            }

                            MessageType.FILE.value -> {
                                content = VideoExtraData().apply {
                                    fileName = localMessages.content
                                    size = targetFile.length().toInt()
                                    this.contentType = fileType
                                }.let { docExtraData: VideoExtraData ->
                                    Gson().toJson(docExtraData)
                                }

                            }

                            MessageType.PHOTO.value -> {
                                content = PhotoExtraData().apply {
                                    fileName = localMessages.content
                                    this.contentType = fileType
                                    size = targetFile.length().toInt()
                                }.let { imageExtraData: PhotoExtraData ->
                                    Gson().toJson(imageExtraData)

                                }

                            }

                            else -> {
                                content = localMessages.content
                            }
                        }


                        chatId = localMessages.chatId

                    }
                )
                // The row is rewritten with status "failed" and the message is not passed to
                // sendMessage.
                repository.updateFileMessageContent(
                    uploadInfoList[0].content,
                    "failed",
                    uploadInfoList[0].localKey
                )
            } else {
                uploadInfoList.add(
                    SendChatMessage().apply {
                        localKey = localMessages.localKey!!
                        reply = localMessages.replyId
                        type = localMessages.messageType
                        when (type) {
                            MessageType.AUDIO.value -> {
                                content = VoiceExtraData().apply {
                                    // The else branch is reached only with a non-null body, which
                                    // the repeated body()!! calls rely on. fileName becomes the
                                    // name the server gave the upload.
                                    fileName = response.body()!!.file.serverFileName
                                    this.voiceSampleRate = voiceSampleRate!!.toMutableList()
                                    this.contentType = fileType
                                    duration = getMediaDuration(
                                        targetFile.path
                                    )
                                }.let { audioExtraData: VoiceExtraData ->
                                    Gson().toJson(audioExtraData)
                                }

                            }

                            MessageType.VIDEO.value -> {
                                content = VideoExtraData().apply {
                                    fileName = response.body()!!.file.serverFileName
                                    this.contentType = MessageType.VIDEO.value
                                    size = targetFile.length().toInt()
                                    this.contentType = fileType
                                }.let { videoExtraData: VideoExtraData ->
                                    Gson().toJson(videoExtraData)
                                }

                            }

                            MessageType.FILE.value -> {
                                content = VideoExtraData().apply {
                                    fileName = response.body()!!.file.serverFileName
                                    size = targetFile.length().toInt()
                                    this.contentType = fileType
                                }.let { videoExtraData: VideoExtraData ->
                                    Gson().toJson(videoExtraData)
                                }

                            }

                            MessageType.PHOTO.value -> {
                                content = PhotoExtraData().apply {
                                    fileName = response.body()!!.file.serverFileName
                                    this.contentType = fileType
                                    size = targetFile.length().toInt()
                                }.let { imageExtraData: PhotoExtraData ->
                                    Gson().toJson(imageExtraData)
                                }

                            }

                            else -> {
                                // Types without extra data send just the server file name as
                                // content.
                                content = response.body()!!.file.serverFileName
                            }
                        }
                        chatId = localMessages.chatId

                    }
                )
                // The row moves to "pending" with the server-side content before sendMessage posts
                // it, so the row already holds the server file name while the message is being
                // sent.
                repository.updateFileMessageContent(
                    uploadInfoList[0].content,
                    "pending",
                    uploadInfoList[0].localKey
                )
                repository.sendMessage(uploadInfoList)

            }
        }
    }
}
