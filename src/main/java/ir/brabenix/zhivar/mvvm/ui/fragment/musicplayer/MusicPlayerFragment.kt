/*
 * Plays one audio url in a small player. instance stores the tile and url in the arguments, and
 * onCreateView builds the view model and copies the url, tile id and title into it. onViewCreated
 * wires the buttons and starts a MediaPlayer that prepares asynchronously. Once it is prepared,
 * playback starts and a main-thread runnable moves the seek bar every 500 ms until stopMusicPlayer
 * removes it, releases the player and clears mediaPlayer. Between onStart and onStop, LoadAppEvent
 * messages pause or resume the player.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.musicplayer

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragMusicPlayerBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.mvvm.data.models.constants.PAUSE_MUSIC_PLAYER
import ir.brabenix.zhivar.mvvm.data.models.constants.PLAY_MUSIC_PLAYER
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.data.repository.musicplayer.MusicPlayerRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The small audio player shown in the main screen's music container (tag "musicPlayerTag"):
 * plays the url it is given, with play/pause, seek bar, like, share and close.
 */
class MusicPlayerFragment : BaseFragment() {

    lateinit var binding: FragMusicPlayerBinding
    lateinit var viewModel: MusicPlayerViewModel
    /**
     * Set directly by instance and again from the arguments in onCreateView.
     */
    var tile: TileAdapterModel? = null
    var templateChildes: TemplateChildes? = null
    /**
     * Null before startMusic and after stopMusicPlayer; each use in this class goes through ?. or
     * a null check.
     */
    var mediaPlayer: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 500 ms on the main looper, so it keeps running until removeCallbacks;
     * at a position of 75000 ms it shows 1:15.
     */
    private val progress = object : Runnable {
        override fun run() {
            mediaPlayer?.let {
                binding.audioSeekBar.progress = it.currentPosition
                binding.tvAudioDuration.text = timeText(it.currentPosition.toLong())
            }
            handler.postDelayed(this, 500)
        }
    }

    companion object {
        fun instance(item: TileAdapterModel, templateChildes: TemplateChildes?, url: String) =
            MusicPlayerFragment().apply {
                tile = item
                this.templateChildes = templateChildes
                arguments = Bundle().apply {
                    putSerializable("tileData", item)
                    putString("url", url)
                }
            }

        /** m:ss of a duration in milliseconds. */
        fun timeText(ms: Long): String {
            val s = ms / 1000
            return "%d:%02d".format(s / 60, s % 60)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragMusicPlayerBinding.inflate(inflater, container, false)
        viewModel = BaseViewModelFactory(
            MApp.applicationContext(),
            MusicPlayerRepository(MApp.database!!)
        ).create(MusicPlayerViewModel::class.java)
        // The arguments override the fields set by instance, so a fragment re-created by the
        // system gets its tile and url back.
        arguments?.let {
            tile = it.getSerializable("tileData") as TileAdapterModel?
            viewModel.musicUrl = it.getString("url", "")
        }
        tile?.let {
            viewModel.tileId = it.serverId
            viewModel.audioName = it.title
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAudioName.text = viewModel.audioName
        binding.liked = false
        binding.imvAudioPlayMusic.setOnClickListener { mediaPlayer?.start(); showPlaying(true) }
        binding.imvAudioPauseMusic.setOnClickListener { mediaPlayer?.pause(); showPlaying(false) }
        binding.imvCloseAudioPlayer.setOnClickListener {
            stopMusicPlayer()
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
        binding.imvAudioSocialLikeSound.setOnClickListener { like(false) }
        binding.imvAudioSocialUnlikeSound.setOnClickListener { like(true) }
        binding.imvAudioSocialShare.setOnClickListener {
            // Shares shareLink when the view model has one, otherwise the music url.
            viewModel.executeShareLink(requireContext(), viewModel.shareLink ?: viewModel.musicUrl)
        }
        binding.audioSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                // Only user drags seek; progress set by the runnable arrives with fromUser false
                // and is ignored.
                if (fromUser) mediaPlayer?.seekTo(value)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // With an empty url, mediaPlayer stays null, so play, pause and seek do nothing.
        if (viewModel.musicUrl.isNotEmpty()) startMusic(viewModel.musicUrl)
    }

    private fun like(like: Boolean) {
        binding.liked = like
        viewModel.setLike(viewModel.tileId, like)
    }

    private fun startMusic(url: String) {
        // The progress view shows until the player is prepared or fails; PLAY_MUSIC_PLAYER checks
        // it before resuming.
        binding.pvAudioPlayer.visibility = View.VISIBLE
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            )
            setOnPreparedListener {
                binding.pvAudioPlayer.visibility = View.GONE
                // The seek bar's range is the track length in ms, so the positions the runnable
                // sets map straight onto it.
                binding.audioSeekBar.max = it.duration
                it.start()
                showPlaying(true)
                handler.post(progress)
            }
            setOnCompletionListener { showPlaying(false) }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            setOnErrorListener { _, _, _ ->
                binding.pvAudioPlayer.visibility = View.GONE
                showPlaying(false)
                true
            }
            try {
                setDataSource(url)
                prepareAsync()
            } catch (e: Exception) {
                binding.pvAudioPlayer.visibility = View.GONE
            }
        }
    }

    private fun showPlaying(playing: Boolean) {
        binding.imvAudioPlayMusic.visibility = if (playing) View.GONE else View.VISIBLE
        binding.imvAudioPauseMusic.visibility = if (playing) View.VISIBLE else View.GONE
    }

    fun stopMusicPlayer() {
        // The runnable is removed first, so it cannot read a player that is being released.
        handler.removeCallbacks(progress)
        mediaPlayer?.let {
            // stop throws IllegalStateException in states it cannot stop from; the catch lets
            // release still run.
            try {
                it.stop()
            } catch (e: IllegalStateException) {
            }
            it.release()
        }
        mediaPlayer = null
    }

    override fun onStart() {
        super.onStart()
        // The check avoids EventBus's exception on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** A phone call pauses the music (PAUSE_MUSIC_PLAYER); its end, or the notification's play, plays it on. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadAppEventSubscribe(event: LoadAppEvent) {
        val player = mediaPlayer ?: return
        when (event.message) {
            // Pauses only a playing track, so the buttons change only when playback really stops.
            PAUSE_MUSIC_PLAYER -> if (player.isPlaying) {
                player.pause()
                showPlaying(false)
            }
            // Resumes only a paused player, and not while the progress view still shows.
            PLAY_MUSIC_PLAYER -> if (!player.isPlaying && binding.pvAudioPlayer.visibility != View.VISIBLE) {
                player.start()
                showPlaying(true)
            }
        }
    }

    override fun onDestroyView() {
        // The player and runnable write to the binding, so they are stopped before the view is
        // destroyed.
        stopMusicPlayer()
        super.onDestroyView()
    }
}
