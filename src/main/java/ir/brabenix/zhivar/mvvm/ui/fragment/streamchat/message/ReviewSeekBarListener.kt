/*
 * Drives the audio review seek bar: dragging updates the time label live, and releasing the thumb
 * seeks playback to the chosen position.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

import android.widget.SeekBar
import android.widget.TextView
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.audio.AudioPlayerManager

class ReviewSeekBarListener(private val timeTextView: TextView?, private val fragment: StreamChatMessageFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags rewrite the label here; programmatic progress changes do not.
        if (fromUser) {
            timeTextView?.text = fragment.formatMillisToTime(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (seekBar != null) {
            // Seeking once on release avoids a seek on every drag step; the progress value passed
            // is the one the label formats as milliseconds.
            AudioPlayerManager.seekTo(seekBar.progress)
        }
    }
}
