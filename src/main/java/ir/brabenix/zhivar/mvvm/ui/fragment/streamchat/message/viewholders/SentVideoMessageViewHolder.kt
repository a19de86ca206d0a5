/*
 * Binds a sent video message. Glide loads the thumbnail, or the video URL when no thumbnail is
 * given. bind then fills in the reply preview, duration badge and time, resets the video and
 * status controls, and picks which ones to show from item.status. The play button appears for
 * SENT, DELIVERED, READ and FAILED, while PENDING shows a spinner and the pending animation
 * instead. Taps and long presses on the video area, plus the resend button, are passed to the
 * ChatMessageClickListener.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.RowChatVideoSendBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageClickListener
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.MessageSendStatus

class SentVideoMessageViewHolder(
    private val binding: RowChatVideoSendBinding,
    private val clickListener: ChatMessageClickListener
) :
    MessageViewHolder(binding.root) {

    override fun bind(item: ChatMessageItem) {
            // When videoThumbnailUrl is null, the video URL itself is the model handed to Glide.
            Glide.with(itemView.context)
                    .load(
                        item.videoThumbnailUrl
                            ?: item.videoUrl
                    ) // Load video thumbnail, falling back to the video URL
                    .placeholder(R.drawable.ic_outline_image_vector) // Placeholder
                    .error(R.drawable.ic_error_vector)              // Error placeholder
                    .into(binding.ivVideoMessageSend)         // Load thumbnail

        // *** Show/Hide and Bind Reply Preview Layout ***
        if (item.replyToMessageId != null) { // Check if it's a reply message
            binding.llReply.visibility = View.VISIBLE
            binding.tvReplyName.text = item.replyToSenderName // Set original sender name
            binding.tvReplyText.text = item.replyToMessageText // Set original message snippet
        } else {
            binding.llReply.visibility = View.GONE
        }

        // The badge is shown only for a non-null videoDuration, but the text is set either way, so
        // a null duration both hides the badge and clears its text.
        binding.llFileSize.visibility = if (item.videoDuration != null) View.VISIBLE else View.GONE
        binding.tvFileSize.text = item.videoDuration

        binding.textMessageTimeSend.text = item.time


        // The button container is shown and every control in and around it is hidden first, so
        // state from an earlier item cannot linger before the when picks what to show.
        binding.flVideoButtons.visibility = View.VISIBLE
        binding.imvPlayBtnSend.visibility = View.GONE
        binding.pbLoadingVideoSend.visibility = View.GONE
        binding.pbPendingSend.visibility = View.GONE
            // This view and a few others are nullable in the generated binding because the id is
            // not present in every layout variant. The ?. calls skip them when absent.
            binding.ivMessageStatusTicksVideoSend?.visibility = View.GONE
            binding.ivSendingFailed.visibility = View.GONE
            binding.btnReSend.visibility = View.GONE

        when (item.status) {
            // A pending upload keeps the play button hidden and runs both the loading spinner and
            // the pending animation.
            MessageSendStatus.PENDING -> {
                binding.pbLoadingVideoSend.visibility = View.VISIBLE // Still show a spinner while pending
                binding.pbPendingSend.visibility = View.VISIBLE
                binding.pbPendingSend.playAnimation()
            }
            MessageSendStatus.SENT -> {
                binding.imvPlayBtnSend.visibility = View.VISIBLE // Show play button when sent
                binding.ivMessageStatusTicksVideoSend?.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.baseline_done_24) // Single tick
                    setColorFilter(ContextCompat.getColor(itemView.context, R.color.message_status_tick_default_color))
                }
            }
            MessageSendStatus.DELIVERED -> {
                binding.imvPlayBtnSend.visibility = View.VISIBLE // Show play button when sent
                binding.ivMessageStatusTicksVideoSend?.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.baseline_done_all_24) // Double tick
                    setColorFilter(ContextCompat.getColor(itemView.context, R.color.message_status_tick_default_color))
                }
            }
            MessageSendStatus.READ -> {
                binding.imvPlayBtnSend.visibility = View.VISIBLE // Show play button when sent
                binding.ivMessageStatusTicksVideoSend?.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.baseline_done_all_24) // Double tick
                    setColorFilter(ContextCompat.getColor(itemView.context, R.color.message_status_tick_read_color))
                }
            }
            // A failed video keeps the play button visible alongside the failure icon and the
            // resend button.
            MessageSendStatus.FAILED -> {
                binding.imvPlayBtnSend.visibility = View.VISIBLE
                binding.ivSendingFailed?.visibility = View.VISIBLE
                binding.btnReSend.visibility = View.VISIBLE
            }
            else -> {
            }
        }

        // When flVideoChatCntSend is absent, the whole row receives both the tap and the long
        // press.
        val clickAreaView = binding.flVideoChatCntSend ?: binding.root // Prefer specific id, fallback to root
        clickAreaView.setOnClickListener {
            clickListener.onVideoMessageClick(item)
        }

        // itemView, not the click area, is passed as the anchor view. Returning true stops a tap
        // from following the long press.
        clickAreaView.setOnLongClickListener {
            clickListener.onMessageLongClicked(item , itemView)
            true // Consume long click
        }

        // The reaction view is nullable in the binding. A non-null reaction fills and shows it,
        // and a null one hides it.
        val tvEmojiReactionVideoSend: TextView? = binding.tvEmojiReactionVideoSend
        if (item.emojiReaction != null) {
            tvEmojiReactionVideoSend?.text = item.emojiReaction
            tvEmojiReactionVideoSend?.visibility = View.VISIBLE
        } else {
            tvEmojiReactionVideoSend?.visibility = View.GONE
        }

        // The retry callback gets the whole item. The button is visible only after the FAILED
        // branch above.
        binding.btnReSend.setOnClickListener {
            clickListener.onRetryMessageClick(item)
        }
    }

}
