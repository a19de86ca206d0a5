/*
 * Common base for chat row holders, so an adapter can call bind with any ChatMessageItem whatever
 * the row type.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem

abstract class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: ChatMessageItem)
}
