/*
 * Pairs a position number with a value, both held as integers.
 */
package ir.brabenix.zhivar.model.signalr

import androidx.annotation.Keep

@Keep
data class SignalRSetPosition(
    var position: Int,
    var value: Int
)
