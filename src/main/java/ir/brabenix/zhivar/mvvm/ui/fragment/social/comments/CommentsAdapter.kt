/*
 * Shows comments in a RecyclerView list adapter, with an optional loading footer row added after
 * the submitted list and a mode that highlights one comment. setLoading toggles the footer, and
 * getItemCount, getItemViewType and onCreateViewHolder all read the same isLoading flag, so the
 * extra last position maps to LoadingViewHolder. selectComment and clearSelection store the chosen
 * id and rebind every row, and CommentViewHolder.bind then dims every other row. A long press on a
 * row whose comment is marked own passes the comment and its view to onDeleteClicked.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.comments

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ItemCommentBinding
import ir.brabenix.zhivar.databinding.ItemLoadingFooterBinding
import ir.brabenix.zhivar.v2.data.model.db.comment.Comment

/**
 * showReplyButtons is fixed for the whole adapter. When it is false, each bound row hides its
 * reply controls and divider. Submitted lists are diffed by CommentDiffCallback.
 */
class CommentsAdapter(
    private val showReplyButtons: Boolean,
    private val onDeleteClicked: (Comment, View) -> Unit
) : ListAdapter<Comment, RecyclerView.ViewHolder>(CommentDiffCallback()) {

    private val VIEW_TYPE_COMMENT = 0
    private val VIEW_TYPE_LOADING = 1

    /**
     * True while the footer row is counted. Change it only through setLoading, so RecyclerView is
     * told about the extra row.
     */
    private var isLoading = false
    /**
     * Id of the highlighted comment, or null when no row is highlighted.
     */
    private var selectedCommentId: Int? = null

    /**
     * Every row's look depends on this id, so the whole list is rebound rather than only the rows
     * that changed.
     */
    fun selectComment(commentId: Int) {
        selectedCommentId = commentId
        notifyDataSetChanged() // همه ردیف‌ها را دوباره تنظیم کن
    }

    fun clearSelection() {
        selectedCommentId = null
        notifyDataSetChanged() // ریست کردن حالت انتخاب
    }

    override fun getItemViewType(position: Int): Int {
        // اگر در حال لودینگ هستیم و این آیتم، آیتم آخر لیست است، ویوی لودینگ نشان داده می‌شود
        return if (isLoading && position == itemCount - 1) VIEW_TYPE_LOADING else VIEW_TYPE_COMMENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_COMMENT) {
            ItemCommentBinding.inflate(inflater, parent, false).let { CommentViewHolder(it) }
        } else {
            ItemLoadingFooterBinding.inflate(inflater, parent, false).let { LoadingViewHolder(it) }
        }
    }

    /**
     * The footer position has no item in the submitted list, so only comment holders call getItem.
     * With 3 comments and loading on, position 3 is never passed to getItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommentViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun getItemCount(): Int {
        // تعداد کل آیتم‌ها + 1 (برای لودینگ) اگر در حal بارگذاری باشیم
        return super.getItemCount() + (if (isLoading) 1 else 0)
    }

    /**
     * کنترل وضعیت لودینگ Footer
     */
    fun setLoading(isLoading: Boolean) {
        // Repeating the current state returns early, so RecyclerView never gets a second insert or
        // remove for the same footer.
        if (this.isLoading == isLoading) return
        this.isLoading = isLoading
        if (isLoading) {
            // isLoading is already true here, so itemCount includes the footer. With 5 comments it
            // is 6, and the insert is at position 5.
            notifyItemInserted(itemCount - 1)
        } else {
            // isLoading is now false, so itemCount is back to 5, which equals the footer's old
            // position.
            notifyItemRemoved(itemCount)
        }
    }

    inner class CommentViewHolder(private val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(comment: Comment) {
            binding.comment = comment

            // --- منطق هایلایت ---
            if (selectedCommentId != null) {
                // Each branch sets both alpha and card colour, because a recycled view keeps
                // whatever values its previous row left.
                val isSelected = comment.id == selectedCommentId

                // اعمال افکت محو شدگی (Dim) روی بقیه
                if (!isSelected) {
                    // If the row's root is not a MaterialCardView, the safe cast skips the colour
                    // change and only the alpha changes.
                    itemView.alpha = 0.3f // محو کردن
                    (itemView as? MaterialCardView)?.setCardBackgroundColor(Color.TRANSPARENT)
                }
                else
                {
                    itemView.alpha = 1f
                    (itemView as? MaterialCardView)?.setCardBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.overlay_light_60 )
                    )
                }
            } else {
                // حالت عادی: همه چیز شفاف
                itemView.alpha = 1f
                (itemView as? MaterialCardView)?.setCardBackgroundColor(Color.TRANSPARENT)
            }


            // اگر دکمه پاسخ مخفی باشد
            if (!showReplyButtons) {
                binding.btnReply.visibility = View.GONE
                binding.btnViewAllReplies.visibility = View.GONE
                binding.lineHorizontal.visibility = View.GONE
            }

            // Applies the binding.comment change immediately rather than on the next frame, so a
            // recycled row does not briefly show the previous comment.
            binding.executePendingBindings()

            // فعال‌سازی نگه داشتن برای حذف (Long Press)
            itemView.setOnLongClickListener { view ->
                if (comment.own) {
                    onDeleteClicked(comment, view as View)
                }
                // Returning true consumes the long press on every row, including rows whose
                // comment is not marked own, which do nothing.
                true
            }
        }
    }

    inner class LoadingViewHolder(binding: ItemLoadingFooterBinding) : RecyclerView.ViewHolder(binding.root)

}
