/*
 * Shows one shop category in the fill-view item layout by setting its title and loading its cover
 * image through the shared Glide RequestManager.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ItemFillViewShopSubCategoryBinding
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategory

class ShopFillViewSubCategoryVH(
    val binding: ItemFillViewShopSubCategoryBinding,
    val glide: RequestManager
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ShopCategory) {
        binding.apply {
            title.setText(item.title)
            // The cover name goes through checkLocalAndFullUrl first, and the animated progress
            // drawable is shown until Glide finishes loading.
            glide.load(checkLocalAndFullUrl(item.coverName)).placeholder(
                ContextCompat.getDrawable(
                    coverImage.context, R.drawable.progress_animation
                )
            ).into(coverImage)
        }
    }
}
