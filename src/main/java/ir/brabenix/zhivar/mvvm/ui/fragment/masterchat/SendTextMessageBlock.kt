/*
 * Saves an outgoing text message, with any reply details, as a pending local MChatMessage tagged
 * with the device ID. It then converts every stored local message back into a send request and
 * sends them together. The reply's message ID goes into each request, but the reply text and name
 * stay only in local storage.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.Reply
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.SendChatMessage
import ir.brabenix.zhivar.mvvm.util.Utils

import org.joda.time.DateTime

// Stores the message (with optional reply info) locally as pending, then sends every local message.
suspend fun MChatMessageViewModel.sendTextMessageBlock(sendChatMessage: SendChatMessage, replyInfo: Reply?) {
    val localMessage = MChatMessage()
    localMessage.run {
        this.chatId = sendChatMessage.chatId
        this.messageType = sendChatMessage.type
        this.content = sendChatMessage.content
        // Null or empty reply text both become ""; with no replyInfo, the text and name are "" and
        // replyId is 0.
        this.replayText = replyInfo?.content.takeUnless { it.isNullOrEmpty() } ?: ""
        this.replyId = replyInfo?.messageId ?: 0
        this.replyName = replyInfo?.name.takeUnless { it.isNullOrEmpty() } ?: ""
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
                    // Each stored local message must have a localKey, or the !! throws.
                    this.localKey = it.localKey!!
                    this.reply = it.replyId
                    this.type = it.messageType
                    this.content = it.content
                    this.chatId = it.chatId
                }
            )
        }
    }
    repository.sendMessage(localMessagePojo)
}
