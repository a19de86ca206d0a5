/*
 * Wraps one lazily built ExoPlayer that plays a single URL or Uri at a time and reports playback
 * events to every MusicPlayRel in a list held by the companion object. playerInstance returns one
 * shared instance, and play reports the outgoing position when the source changes, builds the
 * player if needed and hands the item to initMusic. initMusic swaps in a fresh player listener,
 * prepares the item and starts playback; on STATE_READY it applies any pending seek and starts a
 * 500 ms main-looper polling loop that pushes percentage and position. pause and stopSound end
 * that loop, and stopSound also releases the player, so the next play builds a new one.
 */
package ir.brabenix.zhivar.controller.utils

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import ir.brabenix.zhivar.mvvm.appUtils.getFullUrl

class MusicPlay {
    /**
     * Start offset stored by initMusic and applied on the first ready state with playWhenReady,
     * then reset to 0 so later ready transitions do not jump back to it.
     */
    private var seekToPosition: Long = 0

    private var mHandler = Handler(Looper.getMainLooper())

    /**
     * Last context passed to playSound; getMediaSession returns null until some play call has set
     * it.
     */
    private var mContext: Context? = null

    private val TAG = "MUSIC_DEBUG"
    var loopEnabled: Boolean? = null
    private var exoPlayer: SimpleExoPlayer? = null
    val player: SimpleExoPlayer? get() = exoPlayer
    /**
     * Source of the current item as given to play (the raw url before getFullUrl, or the Uri's
     * string), compared on the next play to decide whether the outgoing position must be reported;
     * empty before the first play.
     */
    private var lastUrl: String=""
    /**
     * Kept so initMusic can detach the previous listener before attaching a new one; otherwise
     * every play would add another listener and each callback would reach MusicPlayRel several
     * times.
     */
    private var playerListener: Player.Listener? = null

    private var playingSound = false

    /**
     * Exceptions are caught here so they do not reach the main looper; the reschedule sits at the
     * end of updateProgress, so a throwing call ends the polling loop.
     */
    private val mMusicPlayRunnable: Runnable = Runnable {
        try {
            updateProgress()
        } catch (_: Exception) {
        }
    }

    fun setLoopEnabled(loopEnabled: Boolean): MusicPlay {
        this.loopEnabled = loopEnabled
        return this
    }

    /**
     * seekTo on the player returns Unit, which is non-null, so the elvis branch runs only when no
     * player exists; it then starts url at progressMillis, and with a null url nothing happens.
     */
    fun seekTo(progressMillis: Long, context: Context, url: String? = null) {
        exoPlayer?.seekTo(progressMillis) ?: url?.let {
            play(context, it, progressMillis)
        }
    }

    /**
     * lastUrl keeps the raw url while the player gets getFullUrl(url); setup exceptions are
     * swallowed and the same instance is returned either way.
     */
    fun play(context: Context, url: String, seekPos: Long = 0): MusicPlay {
        // Auto-save progress before switching
        if (lastUrl.isNotEmpty() && lastUrl != url) {
            saveCurrentPositionBeforeSwitch()
        }

        lastUrl = url
        try {
            playSound(
                context = context,
                url = getFullUrl(url),
                seekPosition = seekPos
            )
        } catch (_: Exception) {

        }
        return this
    }
    /**
     * Same flow as the url overload, except the Uri is loaded as given and its string form is what
     * lastUrl compares.
     */
    fun play(context: Context, uri: Uri,seekPos: Long=0): MusicPlay {
        // Auto-save progress before switching
        if (lastUrl.isNotEmpty() && lastUrl != uri.toString()) {
            saveCurrentPositionBeforeSwitch()
        }

        lastUrl = uri.toString()
        try {
            playSound(
                context = context,
                uri = uri,
                seekPosition = seekPos
            )
        } catch (_: Exception) {

        }
        return this
    }
    /**
     * Must run before initMusic stops the player, since the outgoing position is lost after stop;
     * does nothing when no player exists.
     */
    private fun saveCurrentPositionBeforeSwitch() {
        exoPlayer?.let { player ->
            val currentPosition = player.currentPosition
            musicPlayListeners.forEach { it.getCurrentDuration(currentPosition) }
        }
    }

    /**
     * Acts only while the player is playing or set to play, so repeated calls do not notify again;
     * polling is removed before the final position is sent.
     */
    fun pause() {
        exoPlayer?.let {
            if (it.isPlaying || it.playWhenReady) {
                it.playWhenReady = false
                playingSound = false
                musicPlayListeners.forEach { rel -> rel.soundPause() }
                mHandler.removeCallbacks(mMusicPlayRunnable)
                musicPlayListeners.forEach { rel ->
                    rel.getCurrentDuration(it.currentPosition)
                }
            }
        }
    }

    /**
     * Progress is an integer percentage, e.g. 45000 of 180000 ms gives 45000*100/180000 = 25; the
     * duration check skips unknown or zero durations, yet the loop still reschedules every 500 ms
     * until its callbacks are removed or the player is null.
     */
    private fun updateProgress() {
        exoPlayer?.let { player->
            if (player.duration > 0 && player.isPlaying) {
                val progress =
                    (player.currentPosition * 100 / player.duration).toInt()
                val currentPosition = player.currentPosition
                musicPlayListeners.forEach {
                    it.updateProgress(progress)
                    it.getCurrentDuration(currentPosition)
                }
            }
            mHandler.postDelayed(
                mMusicPlayRunnable,
                500
            )
        }
    }

    /**
     * True only while actually playing, not while buffering with playWhenReady set.
     */
    fun isPlaying(): Boolean {
        exoPlayer?.let {
            if(it.isPlaying) return true
        }
        return false
    }

    /**
     * The player is built once and reused until stopSound releases it; either url or uri is
     * expected.
     */
    private fun playSound(
        context: Context,
        url: String? = null,
        uri: Uri?=null,
        seekPosition: Long = 0
    ) {
        mContext = context
        try {
            if (exoPlayer == null) {
                exoPlayer = SimpleExoPlayer.Builder(context)
                    .setMediaSourceFactory(DefaultMediaSourceFactory(context)).build()
            }
            initMusic(url,uri,seekPosition)
        } catch (_: Exception) {
        }
    }

    /**
     * A non-null url takes priority over uri; stopping and clearing first drops the previous item,
     * and the old listener is detached before stop so it hears nothing from the swap.
     */
    private fun initMusic(url: String? = null,uri: Uri?=null, seek: Long = 0) {

        playingSound = true

        seekToPosition = seek
        val mediaItem: MediaItem = url?.let{
            MediaItem.Builder().setUri(url)
                .build()
        }?:run{
            MediaItem.Builder().setUri(uri)
                .build()

        }

        exoPlayer?.let { player ->
            playerListener?.let { player.removeListener(it) }

            player.stop()
            player.clearMediaItems()
            player.setMediaItem(mediaItem)

            // Forwards the loading flag as soundLoading or soundLoadingDone to each listener.
            playerListener  = object : Player.Listener {
                override fun onLoadingChanged(isLoading: Boolean) {
                    musicPlayListeners.forEach {

                        if (isLoading) it.soundLoading()

                        else it.soundLoadingDone()

                    }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {

                    when (playbackState) {

                        Player.STATE_IDLE -> {
                            musicPlayListeners.forEach{
                                it.soundStop()
                            }
                        }
                        // After soundEnd, stopSound reports the final position, sends soundStop
                        // and releases the player, so replaying needs a new play call.
                        Player.STATE_ENDED -> {
                            musicPlayListeners.forEach{
                                it.soundEnd()
                            }
                            stopSound()
                        }

                        // Ready also fires after seeks and rebuffering, so duration, soundPlay and
                        // an updateProgress call are sent each time, while the stored seek is
                        // applied only once.
                        Player.STATE_READY -> {
                            if (player.playWhenReady) {
                                musicPlayListeners.forEach{
                                    it.getDuration(player.duration)
                                    it.soundPlay()
                                }
                                if (seekToPosition != 0L) {
                                    player.seekTo(seekToPosition)
                                    seekToPosition = 0
                                }
                                updateProgress()
                            }
                        }

                    }
                }
            }
            player.addListener(playerListener!!)
            player.prepare()
            player.playWhenReady = true
        }
    }

    /**
     * Position is read before stop and release because it is gone afterwards; fields and polling
     * are cleared even when there was no player.
     */
    fun stopSound(): MusicPlay {
        try {
            exoPlayer?.let {
                val stopDuration =it.currentPosition
                musicPlayListeners.forEach{
                    it.getCurrentDuration(stopDuration)
                }
                musicPlayListeners.forEach{
                    it.soundStop()
                }

                it.stop()
                it.release()
            }
            exoPlayer = null
            playerListener = null
            playingSound = false
            mHandler.removeCallbacks(mMusicPlayRunnable)

        } catch (_: Exception) { }
        return this
    }

    /**
     * Minutes wrap at 60: 3725000 ms gives (62 % 60) = 2 and (3725 % 60) = 5, so "02:05"; a
     * duration of zero or less, or no player, gives "00:00".
     */
    fun getDurationTime(): String {
        return exoPlayer?.let { player ->
            val duration = player.duration
            if (duration > 0) {
                String.format("%02d:%02d", (duration / 60000) % 60, (duration / 1000) % 60)
            } else {
                "00:00"
            }
        } ?: "00:00"
    }

    /**
     * Same mm:ss formula as getDurationTime, without a duration check.
     */
    fun getCurrentTime(): String {
        return exoPlayer?.let { player ->
            val currentPosition = player.currentPosition
            String.format("%02d:%02d", (currentPosition / 60000) % 60, (currentPosition / 1000) % 60)
        }?:"00:00"
    }

    /**
     * Builds and activates a new session on each call, tagged with the package name; nothing here
     * keeps or releases it.
     */
    fun getMediaSession(): MediaSessionCompat? {
        mContext?.let {
            val tempSession = MediaSessionCompat(it, it.packageName)
            tempSession.isActive = true
            return tempSession
        }
        return null
    }
    fun getPlayer(): Player? {
        return exoPlayer
    }

    /**
     * Callbacks every registered listener gets; getDuration carries the total length in ms on
     * ready, getCurrentDuration the position in ms on pause, stop, source switch and each poll.
     */
    interface MusicPlayRel {
        fun soundPause()
        fun soundStop()


        fun soundPlay()

        fun soundEnd()

        fun soundLoading()

        fun soundLoadingDone()

        fun updateProgress(progress: Int)

        fun getDuration(dur: Long?)

        fun getCurrentDuration(dur: Long?)
    }


    companion object {
        private var musicPlay: MusicPlay? = null
        private var activeListener: MusicPlayRel? = null
        /**
         * Shared by the companion, so every MusicPlay instance notifies the same listeners.
         */
        private val musicPlayListeners: ArrayList<MusicPlayRel> = arrayListOf()

        /**
         * A listener is added once, since duplicates are skipped by contains, and stays referenced
         * until removeListener; the instance is created on the first call.
         */
        fun playerInstance(musicPlayRel: MusicPlayRel? = null): MusicPlay {
            musicPlayRel?.let {
                activeListener = it
                if (!musicPlayListeners.contains(it)) {
                    musicPlayListeners.add(it)
                }
            }
            if (musicPlay == null) musicPlay = MusicPlay()
            return musicPlay!!
        }

        /**
         * Removes one occurrence; null or unregistered listeners leave the list unchanged.
         */
        fun removeListener(musicPlayRel: MusicPlayRel?) {
            musicPlayListeners.remove(musicPlayRel)
            if (activeListener == musicPlayRel) {
                activeListener = null
            }
        }


    }


}
