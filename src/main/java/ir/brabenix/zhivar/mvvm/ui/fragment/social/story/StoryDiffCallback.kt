package ir.brabenix.zhivar.mvvm.ui.fragment.social.story

import androidx.recyclerview.widget.DiffUtil

/** Story rows are matched by their fixed id (see StoryListItem); contents compare with equals. */
class StoryDiffCallback : DiffUtil.ItemCallback<StoryListItem>() {
    override fun areItemsTheSame(oldItem: StoryListItem, newItem: StoryListItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: StoryListItem, newItem: StoryListItem): Boolean = oldItem == newItem
}
