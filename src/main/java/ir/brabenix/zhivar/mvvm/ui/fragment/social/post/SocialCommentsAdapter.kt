/*
 * List adapter for a post's comments. ListAdapter diffs submitted lists with CommentDiffCallback,
 * each row binds its Comment through data binding, and a click on the row hands that Comment to
 * the callback given at construction.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.ItemCommentBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.social.comments.CommentDiffCallback
import ir.brabenix.zhivar.v2.data.model.db.comment.Comment

/**
 * Comments shown inside a post row (item_comment bound to each Comment); a click on a row reports
 * its comment.
 */
class SocialCommentsAdapter(
    private val onCommentClick: (Comment) -> Unit
) : ListAdapter<Comment, SocialCommentsAdapter.CommentViewHolder>(CommentDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder(ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val comment = getItem(position)
        holder.binding.setComment(comment)
        // Applies the binding now so the row shows the new comment before layout, not a frame
        // later.
        holder.binding.executePendingBindings()
        // Reset on every bind, so a recycled row reports the comment it currently shows.
        holder.itemView.setOnClickListener { onCommentClick(comment) }
    }

    inner class CommentViewHolder(val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root)
}
