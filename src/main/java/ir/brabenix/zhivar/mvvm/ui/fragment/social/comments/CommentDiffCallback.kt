package ir.brabenix.zhivar.mvvm.ui.fragment.social.comments

import androidx.recyclerview.widget.DiffUtil
import ir.brabenix.zhivar.v2.data.model.db.comment.Comment

/** Comments are the same item when their ids match; contents compare with equals. */
class CommentDiffCallback : DiffUtil.ItemCallback<Comment>() {
    override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem == newItem
}
