/*
 * Renders one received text message row from a plain inflated view rather than a binding. Child
 * views are resolved by id once in the constructor and reused on every bind. bind fills in the
 * content and time, then toggles the reply preview, the sender name and avatar (group chats only)
 * and the emoji reaction. It sets each optional view to VISIBLE or GONE, so a reused holder shows
 * no state left over from an earlier item.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageClickListener
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView

class ReceivedTextMessageViewHolder(
    itemView: View,
    private val clickListener: ChatMessageClickListener
) : MessageViewHolder(itemView) {
    /**
     * Resolved once when the holder is created. The declared non-null types mean the row layout
     * must contain every one of these ids, or construction fails.
     */
    private val senderAvatar: CircleImageView =
        itemView.findViewById(R.id.imageView_sender_avatar)
    private val senderName: TextView = itemView.findViewById(R.id.textView_sender_name)
    private val messageContent: TextView =
        itemView.findViewById(R.id.textView_message_content_received)
    private val messageTime: TextView = itemView.findViewById(R.id.textView_message_time_received)
    private val emojiReactionView: TextView =
        itemView.findViewById(R.id.textView_emoji_reaction_received)
    private val replyLayout: View = itemView.findViewById(R.id.llReply)
    private val replySenderName: TextView = itemView.findViewById(R.id.tvReplyName)
    private val replyText: TextView = itemView.findViewById(R.id.tvReplyText)

    override fun bind(item: ChatMessageItem) {
        messageContent.text = item.content
        messageTime.text = item.time

        if (item.replyToMessageId != null) {
            replyLayout.visibility = View.VISIBLE
            replySenderName.text = item.replyToSenderName
            replyText.text = item.replyToMessageText
        } else {
            replyLayout.visibility = View.GONE
        }

        // Here the sender name depends only on isGroupChat. A null senderName in a group chat
        // leaves the view visible but empty.
        if (item.isGroupChat) {
            senderName.text = item.senderName
            senderName.visibility = View.VISIBLE
            senderAvatar.visibility = View.VISIBLE
            if (!item.senderAvatarResource.isNullOrEmpty()) {
                Glide.with(itemView.context)
                    .load(item.senderAvatarResource)
                    .placeholder(R.drawable.ic_avatar_filled_grey)
                    .error(R.drawable.ic_avatar_filled_grey)
                    .into(senderAvatar)
            } else {
                // Cancels any pending Glide load from an earlier item on this reused view before
                // the default avatar is set.
                Glide.with(itemView.context).clear(senderAvatar)
                senderAvatar.setImageResource(R.drawable.ic_avatar_filled_grey)
            }
        } else {
            senderName.visibility = View.GONE
            senderAvatar.visibility = View.GONE
        }

        if (item.emojiReaction != null) {
            emojiReactionView.text = item.emojiReaction
            emojiReactionView.visibility = View.VISIBLE
        } else {
            emojiReactionView.visibility = View.GONE
        }
    }
}
