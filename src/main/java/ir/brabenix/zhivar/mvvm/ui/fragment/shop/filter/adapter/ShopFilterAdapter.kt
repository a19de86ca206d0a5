/*
 * Shows category attributes as filter sections in a RecyclerView, picking a section layout from
 * each item's type. getItemViewType maps the type to a view type, onCreateViewHolder inflates the
 * matching binding and holder, and onBindViewHolder hands the item to that holder. The view model
 * given to the adapter is passed on to the select and checkbox holders, so their choices land in
 * state this adapter never reads.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.ItemShopFilterCheckboxSectionBinding
import ir.brabenix.zhivar.databinding.ItemShopFilterEmptyViewBinding
import ir.brabenix.zhivar.databinding.ItemShopFilterRangeSectionBinding
import ir.brabenix.zhivar.databinding.ItemShopFilterSelectSectionBinding
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel

class ShopFilterAdapter(val viewModel: ShopProductsViewModel) : ListAdapter<AttributesShopCategory, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * areItemsTheSame compares whole items with equality, while areContentsTheSame compares only
     * attrId.
     */
    private class DiffCallback : DiffUtil.ItemCallback<AttributesShopCategory>() {
        override fun areItemsTheSame(
            old: AttributesShopCategory,
            aNew: AttributesShopCategory
        ): Boolean {
            return old == aNew
        }

        override fun areContentsTheSame(
            old: AttributesShopCategory,
            aNew: AttributesShopCategory
        ): Boolean {
            return old.attrId == aNew.attrId
        }
    }

    // view types: 1 = range, 3 = select, 4 = checkbox, anything else = empty view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val binding = ItemShopFilterRangeSectionBinding.inflate(inflater, parent, false)
                ShopFilterRangeVH(binding = binding)
            }
            3 -> {
                val binding = ItemShopFilterSelectSectionBinding.inflate(inflater, parent, false)
                // This branch returns from the function at once, while the other branches yield
                // the when's value; the result is the same.
                return ShopFilterSelectVH(binding = binding, viewModel = viewModel)
            }
            4 -> {
                val binding = ItemShopFilterCheckboxSectionBinding.inflate(inflater, parent, false)
                ShopFilterCheckBoxVH(binding = binding, viewModel = viewModel)
            }
            else -> {
                // Any view type other than 1, 3 or 4, including the 0 that getItemViewType gives,
                // gets the empty view.
                val binding = ItemShopFilterEmptyViewBinding.inflate(inflater, parent, false)
                ShopFilterEmptyView(binding = binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)

        // Holders are matched by class, not by view type, so an empty-view holder falls through
        // and nothing is bound.
        when (holder) {
            is ShopFilterRangeVH -> {
                    data?.let {
                        holder.bind(it)
                    }
            }
            is ShopFilterSelectVH -> {
                data?.let {
                    holder.bind(it)
                }
            }
            is ShopFilterCheckBoxVH -> {
                data?.let {
                    holder.bind(it)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Types 1, 3 and 4 pass through unchanged and every other value becomes 0; for example,
        // type 2 yields 0 and so the empty view.
        return when(currentList[position].type) {
            1 -> {
                1
            }
            3 -> {
                3
            }
            4 -> {
                4
            }
            else -> {
                0
            }
        }
    }

}
