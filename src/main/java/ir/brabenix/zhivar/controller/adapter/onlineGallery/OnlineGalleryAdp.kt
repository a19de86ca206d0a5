/*
 * Shows a list of image address strings held in an AsyncListDiffer, and callers replace it with
 * differ.submitList. Each bind loads its address into the row's ImageView with Glide and reports
 * taps by adapter position.
 */
package ir.brabenix.zhivar.controller.adapter.onlineGallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.databinding.GalleryItemViewBinding

/**
 * The strip of thumbnails under the online gallery: one image address a row; a tap hands its
 * position to onItemClick, which scrolls the big pager to that image.
 */
class OnlineGalleryAdp(
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<OnlineGalleryAdp.ViewHolder>() {

    inner class ViewHolder(val binding: GalleryItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<String>() {
        /**
         * An address is its own identity, so an unchanged address is never rebound. Two equal
         * addresses count as the same item to the diff.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GalleryItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = differ.currentList[position]
        Glide.with(holder.itemView.context).load(url).into(holder.binding.imvGalleryItem)
        // bindingAdapterPosition is read when the tap happens, so after inserts or removals the
        // callback gets the row's current index. While the row is being removed, that value is
        // RecyclerView.NO_POSITION.
        holder.binding.root.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = differ.currentList.size
}
