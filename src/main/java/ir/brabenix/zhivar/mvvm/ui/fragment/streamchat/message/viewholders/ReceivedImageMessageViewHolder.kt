/*
 * Renders one received image message row with the picture, a reply preview, the time, the sender
 * name, a group-chat avatar and an optional emoji reaction, then wires taps on the image to the
 * listener. Each optional view is set to VISIBLE or GONE on every bind, since the holder is reused
 * for other items. The reaction view is looked up by id on each bind, and a layout without it is
 * tolerated.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.RowChatImageReceiveBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageClickListener
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem

class ReceivedImageMessageViewHolder(
    private val binding: RowChatImageReceiveBinding,
    private val clickListener: ChatMessageClickListener
) : MessageViewHolder(binding.root) {

    override fun bind(item: ChatMessageItem) {
        // The full image is preferred, and the thumbnail URL is used only when imageUrl is null.
        // Failed loads show the error drawable.
        Glide.with(itemView.context)
            .load(item.imageUrl ?: item.imageThumbnailUrl)
            .placeholder(R.drawable.ic_outline_image_vector)
            .error(R.drawable.ic_error_vector)
            .into(binding.ivImageMessageReceive)

        if (item.replyToMessageId != null) {
            binding.llReply.visibility = View.VISIBLE
            binding.tvReplyName.text = item.replyToSenderName
            binding.tvReplyText.text = item.replyToMessageText
        } else {
            binding.llReply.visibility = View.GONE
        }
        binding.textMessageTimeReceive.text = item.time
        // The name shows for any non-empty senderName, in group and one-to-one chats alike. Only
        // the avatar depends on isGroupChat.
        if (!item.senderName.isNullOrEmpty()) {
            binding.tvUserName.text = item.senderName
            binding.tvUserName.visibility = View.VISIBLE
        } else {
            binding.tvUserName.visibility = View.GONE
        }

        if (item.isGroupChat) {
            binding.imvMessageAvatar.visibility = View.VISIBLE
            if (!item.senderAvatarResource.isNullOrEmpty()) {
                Glide.with(itemView.context)
                    .load(item.senderAvatarResource)
                    .placeholder(R.drawable.ic_avatar_filled_grey)
                    .error(R.drawable.ic_avatar_filled_grey)
                    .into(binding.imvMessageAvatar)
            } else {
                // Cancels any Glide load still pending from an earlier item on this reused view
                // before the default avatar is set.
                Glide.with(itemView.context).clear(binding.imvMessageAvatar)
                binding.imvMessageAvatar.setImageResource(R.drawable.ic_avatar_filled_grey)
            }
        } else {
            binding.imvMessageAvatar.visibility = View.GONE
        }
        val emojiReaction = item.emojiReaction
        val tvEmojiReactionImageReceived =
            itemView.findViewById<TextView>(R.id.tvEmojiReactionImageReceived)

        // Both checks are needed. A null reaction hides the view, and when the layout lacks the
        // view the ?. call below has nothing to hide.
        if (emojiReaction != null && tvEmojiReactionImageReceived != null) {
            tvEmojiReactionImageReceived.text = emojiReaction
            tvEmojiReactionImageReceived.visibility = View.VISIBLE
        } else {
            tvEmojiReactionImageReceived?.visibility = View.GONE
        }

        // Falls back to the whole row when the layout has no image view
        val clickTarget: View = binding.ivImageMessageReceive ?: binding.root
        clickTarget.setOnClickListener {
            clickListener.onImageMessageClick(item)
        }
        // Returning true consumes the long press, so the click handler does not also fire.
        clickTarget.setOnLongClickListener {
            clickListener.onMessageLongClicked(item, itemView)
            true
        }
    }
}
