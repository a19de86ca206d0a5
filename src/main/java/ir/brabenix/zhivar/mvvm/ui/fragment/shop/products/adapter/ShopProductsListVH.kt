/*
 * Fills a list row with a product's title, price and cover image. The cover is loaded through
 * Glide, with an animated placeholder shown until it arrives.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ItemListShopProductsBinding
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProducts
import ir.brabenix.zhivar.mvvm.util.Reformating

class ShopProductsListVH(val binding: ItemListShopProductsBinding, val glide: RequestManager) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.cardView.setOnClickListener {
            bindingAdapterPosition
        }
    }

    fun bind(item: ShopProducts) {
        with(binding) {
            title.text = item.title
            // The price is divided by 10 as a Long before formatting, so 125000 is shown as 12500,
            // and 125009 also gives 12500.
            price.text = Reformating.priceFormat((item.price).toLong() / 10)
            // Glide replaces any earlier request on coverImage, so a recycled row shows only the
            // cover of the product now bound.
            glide.load(checkLocalAndFullUrl(item.coverName))
                .placeholder(ContextCompat.getDrawable(coverImage.context, R.drawable.progress_animation))
                .into(coverImage)
        }
    }
}
