/*
 * Fills one regular shop category card with its title and a cover image fetched through the given
 * Glide RequestManager. ShopCategoryAdapter creates it for view type 2 and sets the card's tap
 * handler itself.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ItemShopCategoryBinding
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategory

class ShopCategoryVH(
    val binding: ItemShopCategoryBinding,
    val glide: RequestManager
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ShopCategory) {
        with(binding) {
            nameShopCategory.text = item.title
            // Shows the progress drawable until the cover, resolved through checkLocalAndFullUrl,
            // finishes loading into the image view.
            glide.load(checkLocalAndFullUrl(item.coverName))
                .placeholder(ContextCompat.getDrawable(imgShopCategory.context, R.drawable.progress_animation))
                .into(imgShopCategory)
        }
    }
}
