/*
 * Builds and shows one sent text message bubble inside the parent view supplied by
 * chatElementInterface, with all the work done in the constructor. It inflates the row binding and
 * optionally gives the bubble a colored background from the view model's baseBarColor. It then
 * fills in the text, the pending indicator, the time and the reply preview from the message
 * record, and wires long-press to the shared more-actions dialog. Finally it replaces whatever the
 * parent view held with this row.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.controller.utils.getTimeFormDateTime
import ir.brabenix.zhivar.databinding.RowChatMessageSendBinding
import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.ChatElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageViewModel

class SendTextElement(chatElementInterface: ChatElementInterface) :
    ChatElement(chatElementInterface) {
    private val sendTextLayout: RowChatMessageSendBinding
    private val textMessage: TextView
    private val pbPendingSend: LottieAnimationView
    private val textMessageTime: TextView
    private val viewModel: MChatMessageViewModel = chatElementInterface.viewModel
    private val context: Context = chatElementInterface.context
    private val vChatMessages: VChatMessages = chatElementInterface.vChatMessage
    /**
     * Nullable color string; when present it is given to Color.parseColor, which throws on a
     * string it cannot parse.
     */
    private val baseBarColor = viewModel.baseBarColor
    private val replyContent: TextView
    private val replyName: TextView

    init {
        val inflater = LayoutInflater.from(chatElementInterface.context)
        sendTextLayout = RowChatMessageSendBinding.inflate(
            inflater,
            chatElementInterface.parentView,
            false
        )
        textMessage = sendTextLayout.textMessageBody
        pbPendingSend = sendTextLayout.pbPendingSend
        textMessageTime = sendTextLayout.textMessageTime
        replyContent = sendTextLayout.tvReplyText
        replyName = sendTextLayout.tvReplyName

        // Without a bar color the bubble keeps the background set by the inflated layout.
        if (baseBarColor != null) {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            // GradientDrawable takes x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left, so every corner gets 15dp except a square bottom-right
            // corner, the tail side of a sent bubble.
            drawable.cornerRadii = floatArrayOf(
                dip2px(context, 15F).toFloat(), dip2px(context, 15F).toFloat(),
                dip2px(context, 15F).toFloat(), dip2px(context, 15F).toFloat(),
                dip2px(context, 0F).toFloat(), dip2px(context, 0F).toFloat(),
                dip2px(context, 15F).toFloat(), dip2px(context, 15F).toFloat()
            )
            drawable.setColor(Color.parseColor(baseBarColor))
            sendTextLayout.chatMessageView.background = drawable
        }
        textMessage.text = vChatMessages.content
        // Only the exact status string "pending" shows the animation; any other value, including
        // null, hides it.
        if (vChatMessages.sendStatus == "pending") {
            pbPendingSend.visibility = View.VISIBLE
        } else {
            pbPendingSend.visibility = View.GONE
        }
        textMessageTime.text = getTimeFormDateTime(vChatMessages.sendDate)
        // Both the bubble and its outer layout open the same dialog, so a long press anywhere on
        // the row works; returning true consumes the event so no click follows it.
        sendTextLayout.chatMessageView.setOnLongClickListener {
            onMoreActionDialogShow(
                true, sendTextLayout.chatMessageView, vChatMessages, baseBarColor,
                sendTextLayout.messageLayout
            )
            return@setOnLongClickListener true
        }
        sendTextLayout.messageLayout.setOnLongClickListener {
            onMoreActionDialogShow(
                true, sendTextLayout.chatMessageView, vChatMessages, baseBarColor,
                sendTextLayout.messageLayout
            )
            return@setOnLongClickListener true
        }
        // A replyId of 0 means no reply and hides the preview block, but the reply text and name
        // are still assigned below either way.
        sendTextLayout.llReply.visibility = if (vChatMessages.replyId == 0) View.GONE else View.VISIBLE
        replyContent.text = vChatMessages.replayText
        replyName.text = vChatMessages.replyName
        // Clearing the parent first makes this element replace any earlier row content rather than
        // stack beside it.
        chatElementInterface.parentView.removeAllViews()
        chatElementInterface.parentView.addView(sendTextLayout.root)
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()


    }
}
