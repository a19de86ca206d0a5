package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import ir.brabenix.zhivar.mvvm.other.enums.MessageType
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements.ChatElementType

/**
 * The messages of one messenger chat. Each row is an empty frame that ChatElementFactory fills with
 * the element of the message's type: the send kind for the user's own messages (senderId equal to
 * appUserId), the receive kind (type + 10) for the others; date marks and call history keep their
 * own types, and any other type shows the empty element.
 */
class MChatMessageAdp(
    private val appUserId: Int,
    private val viewModel: MChatMessageViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val mNavigation: BaseFragment.FragmentNavigation
) : RecyclerView.Adapter<MChatMessageAdp.MessageViewHolder>() {

    class MessageViewHolder(val frame: FrameLayout) : RecyclerView.ViewHolder(frame)

    private val differCallback = object : DiffUtil.ItemCallback<VChatMessages>() {
        override fun areItemsTheSame(oldItem: VChatMessages, newItem: VChatMessages): Boolean {
            return oldItem.id == newItem.id && oldItem.localKey == newItem.localKey
        }

        override fun areContentsTheSame(oldItem: VChatMessages, newItem: VChatMessages): Boolean {
            return oldItem.content == newItem.content && oldItem.sendStatus == newItem.sendStatus &&
                    oldItem.emojiReaction == newItem.emojiReaction && oldItem.isBroken == newItem.isBroken &&
                    oldItem.localPath == newItem.localPath && oldItem.downloadedFilePath == newItem.downloadedFilePath &&
                    oldItem.isOnline == newItem.isOnline && oldItem.messageType == newItem.messageType
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val frame = FrameLayout(parent.context)
        frame.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return MessageViewHolder(frame)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList[position]
        return elementType(item.messageType, item.senderId == appUserId)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = differ.currentList[position]
        val own = item.senderId == appUserId
        // A recycled frame still holds the previous message's element.
        holder.frame.removeAllViews()
        ChatElementFactory(
            ChatElementImp(
                holder.frame.context,
                holder.frame,
                item,
                elementType(item.messageType, own),
                own,
                viewModel,
                lifecycleOwner,
                mNavigation
            )
        ).createChatElement()
    }

    companion object {
        /**
         * The element type of a message: 0 to 4 as sent by the user, plus 10 when received; date
         * marks and call history as they are; anything else is the empty view.
         */
        fun elementType(messageType: Int, own: Boolean): Int = when (messageType) {
            MessageType.TEXT.value, MessageType.PHOTO.value, MessageType.AUDIO.value,
            MessageType.VIDEO.value, MessageType.FILE.value -> if (own) messageType else messageType + 10
            MessageType.DateMark.value -> ChatElementType.DATE_MARK.value
            MessageType.CallHistory.value -> ChatElementType.CALL_HISTORY.value
            else -> ChatElementType.EMPTY_VIEW.value
        }
    }
}
