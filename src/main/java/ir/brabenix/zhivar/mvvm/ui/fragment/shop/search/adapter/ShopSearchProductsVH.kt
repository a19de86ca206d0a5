/*
 * Fills a search-result product card with its title, a price formatted by
 * `Reformating.priceFormat` after conversion to Long, and a Glide-loaded cover image with no
 * placeholder.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.adapter

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import ir.brabenix.zhivar.databinding.ItemListShopProductsBinding
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.search.ShopSearch
import ir.brabenix.zhivar.mvvm.util.Reformating

class ShopSearchProductsVH(val binding: ItemListShopProductsBinding, val glide: RequestManager) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ShopSearch) {
        binding.title.text = item.title
        binding.price.text = Reformating.priceFormat(item.price.toLong())
        glide.load(checkLocalAndFullUrl(item.coverName))
            .into(binding.coverImage)
    }

}
