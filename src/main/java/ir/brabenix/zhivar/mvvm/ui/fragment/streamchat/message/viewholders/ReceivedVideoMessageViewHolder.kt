/*
 * Renders one received video message row with a thumbnail, a reply preview, a duration badge, the
 * time, the sender name and group avatar, and an emoji reaction, then wires the play button and
 * long press to the listener. Optional views are set to VISIBLE or GONE on every bind because the
 * holder is reused. Playback is not handled here: a tap on the play button only hands the item to
 * onVideoMessageClick.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders

import android.view.View
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.RowChatVideoReceiveBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageClickListener
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem

class ReceivedVideoMessageViewHolder(
    private val binding: RowChatVideoReceiveBinding,
    private val clickListener: ChatMessageClickListener
) : MessageViewHolder(binding.root) {

    override fun bind(item: ChatMessageItem) {
        // The thumbnail comes first, so the full video URL is loaded only when videoThumbnailUrl
        // is null.
        Glide.with(itemView.context)
            .load(item.videoThumbnailUrl ?: item.videoUrl)
            .placeholder(R.drawable.ic_outline_image_vector)
            .error(R.drawable.ic_error_vector)
            .into(binding.ivVideoMessageReceive)

        if (item.replyToMessageId != null) {
            binding.llReply.visibility = View.VISIBLE
            binding.tvReplyName.text = item.replyToSenderName
            binding.tvReplyText.text = item.replyToMessageText
        } else {
            binding.llReply.visibility = View.GONE
        }

        // The file-size badge is reused to show videoDuration, and it is hidden when the duration
        // is null.
        binding.llFileSize.visibility = if (item.videoDuration != null) View.VISIBLE else View.GONE
        binding.tvFileSize.text = item.videoDuration

        binding.textMessageTimeReceive.text = item.time

        if (!item.senderName.isNullOrEmpty()) {
            binding.tvUserName.text = item.senderName
            binding.tvUserName.visibility = View.VISIBLE
        } else {
            binding.tvUserName.visibility = View.GONE
        }

        // In group chats the name is shown even when it is empty, and in other chats it is hidden,
        // which replaces the result of the check above.
        if (item.isGroupChat) {
            binding.tvUserName.text = item.senderName
            binding.tvUserName.visibility = View.VISIBLE

            binding.imvMessageAvatar.visibility = View.VISIBLE
            if (!item.senderAvatarResource.isNullOrEmpty()) {
                Glide.with(itemView.context)
                    .load(item.senderAvatarResource)
                    .placeholder(R.drawable.ic_avatar_filled_grey)
                    .error(R.drawable.ic_avatar_filled_grey)
                    .into(binding.imvMessageAvatar)
            } else {
                Glide.with(itemView.context).clear(binding.imvMessageAvatar)
                binding.imvMessageAvatar.setImageResource(R.drawable.ic_avatar_filled_grey)
            }
        } else {
            binding.tvUserName.visibility = View.GONE
            binding.imvMessageAvatar.visibility = View.GONE
        }

        binding.tvEmojiReactionVideoReceived?.let { emojiTextView ->
            if (item.emojiReaction != null) {
                emojiTextView.text = item.emojiReaction
                emojiTextView.visibility = View.VISIBLE
            } else {
                emojiTextView.visibility = View.GONE
            }
        }

        // Every bind resets the play button to visible and the loading spinner to hidden, whatever
        // state the reused row was left in.
        binding.imvPlayBtnReceive.visibility = View.VISIBLE
        binding.pbLoadingVideoReceive.visibility = View.GONE
        binding.imvPlayBtnReceive.setOnClickListener {
            clickListener.onVideoMessageClick(item)
        }

        // The long press is taken on the video container, and that container, not the whole row,
        // is passed as the anchor view.
        binding.flVideoChatCntReceive.setOnLongClickListener {
            clickListener.onMessageLongClicked(item, binding.flVideoChatCntReceive)
            true
        }
    }
}
