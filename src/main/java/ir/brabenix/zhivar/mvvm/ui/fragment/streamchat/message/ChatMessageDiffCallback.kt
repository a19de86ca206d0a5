package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

import androidx.recyclerview.widget.DiffUtil

/**
 * Messages keep their identity by messageId (the local key until the server confirms); a change
 * of any value, such as the send status or a reaction, rebinds the row.
 */
class ChatMessageDiffCallback : DiffUtil.ItemCallback<ChatMessageItem>() {
    override fun areItemsTheSame(oldItem: ChatMessageItem, newItem: ChatMessageItem): Boolean {
        return oldItem.messageId == newItem.messageId
    }

    override fun areContentsTheSame(oldItem: ChatMessageItem, newItem: ChatMessageItem): Boolean {
        return oldItem == newItem
    }
}
