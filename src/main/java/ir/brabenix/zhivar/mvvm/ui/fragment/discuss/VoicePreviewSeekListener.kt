/*
 * Ties the voice preview seek bar to the fragment's shared mediaPlayer. Dragging seeks the player,
 * and touch start pauses it and shows the play button. Touch end seeks to the final position,
 * resumes playback and shows the pause buttons.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar

import ir.brabenix.zhivar.databinding.RowCommentSendVoiceMessageBinding

class VoicePreviewSeekListener(private val fragment: DiscussFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Checking fromUser means only user drags seek, not progress set from code.
        if (fragment.mediaPlayer != null && fromUser) {
            fragment.mediaPlayer!!.seekTo(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        val player: MediaPlayer? = fragment.mediaPlayer
        if (player != null) player.pause()
        fragment.binding.btnVoicePreviewPause.visibility = View.GONE
        fragment.binding.btnVoicePreviewPlay.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val player: MediaPlayer? = fragment.mediaPlayer
        // Seeks again to the final position, then starts playback even if the player was paused
        // before the drag.
        if (player != null) player.seekTo(seekBar.progress)
        val startPlayer: MediaPlayer? = fragment.mediaPlayer
        if (startPlayer != null) startPlayer.start()
        val voiceBinding: RowCommentSendVoiceMessageBinding? = fragment.voiceView
        val btnVoicePause: ImageButton? = voiceBinding?.btnVoicePause
        // The row's pause button is shown only when voiceView is set.
        if (btnVoicePause != null) btnVoicePause.visibility = View.VISIBLE
        fragment.binding.btnVoicePreviewPause.visibility = View.VISIBLE
        fragment.binding.btnVoicePreviewPlay.visibility = View.GONE
    }
}
