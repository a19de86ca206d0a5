/*
 * Binds a received sticker message into its chat row. The sticker is always loaded from the item's
 * image URL. The sender's name and avatar are shown only for group chats, and in every case the
 * row's visibility and avatar state are set explicitly.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders

import android.view.View

import com.bumptech.glide.Glide

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.RowChatStickerReceiveBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem

class ReceivedStickerMessageViewHolder(
    private val binding: RowChatStickerReceiveBinding
) : MessageViewHolder(binding.root) {

    override fun bind(item: ChatMessageItem) {
        // Load the sticker using Glide
        Glide.with(itemView.context)
            .load(item.imageUrl)
            .into(binding.ivStickerMessageReceive)

        if (item.isGroupChat) {
            // Show sender's name and avatar
            binding.tvUserName.text = item.senderName
            binding.tvUserName.visibility = View.VISIBLE
            binding.imvMessageAvatar.visibility = View.VISIBLE

            // Load sender's avatar
            if (!item.senderAvatarResource.isNullOrEmpty()) {
                // The grey avatar is the placeholder while the image loads and also replaces it if
                // the load fails.
                Glide.with(itemView.context)
                    .load(item.senderAvatarResource)
                    .placeholder(R.drawable.ic_avatar_filled_grey)
                    .error(R.drawable.ic_avatar_filled_grey)
                    .into(binding.imvMessageAvatar)
            } else {
                // Clearing cancels any earlier Glide load still bound to this reused view, so that
                // load cannot overwrite the grey avatar set next.
                Glide.with(itemView.context).clear(binding.imvMessageAvatar)
                binding.imvMessageAvatar.setImageResource(R.drawable.ic_avatar_filled_grey)
            }
        } else {
            // Hide sender's name and avatar if not group chat
            binding.tvUserName.visibility = View.GONE
            // Both views are hidden explicitly because a reused holder may still show them from an
            // earlier group message.
            binding.imvMessageAvatar.visibility = View.GONE
        }
    }
}
