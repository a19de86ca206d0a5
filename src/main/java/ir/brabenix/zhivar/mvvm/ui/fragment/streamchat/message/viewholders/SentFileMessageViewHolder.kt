/*
 * Binds a sent file-message row: the file name (or the content when there is no name), optional
 * size, time, reply preview, a delivery-status indicator and reaction, with taps routed to
 * ChatMessageClickListener. A non-empty downloadedFilePath alone decides whether the file counts
 * as local. That choice sets the icon and whether a tap opens the file or hands the message to the
 * listener. All status views are hidden first, then only the one matching item.status is shown.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders

import android.view.View

import androidx.core.content.ContextCompat

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.RowChatFileSendBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageClickListener
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.MessageSendStatus

class SentFileMessageViewHolder(
    private val binding: RowChatFileSendBinding,
    private val clickListener: ChatMessageClickListener
) : MessageViewHolder(binding.root) {

    override fun bind(item: ChatMessageItem) {
        // The size row is hidden when fileSize is null, so a missing size leaves no empty label.
        binding.textMessageBody.text = item.fileName ?: item.content
        binding.tvFileSize.text = item.fileSize
        binding.llFileSize.visibility = if (item.fileSize != null) View.VISIBLE else View.GONE
        binding.textMessageTimeSend.text = item.time

        // The click listener uses this value captured at bind, so a path set afterwards takes
        // effect only on the next bind.
        val fileExists = !item.downloadedFilePath.isNullOrEmpty()
        if (fileExists) {
            binding.ivFileDownloadSend.setImageResource(R.drawable.ic_file_filled)
        } else {
            binding.ivFileDownloadSend.setImageResource(R.drawable.ic_arrow_circle_down_vector)
        }
        
        if (item.replyToMessageId != null) {
            binding.llReply.visibility = View.VISIBLE
            binding.tvReplyName.text = item.replyToSenderName
            binding.tvReplyText.text = item.replyToMessageText
        } else {
            binding.llReply.visibility = View.GONE
        }

        // مدیریت وضعیت‌های ارسال
        binding.pbPendingSend.visibility = View.GONE
        // Every indicator is reset before the status switch, so a reused row cannot keep one from
        // an earlier status. The tick and resend views are nullable in the binding.
        binding.ivMessageStatusTicksFileSend?.visibility = View.GONE
        binding.ivSendingFailed.visibility = View.GONE
        binding.btnReSend?.visibility = View.GONE

        // Statuses other than the five listed keep every indicator hidden.
        when (item.status) {
            MessageSendStatus.PENDING -> {
                binding.pbPendingSend.visibility = View.VISIBLE
                // The pending animation is started only in this branch.
                binding.pbPendingSend.playAnimation()
            }
            MessageSendStatus.SENT -> {
                // The tick view is looked up by id with a null check, so rows whose layout lacks
                // it skip the tick.
                val iv = binding.root.findViewById<android.widget.ImageView>(R.id.ivMessageStatusTicksFileSend)
                if (iv != null) {
                    iv.visibility = View.VISIBLE
                    iv.setImageResource(R.drawable.baseline_done_24)
                    // SENT shows a single tick in the default colour. DELIVERED shows a double
                    // tick in the same colour, and READ uses the double tick with the read colour.
                    iv.setColorFilter(ContextCompat.getColor(itemView.context, R.color.message_status_tick_default_color))
                }
            }
            MessageSendStatus.DELIVERED -> {
                val iv = binding.root.findViewById<android.widget.ImageView>(R.id.ivMessageStatusTicksFileSend)
                if (iv != null) {
                    iv.visibility = View.VISIBLE
                    iv.setImageResource(R.drawable.baseline_done_all_24)
                    iv.setColorFilter(ContextCompat.getColor(itemView.context, R.color.message_status_tick_default_color))
                }
            }
            MessageSendStatus.READ -> {
                val iv = binding.root.findViewById<android.widget.ImageView>(R.id.ivMessageStatusTicksFileSend)
                if (iv != null) {
                    iv.visibility = View.VISIBLE
                    iv.setImageResource(R.drawable.baseline_done_all_24)
                    iv.setColorFilter(ContextCompat.getColor(itemView.context, R.color.message_status_tick_read_color))
                }
            }
            // Only a failed send shows the failure icon and the resend button.
            MessageSendStatus.FAILED -> {
                binding.ivSendingFailed.visibility = View.VISIBLE
                binding.btnReSend?.visibility = View.VISIBLE
            }
            else -> {}
        }

        binding.tvEmojiReactionFileSend?.let {
            if (item.emojiReaction != null) {
                it.text = item.emojiReaction
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        // An existing path is passed to onOpenFileClick; it is non-null whenever fileExists is
        // true. Otherwise the whole item goes to onFileMessageClick.
        binding.ivFileDownloadSend.setOnClickListener {
            if (fileExists) {
                // فایل دانلود شده - باز کردن فایل
                clickListener.onOpenFileClick(item.downloadedFilePath!!)
            } else {
                // فایل دانلود نشده
                clickListener.onFileMessageClick(item)
            }
        }

        // The resend listener is set whatever the status, but the button is visible only for
        // FAILED.
        binding.btnReSend?.setOnClickListener {
            clickListener.onRetryMessageClick(item)
        }

        // Returning true consumes the long press, so it does not also fire as a normal click.
        itemView.setOnLongClickListener {
            clickListener.onMessageLongClicked(item, itemView)
            true
        }
    }
}
