/*
 * Parcelable bundle of call details, all held as strings defaulting to empty, so a call's
 * participants, room and end date and time can be passed between Android components as one value.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.webrtc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebRTCCallData(
    var fullName: String = "",
    var profilePic: String = "",
    var senderId: String = "",
    var receiverId: String = "",
    var appUserId: String = "",
    var roomName: String = "",
    var endCallDate: String = "",
    var endCallTime: String = "",
    var roomId: String = "",
    var instructorId: String = "",
    var uid: String = "",
    var callType: String = "",
    var status: String = "",
    var deviceId: String = "",
    var description: String = "",
    var room: String = ""
) : Parcelable
