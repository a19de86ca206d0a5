/*
 * Binds stored chat entries to list rows through an AsyncListDiffer. Callers hand a new list to
 * differ, which diffs it off the main thread against the shown list and updates only the rows that
 * changed. Each bind resets every view it touches, because rows are recycled. A top-level helper
 * guesses a message type from file extensions found in a string.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.utils.getTimeFormDateTime
import ir.brabenix.zhivar.databinding.ItemChatEntryViewBinding
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.other.enums.ForumType
import ir.brabenix.zhivar.mvvm.other.enums.MessageType

/**
 * The chat list of the messenger: one row per stored chat with its picture, title, last message
 * (with an icon for a media message), time and unread count. A tap on the row calls onClick; a
 * tap on the picture calls onImageClick (the member's mini profile) when given; onLongClick is
 * called on a long press.
 */
class MasterChatsAdapter(
    private val onClick: (MChatEntry) -> Unit,
    private val onImageClick: ((MChatEntry) -> Unit)? = null,
    private val onLongClick: (MChatEntry) -> Unit = {}
) : RecyclerView.Adapter<MasterChatsAdapter.ChatEntryViewHolder>() {

    class ChatEntryViewHolder(val binding: ItemChatEntryViewBinding) : RecyclerView.ViewHolder(binding.root)

    // Rows count as the same chat when their ids match. A shown row is rebound only when one of
    // the seven listed fields differs, so a change to any other field, such as chatType, does not
    // by itself refresh it.
    private val differCallback = object : DiffUtil.ItemCallback<MChatEntry>() {
        override fun areItemsTheSame(oldItem: MChatEntry, newItem: MChatEntry): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MChatEntry, newItem: MChatEntry): Boolean {
            return oldItem.title == newItem.title && oldItem.lastMessage == newItem.lastMessage &&
                    oldItem.lastMessageDate == newItem.lastMessageDate && oldItem.unReadCount == newItem.unReadCount &&
                    oldItem.chatPic == newItem.chatPic && oldItem.lastMessageType == newItem.lastMessageType &&
                    oldItem.isDeleted == newItem.isDeleted
        }
    }

    // differ is public: the list is changed through differ.submitList. getItemCount and
    // onBindViewHolder both read differ.currentList, so every change must go through it.
    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatEntryViewHolder {
        return ChatEntryViewHolder(
            ItemChatEntryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: ChatEntryViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.apply {
            tvChatUserName.text = item.title ?: ""
            tvLastChatMessage.text = item.lastMessage
            tvChatLastMsgTime.text = getTimeFormDateTime(item.lastMessageDate)
            // The badge shows only for a positive count; zero or a negative value hides it.
            if (item.unReadCount > 0) {
                flUnreadCnt.visibility = View.VISIBLE
                unreadMsgCount.text = item.unReadCount.toString()
            } else {
                flUnreadCnt.visibility = View.GONE
            }
            // Group chats carry the group mark; a private chat shows none.
            icGroupIndicator.visibility =
                if (item.chatType == ForumType.GROUP.value) View.VISIBLE else View.GONE
            // Video and file share one icon, and text or any other type gets none. The icon view
            // is then hidden, so a recycled row does not keep an old icon.
            val typeIcon = when (item.lastMessageType) {
                MessageType.PHOTO.value -> R.drawable.ic_outline_image_vector
                MessageType.AUDIO.value -> R.drawable.ic_mic_filled
                MessageType.VIDEO.value, MessageType.FILE.value -> R.drawable.ic_file_filled
                else -> null
            }
            if (typeIcon != null) {
                ivLaseMessageType.setImageResource(typeIcon)
                ivLaseMessageType.visibility = View.VISIBLE
            } else {
                ivLaseMessageType.visibility = View.GONE
            }
            // The online dot is hidden on every row.
            viewOnlineState.visibility = View.GONE
            // A non-empty chatPic is a path appended to ApiService.appFiles; for example,
            // "a/b.jpg" loads appFiles + "a/b.jpg". Glide shows the grey avatar while loading and
            // on error, and an empty chatPic shows it directly.
            if (item.chatPic.isNotEmpty()) {
                Glide.with(root.context).load(ApiService.appFiles + item.chatPic)
                    .placeholder(R.drawable.ic_avatar_filled_grey).error(R.drawable.ic_avatar_filled_grey)
                    .into(ivChatImage)
            } else {
                ivChatImage.setImageResource(R.drawable.ic_avatar_filled_grey)
            }
            root.setOnClickListener { onClick(item) }
            // Returning true consumes the long press, so it does not also fire the click listener.
            root.setOnLongClickListener {
                onLongClick(item)
                true
            }
            // With no onImageClick given, a tap on the picture acts like a tap on the row.
            ivChatImage.setOnClickListener {
                if (onImageClick != null) onImageClick.invoke(item) else onClick(item)
            }
        }
    }
}

/**
 * Checks run in order, by plain case-sensitive substring anywhere in the string, not only at the
 * end. For example, "clip.mp4" gives VIDEO, and "a.jpg.mp4" gives PHOTO because the photo test
 * runs first. "IMG.JPG" or "hello" gives TEXT.
 */
fun getMessageType(message: String): MessageType {
    return when {
        message.contains(".png") ||message.contains(".jpg") ||message.contains(".jpeg") -> MessageType.PHOTO

        message.contains(".aac") -> MessageType.AUDIO
        message.contains(".mpeg") ||message.contains(".mp4") -> MessageType.VIDEO
        else -> MessageType.TEXT

    }
}
