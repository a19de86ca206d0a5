package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView

/**
 * Shows chat rows from a ListAdapter; selection is kept apart from the list items, so changing it
 * does not go through the diff.
 */
class StreamChatAdapter(private val clickListener: OnChatItemClickListener) :
    ListAdapter<ChatItem, StreamChatAdapter.ChatViewHolder>(ChatItemDiffCallback()) {

    private var selectedItemIds: Set<String> = emptySet()

    class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarImageView: CircleImageView = itemView.findViewById(R.id.imageView_avatar)
        val onlineStateView: View = itemView.findViewById(R.id.view_online_state)
        val nameTextView: TextView = itemView.findViewById(R.id.textView_chat_name)
        val timeTextView: TextView = itemView.findViewById(R.id.textView_chat_time)
        val lastMessageTextView: TextView = itemView.findViewById(R.id.textView_last_message)
        val lastMessageTypeIndicator: ImageView =
            itemView.findViewById(R.id.imageView_last_message_type_indicator)
        val unreadCountLayout: FrameLayout = itemView.findViewById(R.id.frameLayout_unread_count)
        val unreadCountTextView: TextView = itemView.findViewById(R.id.textView_unread_message_count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_simple_chat, parent, false)
        return ChatViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val item = getItem(position)

        // Null and empty URLs both get the placeholder, so Glide never loads the bare base path.
        if (!item.avatarUrl.isNullOrEmpty() ) {
            // The item carries a path relative to ApiService.appFiles; the two are joined as plain
            // strings, with no separator added.
            val pic = ApiService.appFiles + item.avatarUrl

            Glide.with(holder.itemView.context)
                .load(pic)
                .placeholder(R.drawable.ic_avatar_filled_grey)
                .error(R.drawable.ic_avatar_filled_grey)
                .into(holder.avatarImageView)
        } else {
            // Recycled holders may still show an earlier row's avatar, so the else branch must
            // reset the image.
            holder.avatarImageView.setImageResource(R.drawable.ic_avatar_filled_grey)
        }



        holder.nameTextView.text = item.name
        holder.timeTextView.text = item.time
        holder.lastMessageTextView.text = item.lastMessage

        holder.onlineStateView.visibility = if (item.isOnline) View.VISIBLE else View.GONE

        // A count of zero or below hides the badge rather than showing "0".
        if (item.unreadCount > 0) {
            holder.unreadCountLayout.visibility = View.VISIBLE
            holder.unreadCountTextView.text = item.unreadCount.toString()
        } else {
            holder.unreadCountLayout.visibility = View.GONE
        }

        // The icon and the visibility are set together, so a recycled row never keeps a stale
        // icon.
        if (item.lastMessageTypeIconRes != null) {
            holder.lastMessageTypeIndicator.setImageResource(item.lastMessageTypeIconRes)
            holder.lastMessageTypeIndicator.visibility = View.VISIBLE
        } else {
            holder.lastMessageTypeIndicator.visibility = View.GONE
        }

        // Both colours are always set, because a recycled holder may carry the highlight of a
        // previously selected row.
        holder.itemView.setBackgroundColor(if (selectedItemIds.contains(item.id)) Color.LTGRAY else Color.TRANSPARENT)

        // Listeners are rebound on every bind so they capture this position's item, not the one
        // bound earlier.
        holder.itemView.setOnClickListener { clickListener.onChatItemClicked(item) }
        holder.itemView.setOnLongClickListener {
            clickListener.onChatItemLongClicked(item)
            // Returning true consumes the long press, so a plain click does not also fire.
            true
        }
    }

    /**
     * Replaces the whole selection and redraws every row, since any row may have changed state.
     */
    fun setSelection(selectedIds: Set<String>) {
        selectedItemIds = selectedIds
        notifyDataSetChanged()
    }
}
