/*
 * Holds call request details as a Parcelable; only profilePic and fullName are nullable, and every
 * field has a default.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.webrtc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallRequestData(
    var roomName: String = "",
    var profilePic: String? = "",
    var fullName: String? = "",
    var deviceNumbers: Int = 1,
    var roomId: String = "",
    var status: Int = 5,
) :
    Parcelable
