/*
 * Parcelable chat event with a message and an untyped payload, written as a raw value.
 */
package ir.brabenix.zhivar.model.eventBus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ChatEvent(
    var message: String = "",
    var data: @RawValue Any? = null
) : Parcelable
