/*
 * Fills one receipt row with the item's count, loads its cover image through Glide, and hides the
 * row divider only on the adapter's last row.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ItemShopProductsReceiptBinding
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCartDao
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailProduct
import ir.brabenix.zhivar.v2.utils.hide

class ShopReceiptCartProductsVH(
    val binding: ItemShopProductsReceiptBinding,
    val glide: RequestManager, val shopCartDao: ShopCartDao
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InvoiceResDetailProduct) {
        binding.number.text = item.count
        // The cover name goes through `checkLocalAndFullUrl` before loading, and a progress
        // animation drawable is shown until Glide delivers the image.
        glide.load(checkLocalAndFullUrl(item.coverName))
            .placeholder(ContextCompat.getDrawable(binding.coverImage.context, R.drawable.progress_animation))
            .into(binding.coverImage)

        // The divider is hidden under the last row
        bindingAdapter?.let { ba ->
            if (bindingAdapterPosition == ba.itemCount - 1) {
                // The divider is hidden here and shown on every other row.
                binding.view.hide()
            } else {
                // Holders are recycled, so a holder that once sat on the last row may still have a
                // hidden divider. Setting VISIBLE here restores it. With 3 items, position 2 hides
                // the divider and positions 0 and 1 show it. If `bindingAdapter` is null,
                // visibility is left unchanged.
                binding.view.visibility = View.VISIBLE
            }
        }
    }

}
