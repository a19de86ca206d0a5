package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.audio

import android.media.MediaPlayer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Timer
import java.util.TimerTask

/**
 * Singleton for managing audio playback using MediaPlayer.
 * Only one audio can be played at a time.
 * Exposes [playerStatus] LiveData that emits [PlayerStatus] objects
 * carrying real-time playback progress and state.
 */
object AudioPlayerManager {

    private var mediaPlayer: MediaPlayer? = null
    private var progressTimer: Timer? = null

    private val _playerStatus = MutableLiveData<PlayerStatus>()
    val playerStatus: LiveData<PlayerStatus> = _playerStatus

    /**
     * Start playing audio from the given URL.
     * If something is already playing, it will be stopped first.
     */
    fun play(url: String, messageId: String) {
        // Releases any earlier player and timer so only one clip plays. Observers first get
        // STOPPED for the previous message, then PREPARING for the new one.
        stop()
        _playerStatus.postValue(
            PlayerStatus(state = PlayerState.PREPARING, messageId = messageId)
        )

        mediaPlayer = MediaPlayer().apply {
            setDataSource(url)
            prepareAsync()
            // The duration is read here because it is only known once preparation has finished.
            setOnPreparedListener { mp ->
                _playerStatus.postValue(
                    PlayerStatus(
                        state = PlayerState.PLAYING,
                        totalDuration = mp.duration,
                        messageId = messageId
                    )
                )
                // The progress timer starts only after playback begins, so every tick reports a
                // running player.
                mp.start()
                startProgressTimer(messageId)
            }
            // Completion releases the player. A finished clip ends as STOPPED with position 0, not
            // at its end.
            setOnCompletionListener {
                stop()
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            setOnErrorListener { _, _, _ ->
                stop()
                true
            }
        }
    }

    /** Whether the message is the one playing or paused. */
    fun holds(messageId: String): Boolean =
        _playerStatus.value?.let { it.messageId == messageId && (it.state == PlayerState.PLAYING || it.state == PlayerState.PAUSED) } == true

    /** Plays the message's audio, or resumes it where it was paused. */
    fun playOrResume(url: String, messageId: String) {
        if (holds(messageId) && _playerStatus.value?.state == PlayerState.PAUSED) resume() else play(url, messageId)
    }

    /**
     * Pause current playback (keeps position).
     */
    fun pause() {
        // Nothing is emitted unless audio is actually playing, so a repeated pause is a no-op.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
            // Cancelling stops the PLAYING ticks from overwriting the PAUSED status. A cancelled
            // Timer cannot be reused, so resume builds a new one.
            progressTimer?.cancel()
            _playerStatus.postValue(
                PlayerStatus(
                    state = PlayerState.PAUSED,
                    currentPosition = mediaPlayer?.currentPosition ?: 0,
                    totalDuration = mediaPlayer?.duration ?: 0,
                    messageId = _playerStatus.value?.messageId ?: ""
                )
            )
        }
    }

    /**
     * Resume paused playback.
     */
    fun resume() {
        if (mediaPlayer != null && mediaPlayer?.isPlaying == false) {
            mediaPlayer?.start()
            _playerStatus.postValue(
                PlayerStatus(
                    state = PlayerState.PLAYING,
                    currentPosition = mediaPlayer?.currentPosition ?: 0,
                    totalDuration = mediaPlayer?.duration ?: 0,
                    messageId = _playerStatus.value?.messageId ?: ""
                )
            )
            startProgressTimer(_playerStatus.value?.messageId ?: "")
        }
    }

    /**
     * Seek to a specific position in milliseconds.
     */
    fun seekTo(position: Int) {
        mediaPlayer?.seekTo(position)
        // The state is carried over from the last status, falling back to PAUSED when none exists.
        _playerStatus.postValue(
            PlayerStatus(
                state = _playerStatus.value?.state ?: PlayerState.PAUSED,
                currentPosition = position,
                totalDuration = mediaPlayer?.duration ?: 0,
                messageId = _playerStatus.value?.messageId ?: ""
            )
        )
    }

    /**
     * Stop playback and release resources.
     */
    fun stop() {
        // The id is captured before the player is released, so the STOPPED status still names the
        // message that stopped.
        val currentId = _playerStatus.value?.messageId ?: ""
        progressTimer?.cancel()
        progressTimer = null
        // A player that is still preparing or has hit an error cannot be stopped, only released.
        try {
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
        }
        mediaPlayer?.release()
        mediaPlayer = null
        _playerStatus.postValue(
            PlayerStatus(
                state = PlayerState.STOPPED,
                messageId = currentId
            )
        )
    }

    /**
     * Ticks run on the Timer's background thread, which is why postValue is used instead of
     * setValue.
     */
    private fun startProgressTimer(messageId: String) {
        progressTimer?.cancel()
        progressTimer = Timer().apply {
            schedule(
                object : TimerTask() {
                    override fun run() {
                        // The player may be released between ticks, so a null player ends the tick
                        // early.
                        val player = mediaPlayer ?: return
                        // Ticks while paused emit nothing and leave the PAUSED status in place.
                        // A player released on the main thread during a tick ends that tick.
                        try {
                            if (player.isPlaying) {
                                _playerStatus.postValue(
                                    PlayerStatus(
                                        state = PlayerState.PLAYING,
                                        currentPosition = player.currentPosition,
                                        totalDuration = player.duration,
                                        messageId = messageId
                                    )
                                )
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                },
                /* delay = */ 0L,
                /* period = */ 50L // update ~20 times/sec
            )
        }
    }

}
