/*
 * Closed set of chat events that SignalRManager sets one at a time on chatEvent, so observers can
 * branch over every case with an exhaustive when.
 */
package ir.brabenix.zhivar.mvvm.data.signalr

import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem

sealed class StreamChatEvent {
    data class MessageReceived(val message: ChatMessageItem) : StreamChatEvent()
    data class MessageUpdated(val message: ChatMessageItem) : StreamChatEvent()
    data class MessageDeleted(val messageId: String) : StreamChatEvent()

    /**
     * Set by onMessageSent when the hub confirms a send.
     */
    data class MessageSent(val confirmation: ChatMessageItem) : StreamChatEvent()

    /**
     * Carries the id list handed to onMessagesRead.
     */
    data class MessagesRead(val messageIds: List<String>) : StreamChatEvent()

    data class MessagesDelivered(val messageIds: List<String>) : StreamChatEvent()


}
