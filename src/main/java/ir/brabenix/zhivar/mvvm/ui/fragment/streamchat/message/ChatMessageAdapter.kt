/*
 * Adapts a list of ChatMessageItem to rows, choosing one of twelve layouts from the message's type
 * and whether the user sent it. getItemViewType maps each item to a view type number, and
 * onCreateViewHolder turns that number into the matching layout and MessageViewHolder subclass.
 * onBindViewHolder then hands the item to holder.bind. The ChatMessageClickListener given to the
 * constructor is passed to every holder except the two sticker holders.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.RowChatFileReceiveBinding
import ir.brabenix.zhivar.databinding.RowChatFileSendBinding
import ir.brabenix.zhivar.databinding.RowChatImageReceiveBinding
import ir.brabenix.zhivar.databinding.RowChatImageSendBinding
import ir.brabenix.zhivar.databinding.RowChatStickerReceiveBinding
import ir.brabenix.zhivar.databinding.RowChatStickerSendBinding
import ir.brabenix.zhivar.databinding.RowChatVideoReceiveBinding
import ir.brabenix.zhivar.databinding.RowChatVideoSendBinding
import ir.brabenix.zhivar.databinding.RowChatVoiceReceiveBinding
import ir.brabenix.zhivar.databinding.RowChatVoiceSendBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders.MessageViewHolder
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders.ReceivedFileMessageViewHolder
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders.ReceivedImageMessageViewHolder
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders.ReceivedStickerMessageViewHolder
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders.ReceivedTextMessageViewHolder
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders.ReceivedVideoMessageViewHolder
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders.ReceivedVoiceMessageViewHolder
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders.SentFileMessageViewHolder
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders.SentImageMessageViewHolder
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders.SentStickerMessageViewHolder
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders.SentTextMessageViewHolder
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders.SentVideoMessageViewHolder
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders.SentVoiceMessageViewHolder

/**
 * Items come from the list last given to ListAdapter's submitList. ListAdapter diffs the old and
 * new lists with ChatMessageDiffCallback and updates only the rows that changed.
 */
class ChatMessageAdapter(private val clickListener: ChatMessageClickListener) : ListAdapter<ChatMessageItem, MessageViewHolder>(ChatMessageDiffCallback()) {

    // View types
    private val VIEW_TYPE_TEXT_SENT = 1
    /**
     * Sent and received must stay distinct numbers, because RecyclerView reuses a holder only for
     * items of the same view type. A new type needs a branch in both getItemViewType and
     * onCreateViewHolder.
     */
    private val VIEW_TYPE_TEXT_RECEIVED = 2
    private val VIEW_TYPE_IMAGE_SENT = 3
    private val VIEW_TYPE_IMAGE_RECEIVED = 4
    private val VIEW_TYPE_VIDEO_SENT = 5
    private val VIEW_TYPE_VIDEO_RECEIVED = 6
    private val VIEW_TYPE_VOICE_SENT = 7
    private val VIEW_TYPE_VOICE_RECEIVED = 8
    private val VIEW_TYPE_FILE_SENT = 9
    private val VIEW_TYPE_FILE_RECEIVED = 10
    private val VIEW_TYPE_STICKER_SENT = 11
    private val VIEW_TYPE_STICKER_RECEIVED = 12

    /**
     * messageType is compared with MessageType ordinals, so the stored number depends on the
     * declaration order of MessageType; reordering that enum changes which layout a given value
     * gets.
     */
    override fun getItemViewType(position: Int): Int {
        val chatMessage = getItem(position)
        return when (chatMessage.messageType) {
            MessageType.TEXT.ordinal -> if (chatMessage.isSentByUser) VIEW_TYPE_TEXT_SENT else VIEW_TYPE_TEXT_RECEIVED
            MessageType.IMAGE.ordinal -> if (chatMessage.isSentByUser) VIEW_TYPE_IMAGE_SENT else VIEW_TYPE_IMAGE_RECEIVED
            // For example, an item whose messageType equals MessageType.VIDEO.ordinal and whose
            // isSentByUser is false yields 6, which onCreateViewHolder builds as a
            // ReceivedVideoMessageViewHolder.
            MessageType.VIDEO.ordinal -> if (chatMessage.isSentByUser) VIEW_TYPE_VIDEO_SENT else VIEW_TYPE_VIDEO_RECEIVED
            MessageType.VOICE.ordinal -> if (chatMessage.isSentByUser) VIEW_TYPE_VOICE_SENT else VIEW_TYPE_VOICE_RECEIVED
            MessageType.FILE.ordinal -> if (chatMessage.isSentByUser) VIEW_TYPE_FILE_SENT else VIEW_TYPE_FILE_RECEIVED
            // Any messageType matching none of the branches falls back to a text row on the same
            // side, so this method only returns 1 to 12.
            MessageType.STICKER.ordinal -> if (chatMessage.isSentByUser) VIEW_TYPE_STICKER_SENT else VIEW_TYPE_STICKER_RECEIVED
            else -> if (chatMessage.isSentByUser) VIEW_TYPE_TEXT_SENT else VIEW_TYPE_TEXT_RECEIVED
        }
    }

    /**
     * Runs only when no recycled holder of this viewType is available; the holder is then reused
     * through onBindViewHolder for other items of the same type. The final else throws only for a
     * number outside 1 to 12, which getItemViewType never produces.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_TEXT_SENT -> {
                // Text rows inflate a plain layout and pass the View to their holder, while every
                // other type inflates a generated binding class. attachToRoot is false in all
                // branches because RecyclerView adds the view itself.
                val view = inflater.inflate(R.layout.item_chat_message_sent, parent, false)
                SentTextMessageViewHolder(view, clickListener)
            }
            VIEW_TYPE_TEXT_RECEIVED -> {
                val view = inflater.inflate(R.layout.item_chat_message_received, parent, false)
                ReceivedTextMessageViewHolder(view, clickListener)
            }
            VIEW_TYPE_IMAGE_SENT -> {
                val binding = RowChatImageSendBinding.inflate(inflater, parent, false)
                SentImageMessageViewHolder(binding, clickListener)
            }
            VIEW_TYPE_IMAGE_RECEIVED -> {
                val binding = RowChatImageReceiveBinding.inflate(inflater, parent, false)
                ReceivedImageMessageViewHolder(binding, clickListener)
            }
            VIEW_TYPE_VIDEO_SENT -> {
                val binding = RowChatVideoSendBinding.inflate(inflater, parent, false)
                SentVideoMessageViewHolder(binding, clickListener)
            }
            VIEW_TYPE_VIDEO_RECEIVED -> {
                val binding = RowChatVideoReceiveBinding.inflate(inflater, parent, false)
                ReceivedVideoMessageViewHolder(binding, clickListener)
            }
            VIEW_TYPE_FILE_SENT -> {
                val binding = RowChatFileSendBinding.inflate(inflater, parent, false)
                SentFileMessageViewHolder(binding, clickListener)
            }
            VIEW_TYPE_FILE_RECEIVED -> {
                val binding = RowChatFileReceiveBinding.inflate(inflater, parent, false)
                ReceivedFileMessageViewHolder(binding, clickListener)
            }
            VIEW_TYPE_VOICE_SENT -> {
                val binding = RowChatVoiceSendBinding.inflate(inflater, parent, false)
                SentVoiceMessageViewHolder(binding, clickListener)
            }
            VIEW_TYPE_VOICE_RECEIVED -> {
                val binding = RowChatVoiceReceiveBinding.inflate(inflater, parent, false)
                ReceivedVoiceMessageViewHolder(binding, clickListener)
            }
            VIEW_TYPE_STICKER_SENT -> {
                val binding = RowChatStickerSendBinding.inflate(inflater, parent, false)
                // Both sticker holders receive only the binding, so taps on sticker rows are not
                // routed to clickListener by this adapter.
                SentStickerMessageViewHolder(binding)
            }
            VIEW_TYPE_STICKER_RECEIVED -> {
                val binding = RowChatStickerReceiveBinding.inflate(inflater, parent, false)
                ReceivedStickerMessageViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * Binding is delegated entirely to the holder. Because the view type came from this same item,
     * the holder's class matches the item's kind and side.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val chatMessage = getItem(position)
        holder.bind(chatMessage)
    }
}
