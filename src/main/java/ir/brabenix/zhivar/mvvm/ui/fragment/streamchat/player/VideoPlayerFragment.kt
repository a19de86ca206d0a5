/*
 * Builds a fresh ExoPlayer in onViewCreated for the URL in its arguments, attaches it to the
 * PlayerView and plays once it is prepared. onPause only pauses, so playback does not restart by
 * itself on return. onDestroyView releases the player and clears the field, so a recreated view
 * builds a new one.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import ir.brabenix.zhivar.R

/**
 * Plays the video of a chat message (a server URL or a local file) and starts at once; the player
 * is released when the view goes away.
 */
class VideoPlayerFragment : Fragment() {

    private var player: ExoPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat_video_player, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a URL no player is created, player stays null and the lifecycle calls below do
        // nothing.
        val videoUrl = requireArguments().getString(ARG_VIDEO_URL) ?: return
        player = ExoPlayer.Builder(requireContext()).build().also { exoPlayer ->
            ViewCompat.requireViewById<PlayerView>(view, R.id.playerView_chat_video).player = exoPlayer
            exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        // Nulling the field after release keeps later lifecycle calls off the released instance.
        player = null
    }

    companion object {
        private const val ARG_VIDEO_URL = "video_url"

        fun newInstance(videoUrl: String) = VideoPlayerFragment().apply {
            arguments = Bundle().apply { putString(ARG_VIDEO_URL, videoUrl) }
        }
    }
}
