/*
 * Binds a sent text message row. Views are looked up once when the holder is created and cached in
 * fields. bind then writes the content and time, hides the status views, shows the reply preview
 * when the item has a replyToMessageId, and registers a long-press handler on the whole row.
 * Finally it shows one status indicator and an optional emoji reaction. Long presses reach the
 * ChatMessageClickListener with the item and the row view as the anchor.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageClickListener
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.MessageSendStatus

    /**
     * The fields are non-null and take findViewById results directly, so every listed id must
     * exist in the inflated layout or construction of the holder fails.
     */
    class SentTextMessageViewHolder(itemView: View, private val clickListener: ChatMessageClickListener) : MessageViewHolder(itemView) {
        private val messageContent: TextView = itemView.findViewById(R.id.textView_message_content)
        private val messageTime: TextView = itemView.findViewById(R.id.textView_message_time)
        private val pendingStatusView: LottieAnimationView = itemView.findViewById(R.id.lottie_pending_status_sent)
        private val ticksStatusView: ImageView = itemView.findViewById(R.id.imageView_message_status_ticks_sent)
        private val failedStatusView: ImageView = itemView.findViewById(R.id.imageView_sending_failed_sent)
        private val emojiReactionView: TextView = itemView.findViewById(R.id.textView_emoji_reaction_sent)


        private val replyLayout: View = itemView.findViewById(R.id.llReply)
        private val replySenderName: TextView = itemView.findViewById(R.id.tvReplyName)
        private val replyText: TextView = itemView.findViewById(R.id.tvReplyText)


        override fun bind(item: ChatMessageItem) {
            messageContent.text = item.content
            messageTime.text = item.time

            // Hide all status views initially, then show the correct one
            pendingStatusView.visibility = View.GONE
            ticksStatusView.visibility = View.GONE
            failedStatusView.visibility = View.GONE


            // *** Show/Hide and Bind Reply Preview Layout ***
            if (item.replyToMessageId != null) { // Check if it's a reply message
                // The sender name and snippet are shown as given, so null values leave the text
                // views empty.
                replyLayout.visibility = View.VISIBLE
                replySenderName.text = item.replyToSenderName // Set original sender name
                replyText.text = item.replyToMessageText // Set original message snippet
            } else {
                replyLayout.visibility = View.GONE
            }

            // Setting the listener on each bind makes the callback receive the item currently
            // bound, not one from an earlier bind of this holder.
            itemView.setOnLongClickListener {
                clickListener.onMessageLongClicked(item , itemView)
                true
            }
            // Long click on the whole item view
            itemView.setOnLongClickListener {
                clickListener.onMessageLongClicked(  item ,itemView )
                true // Consume long click
            }

            // DELIVERED and READ use the same double-tick icon and differ only in tint colour. A
            // FAILED text message shows only the failure icon, because this row binds no resend
            // control.
            when (item.status) {
                MessageSendStatus.PENDING -> {
                    pendingStatusView.visibility = View.VISIBLE
                    pendingStatusView.playAnimation() // Start Lottie animation
                }
                MessageSendStatus.SENT -> {
                    ticksStatusView.visibility = View.VISIBLE
                    ticksStatusView.setImageResource(R.drawable.baseline_done_24) // Single tick (gray)
                    ticksStatusView.setColorFilter(ContextCompat.getColor(itemView.context, R.color.message_status_tick_default_color))
                }
                MessageSendStatus.DELIVERED -> {
                    ticksStatusView.visibility = View.VISIBLE
                    ticksStatusView.setImageResource(R.drawable.baseline_done_all_24) // Double tick (gray)
                    ticksStatusView.setColorFilter(ContextCompat.getColor(itemView.context, R.color.message_status_tick_default_color))
                }
                MessageSendStatus.READ -> {
                    ticksStatusView.visibility = View.VISIBLE
                    ticksStatusView.setImageResource(R.drawable.baseline_done_all_24) // Double tick (colored)
                    ticksStatusView.setColorFilter(ContextCompat.getColor(itemView.context, R.color.message_status_tick_read_color))
                }
                MessageSendStatus.FAILED -> {
                    failedStatusView.visibility = View.VISIBLE
                }
                else -> {
                    // Status icons stay hidden
                }
            }

            // emojiReactionView is a non-null field, so a null reaction simply hides it, and a
            // non-null one replaces the text left by any previous item.
            if (item.emojiReaction != null) {
                emojiReactionView.text = item.emojiReaction
                emojiReactionView.visibility = View.VISIBLE
            } else {
                emojiReactionView.visibility = View.GONE
            }
        }
    }
