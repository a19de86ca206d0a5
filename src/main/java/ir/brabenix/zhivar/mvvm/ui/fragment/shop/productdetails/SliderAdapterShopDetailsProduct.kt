/*
 * Shows a slider of image paths, loading each one with Glide into the image view of the slider
 * item layout. ListAdapter diffs each submitted list with DiffCallback. It treats two strings as
 * the same item, and as having the same content, only when they are equal, so a changed path
 * counts as a removal plus an insertion rather than an update. The view holder is inner so it can
 * use the adapter's injected RequestManager.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.LayoutContainerSliderItemBinding
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import javax.inject.Inject

class SliderAdapterShopDetailsProduct @Inject constructor(
    private val glide: RequestManager
) : ListAdapter<String, SliderAdapterShopDetailsProduct.SliderDetailsProductVH?>(
    DiffCallback()
) {

    private class DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(old: String, aNew: String): Boolean {
            return old == aNew
        }

        override fun areContentsTheSame(old: String, aNew: String): Boolean {
            return old == aNew
        }
    }

    inner class SliderDetailsProductVH(
        private val binding : LayoutContainerSliderItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.apply {
                // The path goes through checkLocalAndFullUrl before loading, and the animated
                // placeholder stays until the bitmap is ready.
                glide.asBitmap().load(checkLocalAndFullUrl(item)).placeholder(R.drawable.progress_animation)
                    .into(imageSlider)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderDetailsProductVH {

        val binding = LayoutContainerSliderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SliderDetailsProductVH(binding)

    }

    override fun onBindViewHolder(holder: SliderDetailsProductVH, position: Int) {
        val currentItem = getItem(position)
        // Binding is skipped when the entry is null.
        if (currentItem != null)
            holder.bind(currentItem)

    }
}
