/*
 * Shows a list of Uris as image previews, each loaded by Glide into the item layout's image view.
 * The list is given once at construction and the adapter has no method to replace it, so the item
 * count is that list's size.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ir.brabenix.zhivar.databinding.ItemMediaPreviewBinding

class MediaPreviewAdapter(private val mediaUris: List<Uri>) :
    RecyclerView.Adapter<MediaPreviewAdapter.MediaPreviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaPreviewViewHolder {
        val binding = ItemMediaPreviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MediaPreviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaPreviewViewHolder, position: Int) {
        holder.bind(mediaUris[position])
    }

    override fun getItemCount(): Int = mediaUris.size

    inner class MediaPreviewViewHolder(private val binding: ItemMediaPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Glide loads the Uri as given, with no server prefix added.
         */
        fun bind(uri: Uri) {
            Glide.with(itemView.context)
                .load(uri)
                .into(binding.ivPreviewItem)
        }
    }
}
