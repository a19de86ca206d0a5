/*
 * Holds one received chat message: its chat id, zero by default, and text.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.chat

data class ReceiveMessage(
    var chatId: Int = 0,
    var chatMsg: String
)
