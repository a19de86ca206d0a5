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
)
