package ir.brabenix.zhivar.mvvm.ui.fragment.shop.filter.adapter

import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.ItemShopFilterEmptyViewBinding

/**
 * Holder of a row with nothing to show (an attribute type or search item the lists don't draw);
 * it is never bound.
 */
class ShopFilterEmptyView(
    val binding: ItemShopFilterEmptyViewBinding
) : RecyclerView.ViewHolder(binding.root)
