/*
 * Call status record that Gson fills from the JSON keys named by SerializedName.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.webrtc

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves 0 or an empty string.
 */
data class CallStatusInfo(

    @SerializedName("conrout_SenderId")
    var callSenderId: Int = 0,

    @SerializedName("conrout_ReciverId")
    var callReceiverId: Int = 0,

    @SerializedName("conrout_RoomName")
    var callRoomName: String = "",

    @SerializedName("conrout_Status")
    var callStatus: Int = 0

)
