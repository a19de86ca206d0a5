/*
 * Reads the chat element type carried by a ChatElementInterface and constructs the element class
 * that handles that type. The factory keeps the interface it was given and reads its
 * chatElementType on each call to createChatElement. Text elements have separate classes for
 * sending and receiving, while other media kinds each share one class for both directions.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements.CallHistoryChatElement
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements.ChatElementType
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements.DateMarkChatElement
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements.EmptyChatElement
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements.FileChatElement
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements.ImageChatElement
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements.ReceiveTextElement
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements.SendTextElement
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements.VideoChatElement
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements.VoiceChatElement

class ChatElementFactory(private val chatElementInterface: ChatElementInterface) {
    /**
     * The created element is not returned, because the function returns Unit, so anything the
     * element does must happen during its construction.
     */
    fun createChatElement() {
        // The when is used as a statement, so a type value that matches no branch creates nothing
        // and raises no error.
        when (chatElementInterface.chatElementType) {
            ChatElementType.SEND_TEXT.value -> {
                SendTextElement(chatElementInterface)
            }
            ChatElementType.RECEIVE_TEXT.value -> ReceiveTextElement(chatElementInterface)
            // Photo, audio, video and file types each use one class for both directions, and the
            // direction is passed as the second argument.
            ChatElementType.SEND_PHOTO.value -> ImageChatElement(
                chatElementInterface,
                ChatElementType.SEND_PHOTO.value
            )
            ChatElementType.RECEIVE_PHOTO.value -> ImageChatElement(
                chatElementInterface,
                ChatElementType.RECEIVE_PHOTO.value
            )
            ChatElementType.SEND_AUDIO.value -> VoiceChatElement(
                chatElementInterface,
                ChatElementType.SEND_AUDIO.value
            )
            ChatElementType.RECEIVE_AUDIO.value -> VoiceChatElement(
                chatElementInterface,
                ChatElementType.RECEIVE_AUDIO.value
            )
            ChatElementType.SEND_VIDEO.value -> VideoChatElement(
                chatElementInterface,
                ChatElementType.SEND_VIDEO.value
            )
            ChatElementType.RECEIVE_VIDEO.value -> VideoChatElement(
                chatElementInterface,
                ChatElementType.RECEIVE_VIDEO.value
            )
            ChatElementType.SEND_FILE.value -> FileChatElement(
                chatElementInterface,
                ChatElementType.SEND_FILE.value
            )
            ChatElementType.RECEIVE_FILE.value -> FileChatElement(
                chatElementInterface,
                ChatElementType.RECEIVE_FILE.value
            )
            // Empty views, call history entries and date marks take only the interface, with no
            // type argument.
            ChatElementType.EMPTY_VIEW.value -> EmptyChatElement(chatElementInterface)
            ChatElementType.CALL_HISTORY.value -> CallHistoryChatElement(chatElementInterface)
            ChatElementType.DATE_MARK.value -> DateMarkChatElement(chatElementInterface)
        }
    }
}
