/*
 * Shows one shop category in the regular sub-category item layout: the title text plus a
 * Glide-loaded cover image.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ItemShopSubCategoryBinding
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategory

class ShopSubCategoryVH(
    val binding: ItemShopSubCategoryBinding,
    val glide: RequestManager
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ShopCategory) {
        binding.apply {
            title.setText(item.title)
            // checkLocalAndFullUrl resolves the cover name before loading, and the progress
            // animation drawable is shown until the image arrives.
            glide.load(checkLocalAndFullUrl(item.coverName)).placeholder(
                ContextCompat.getDrawable(
                    coverImage.context, R.drawable.progress_animation
                )
            ).into(coverImage)
        }
    }
}
