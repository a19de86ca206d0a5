/*
 * Selection lives on the GalleryPics objects themselves: a tap flips the item's selected flag,
 * asks for a rebind so the row's opacity follows, and reports every change through onSelect. This
 * includes rows that are cleared by a single-select pick. Callers fill the list through
 * differ.submitList and choose the mode through multiSelect(Boolean).
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.filepicker

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.databinding.RowGalleryBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.GalleryPics
import java.io.File

/**
 * The picker's gallery tab: device images/videos by path; a tap toggles the row (dimmed when
 * selected) and reports (selected, path). Without multiSelect a new pick clears the earlier one.
 * A long tap hands the shown picture to onImageClick when one is given.
 */
class FilePickerGalleryAdapter(
    private val onImageClick: ((Drawable) -> Unit)?,
    val onSend: ((List<GalleryPics>) -> Unit)?,
    private val onSelect: (Boolean, String) -> Unit
) : RecyclerView.Adapter<FilePickerGalleryAdapter.GalleryViewHolder>() {

    class GalleryViewHolder(val binding: RowGalleryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * False until multiSelect(true) is called, so by default selecting a row deselects every other
     * selected row.
     */
    private var multiSelect = false

    private val differCallback = object : DiffUtil.ItemCallback<GalleryPics>() {
        // Rows are matched by file path, so two entries with the same path count as one item when
        // the differ compares lists.
        override fun areItemsTheSame(oldItem: GalleryPics, newItem: GalleryPics): Boolean {
            return oldItem.path == newItem.path
        }

        override fun areContentsTheSame(oldItem: GalleryPics, newItem: GalleryPics): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Holds the shown list; submitList diffs on a background thread and then dispatches changes to
     * this adapter, so counting and binding read currentList.
     */
    val differ = AsyncListDiffer(this, differCallback)

    fun multiSelect(multiSelect: Boolean) {
        this.multiSelect = multiSelect
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        return GalleryViewHolder(RowGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.apply {
            pvLoadingGallry.visibility = View.GONE
            Glide.with(root.context).load(File(item.path)).into(imvGallryIcon)
            // A selected row is drawn at half opacity: selected true gives alpha 0.5, false gives
            // 1.
            imvGallryIcon.alpha = if (item.selected) 0.5f else 1f
            root.setOnClickListener {
                val select = !item.selected
                // Only switching a row on in single-select mode clears the others. For example,
                // with row 2 on, tapping row 3 sets row 2 off, rebinds it and reports (false, its
                // path), then sets row 3 on and reports (true, its path).
                if (select && !multiSelect) {
                    differ.currentList.forEachIndexed { index, pic ->
                        if (pic.selected && pic !== item) {
                            pic.selected = false
                            notifyItemChanged(index)
                            onSelect(false, pic.path)
                        }
                    }
                }
                item.selected = select
                // The position is read at tap time, because rows may have moved since this
                // listener was set.
                notifyItemChanged(holder.bindingAdapterPosition)
                onSelect(select, item.path)
            }
            root.setOnLongClickListener {
                // The drawable stays null until Glide has set an image, and in that case nothing
                // is handed on.
                val drawable = imvGallryIcon.drawable
                if (onImageClick != null && drawable != null) onImageClick.invoke(drawable)
                // The long tap is consumed in every case, so no click follows it.
                true
            }
        }
    }
}
