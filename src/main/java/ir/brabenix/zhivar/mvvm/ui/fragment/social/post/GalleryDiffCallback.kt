package ir.brabenix.zhivar.mvvm.ui.fragment.social.post

import androidx.recyclerview.widget.DiffUtil

/** Gallery entries are the same item when their uris match; contents compare with equals. */
class GalleryDiffCallback : DiffUtil.ItemCallback<GalleryMedia>() {
    override fun areItemsTheSame(oldItem: GalleryMedia, newItem: GalleryMedia): Boolean = oldItem.uri == newItem.uri

    override fun areContentsTheSame(oldItem: GalleryMedia, newItem: GalleryMedia): Boolean = oldItem == newItem
}
