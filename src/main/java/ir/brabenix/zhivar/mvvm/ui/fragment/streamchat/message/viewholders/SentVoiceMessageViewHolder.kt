/*
 * Binds one sent voice message row: its time, reply preview, send-status indicator and emoji
 * reaction, plus play, pause and seek controls driven by the shared AudioPlayerManager. Each bind
 * first applies the item's own fields, then overrides the playback controls with the manager's
 * live status when the manager holds this message id. Because rows are recycled, every indicator
 * is reset before being shown again. Seek bar touches pause playback during a drag, then seek and
 * resume on release.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders

import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.RowChatVoiceSendBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.audio.AudioPlayerManager
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.audio.PlayerState
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageClickListener
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.MessageSendStatus

class SentVoiceMessageViewHolder(private val binding: RowChatVoiceSendBinding, private val clickListener: ChatMessageClickListener) : MessageViewHolder(binding.root) {
    override fun bind(item: ChatMessageItem) {
        binding.tvVoiceTime.text = item.voiceDuration ?: "00:00"
        binding.textMessageTimeSend.text = item.time

        // These item-based visibility and progress values are overwritten below by the
        // AudioPlayerManager check, so the player's state takes priority over the item's flags.
        binding.btnVoicePlaySend.isVisible = !item.voiceIsPlaying
        binding.btnVoicePauseSend.isVisible = item.voiceIsPlaying
        binding.audioSeekBarSend.progress = item.voiceCurrentProgress.toFloat()


        // All status indicators are hidden first so a recycled row keeps none from a previous
        // item; the when below then shows at most one, and statuses falling into else show none.
        binding.pbPendingSend.isVisible = false
        binding.ivMessageStatusTicksVoiceSend?.isVisible = false
        binding.ivSendingFailed.isVisible = false
        binding.btnReSend?.isVisible = false

        if (item.replyToMessageId != null) {
            binding.llReply.isVisible = true
            binding.tvReplyName.text = item.replyToSenderName
            binding.tvReplyText.text = item.replyToMessageText
        } else {
            binding.llReply.isVisible = false
        }

        when (item.status) {
            MessageSendStatus.PENDING -> {
                binding.pbPendingSend?.isVisible = true
                binding.pbPendingSend?.playAnimation()
            }
            MessageSendStatus.SENT -> {
                binding.ivMessageStatusTicksVoiceSend?.apply {
                    isVisible = true
                    setImageResource(R.drawable.baseline_done_24)
                    setColorFilter(ContextCompat.getColor(itemView.context, R.color.message_status_tick_default_color))
                }
            }
            MessageSendStatus.DELIVERED -> {
                binding.ivMessageStatusTicksVoiceSend?.apply {
                    isVisible = true
                    setImageResource(R.drawable.baseline_done_all_24)
                    setColorFilter(ContextCompat.getColor(itemView.context, R.color.message_status_tick_default_color))
                }
            }
            // READ uses the same double-tick icon as DELIVERED and differs only in tint color.
            MessageSendStatus.READ -> {
                binding.ivMessageStatusTicksVoiceSend?.apply {
                    isVisible = true
                    setImageResource(R.drawable.baseline_done_all_24)
                    setColorFilter(ContextCompat.getColor(itemView.context, R.color.message_status_tick_read_color))
                }
            }
            MessageSendStatus.FAILED -> {
                binding.ivSendingFailed.isVisible = true
                binding.btnReSend?.isVisible = true
            }
            else -> {}
        }

        binding.tvEmojiReactionVoiceSend?.apply {
            if (item.emojiReaction != null) {
                text = item.emojiReaction
                isVisible = true
            } else {
                isVisible = false
            }
        }

        binding.btnVoicePlaySend.setOnClickListener {
            // A null voiceUrl makes the click a no-op; otherwise the buttons are swapped at once
            // rather than waiting for the manager to report PLAYING.
            item.voiceUrl?.let { voiceUrl ->
                binding.btnVoicePlaySend.isVisible = false
                binding.btnVoicePauseSend.isVisible = true
                AudioPlayerManager.playOrResume(voiceUrl, item.messageId)
            }
        }
        // Returning true consumes the long click so it is not also handled as a normal click.
        binding.btnVoicePlaySend.setOnLongClickListener { clickListener.onMessageLongClicked(item, binding.btnVoicePlaySend); true }

        binding.btnReSend?.setOnClickListener { clickListener.onRetryMessageClick(item) }
        binding.btnVoicePauseSend.setOnClickListener {
            binding.btnVoicePlaySend.isVisible = true
            binding.btnVoicePauseSend.isVisible = false
            AudioPlayerManager.pause()
        }

        itemView.setOnLongClickListener { clickListener.onMessageLongClicked(item, itemView); true }

        val currentPlayerStatus = AudioPlayerManager.playerStatus.value
        val isThisMessagePlaying = AudioPlayerManager.holds(item.messageId)

        if (isThisMessagePlaying) { // playing or paused
            binding.btnVoicePlaySend.isVisible = currentPlayerStatus?.state != PlayerState.PLAYING
            binding.btnVoicePauseSend.isVisible = currentPlayerStatus?.state == PlayerState.PLAYING
            // The seek bar's max is the total duration, so its progress is in the same millisecond
            // units that formatTime expects; a null status falls back to 0.
            binding.audioSeekBarSend.maxProgress = currentPlayerStatus?.totalDuration?.toFloat() ?: 0f
            binding.audioSeekBarSend.progress = currentPlayerStatus?.currentPosition?.toFloat() ?: 0f
            binding.tvVoiceTime.text = formatTime(currentPlayerStatus?.currentPosition ?: 0)
            binding.tvVoiceTime.isVisible = true
        } else {
            // When another message or nothing is loaded, the row resets to a 0-of-100 bar and
            // shows the item's full duration.
            binding.btnVoicePlaySend.isVisible = true
            binding.btnVoicePauseSend.isVisible = false
            binding.audioSeekBarSend.progress = 0f
            binding.audioSeekBarSend.maxProgress = 100f
            binding.tvVoiceTime.text = item.voiceDuration ?: "00:00"
            binding.tvVoiceTime.isVisible = true
        }

        // This flag is local to each bind and captured by the listener, so it records only whether
        // this row's ACTION_DOWN paused playback, letting ACTION_CANCEL resume just in that case.
        var pausedByTouch = false
        binding.audioSeekBarSend.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val currentStatus = AudioPlayerManager.playerStatus.value
                    pausedByTouch = AudioPlayerManager.holds(item.messageId) && currentStatus?.state == PlayerState.PLAYING
                    if (pausedByTouch) {
                        AudioPlayerManager.pause()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    pausedByTouch = false
                    // On release it seeks and resumes whenever the manager holds this message,
                    // regardless of pausedByTouch.
                    if (AudioPlayerManager.holds(item.messageId)) {
                        val progress = binding.audioSeekBarSend.progress
                        // toInt truncates the float progress, for example 1234.9f seeks to 1234.
                        AudioPlayerManager.seekTo(progress.toInt())
                        AudioPlayerManager.resume()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    if (pausedByTouch) {
                        pausedByTouch = false
                        AudioPlayerManager.resume()
                    }
                }
            }
            // Returning false leaves the event to the seek bar itself, so the drag still moves its
            // progress.
            false
        }
    }
    private fun formatTime(milliseconds: Int): String {
        // Integer division drops leftover milliseconds: 125000 gives 125 seconds, so 2 minutes and
        // 5 seconds, formatted as "02:05".
        val totalSeconds = milliseconds / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }
}
