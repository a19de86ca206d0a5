/*
 * Parcelable drawer event with a message and any payload, which must be writable to a Parcel.
 */
package ir.brabenix.zhivar.model.eventBus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class DrawerEvent(
    var message: String = "",
    var dataModel: @RawValue Any? = null
) : Parcelable
