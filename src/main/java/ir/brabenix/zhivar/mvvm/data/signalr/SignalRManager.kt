package ir.brabenix.zhivar.mvvm.data.signalr

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs.Event

/**
 * Single process-wide bridge between the socket hub and observers; all inbound events go through
 * postValue, so hub callbacks may run on any thread.
 */
object SignalRManager {

    // --- EVENT STREAMS (LiveData) ---
    private val _chatEvent = MutableLiveData<StreamChatEvent>()
    /**
     * Backed by LiveData; each event is set by itself on the main thread, as posted values would
     * fold events that come before a collector dispatches into the last one.
     */
    val chatEvent: LiveData<StreamChatEvent> = _chatEvent

    private val _userStatusEvent = MutableLiveData<UserStatus>()
    val userStatusEvent: LiveData<UserStatus> = _userStatusEvent

    private val _typingStatusEvent = MutableLiveData<Boolean>()
    val typingStatusEvent: LiveData<Boolean> = _typingStatusEvent

    // Emits the ids of chats whose history was cleared
    private val _chatHistoryClearedEvent = MutableLiveData<Event<List<String>>>()
    /**
     * Wrapped in Event so the cleared-chat ids can be handled once, not replayed to every new
     * observer.
     */
    val chatHistoryClearedEvent: LiveData<Event<List<String>>> = _chatHistoryClearedEvent


    // --- MESSAGE PASSING ---
    private val _onNewMessageForChatList = MutableLiveData<MChatMessage>()
    val onNewMessageForChatList: LiveData<MChatMessage> = _onNewMessageForChatList



    /**
     * A send the hub cannot take (not connected) is queued by invokeMethod and sent on reconnect;
     * the message's row stays pending until the hub confirms it.
     */
    fun sendMessage(message: ChatMessageItem) {
        try {
            SignalRWebSocket.instance(MApp.applicationContext())
                .invokeMethod("SendMessage", message)
        } catch (e: Exception) {
            // Failures while sending are ignored
        }
    }


    fun requestDeleteMessage(deleteRequest: DeleteMessageRequest) {

        // As every hub call, a delete the hub cannot take is queued and sent on reconnect.
        SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod(SignalMethods.DELETE_STREAM_MESSAGE.value, deleteRequest)
    }



    fun sendReaction(reactionData: ReactionData) {
        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod(SignalMethods.SEND_REACTION.value, reactionData)
    }

    /**
     * Separate stream so the chat list can react to new messages without observing chatEvent.
     */
    fun notifyNewMessageForChatList(message: MChatMessage) {
        _onNewMessageForChatList.postValue(message)
    }

    fun onReceiveMessage(newMessage: ChatMessageItem) {
        Handler(Looper.getMainLooper()).post { _chatEvent.value = StreamChatEvent.MessageReceived(newMessage) }
    }

    fun onMessageSent(confirmation: ChatMessageItem) {
        // Each confirmation is handed on by itself: posted values would fold two quick sends'
        // confirmations into the last, and the other message would stay unsent.
        Handler(Looper.getMainLooper()).post { _chatEvent.value = StreamChatEvent.MessageSent(confirmation) }
    }

    fun onMessageDeleted(messageId: String) {
        Handler(Looper.getMainLooper()).post { _chatEvent.value = StreamChatEvent.MessageDeleted(messageId) }
    }

    fun onReceiveUserStatus(status: UserStatus) {
        _userStatusEvent.postValue(status)
    }

    fun onReceiveTypingStatus(isTyping: Boolean) {
        _typingStatusEvent.postValue(isTyping)
    }


    /**
     * Server method name is a literal here rather than a SignalMethods value; it must match the
     * hub exactly.
     */
    fun markMessagesAsRead(messageIds: List<String>) {
        SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod("MarkMessagesAsRead", messageIds)
    }

    fun onMessagesRead(messageIds: List<String>) {

        Handler(Looper.getMainLooper()).post { _chatEvent.value = StreamChatEvent.MessagesRead(messageIds) }

    }


    fun acknowledgeDelivery(messageIds: List<String>) {

        SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod("AcknowledgeDelivery", messageIds)
    }

    fun onMessagesDelivered(messageIds: List<String>) {

        Handler(Looper.getMainLooper()).post { _chatEvent.value = StreamChatEvent.MessagesDelivered(messageIds) }
    }


    /**
     * Sent as a map so the hub receives named "ChatIds" and "ForEveryone" fields; renaming the
     * keys changes the wire payload.
     */
    fun deleteChatHistory(chatIds: List<String>, forEveryone: Boolean) {

        val parametersToSend = mapOf(
            "ChatIds" to chatIds,
            "ForEveryone" to forEveryone
        )

        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod(SignalMethods.DELETE_CHAT_HISTORY.value, parametersToSend)
    }

    fun onChatHistoryCleared(clearedChatIds: List<String>) {
        _chatHistoryClearedEvent.postValue(Event(clearedChatIds))
    }

}
