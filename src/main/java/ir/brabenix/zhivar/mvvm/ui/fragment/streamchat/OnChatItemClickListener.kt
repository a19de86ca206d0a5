package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat

/**
 * Taps on a row of the chat list: a click opens or selects the chat, a long click starts selection.
 */
interface OnChatItemClickListener {
    fun onChatItemClicked(chatItem: ChatItem)
    fun onChatItemLongClicked(chatItem: ChatItem)
}
