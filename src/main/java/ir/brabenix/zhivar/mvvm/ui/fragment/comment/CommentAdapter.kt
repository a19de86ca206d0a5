/*
 * Renders a tile's comments from the list held by differ, which diffs each new list against the
 * old one off the main thread and posts only the changed rows. getItemViewType picks the send or
 * receive layout from the own flag, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it after checking which holder class it got. Both row kinds share
 * bindReply for the quoted reply bar, so the two layouts must keep the same reply views.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.comment

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.databinding.RowCommentReciveBinding
import ir.brabenix.zhivar.databinding.RowCommentSendBinding
import ir.brabenix.zhivar.mvvm.data.models.local.commnet.Comments

/**
 * The comments of a tile: the user's own comments (own) in the send row, the others in the
 * receive row with the writer's name and picture. A comment with a negative id is still being
 * sent and shows a progress in place of its time. A touch on a row calls onTouch; a tap on a
 * writer's picture calls onProfileImageClick with the picture shown.
 */
class CommentAdapter(
    private val onTouch: () -> Unit,
    private val onProfileImageClick: (Drawable) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SendHolder(val binding: RowCommentSendBinding) : RecyclerView.ViewHolder(binding.root)
    class ReceiveHolder(val binding: RowCommentReciveBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows match by comment id and are redrawn when equals reports a change, so a comment whose id
     * changes is treated as a new row.
     */
    private val differCallback = object : DiffUtil.ItemCallback<Comments>() {
        override fun areItemsTheSame(oldItem: Comments, newItem: Comments): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Comments, newItem: Comments): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * A null own counts as another writer's comment, so it gets the receive layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (differ.currentList[position].own == true) VIEW_TYPE_OWN else VIEW_TYPE_OTHER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_OWN) {
            SendHolder(RowCommentSendBinding.inflate(inflater, parent, false))
        } else {
            ReceiveHolder(RowCommentReciveBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val comment = differ.currentList[position]
        // Listeners are set on every bind because holders are recycled across positions, and each
        // bind replaces the previous listener.
        holder.itemView.setOnClickListener { onTouch() }
        when (holder) {
            is SendHolder -> holder.binding.apply {
                textMessageBody.text = comment.comment
                textMessageTime.text = comment.date
                // Both views are set every time so a recycled row doesn't keep the state of its
                // last comment; for example, id -3 shows the progress and hides the time, and id
                // 12 does the reverse.
                pbPendingSend.visibility = if (comment.id < 0) View.VISIBLE else View.GONE
                textMessageTime.visibility = if (comment.id < 0) View.GONE else View.VISIBLE
                bindReply(comment, llReciveMessageReply, textReciveMessageReply)
            }

            is ReceiveHolder -> holder.binding.apply {
                textMessageBody.text = comment.comment
                textMessageTime.text = comment.date
                tvUserName.text = comment.name
                // An empty pic skips Glide, and the else branch also clears the picture a recycled
                // row was showing.
                if (comment.pic.isNotEmpty()) {
                    Glide.with(root.context).load(ApiService.appFiles + comment.pic)
                        .placeholder(R.drawable.ic_avatar_filled_grey).error(R.drawable.ic_avatar_filled_grey)
                        .into(imvMessageAvatar)
                } else {
                    imvMessageAvatar.setImageResource(R.drawable.ic_avatar_filled_grey)
                }
                imvMessageAvatar.setOnClickListener {
                    // The drawable is read at tap time, so a tap before Glide finishes hands over
                    // the placeholder; nothing is reported if the view has no drawable.
                    imvMessageAvatar.drawable?.let { onProfileImageClick(it) }
                }
                bindReply(comment, llReciveMessageReply, textReciveMessageReply)
            }
        }
    }

    /**
     * The reply bar shows only for a reply to an earlier comment (positive id) with text.
     */
    private fun bindReply(comment: Comments, replyBar: View, replyText: android.widget.TextView) {
        // Both conditions must hold: a reply id of 0 or less, or a null or empty text, hides the
        // bar, so id 5 with empty text stays hidden.
        if (comment.reply.id > 0 && !comment.reply.txt.isNullOrEmpty()) {
            replyBar.visibility = View.VISIBLE
            replyText.visibility = View.VISIBLE
            replyText.text = comment.reply.txt
        } else {
            replyBar.visibility = View.GONE
            replyText.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The two values only have to differ from each other; getItemViewType and
         * onCreateViewHolder are their only readers.
         */
        private const val VIEW_TYPE_OWN = 1
        private const val VIEW_TYPE_OTHER = 0
    }
}
