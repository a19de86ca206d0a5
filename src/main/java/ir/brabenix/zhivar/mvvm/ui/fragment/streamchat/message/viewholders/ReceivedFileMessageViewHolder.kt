/*
 * Renders one received file message row with the file name or fallback content, the optional size,
 * a reply preview, the sender name and a group avatar, an emoji reaction and the download state.
 * Each optional view is set to VISIBLE or GONE on every bind, because RecyclerView reuses the
 * holder for other items. A tap on the download icon opens the local file when a downloaded path
 * exists, and otherwise goes to the listener's file-click callback. A long press anywhere on the
 * row reports the item, with itemView as the anchor.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders

import android.view.View
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.RowChatFileReceiveBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageClickListener
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem

class ReceivedFileMessageViewHolder(
    private val binding: RowChatFileReceiveBinding,
    private val clickListener: ChatMessageClickListener
) : MessageViewHolder(binding.root) {

    override fun bind(item: ChatMessageItem) {
        // Shows fileName whenever it is non-null, otherwise content. An empty fileName is still
        // shown, since only null triggers the fallback.
        binding.textMessageBody.text = item.fileName ?: item.content
        binding.tvFileSize.text = item.fileSize
        binding.llFileSize.visibility = if (item.fileSize != null) View.VISIBLE else View.GONE
        binding.textMessageTimeReceive.text = item.time

        if (item.replyToMessageId != null) {
            binding.llReply.visibility = View.VISIBLE
            binding.tvReplyName.text = item.replyToSenderName
            binding.tvReplyText.text = item.replyToMessageText
        } else {
            binding.llReply.visibility = View.GONE
        }

        // The group-chat check below sets this view again, showing it in group chats and hiding it
        // otherwise, so the visibility chosen here is always replaced.
        if (!item.senderName.isNullOrEmpty()) {
            binding.tvUserName.text = item.senderName
            binding.tvUserName.visibility = View.VISIBLE
        } else {
            binding.tvUserName.visibility = View.GONE
        }

        // Computed once per bind and captured by the click handler, so the tap action matches the
        // icon shown for this item.
        val hasDownloadedFile = !item.downloadedFilePath.isNullOrEmpty()
        if (hasDownloadedFile) {
            binding.ivFileDownloadReceive.setImageResource(R.drawable.ic_file_filled)
        } else {
            binding.ivFileDownloadReceive.setImageResource(R.drawable.ic_arrow_circle_down_vector)
        }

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
                // Clearing cancels any Glide load still pending from an earlier item on this
                // reused view, so it cannot overwrite the grey default set next.
                Glide.with(itemView.context).clear(binding.imvMessageAvatar)
                binding.imvMessageAvatar.setImageResource(R.drawable.ic_avatar_filled_grey)
            }
        } else {
            binding.tvUserName.visibility = View.GONE
            binding.imvMessageAvatar.visibility = View.GONE
        }

        binding.tvEmojiReactionFileReceived?.let { emojiTextView ->
            if (item.emojiReaction != null) {
                emojiTextView.text = item.emojiReaction
                emojiTextView.visibility = View.VISIBLE
            } else {
                emojiTextView.visibility = View.GONE
            }
        }
        binding.ivFileDownloadReceive.setOnClickListener {
            if (hasDownloadedFile) {
                clickListener.onOpenFileClick(item.downloadedFilePath!!)
            } else {
                clickListener.onFileMessageClick(item)
            }
        }

        itemView.setOnLongClickListener {
            clickListener.onMessageLongClicked(item, itemView)
            true
        }
    }
}
