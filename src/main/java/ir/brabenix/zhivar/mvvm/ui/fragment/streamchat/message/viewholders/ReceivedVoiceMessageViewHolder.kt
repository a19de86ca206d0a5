/*
 * Binds one received voice-message row: duration and time, reply preview, sender name and avatar
 * in group chats, emoji reaction, and play/pause buttons wired to the shared AudioPlayerManager.
 * Live state is read from AudioPlayerManager once per bind. If the manager holds this message, the
 * buttons, seek bar range and time label follow its status. Otherwise the row shows a reset bar
 * and the stored duration. On a live row, pressing the seek bar pauses playback, and releasing it
 * seeks to the bar's progress and resumes.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders

import android.view.View

import com.bumptech.glide.Glide

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.RowChatVoiceReceiveBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.audio.AudioPlayerManager
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.audio.PlayerState
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageClickListener
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem
import ir.brabenix.zhivar.mvvm.util.waveSeekBarUtils.SeekBarOnProgressChanged
import ir.brabenix.zhivar.mvvm.util.waveSeekBarUtils.WaveformSeekBar

class ReceivedVoiceMessageViewHolder(
    private val binding: RowChatVoiceReceiveBinding,
    private val clickListener: ChatMessageClickListener
) : MessageViewHolder(binding.root) {

    override fun bind(item: ChatMessageItem) {
        // When the item has no duration, the label falls back to "00:00".
        binding.tvVoiceTime.text = item.voiceDuration ?: "00:00"
        binding.textMessageTimeReceive.text = item.time

        // These first button states come from the item; the manager check further down overwrites
        // them.
        binding.btnVoicePlayReceive.visibility = if (item.voiceIsPlaying) View.GONE else View.VISIBLE
        binding.btnVoicePauseReceive.visibility = if (item.voiceIsPlaying) View.VISIBLE else View.GONE

        binding.audioSeekBarReceive.setProgress(item.voiceCurrentProgress.toFloat())

        if (item.replyToMessageId != null) {
            binding.llReply.visibility = View.VISIBLE
            binding.tvReplyName.text = item.replyToSenderName
            binding.tvReplyText.text = item.replyToMessageText
        } else {
            binding.llReply.visibility = View.GONE
        }

        if (!item.senderName.isNullOrEmpty()) {
            binding.tvUserName.text = item.senderName
            binding.tvUserName.visibility = View.VISIBLE
        } else {
            binding.tvUserName.visibility = View.GONE
        }

        if (item.isGroupChat) {
            binding.tvUserName.text = item.senderName
            binding.tvUserName.visibility = View.VISIBLE
            binding.imvMessageAvatar.visibility = View.VISIBLE
            // Glide is cleared before the default drawable is set, so a pending load for whatever
            // this view showed before cannot replace it later.
            if (item.senderAvatarResource.isNullOrEmpty()) {
                Glide.with(itemView.context).clear(binding.imvMessageAvatar)
                binding.imvMessageAvatar.setImageResource(R.drawable.ic_avatar_filled_grey)
            } else {
                Glide.with(itemView.context)
                    .load(item.senderAvatarResource)
                    .placeholder(R.drawable.ic_avatar_filled_grey)
                    .error(R.drawable.ic_avatar_filled_grey)
                    .into(binding.imvMessageAvatar)
            }
        } else {
            binding.tvUserName.visibility = View.GONE
            binding.imvMessageAvatar.visibility = View.GONE
        }

        // The reaction view is nullable in the binding, so the row works with layouts that lack
        // it.
        binding.tvEmojiReactionVoiceReceived?.let {
            if (item.emojiReaction != null) {
                it.text = item.emojiReaction
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        // Nothing happens without a voiceUrl. Otherwise the buttons flip at once, before the
        // player reports any state.
        binding.btnVoicePlayReceive.setOnClickListener {
            item.voiceUrl?.let { url ->
                binding.btnVoicePlayReceive.visibility = View.GONE
                binding.btnVoicePauseReceive.visibility = View.VISIBLE
                AudioPlayerManager.playOrResume(url, messageId = item.messageId)
            }
        }

        binding.btnVoicePauseReceive.setOnClickListener {
            binding.btnVoicePlayReceive.visibility = View.VISIBLE
            binding.btnVoicePauseReceive.visibility = View.GONE
            AudioPlayerManager.pause()
        }

        itemView.setOnLongClickListener {
            clickListener.onMessageLongClicked(item, itemView)
            true
        }

        // This is a snapshot taken at bind time; the row does not observe later status changes
        // itself.
        val status = AudioPlayerManager.playerStatus.value
        // A row whose message is the one playing or paused is live; a paused one shows its position.
        val isPlayingThis = AudioPlayerManager.holds(item.messageId)

        if (isPlayingThis) {
            binding.btnVoicePlayReceive.visibility =
                if (status?.state == PlayerState.PLAYING) View.GONE else View.VISIBLE
            binding.btnVoicePauseReceive.visibility =
                if (status?.state == PlayerState.PLAYING) View.VISIBLE else View.GONE
            // On a live row the bar's range is the track length in milliseconds. For example, a
            // position of 30500 in a 95000 track puts the bar about a third along and shows
            // "00:30".
            binding.audioSeekBarReceive.setMaxProgress(status?.totalDuration?.toFloat() ?: 0f)
            binding.audioSeekBarReceive.setProgress(status?.currentPosition?.toFloat() ?: 0f)
            binding.tvVoiceTime.text = formatTime(status?.currentPosition ?: 0)
            binding.tvVoiceTime.visibility = View.VISIBLE
        } else {
            binding.btnVoicePlayReceive.visibility = View.VISIBLE
            binding.btnVoicePauseReceive.visibility = View.GONE
            binding.audioSeekBarReceive.setProgress(0f)
            // A non-live row uses a 0–100 range with the bar at the start.
            binding.audioSeekBarReceive.setMaxProgress(100f)
            binding.tvVoiceTime.text = item.voiceDuration ?: "00:00"
            binding.tvVoiceTime.visibility = View.VISIBLE
        }

        binding.audioSeekBarReceive.onProgressChanged = object : SeekBarOnProgressChanged {
            override fun onProgressChanged(
                waveformSeekBar: WaveformSeekBar,
                progress: Float,
                fromUser: Boolean
            ) {
                // isPlayingThis is the value captured at bind, so drag feedback only updates the
                // label on rows that were live when bound.
                if (fromUser && isPlayingThis) {
                    binding.tvVoiceTime.text = formatTime(progress.toInt())
                }
            }
        }

        // The flag is local to this bind, so it is shared only by this row's touch events; it
        // records whether the press itself paused playback.
        var pausedByTouch = false
        binding.audioSeekBarReceive.setOnTouchListener { _, event ->
            if (isPlayingThis) when (event.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    // Playback is paused only if it was actually playing, which is what lets a
                    // cancelled gesture know whether to resume.
                    pausedByTouch = AudioPlayerManager.playerStatus.value?.state == PlayerState.PLAYING
                    if (pausedByTouch) {
                        AudioPlayerManager.pause()
                    }
                }
                android.view.MotionEvent.ACTION_UP -> {
                    // The bar's progress is sent as the seek position; the row was bound as live,
                    // so it is in milliseconds.
                    pausedByTouch = false
                    AudioPlayerManager.seekTo(binding.audioSeekBarReceive.progress.toInt())
                    AudioPlayerManager.resume()
                }
                // A cancelled gesture resumes only when the press had paused it, and it does not
                // seek.
                android.view.MotionEvent.ACTION_CANCEL -> {
                    if (pausedByTouch) {
                        pausedByTouch = false
                        AudioPlayerManager.resume()
                    }
                }
            }
            // Returning false lets the seek bar handle the touch itself, so its progress follows
            // the drag and holds the released position at ACTION_UP.
            false
        }
    }

    /**
     * Integer division truncates to whole seconds, e.g. 125400 ms gives 125 s, which is 2 minutes
     * and 5 seconds, so "02:05".
     */
    private fun formatTime(milliseconds: Int): String {
        val seconds = (milliseconds / 1000) % 60
        val minutes = (milliseconds / 1000) / 60
        return String.format("%02d:%02d", minutes, seconds)
    }
}
