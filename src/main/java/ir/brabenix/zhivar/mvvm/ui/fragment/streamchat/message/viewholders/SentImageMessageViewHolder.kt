/*
 * Renders a sent image chat message. Glide loads the full image into the bubble, or the thumbnail
 * when imageUrl is null. bind then fills in the time, an optional reply preview, at most one
 * status indicator chosen from item.status, and an optional emoji reaction. A tap opens the full
 * image in a dialog, while long presses and the resend button pass the item to the
 * ChatMessageClickListener given at construction. The listeners are set again on each bind, so
 * they capture the item currently bound rather than an earlier one.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.RowChatImageSendBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.fullscreen.FullScreenImageDialogFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageClickListener
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.MessageSendStatus

/**
 * Wraps the generated binding for the sent-image row. bind sets the visibility of the reply,
 * status and reaction views on every call, so no state from a previous item is relied upon.
 */
class SentImageMessageViewHolder(
    private val binding: RowChatImageSendBinding,
    private val clickListener: ChatMessageClickListener
) :
    MessageViewHolder(binding.root) {

    override fun bind(item: ChatMessageItem) {
        // The full image is preferred; the thumbnail is used only when imageUrl is null. The
        // placeholder and error drawables below cover loading and failed loads.
        Glide.with(itemView.context)
            .load(
                item.imageUrl
                    ?: item.imageThumbnailUrl
            ) // Load actual image or thumbnail for sent
            .placeholder(R.drawable.ic_outline_image_vector) // Placeholder drawable resource
            .error(R.drawable.ic_error_vector)               // Error drawable resource
            .into(binding.ivImageMessageSend)


        binding.textMessageTimeSend.text = item.time


        // *** Show/Hide and Bind Reply Preview Layout ***
        if (item.replyToMessageId != null) { // Check if it's a reply message
            // Only replyToMessageId decides whether this is a reply. The sender name and snippet
            // are shown as given, so null values just leave the text views empty.
            binding.llReply.visibility = View.VISIBLE
            binding.tvReplyName.text = item.replyToSenderName // Set original sender name
            binding.tvReplyText.text = item.replyToMessageText // Set original message snippet
        } else {
            binding.llReply.visibility = View.GONE
        }

        // The status views are hidden first so that indicators shown by an earlier bind of this
        // holder do not remain. The when below then turns on at most one group.
        binding.pbPendingSend.visibility = View.GONE
        // The tick view is looked up by id rather than through the binding and may be absent from
        // the layout. In that case the ?. call does nothing, here and in the branches below.
        itemView.findViewById<ImageView?>(R.id.ivMessageStatusTicksImageSend)?.visibility = View.GONE
        binding.ivSendingFailed.visibility = View.GONE
        binding.btnReSend.visibility = View.GONE

        // For example, a READ item gets the double tick tinted with the read colour, while
        // DELIVERED gets the same icon in the default colour. FAILED shows the failure icon and
        // the resend button. Any other status leaves every indicator hidden.
        when (item.status) {
            MessageSendStatus.PENDING -> {
                binding.pbPendingSend.visibility = View.VISIBLE
                binding.pbPendingSend.playAnimation()
            }
            MessageSendStatus.SENT -> {
                itemView.findViewById<ImageView?>(R.id.ivMessageStatusTicksImageSend)?.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.baseline_done_24) // Single tick
                    setColorFilter(ContextCompat.getColor(itemView.context, R.color.message_status_tick_default_color))
                }
            }
            MessageSendStatus.DELIVERED -> {
                itemView.findViewById<ImageView?>(R.id.ivMessageStatusTicksImageSend)?.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.baseline_done_all_24) // Double tick
                    setColorFilter(ContextCompat.getColor(itemView.context, R.color.message_status_tick_default_color)) // Same color
                }
            }
            MessageSendStatus.READ -> {
                itemView.findViewById<ImageView?>(R.id.ivMessageStatusTicksImageSend)?.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.baseline_done_all_24) // Double tick
                    setColorFilter(ContextCompat.getColor(itemView.context, R.color.message_status_tick_read_color)) // Different color for read
                }
            }
            MessageSendStatus.FAILED -> {
                binding.ivSendingFailed.visibility = View.VISIBLE
                binding.btnReSend.visibility = View.VISIBLE
            }
            else -> {
                // Do nothing
            }
        }

        // Update emoji reaction if the layout has a reaction view
        val tvEmojiReactionImageSend: TextView? = itemView.findViewById(R.id.tvEmojiReactionImageSend)
        // The reaction view may be missing from the layout. A non-null reaction fills and shows
        // it, and a null one hides it.
        if (item.emojiReaction != null) {
            tvEmojiReactionImageSend?.text = item.emojiReaction
            tvEmojiReactionImageSend?.visibility = View.VISIBLE
        } else {
            tvEmojiReactionImageSend?.visibility = View.GONE
        }


        // Only imageUrl is used here, so a message that has only a thumbnail does not open full
        // screen. The dialog is shown only when itemView's context is itself an AppCompatActivity.
        binding.ivImageMessageSend.setOnClickListener {
            val imageUrl = item.imageUrl
            imageUrl?.let { url ->
                val context = itemView.context
                val activity = context as? AppCompatActivity
                activity?.supportFragmentManager?.let { fragmentManager ->
                    FullScreenImageDialogFragment.newInstance(url)
                        .show(fragmentManager, "FullScreenImageDialog")
                }
            }
        }

        // Returning true marks the long press as handled, so no tap is dispatched after it.
        binding.ivImageMessageSend.setOnLongClickListener {
            clickListener.onMessageLongClicked(  item , binding.ivImageMessageSend )
            true // Consume long click
        }

        // The retry callback gets the whole item. The button is visible only in the FAILED state
        // set above.
        binding.btnReSend.setOnClickListener {
            clickListener.onRetryMessageClick(item)
        }
    }

}
