/*
 * Fills a grid card with a product's title, price and cover image, loading the cover through Glide
 * with an animated placeholder until the image arrives.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ItemGridShopProductsBinding
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProducts
import ir.brabenix.zhivar.mvvm.util.Reformating

class ShopProductsGridVH(val binding: ItemGridShopProductsBinding, val glide: RequestManager) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ShopProducts) {
        with(binding) {
            title.text = item.title
            // The price is divided by 10 as a Long before formatting, so 125000 becomes 12500;
            // integer division drops the remainder, and 125005 also gives 12500.
            price.text = Reformating.priceFormat((item.price).toLong() / 10)
            // Glide clears any earlier request on coverImage, so a recycled card does not keep a
            // stale cover.
            glide.load(checkLocalAndFullUrl(item.coverName))
                .placeholder(ContextCompat.getDrawable(coverImage.context, R.drawable.progress_animation))
                .into(coverImage)
        }
    }
}
