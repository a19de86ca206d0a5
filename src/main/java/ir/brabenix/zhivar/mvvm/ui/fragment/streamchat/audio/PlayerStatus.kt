package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.audio

/**
 * Data class representing the current player status.
 * Emitted as LiveData to observe playback progress in real-time.
 *
 * @property state current playback state
 * @property currentPosition current playback position in milliseconds
 * @property totalDuration total duration of the audio in milliseconds
 * @property messageId the ID of the message being played
 */
data class PlayerStatus(
    val state: PlayerState,
    val currentPosition: Int = 0,
    val totalDuration: Int = 0,
    val messageId: String = ""
)
