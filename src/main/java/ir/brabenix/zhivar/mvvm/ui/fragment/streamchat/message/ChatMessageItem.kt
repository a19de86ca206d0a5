package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "type" and "reply" map to messageType and replyToMessageId. messageType holds a
 * MessageType ordinal, so reordering that enum changes stored meanings. Equality compares
 * voiceWaveform by array identity, not content. Only voiceIsPlaying and voiceCurrentProgress are
 * mutable, so playback state can change without copying.
 */
data class ChatMessageItem(
    val messageId: String,
    val localKey: String? = null,
    val chatId: Int,

    @SerializedName("type")
    val messageType: Int = MessageType.TEXT.ordinal,
    val content: String,
    val time: String,
    val status: MessageSendStatus,
    val isSentByUser: Boolean,
    val serverId: Int? = null,
    val emojiReaction: String? = null,
    val senderName: String? = null,
    val senderAvatarResource: String? = null,
    val isGroupChat: Boolean = false,
    val serverSendDate: String = "",
    val imageUrl: String? = null,
    val imageThumbnailUrl: String? = null,
    val senderId: Int,
    val fileUrl: String? = null,
    val fileName: String? = null,
    val fileSize: String? = null,
    val localPath: String? = null,
    val voiceUrl: String? = null,
    val voiceDuration: String? = null,
    val voiceWaveform: IntArray? = null,
    var voiceIsPlaying: Boolean = false,
    var voiceCurrentProgress: Int = 0,
    @SerializedName("reply")
    val replyToMessageId: String? = null,
    val replyToSenderName: String? = null,
    val replyToMessageText: String? = null,
    val downloadedFilePath: String? = null,
    val videoUrl: String? = null,
    val videoThumbnailUrl: String? = null,
    val videoDuration: String? = null
) {
    /**
     * A message as the hub reports it: id is the local key (or the server id as text), messageId
     * the server id, sendDate the time shown and isSent whether the current user sent it.
     * mediaDuration is the length of a voice message.
     */
    constructor(
        id: String,
        chatId: Int,
        messageType: Int = MessageType.TEXT.ordinal,
        content: String,
        sendDate: String,
        status: MessageSendStatus,
        isSent: Boolean,
        messageId: Int,
        senderId: Int,
        fileName: String? = null,
        fileSize: String? = null,
        mediaDuration: String? = null,
        videoDuration: String? = null,
        serverSendDate: String = ""
    ) : this(
        messageId = id,
        chatId = chatId,
        messageType = messageType,
        content = content,
        time = sendDate,
        status = status,
        isSentByUser = isSent,
        serverId = messageId,
        senderId = senderId,
        fileName = fileName,
        fileSize = fileSize,
        voiceDuration = mediaDuration,
        videoDuration = videoDuration,
        serverSendDate = serverSendDate
    )

    /**
     * A message the current user sends: isFromMe marks it as sent by the user; localChatMessageId
     * is its row id in the local table, which is not carried (the confirmation is matched by the
     * key, messageId). mediaFullUrl is the full address of an
     * image, sticker or voice file (by messageType), videoFullPath and fileFullPath those of a
     * video or a file; textMessage is the text shown for a media message when no file name is
     * known.
     */
    constructor(
        messageId: String,
        chatId: Int,
        messageType: Int = MessageType.TEXT.ordinal,
        content: String,
        time: String,
        status: MessageSendStatus,
        isFromMe: Boolean,
        senderId: Int,
        replyToMessageId: String? = null,
        replyToSenderName: String? = null,
        replyToMessageText: String? = null,
        localChatMessageId: Int? = null,
        textMessage: String? = null,
        mediaFullUrl: String? = null,
        videoFullPath: String? = null,
        fileFullPath: String? = null,
        fileName: String? = null,
        fileSize: String? = null,
        videoDuration: String? = null,
        voiceDuration: String? = null
    ) : this(
        messageId = messageId,
        chatId = chatId,
        messageType = messageType,
        content = content,
        time = time,
        status = status,
        isSentByUser = isFromMe,
        senderId = senderId,
        replyToMessageId = replyToMessageId,
        replyToSenderName = replyToSenderName,
        replyToMessageText = replyToMessageText,
        imageUrl = if (messageType == MessageType.IMAGE.ordinal || messageType == MessageType.STICKER.ordinal) mediaFullUrl else null,
        voiceUrl = if (messageType == MessageType.VOICE.ordinal) mediaFullUrl else null,
        videoUrl = videoFullPath,
        fileUrl = fileFullPath,
        fileName = fileName ?: textMessage,
        fileSize = fileSize,
        videoDuration = videoDuration,
        voiceDuration = voiceDuration
    )

    /**
     * A pending message of the current user as an upload announces it: pageMessageKey is its key
     * (messageId), isMe marks it as sent by the user, fullUrl is the image's full address and
     * caption the text shown for it; the reply fields name the message it answers.
     */
    constructor(
        pageMessageKey: String,
        chatId: Int,
        messageType: Int = MessageType.TEXT.ordinal,
        fileName: String? = null,
        time: String,
        sendStatus: MessageSendStatus,
        isMe: Boolean,
        fullUrl: String? = null,
        caption: String,
        senderId: Int,
        replyMessageId: String? = null,
        replySenderName: String? = null,
        replyContent: String? = null
    ) : this(
        messageId = pageMessageKey,
        chatId = chatId,
        messageType = messageType,
        content = caption,
        time = time,
        status = sendStatus,
        isSentByUser = isMe,
        senderId = senderId,
        replyToMessageId = replyMessageId,
        replyToSenderName = replySenderName,
        replyToMessageText = replyContent,
        imageUrl = fullUrl,
        fileName = fileName
    )
}
