package ir.brabenix.zhivar.mvvm.ui.fragment.social.post

import androidx.recyclerview.widget.DiffUtil
import ir.brabenix.zhivar.model.eventDataModels.Post

/** Posts are the same item when their postIds match; contents compare with equals. */
class PostDiffCallback : DiffUtil.ItemCallback<Post>() {
    override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean = oldItem.postId == newItem.postId

    override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean = oldItem == newItem
}
