/*
 * Plays an HLS live stream for one tile inside a fragment, with play, replay, network-error and
 * social overlays drawn over the player. Each onResume calls loadVideo, which fetches the tile's
 * details off the main thread and then has initVideoDetail set the screen orientation, build a
 * fresh player with small buffers and wire the overlay buttons. A player listener switches the
 * overlays by playback state, and a delayed runnable on mHandler stops playback that stays stalled
 * while the network is down. onPause and onStop save the position and window and release the
 * player, so the next load seeks back to where playback stopped.
 */
package ir.brabenix.zhivar.view.fragment.content

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.ExoPlayerControlViewBinding
import ir.brabenix.zhivar.databinding.FrgVideoPlayerBinding
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.TileDetails
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.mvvm.data.models.constants.ORIENTATION
import ir.brabenix.zhivar.mvvm.data.models.constants.PORTRAIT
import ir.brabenix.zhivar.mvvm.appUtils.getTileDetails
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.comment.CommentFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class LiveStreamFragment : BaseFragment() {
    lateinit var binding: FrgVideoPlayerBinding
    lateinit var exoBinding: ExoPlayerControlViewBinding
    /**
     * Null from the moment onPause or onStop releases it until initVideoDetail builds the next
     * one, which is why every use is guarded or follows a build.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private var mSimpleExoPlayerView: PlayerView? = null
    private var fullscreenLandscape: Boolean = false
    private var playWhenReady = false
    /**
     * The window index and position are saved on pause, stop or a stall, and initVideoDetail seeks
     * to them; on a first load both are 0, so playback starts at the live default.
     */
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    private val loadControlStartBufferMs = 1500
    private val maxBufferMs = 30000
    /**
     * Passed to DefaultLoadControl as min buffer 2000 ms, max 5000 ms, start after 1500 ms and
     * resume after a rebuffer at 2000 ms; the builder requires both start values to be at most the
     * minimum and the minimum to be at most the maximum.
     */
    private val MIN_BUFFER_DURATION = 2000
    private val MAX_BUFFER_DURATION = 5000
    private val MIN_PLAYBACK_START_BUFFER = 1500
    private val MIN_PLAYBACK_RESUME_BUFFER = 2000
    /**
     * Bound to the main looper so the stall runnable can change views when it fires.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the running detail fetch so a new load or onPause can cancel it before it builds a
     * player on a page that is no longer resumed.
     */
    private var loadJob: Job? = null

    /**
     * The tile, address and bar flag given to newInstance, kept in the arguments so that a page
     * made again, or one under another stream page, plays its own stream.
     */
    private val data: TileAdapterModel by lazy { requireArguments().getSerializable("tile") as TileAdapterModel }
    private val videoUrl: String? by lazy { requireArguments().getString("url") }
    private val showBar: Boolean by lazy { requireArguments().getBoolean("showBar", true) }

    // Stops a stalled player and shows the network error view
    private val mRunnable = Runnable {
        if (exoPlayer == null)
            return@Runnable
        if (!exoPlayer!!.isPlaying) {
            playbackPosition = exoPlayer!!.currentPosition
            exoPlayer!!.stop()
            binding.rlProgressContainer.visibility = View.GONE
            exoBinding.rlImvPlayVideo.visibility = View.GONE
            exoBinding.rlImvReplayVideo.visibility = View.GONE
            exoBinding.rlImvNetworkError.visibility = View.VISIBLE
        }
    }

    open override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgVideoPlayerBinding.inflate(inflater, container, false)
        // The player view's own controls (its controller inflates exo_player_control_view), so
        // the overlays and buttons below are the ones the user sees.
        exoBinding = ExoPlayerControlViewBinding.bind(binding.encVideoPlayer.findViewById(R.id.rl_exo_player_layout))

        return binding.root
    }

    /**
     * Shows the social bar if requested, then replaces any earlier fetch with a new one whose
     * result drives initVideoDetail.
     */
    private fun loadVideo() {
        if (showBar)
            exoBinding.rlSocialBottomBar.visibility = View.VISIBLE

        loadJob?.cancel()
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            // The detail lookup runs on the IO pool and the coroutine resumes on Main, so
            // initVideoDetail always touches views on the main thread.
            val tileLog = withContext(Dispatchers.IO) {
                getTileDetails(data.serverId)
            }

            initVideoDetail(tileLog)
        }
    }

    private fun initVideoDetail(details: TileDetails) {
        // Starts from hidden, unclickable social controls; later lines only fill in their counts
        // and listeners.
        initShareCommentViews()
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        val orientation = (MApp.appUtils().getDataFromString(data.eventData, ORIENTATION))
        // Any value other than PORTRAIT sets the flag, so an empty orientation gives true here
        // while the check below still picks portrait.
        fullscreenLandscape = (orientation != PORTRAIT)

        if (orientation == PORTRAIT || orientation.isEmpty()) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        if (mSimpleExoPlayerView == null)
            mSimpleExoPlayerView = binding.encVideoPlayer

        // The allocator hands out 64 KiB segments and trims on reset, and with time not favoured
        // over size, buffering stops once the default byte target is reached even if fewer than
        // 2000 ms are held.
        val loadControl: LoadControl =
            DefaultLoadControl.Builder().setAllocator(DefaultAllocator(true, 64 * 1024))
                .setBufferDurationsMs(
                    MIN_BUFFER_DURATION,
                    MAX_BUFFER_DURATION, MIN_PLAYBACK_START_BUFFER, MIN_PLAYBACK_RESUME_BUFFER
                )
                .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                .setPrioritizeTimeOverSizeThresholds(false).build()

        // The default data source chooses http, file or asset reading by the URI scheme, and the
        // shared bandwidth meter receives each transfer so it can estimate throughput.
        val mSchemeDataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(requireContext())
            .setTransferListener(DefaultBandwidthMeter.getSingletonInstance(requireContext()))

        // Chunkless preparation lets the player prepare from the playlist alone when it lists
        // enough format data, without first downloading media segments.
        val mMediaSource = HlsMediaSource.Factory(mSchemeDataSourceFactory)
            .setAllowChunklessPreparation(true)
            .createMediaSource(
                MediaItem.fromUri(
                    Uri.parse(
                        videoUrl
                            ?: MApp.appUtils().getDataFromString(data.eventData, "FileName")
                    )
                )
            )

        // A reload, such as a retry from the network error view, replaces the old player, so it is
        // released first.
        releasePlayer()
        exoPlayer = SimpleExoPlayer.Builder(requireActivity())
            .setLoadControl(loadControl).build()

        exoPlayer!!.setMediaSource(mMediaSource)
        // Resumes at the saved point, for example the position stored by the stall runnable before
        // a retry.
        exoPlayer!!.seekTo(currentWindow, playbackPosition)

        mSimpleExoPlayerView!!.setUseController(true)
        mSimpleExoPlayerView!!.requestFocus()
        mSimpleExoPlayerView!!.player = exoPlayer
        mSimpleExoPlayerView!!.player!!.prepare()
        mSimpleExoPlayerView!!.player!!.playWhenReady = true
        mSimpleExoPlayerView!!.player!!.play()

        // The progress overlay stays up until the listener sees the player ready and playing.
        exoBinding.rlExoProgressContainer.visibility = View.VISIBLE

        exoPlayer!!.addListener(object : Player.Listener {

            // Arms the stall timer only while the device is offline and the player is neither
            // playing nor ready; if playback has not resumed 10 seconds later, the runnable stops
            // it, and reaching the ready and playing state cancels every pending post.
            override fun onLoadingChanged(isLoading: Boolean) {
                if (!MApp.appUtils()
                        .isNetworkAvailable(MApp.applicationContext()) && !exoPlayer!!.isPlaying && exoPlayer!!.playbackState != Player.STATE_READY
                ) {
                    mHandler.postDelayed(mRunnable, 10000)
                }
            }

            // Branch order matters: STATE_ENDED is tested before the generic not-ready case, so an
            // ended stream with playWhenReady true shows replay instead of the spinner, and a
            // paused player in any state shows the play button.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    binding.rlProgressContainer.visibility = View.GONE
                    exoBinding.rlImvPlayVideo.visibility = View.GONE
                    exoBinding.rlImvReplayVideo.visibility = View.GONE
                    exoBinding.rlImvNetworkError.visibility = View.GONE
                    mHandler.removeCallbacks(mRunnable)
                } else if (playbackState == Player.STATE_ENDED) {
                    binding.rlProgressContainer.visibility = View.GONE
                    exoBinding.rlImvPlayVideo.visibility = View.GONE
                    exoBinding.rlImvReplayVideo.visibility = View.VISIBLE
                } else if (playWhenReady && playbackState != Player.STATE_READY) {
                    binding.rlProgressContainer.visibility =
                        View.VISIBLE
                    exoBinding.rlImvPlayVideo.visibility = View.GONE
                    exoBinding.rlImvReplayVideo.visibility = View.GONE
                } else if (!playWhenReady) {
                    exoBinding.rlImvReplayVideo.visibility = View.GONE
                    exoBinding.rlImvPlayVideo.visibility = View.VISIBLE
                }
            }
        })

        exoBinding.rlImvPlayVideo.setOnClickListener {
            exoPlayer!!.playWhenReady = true
        }
        exoBinding.rlImvReplayVideo.setOnClickListener {
            // Replays from the start of the current window.
            exoPlayer!!.seekTo(0)
            exoPlayer!!.playWhenReady = true
        }
        // The tap does nothing while still offline; once online it rebuilds the player through
        // loadVideo at the position saved when the stall stopped it.
        exoBinding.rlImvNetworkError.setOnClickListener {
            if (MApp.appUtils().isNetworkAvailable(MApp.applicationContext())) {
                exoBinding.rlImvNetworkError.visibility = View.GONE
                loadVideo()
            }
        }

        // Records the tile as the current page and adds an empty FullTiles entry to the page
        // history before opening the comment page for the same server id.
        exoBinding.imvCommentVideo.setOnClickListener {
            mainViewModel.setPageId((data.serverId.toString()))
            MApp.getDataParser().pageHistory!!.add(FullTiles())
            mFragmentNavigation.pushFragment(
                CommentFragment.newInstance(
                    data.serverId.toString()
                )
            )
        }

        exoBinding.tvSocialCommentCount.text = data.cmCount.toString()
        exoBinding.tvViewCountTxt.text = data.viewCount.toString()
        exoBinding.tvPlayerLikeCount.text = data.likeCount.toString()

        // Sends an unlike for this tile and swaps the liked icon for the unliked one right away.
        exoBinding.imvSocialLikedVideo.setOnClickListener {
            MApp.appUtils().setUnLike(data.serverId.toString())
            exoBinding.imvSocialLikedVideo.visibility = View.GONE
            exoBinding.imvSocialUnlikeVideo.visibility = View.VISIBLE
        }
        exoBinding.imvSocialUnlikeVideo.setOnClickListener {
        }
        exoBinding.imvSocialShare.setOnClickListener {
            // Pauses the stream before handing the tile's share link to the share action.
            mSimpleExoPlayerView?.player?.playWhenReady = false
            // A tile without a share link shares empty text rather than throwing.
            MApp.appUtils().shareLink(requireActivity(), data.share.orEmpty())
        }
    }

    /**
     * Runs four 250 ms scale steps on the liked icon around its centre: grow from 0 to full size,
     * shrink to 0.8, return to 1, then collapse to 0 (height from 1.1), about one second in total.
     */
    private fun setLikeAnim() {
        exoBinding.imvSocialUnlikeVideo.visibility = View.GONE
        GlobalScope.launch {
            val scale = ScaleAnimation(
                0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            scale.duration = 250
            scale.fillAfter = true
            exoBinding.imvSocialLikedVideo.visibility = View.VISIBLE
            exoBinding.imvSocialLikedVideo.startAnimation(scale)
            delay(250)
            val scaleP = ScaleAnimation(
                1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleP.duration = 250
            scaleP.fillAfter = true
            exoBinding.imvSocialLikedVideo.startAnimation(scaleP)
            delay(250)
            val scaleT = ScaleAnimation(
                0.8f, 1f, 0.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleT.duration = 250
            scaleT.fillAfter = true
            exoBinding.imvSocialLikedVideo.startAnimation(scaleT)
            delay(250)
            val scaleEnd = ScaleAnimation(
                1f, 0f, 1.1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleEnd.duration = 250
            scaleEnd.fillAfter = true
            exoBinding.imvSocialLikedVideo.startAnimation(scaleEnd)
        }
    }

    /**
     * Hides and disables every like, comment and count view in the overlay.
     */
    private fun initShareCommentViews() {
        exoBinding.imvSocialLikedVideo.isClickable = false
        exoBinding.imvSocialUnlikeVideo.isClickable = false
        exoBinding.imvCommentVideo.isClickable = false
        exoBinding.imvSocialUnlikeVideo.visibility = View.GONE
        exoBinding.imvSocialLikedVideo.visibility = View.GONE
        exoBinding.imvCommentVideo.visibility = View.GONE
        exoBinding.imvViewNumberVideo.visibility = View.GONE
        exoBinding.tvSocialCommentCount.visibility = View.GONE
        exoBinding.tvPlayerLikeCount.visibility = View.GONE
        exoBinding.tvViewCountTxt.visibility = View.GONE
    }

    /**
     * Asks the host to hide its header for full screen and to close the music player while the
     * stream is shown.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().post(LoadAppEvent("HIDE_HEADER_FULL_SCREEN"))
        EventBus.getDefault().post(LoadAppEvent("CLOSE_MUSIC_PLAYER"))

    }

    /**
     * Loading on every resume rebuilds the player when the user comes back, for example from the
     * comment page, at the saved position.
     */
    override fun onResume() {
        loadVideo()
        super.onResume()
    }

    /**
     * playWhenReady is cleared before it is read, so the stored flag is always false; the position
     * and window are kept for the next seek.
     */
    override fun onPause() {
        loadJob?.cancel()
        exoPlayer?.playWhenReady = false
        if (exoPlayer != null) {
            playWhenReady = exoPlayer!!.playWhenReady
            playbackPosition = exoPlayer!!.currentPosition
            currentWindow = exoPlayer!!.currentWindowIndex
            exoPlayer!!.release()
            exoPlayer = null
        }
        mSimpleExoPlayerView = null
        super.onPause()
    }

    override fun onStop() {
        exoPlayer?.playWhenReady = false
        if (exoPlayer != null) {
            playWhenReady = exoPlayer!!.playWhenReady
            playbackPosition = exoPlayer!!.currentPosition
            currentWindow = exoPlayer!!.currentWindowIndex
            exoPlayer!!.release()
            exoPlayer = null
        }
        mSimpleExoPlayerView = null
        // Restores portrait and asks the host to show its header again, undoing onStart and the
        // orientation set in initVideoDetail.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        EventBus.getDefault().post(LoadAppEvent("SHOW_HEADER"))
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending stall check so it cannot fire after the fragment is gone.
        mHandler.removeCallbacks(mRunnable)
        releasePlayer()
    }

    private fun releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer!!.release()
            exoPlayer = null
        }
    }

    /**
     * Public release that lets the fragment's holder stop playback from outside.
     */
    fun stopPlayer() {
        if (exoPlayer != null) {
            exoPlayer!!.release()
            exoPlayer = null
        }
    }

    companion object {
        /**
         * Packs the tile, the optional URL and the bar flag into the arguments read lazily by the
         * fragment; a null URL makes it fall back to the tile's FileName, and showBar defaults to
         * true.
         */
        fun newInstance(
            instance: TileAdapterModel,
            url: String?,
            showBar: Boolean = true,
        ): LiveStreamFragment {
            val args = Bundle()
            args.putSerializable("tile", instance)
            args.putString("url", url)
            args.putBoolean("showBar", showBar)
            val fragment = LiveStreamFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
