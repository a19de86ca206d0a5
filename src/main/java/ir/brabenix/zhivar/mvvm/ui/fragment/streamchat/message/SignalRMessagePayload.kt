/*
 * Flat message record for SignalR; reply is nullable and type is a plain Int.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

data class SignalRMessagePayload(
    val content: String,
    val chatId: Int,
    val type: Int,
    val reply: Int? ,
    val messageId: String
)
