/*
 * Shows paged shop categories in two layouts: a regular category card, and a full-width card held
 * by ShopFillViewSubCategoryVH for a lone last item. getItemViewType picks type 1 or 2 from the
 * item count and position, and onCreateViewHolder inflates the matching binding. onBindViewHolder
 * binds the item and sets a tap handler that passes the id, title, child list and attributes to
 * the listener from setOnCategoryItemClickListener. Items are matched by id when diffing.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ir.brabenix.zhivar.databinding.ItemFillViewShopSubCategoryBinding
import ir.brabenix.zhivar.databinding.ItemShopCategoryBinding
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategory
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.adapter.ShopFillViewSubCategoryVH
import javax.inject.Inject

class ShopCategoryAdapter @Inject constructor(
    private val glide: RequestManager
) : PagingDataAdapter<ShopCategory, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Defaults to a no-op; the arguments are the tapped category's id, title, child categories and
     * attributes.
     */
    private var onItemClicked: ((Int, String, List<ShopCategory>, List<AttributesShopCategory>) -> Unit)? =
        { _, _, _, _ -> }

    fun setOnCategoryItemClickListener(listener: ((Int, String, List<ShopCategory>, List<AttributesShopCategory>) -> Unit)) {
        onItemClicked = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These numbers must match getItemViewType: 1 is the full-width card and 2 is the regular
        // card; any other value throws.
        return when (viewType) {
            1 -> {
                val binding = ItemFillViewShopSubCategoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ShopFillViewSubCategoryVH(binding, glide)
            }
            2 -> {
                val binding = ItemShopCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShopCategoryVH(binding, glide)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null for a placeholder that Paging has not loaded yet, which is skipped.
        val item = getItem(position)
        item?.let {
            when (holder) {
                is ShopFillViewSubCategoryVH -> {
                    holder.bind(item)
                    // Set on every bind and captures this item, replacing the handler left from
                    // the holder's previous row.
                    holder.binding.cardView.setOnClickListener { onItemClicked?.invoke(item.id, item.title, item.child, item.attributes) }
                }
                is ShopCategoryVH -> {
                    holder.bind(item)
                    // Same callback and arguments as the full-width card, so both layouts report
                    // taps identically.
                    holder.binding.cardView.setOnClickListener { onItemClicked?.invoke(item.id, item.title, item.child, item.attributes) }
                }
            }
        }
    }

    // An odd count leaves the last item alone in its row, so it gets the full-width layout
    override fun getItemViewType(position: Int): Int {
        // With 5 items, position 4 gets type 1 and positions 0 to 3 get type 2; with 4 items,
        // every position gets type 2.
        return if (itemCount % 2 == 1 && position == itemCount - 1) 1 else 2
    }

    private class DiffCallback : DiffUtil.ItemCallback<ShopCategory>() {
        override fun areItemsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            // Identity by id lets DiffUtil pair the old and new rows of the same category.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            return oldItem == newItem
        }
    }
}
