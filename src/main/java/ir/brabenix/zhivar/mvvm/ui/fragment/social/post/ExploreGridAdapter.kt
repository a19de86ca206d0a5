/*
 * Grid adapter for Post items. Each cell shows the first media's thumbnail, loaded with Glide from
 * ApiService.appFiles joined with the media path, and reports taps through onPostClick.
 * ListAdapter diffs submitted lists with PostDiffCallback.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.databinding.ItemExploreGridBinding
import ir.brabenix.zhivar.model.eventDataModels.Post

class ExploreGridAdapter(private val onPostClick: (Post) -> Unit) : ListAdapter<Post, ExploreGridAdapter.PostGridViewHolder>(PostDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostGridViewHolder {
        val binding = ItemExploreGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Runs after layout, when the cell's width is measured (before that it reads 0); copying
        // width into height makes each cell square.
        binding.root.post {
            val layoutParams = binding.root.layoutParams
            layoutParams.height = binding.root.width
            binding.root.layoutParams = layoutParams
        }
        return PostGridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PostGridViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class PostGridViewHolder(private val binding: ItemExploreGridBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(post: Post) {
            // Posts with no media clear the image, so a recycled holder drops its old thumbnail.
            post.media?.firstOrNull()?.let { mediaItem ->
                val thumbnailUrl = mediaItem.thumbnailUrl ?: mediaItem.url
                Glide.with(itemView.context)
                    .load(ApiService.appFiles + thumbnailUrl)
                    .into(binding.ivPostThumbnail)
            } ?: Glide.with(itemView.context).clear(binding.ivPostThumbnail)
            // The position is read at click time, so shifts after binding still resolve to the
            // right post; NO_POSITION, seen while a holder is being removed, is ignored.
            itemView.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onPostClick(getItem(it)) } }
        }
    }
}
