package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.databinding.RowGalleryBinding
import java.io.File

/**
 * The device pictures in the discussion's attach sheet. A tap selects a picture (one at a time)
 * or clears the selection and reports it through onSelect (selected, path); a long press shows the
 * picture through onImageClick. onSend receives the pictures to send as they are chosen by the
 * caller's send action.
 */
class GalleryAdapter(
    private val onImageClick: (Drawable) -> Unit,
    val onSend: (List<GalleryPics>) -> Unit,
    private val onSelect: (Boolean, String) -> Unit
) : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

    class GalleryViewHolder(val binding: RowGalleryBinding) : RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<GalleryPics>() {
        override fun areItemsTheSame(oldItem: GalleryPics, newItem: GalleryPics): Boolean {
            return oldItem.path == newItem.path
        }

        override fun areContentsTheSame(oldItem: GalleryPics, newItem: GalleryPics): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        return GalleryViewHolder(RowGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.apply {
            pvLoadingGallry.visibility = View.GONE
            Glide.with(root.context).load(File(item.path)).into(imvGallryIcon)
            // A selected picture is dimmed.
            imvGallryIcon.alpha = if (item.selected) 0.5f else 1f
            root.setOnClickListener {
                val select = !item.selected
                differ.currentList.forEachIndexed { index, pic ->
                    if (pic.selected && pic !== item) {
                        pic.selected = false
                        notifyItemChanged(index)
                    }
                }
                item.selected = select
                notifyItemChanged(holder.bindingAdapterPosition)
                onSelect(select, item.path)
            }
            root.setOnLongClickListener {
                imvGallryIcon.drawable?.let { onImageClick(it) }
                true
            }
        }
    }
}
