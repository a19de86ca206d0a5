/*
 * Builds the chat row for a call-history message and puts it into the parent view that the
 * interface supplies. The layout is inflated while the properties initialize, and that happens
 * before the init block runs. The init block then reads the message content as an integer call
 * code and sets the status text and icon from it. It writes localKey as the time text and finally
 * makes the new row the parent's only child.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ChatCallElementBinding
import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import ir.brabenix.zhivar.mvvm.other.enums.CallTypeStatus
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.ChatElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageViewModel

class CallHistoryChatElement(chatElementInterface: ChatElementInterface) : ChatElement(chatElementInterface) {

    private var vChatMessages: VChatMessages = chatElementInterface.vChatMessage
    private val viewModel: MChatMessageViewModel = chatElementInterface.viewModel
    private val context: Context = chatElementInterface.context

    private var mBinding: ChatCallElementBinding = ChatCallElementBinding.inflate(
        LayoutInflater.from(
            chatElementInterface.context
        ),
        chatElementInterface.parentView, false
    )

    /**
     * These three views get no value here; the init block must assign all of them from mBinding
     * before anything reads them.
     */
    private var tvCallTime: TextView
    private var tvCallStatus: TextView
    private var icCallStatus: ImageView

    init {
        tvCallTime = mBinding.tvCallTime
        tvCallStatus = mBinding.tvCallStatus
        icCallStatus = mBinding.icCallStatus

        // toInt() throws NumberFormatException when content is not integer text. The when has no
        // else branch, so any code other than the three listed leaves the layout's own default
        // status text and icon.
        when(vChatMessages.content.toInt()){
            CallTypeStatus.MissedCall.value -> {
                tvCallStatus.text = context.getString(R.string.missed_call_in)
                icCallStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_call_missed))
            }
            CallTypeStatus.IncomingCall.value -> {
                tvCallStatus.text = context.getString(R.string.incoming_call_in)
                icCallStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_arrow_bottom_left))
            }
            CallTypeStatus.OutGoingCall.value -> {
                tvCallStatus.text = context.getString(R.string.out_going_call_in)
                icCallStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_arrow_top_right))
            }
        }

        // localKey is shown exactly as stored, with no formatting.
        tvCallTime.text = vChatMessages.localKey
        // Removing the earlier children first keeps the parent holding this one row only; without
        // it, rows would pile up inside the same parent.
        chatElementInterface.parentView.removeAllViews()

        chatElementInterface.parentView.addView(mBinding.root)
        // invalidate redraws the parent and requestLayout re-measures it, because its only child
        // has just been swapped.
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()

    }


}
