/*
 * Binds a range filter section by showing only the attribute's title. The adapter creates it for
 * type 1, and it keeps no other state.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.filter.adapter

import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.ItemShopFilterRangeSectionBinding
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.AttributesShopCategory

class ShopFilterRangeVH(
    val binding: ItemShopFilterRangeSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AttributesShopCategory) {
        binding.title.text = item.title
    }

}
