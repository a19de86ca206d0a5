/*
 * Keeps a fragment's media player and its play and pause buttons in step with seek bar drags:
 * playback pauses while dragging and resumes at the released position.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import android.view.View
import android.widget.SeekBar

class DiscussSeekBarListener(private val fragment: DiscussFragment) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // fromUser excludes progress set by code during playback, so only the user's moves trigger
        // a seek.
        if (fragment.mediaPlayer != null && fromUser) fragment.mediaPlayer!!.seekTo(
            progress
        )
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        if (fragment.mediaPlayer != null) fragment.mediaPlayer!!.pause()
        // The buttons swap even when no player exists.
        fragment.voiceView?.btnVoicePause?.visibility = View.GONE
        fragment.voiceView?.btnVoicePlay?.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (fragment.mediaPlayer != null) fragment.mediaPlayer!!.seekTo(seekBar.progress)
        if (fragment.mediaPlayer != null) fragment.mediaPlayer!!.start()
        fragment.voiceView?.btnVoicePause?.visibility = View.VISIBLE
        fragment.voiceView?.btnVoicePlay?.visibility = View.GONE
    }
}
