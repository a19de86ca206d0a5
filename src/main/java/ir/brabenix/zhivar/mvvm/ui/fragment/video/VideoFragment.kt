/*
 * Plays a tile's video in an ExoPlayer built in onViewCreated. onCreateView copies the arguments
 * into the public fields, and videoUrl() chooses the address from them; with no address the
 * spinner is hidden and no player is made. A listener shows the spinner while buffering and, in
 * before-video mode, removes the fragment when playback ends. onPause and onResume resume only a
 * video that was playing, and onDestroyView releases the player and may post an EventBus request
 * to show the main action bar.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.video

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.gson.Gson

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.databinding.FrgVideoPlayerBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.model.eventDataModels.FileEventData
import ir.brabenix.zhivar.mvvm.data.repository.video.VideoRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory

import org.greenrobot.eventbus.EventBus

/**
 * Plays a tile's video. Arguments: "tileData" (the tile), and optionally "videoUrl" (else the first
 * file of the tile's event data), "showBar", "showRotate", "beforeVideoMode" (the player removes
 * itself when the video ends) and "shouldShowActionBarOnExit".
 */
class VideoFragment : BaseFragment() {

    lateinit var binding: FrgVideoPlayerBinding
    lateinit var viewModel: VideoViewModel
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Whether the player was set to play when the fragment last paused; onResume restarts playback
     * only in that case.
     */
    private var resumePlayback = false
    var tile: TileAdapterModel? = null
    var videoUrl: String? = null
    var showBar = true
    var showRotate = true
    var beforeVideoMode = false
    var shouldShowActionBarOnExit = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgVideoPlayerBinding.inflate(inflater, container, false)
        // Each new view gets a new VideoViewModel, built directly by the factory's create rather
        // than taken from a ViewModelStore.
        viewModel = BaseViewModelFactory(
            MApp.applicationContext(),
            VideoRepository(MApp.database!!)
        ).create(VideoViewModel::class.java)
        arguments?.let {
            tile = it.getSerializable("tileData") as TileAdapterModel?
            videoUrl = it.getString("videoUrl")
            showBar = it.getBoolean("showBar", true)
            showRotate = it.getBoolean("showRotate", true)
            beforeVideoMode = it.getBoolean("beforeVideoMode", false)
            shouldShowActionBarOnExit = it.getBoolean("shouldShowActionBarOnExit", true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = videoUrl()
        if (url.isNullOrEmpty()) {
            binding.rlProgressContainer.visibility = View.GONE
            return
        }
        exoPlayer = SimpleExoPlayer.Builder(requireContext()).build().also { player ->
            binding.encVideoPlayer.player = player
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    binding.rlProgressContainer.visibility =
                        if (state == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                    // A before-video gives way to the page once it has played to its end.
                    if (state == Player.STATE_ENDED && beforeVideoMode)
                        // The fragment removes itself through the parent manager, and
                        // onDestroyView then releases the player.
                        parentFragmentManager.beginTransaction().remove(this@VideoFragment).commit()
                }
            })
            player.prepare()
            player.playWhenReady = true
        }
    }

    /**
     * The given url first; else the first file of the tile's event data (its url, or the API file
     * base joined with its file name).
     */
    fun videoUrl(): String? {
        if (!videoUrl.isNullOrEmpty()) return videoUrl
        val files = try {
            // The event data is read as a JSON array of FileEventData. A tile without event data
            // returns null at once, and malformed JSON is caught and treated as having no files.
            Gson().fromJson(tile?.eventData ?: return null, Array<FileEventData>::class.java)
        } catch (e: Exception) {
            null
        }
        val file = files?.firstOrNull() ?: return null
        // An entry with an empty url and fileName "a.mp4" gives ApiService.file + "a.mp4". An
        // entry with both empty gives null, so onViewCreated hides the spinner and plays nothing.
        return if (file.url.isNotEmpty()) file.url
        else if (file.fileName.isNotEmpty()) ApiService.file + file.fileName
        else null
    }

    fun stopPlayer() {
        exoPlayer?.stop()
    }

    override fun onPause() {
        // Read before pause(), because pause() sets playWhenReady to false and that state would be
        // lost.
        resumePlayback = exoPlayer?.playWhenReady == true
        exoPlayer?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (resumePlayback) exoPlayer?.play()
    }

    override fun onDestroyView() {
        exoPlayer?.release()
        exoPlayer = null
        // The action bar is asked back only for a before-video that has this flag set; other uses
        // leave the bar as it is.
        if (shouldShowActionBarOnExit && beforeVideoMode)
            EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
        super.onDestroyView()
    }
}
