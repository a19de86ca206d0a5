/*
 * Numbers the app's screens from 0 to 8, so a screen can be passed as a plain integer.
 */
package ir.brabenix.zhivar.model.signalr

enum class SignalRPositions(val value: Int) {
    HOME(0),
    DISCUSS(1),
    COMMENT(2),
    VIDEO(3),
    EXAM(4),
    GALLERY(5),
    PROFILE(6),
    WEB_VIEW(7),
    MESSENGER(8);

    companion object {
        /**
         * Returns the entry whose number matches; first throws NoSuchElementException for an
         * unmatched number such as 9.
         */
        infix fun valueOf(value: Int): SignalRPositions =
            values().first { it.value == value }
    }
}
