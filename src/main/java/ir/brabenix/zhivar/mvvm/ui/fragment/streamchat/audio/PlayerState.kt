/*
 * Lists the playback phases that AudioPlayerManager reports inside each PlayerStatus.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.audio

/**
 * Player state enumeration
 */
enum class PlayerState {
    IDLE,
    PREPARING,
    PLAYING,
    PAUSED,
    STOPPED
}
