/*
 * Turns an outgoing chat request into a pending local MChatMessage and saves it with the device
 * ID. It then rebuilds send requests from every stored local message and sends that whole batch.
 * Only chat ID, type and content are copied.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.SendChatMessage
import ir.brabenix.zhivar.mvvm.util.Utils

import org.joda.time.DateTime

// Stores the message locally as pending, then sends every local message.
suspend fun MChatMessageViewModel.deleteMessageBlock(sendChatMessage: SendChatMessage) {
    val localMessage = MChatMessage()
    localMessage.run {
        this.chatId = sendChatMessage.chatId
        this.messageType = sendChatMessage.type
        this.content = sendChatMessage.content
        // When no profile is loaded, the sender ID falls back to 0.
        this.senderId = baseProfile.value?.appUserId ?: 0
        this.sendDate = DateTime.now().toString()
        this.sendStatus = "pending"
    }
    repository.insertLocalMessage(localMessage, Utils.getInstance().getDeviceID())
    val localMessages = repository.getLocalMessages()
    val localMessagePojo = ArrayList<SendChatMessage>().apply {
        localMessages.forEach {
            this.add(
                SendChatMessage().apply {
                    // Every stored local message must have a localKey here, or the !! throws.
                    this.localKey = it.localKey!!
                    this.type = it.messageType
                    this.content = it.content
                    this.chatId = it.chatId
                }
            )
        }
    }
    repository.sendMessage(localMessagePojo)
}
