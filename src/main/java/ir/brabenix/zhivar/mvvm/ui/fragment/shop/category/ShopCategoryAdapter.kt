/*
 * Shows a paged list of shop categories, each as a card with its title and a cover image loaded
 * through Glide. PagingDataAdapter supplies the items, and DiffCallback matches them by id to work
 * out what changed. Each view holder passes a card tap to the listener set by
 * setOnCategoryItemClickListener, with the category's id and title. The tap handler is attached
 * once per holder and looks the item up by position at tap time, so a recycled holder reports the
 * category it currently shows.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ItemShopCategoryBinding
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategory
import javax.inject.Inject

class ShopCategoryAdapter @Inject constructor(
    private val glide: RequestManager
) : PagingDataAdapter<ShopCategory, ShopCategoryAdapter.ShopCategoryVH>(DiffCallback()) {

    /**
     * Starts as a no-op, so taps before a listener is set do nothing; the callback receives the
     * category id and then its title.
     */
    private var onItemClicked: ((Int, String) -> Unit)? = { _, _ -> }

    fun setOnCategoryItemClickListener(listener: ((Int, String) -> Unit)) {
        onItemClicked = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopCategoryVH {
        val binding = ItemShopCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopCategoryVH(binding)
    }

    override fun onBindViewHolder(holder: ShopCategoryVH, position: Int) {
        // getItem returns null for a placeholder that Paging has not loaded yet; such rows are not
        // bound.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class ShopCategoryVH(val binding: ItemShopCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.cardView.setOnClickListener {
                // Read on each tap, not at creation, because the holder moves between rows;
                // NO_POSITION means the holder is no longer tied to a row, so the tap is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val category = getItem(position)
                    category?.let { onItemClicked?.invoke(it.id, it.title) }
                }
            }
        }

        fun bind(item: ShopCategory) {
            with(binding) {
                nameShopCategory.text = item.title
                // The progress drawable shows until Glide finishes loading the cover, whose path
                // goes through checkLocalAndFullUrl.
                glide.load(checkLocalAndFullUrl(item.coverName))
                    .placeholder(ContextCompat.getDrawable(imgShopCategory.context, R.drawable.progress_animation))
                    .into(imgShopCategory)
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ShopCategory>() {
        override fun areItemsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            // The same id marks the same category, so DiffUtil can treat it as a change or a move
            // rather than a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            // Relies on ShopCategory's equals, so a row is rebound only when that reports a
            // difference.
            return oldItem == newItem
        }
    }
}
