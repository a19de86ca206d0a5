/*
 * A mutable, parcelable set of online gallery request settings, with element ids and type as
 * integers and empty or zero defaults.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.onlineGallery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineGalleryEventData(
    var method: String = "",
    var imageTileEl: Int = 0,
    var imgEl: Int = 0,
    var type: Int = 0,
    var api: String = ""
) : Parcelable
