/*
 * Identifies one ex file by a numeric id, with its link and title.
 */
package ir.brabenix.zhivar.model.signalr

import androidx.annotation.Keep

@Keep
data class SignalRExFileData(
    var id: Int = 0,
    var link: String = "",
    var title: String = "",
)
