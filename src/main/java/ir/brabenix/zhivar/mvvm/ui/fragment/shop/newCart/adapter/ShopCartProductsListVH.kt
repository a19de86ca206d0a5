/*
 * Fills one cart row from a ShopProductsJoinCart with its title, formatted price, quantity and a
 * cover image loaded through Glide.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ItemShopCartProductsBinding
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart.ShopProductsJoinCart
import ir.brabenix.zhivar.mvvm.util.Reformating

class ShopCartProductsListVH(
    val binding: ItemShopCartProductsBinding, val glide: RequestManager
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(item: ShopProductsJoinCart) {
        binding.apply {
            title?.text = item.title
            // Integer division by 10 drops the last digit before formatting, so 125000 becomes
            // 12500.
            price?.text = Reformating.priceFormat((item.price.toLong() / 10))
            number.text = item?.number.toString()

            // checkLocalAndFullUrl resolves the cover name, and an animated progress drawable
            // shows in coverImage until Glide finishes loading.
            glide
                .load(
                    checkLocalAndFullUrl(
                        item.coverName
                    )
                )
                .placeholder(
                    ContextCompat.getDrawable(
                        coverImage.context,
                        R.drawable.progress_animation
                    )
                )
                .into(coverImage)

        }

    }


}
