/*
 * Builds the row for a received text message. It shows the body, sender name, send time, the
 * avatar and an optional reply preview. When the view model gives a base bar color, the sender
 * name and avatar placeholder are tinted with it. Tapping the avatar opens the profile preview,
 * and a long press on the bubble or its outer layout opens the more-actions dialog. The row then
 * becomes the parent's only child.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.getTimeFormDateTime
import ir.brabenix.zhivar.databinding.RowChatMessageReciveBinding
import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.ChatElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageViewModel

class ReceiveTextElement(chatElementInterface: ChatElementInterface) : ChatElement(chatElementInterface) {

    private var vChatMessages: VChatMessages = chatElementInterface.vChatMessage // که همون پیام است
    private var viewModel: MChatMessageViewModel = chatElementInterface.viewModel
    private var context: Context = chatElementInterface.context

    /**
     * This may be null, and the init block checks for that. A non-null value must be text that
     * Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    private var color = viewModel.baseBarColor
    private var avatarDrawable =
        ContextCompat.getDrawable(context, R.drawable.ic_avatar_circle_filled_color_blue)

    private var receiveTextLayout: RowChatMessageReciveBinding =
        RowChatMessageReciveBinding.inflate(
            LayoutInflater.from(chatElementInterface.context),
            chatElementInterface.parentView,
            false
        )
    private var textMessage: TextView = receiveTextLayout.textMessageBody
    private var textMessageTime: TextView = receiveTextLayout.textMessageTime
    private var userName: TextView = receiveTextLayout.tvUserName
    private var imageView: ImageView = receiveTextLayout.imvMessageAvatar
    private var replyContent: TextView = receiveTextLayout.tvReplyText
    private var replyName: TextView = receiveTextLayout.tvReplyName

    init {
        if (color != null) {
            userName.setTextColor(Color.parseColor(color))
            // The !! throws if getDrawable returned null. SRC_IN keeps the drawable's shape and
            // fills it with the parsed color.
            avatarDrawable!!.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        }
        textMessage.text = vChatMessages.content
        userName.text = vChatMessages.senderName
        textMessageTime.text = getTimeFormDateTime(vChatMessages.sendDate)
        // A null senderPic becomes an empty string. This call uses the context from
        // MApp.appUtils() rather than the element's own context.
        imageView.loadImage(
            MApp.appUtils().context,
            vChatMessages.senderPic ?: "",
            avatarDrawable, true
        )
        imageView.setOnClickListener{
            profileImagePreview(vChatMessages,color)
        }
        // A replyId of 0 means there is no reply, so the preview block is hidden. The reply text
        // and name are still written to it.
        receiveTextLayout.llReply.visibility =
            if (vChatMessages.replyId == 0) View.GONE else View.VISIBLE
        replyContent.text = vChatMessages.replayText
        replyName.text = vChatMessages.replyName
        // The bubble and the outer message layout both get the same long-press handler. Each
        // returns true to consume the event.
        receiveTextLayout.chatMessageView.setOnLongClickListener {
            onMoreActionDialogShow(
                false,
                receiveTextLayout.chatMessageView,
                vChatMessages, color, receiveTextLayout.messageLayout
            )
            true
        }
        receiveTextLayout.messageLayout.setOnLongClickListener {
            onMoreActionDialogShow(
                false,
                receiveTextLayout.chatMessageView,
                vChatMessages,
                color,receiveTextLayout.messageLayout
            )
            true
        }

        // Clearing the parent first leaves this row as its only child.
        chatElementInterface.parentView.removeAllViews()

        chatElementInterface.parentView.addView(receiveTextLayout.root)
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()
    }
}
