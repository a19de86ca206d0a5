/*
 * Shows paged shop categories with two row layouts. getItemViewType picks type 1 (fill view) or
 * type 2 from the position and the loaded count, and onCreateViewHolder inflates the matching
 * holder. onBindViewHolder then binds the item and sends its card clicks to the single listener.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ir.brabenix.zhivar.databinding.ItemFillViewShopSubCategoryBinding
import ir.brabenix.zhivar.databinding.ItemShopSubCategoryBinding
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategory
import javax.inject.Inject

class ShopSubCategoryAdapter @Inject constructor(private val glide: RequestManager) :
    PagingDataAdapter<ShopCategory, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Starts as a no-op, so clicks before a listener is set do nothing; each call to the setter
     * replaces the previous listener.
     */
    private var onItemClicked: (Int, String, List<ShopCategory>, List<AttributesShopCategory>) -> Unit =
        { _, _, _, _ -> }

    fun setOnCategoryItemClickListener(listener: (Int, String, List<ShopCategory>, List<AttributesShopCategory>) -> Unit) {
        onItemClicked = listener
    }


    private class DiffCallback : DiffUtil.ItemCallback<ShopCategory>() {
        override fun areItemsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            // Identity also compares title and coverName, so a category whose title or cover
            // changes counts as a different item, not a changed one.
            return oldItem.id == newItem.id && oldItem.title == newItem.title && oldItem.coverName == newItem.coverName
        }

        override fun areContentsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            return oldItem == newItem
        }
    }

    // Trailing items that don't fill a complete row use the fill-view layout (type 1)
    override fun getItemViewType(position: Int): Int {
        // From 6 items up, rows are three wide: 8 items (8 % 3 = 2) make positions 6 and 7 type 1,
        // and 7 items make position 6 type 1. Below 6, rows are two wide: 5 items make position 4
        // type 1. Since itemCount grows as pages load, the type at a position can change.
        return if (itemCount >= 6) if (itemCount % 3 == 2 && position == itemCount - 2 || itemCount % 3 == 2 && position == itemCount - 1 || itemCount % 3 == 1 && position == itemCount - 1) 1 else 2 else if (itemCount % 2 == 1 && position == itemCount - 1) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding =
                    ItemFillViewShopSubCategoryBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                ShopFillViewSubCategoryVH(binding, glide)
            }
            2 -> {
                val binding = ItemShopSubCategoryBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                ShopSubCategoryVH(binding, glide)
            }

            else -> {
                // getItemViewType returns only 1 or 2, so it never leads to this branch.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item is a placeholder that has not loaded yet; it gets no binding and no click
        // listener.
        if (item != null) {
            if (holder is ShopFillViewSubCategoryVH)
                holder.apply {
                    bind(item)
                    // The listener is set again on every bind, so a recycled card reports the item
                    // it now shows.
                    binding.cardView.setOnClickListener {
                        onItemClicked(item.id, item.title, item.child, item.attributes)
                    }
                }
            else if (holder is ShopSubCategoryVH)
                holder.apply {
                    bind(item)
                    binding.cardView.setOnClickListener {
                        onItemClicked(item.id, item.title, item.child, item.attributes)
                    }
                }
        }
    }

}
