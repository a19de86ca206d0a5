/*
 * Starts the call activity for a tile by reading its event data as two possible models, a chat
 * member and a call record, and copying whichever fields parse into the intent extras.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import android.content.Intent
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.local.webrtc.WebRTCCallData
import ir.brabenix.zhivar.mvvm.ui.activity.WebRTCCallActivity
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class RtcCallEventClick(interFace: ClickEventInterFace) :
    BaseClickEvents(interFace) {

    init {
        val mChatMember: MChatMember? =
            mainViewModel.validateJson(tile.eventData, MChatMember::class.java)
        val callData =
            mainViewModel.validateJson(tile.eventData, WebRTCCallData::class.java)
        val intent = Intent(context, WebRTCCallActivity::class.java)

        // Member fields go in first with an empty sender id; valid call data below writes the same
        // keys again, so call data wins when both parse.
        if (mChatMember != null) {
            intent.putExtra("senderId", "")
            intent.putExtra(
                "receiverId",
                mChatMember.id.toString()
            )
            intent.putExtra(
                "fullName",
                mChatMember.firstName.toString() + " " + mChatMember.lastName.toString()
            )
            intent.putExtra(
                "pic",
                mChatMember.pic
            )
        }
        // A null callData makes the left side null, which is not false, so this branch is skipped;
        // a receiver id such as "42" passes the next check, while "abc" does not.
        if (callData?.receiverId?.isNullOrEmpty() == false) {
            if (callData.receiverId.toIntOrNull() != null) {
                intent.putExtra("senderId", callData.senderId)
                intent.putExtra("roomName", callData.roomName)
                intent.putExtra("roomId", callData.roomId)
                intent.putExtra("receiverId", callData.receiverId)
                intent.putExtra("fullName", callData.fullName.toString())
                intent.putExtra("pic", callData.profilePic)
                intent.putExtra("endCallDate", callData.endCallDate)
                intent.putExtra("endCallTime", callData.endCallTime)
            }
        }
        // The activity starts even when neither model parsed, carrying whatever extras were set.
        context.startActivity(intent)
    }
}
