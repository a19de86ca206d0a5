/*
 * Shows tile covers in a horizontal-strip style RecyclerView whose rows come from differ's current
 * list; callers replace the list through differ.submitList, and each bound row loads its cover
 * with Glide and reports taps by adapter position to onItemClick.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.onlinegallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.databinding.GalleryItemViewBinding
import ir.brabenix.zhivar.model.FullTiles

/**
 * The thumbnail strip of the tile gallery: one tile cover a row; a tap hands its position to
 * onItemClick, which scrolls the big pager to the same tile.
 */
class GalleryAdapter(
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: GalleryItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are matched by serverId, and a row is redrawn only when its cover address or title
     * changes, so a change in any other tile field keeps the old view.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<FullTiles>() {
        override fun areItemsTheSame(oldItem: FullTiles, newItem: FullTiles): Boolean =
            oldItem.serverId == newItem.serverId

        override fun areContentsTheSame(oldItem: FullTiles, newItem: FullTiles): Boolean =
            oldItem.coverUrl == newItem.coverUrl && oldItem.title == newItem.title
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GalleryItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tile = differ.currentList[position]
        Glide.with(holder.itemView.context).load(tile.coverUrl).into(holder.binding.imvGalleryItem)
        // The position is read when the tap happens, not captured at bind time, so it stays
        // correct after inserts or removals above the row; it is RecyclerView.NO_POSITION (-1)
        // while the row is being removed.
        holder.binding.root.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = differ.currentList.size
}
