package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import ir.brabenix.zhivar.mvvm.other.enums.MessageType

/**
 * Extensions match anywhere in the string, not only at the end; anything unmatched is TEXT.
 */
fun getMessageType(message: String): MessageType {
    return when {
        message.contains(".png") ||message.contains(".jpg") ||message.contains(".jpeg") -> MessageType.PHOTO

        message.contains(".aac") -> MessageType.AUDIO
        message.contains(".mpeg") ||message.contains(".mp4") -> MessageType.VIDEO
        else -> MessageType.TEXT

    }
}
