/*
 * Lets the user pick gallery media in tap order, shown as numbered badges on the thumbnails. Each
 * tap toggles the item in `selected`, hands that list to onSelectionChanged and rebinds every
 * cell, so the numbers and dimming overlays stay consistent. Membership tests use GalleryMedia's
 * data-class equality, meaning the same uri and isVideo.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.databinding.ItemGalleryMediaBinding

// Adapter to display media in a grid
class GalleryAdapter(
    private val onSelectionChanged: (List<GalleryMedia>) -> Unit
) : ListAdapter<GalleryMedia, GalleryAdapter.MediaViewHolder>(GalleryDiffCallback()) {

    /**
     * Order is tap order and gives the badge numbers.
     */
    private val selected = mutableListOf<GalleryMedia>()

    /**
     * Returns the backing list itself, so it reflects later taps.
     */
    fun getSelectedItems(): List<GalleryMedia> = selected

    inner class MediaViewHolder(val binding: ItemGalleryMediaBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(media: GalleryMedia) {
            Glide.with(itemView.context)
                .load(media.uri)
                .centerCrop()
                .into(binding.ivMediaThumbnail)

            binding.videoIndicator.visibility = if (media.isVideo) View.VISIBLE else View.GONE

            if (selected.contains(media)) {
                // Position in the selection plus one: the third item picked shows "3".
                binding.tvSelectionNumber.text = (selected.indexOf(media) + 1).toString()
                binding.tvSelectionNumber.visibility = View.VISIBLE
                binding.selectionOverlay.visibility = View.GONE
            } else {
                binding.tvSelectionNumber.visibility = View.GONE
                // Unpicked cells are dimmed only while at least one item is picked.
                binding.selectionOverlay.visibility = if (selected.isEmpty()) View.GONE else View.VISIBLE
            }

            itemView.setOnClickListener {
                toggleSelection(media)
            }
        }
    }

    private fun toggleSelection(media: GalleryMedia) {
        if (selected.contains(media)) {
            selected.remove(media)
        } else {
            selected.add(media)
        }
        // Passes `selected` itself rather than a copy.
        onSelectionChanged(selected)
        // A full rebind is needed because removing one pick renumbers every later one: dropping
        // pick 1 turns pick 2 into 1.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding = ItemGalleryMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
