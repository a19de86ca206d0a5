/*
 * Shows a user's posts as square thumbnail cells, receiving lists through ListAdapter so DiffUtil
 * works out which rows changed. Each cell loads ApiService.appFiles plus the post's thumbnail path
 * with Glide, and a tap hands the post's postId to the constructor's onPostClick callback.
 * GridDiffCallback matches rows by postId and redraws one only when the data class instances
 * differ.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.databinding.ItemExploreGridBinding
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI.vUserGridPost

class ProfilePostGridAdapter(
    private val onPostClick: (postId: Int) -> Unit
) : ListAdapter<vUserGridPost, ProfilePostGridAdapter.GridViewHolder>(GridDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val binding = ItemExploreGridBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // The width is only known after layout, so the height is copied from it in a posted
        // runnable to make the cell square; this runs once per created holder, not on every
        // rebind.
        binding.root.post {
            val params = binding.root.layoutParams
            params.height = binding.root.width
            binding.root.layoutParams = params
        }
        return GridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class GridViewHolder(private val binding: ItemExploreGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(gridPost: vUserGridPost) {
            val fullUrl = ApiService.appFiles + gridPost.thumbnailUrl
            Glide.with(itemView.context)
                .load(fullUrl)
                .into(binding.ivPostThumbnail)

            // The listener is set again on each bind so a recycled holder reports the post it now
            // shows.
            itemView.setOnClickListener {
                onPostClick.invoke(gridPost.postId)
            }
        }
    }

    class GridDiffCallback : DiffUtil.ItemCallback<vUserGridPost>() {
        override fun areItemsTheSame(oldItem: vUserGridPost, newItem: vUserGridPost): Boolean {
            return oldItem.postId == newItem.postId
        }

        override fun areContentsTheSame(oldItem: vUserGridPost, newItem: vUserGridPost): Boolean {
            return oldItem == newItem
        }
    }
}
