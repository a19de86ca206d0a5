package ir.brabenix.zhivar.mvvm.ui.fragment.social.story

import androidx.recyclerview.widget.DiffUtil
import ir.brabenix.zhivar.mvvm.data.api.StoryHighlightGroup

/** Highlight groups carry no id: they are the same item when their titles match. */
class HighlightDiffCallback : DiffUtil.ItemCallback<StoryHighlightGroup>() {
    override fun areItemsTheSame(oldItem: StoryHighlightGroup, newItem: StoryHighlightGroup): Boolean =
        oldItem.groupTitle == newItem.groupTitle

    override fun areContentsTheSame(oldItem: StoryHighlightGroup, newItem: StoryHighlightGroup): Boolean =
        oldItem == newItem
}
