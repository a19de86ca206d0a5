/*
 * Shows the products of an invoice detail as a RecyclerView list whose rows are
 * `ShopReceiptCartProductsVH` holders. Each holder gets the injected Glide request manager and
 * cart DAO. Binding is handed to the holder's `bind`. `DiffCallback` decides which rows move or
 * are redrawn when a new list is submitted.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.bumptech.glide.RequestManager

import ir.brabenix.zhivar.databinding.ItemShopProductsReceiptBinding
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCartDao
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailProduct

import javax.inject.Inject

class ReceiptNewCartAdapter @Inject constructor(var glide: RequestManager,val shopCartDao: ShopCartDao) :
    ListAdapter<InvoiceResDetailProduct, ShopReceiptCartProductsVH>(DiffCallback()) {

    /**
     * Rows are matched by `identity`, so a product whose other fields change keeps its position
     * and is rebound in place rather than removed and re-inserted.
     */
    private class DiffCallback : DiffUtil.ItemCallback<InvoiceResDetailProduct>() {
        override fun areItemsTheSame(
            oldItem: InvoiceResDetailProduct,
            newItem: InvoiceResDetailProduct
        ): Boolean = oldItem.identity == newItem.identity

        /**
         * Contents count as unchanged only when the objects are equal and their `count` values
         * also match; if either differs, DiffUtil rebinds that row.
         */
        override fun areContentsTheSame(
            oldItem: InvoiceResDetailProduct,
            newItem: InvoiceResDetailProduct
        ): Boolean = oldItem == newItem && oldItem.count==newItem.count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopReceiptCartProductsVH {
        return ShopReceiptCartProductsVH(
            ItemShopProductsReceiptBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), glide, shopCartDao
        )
    }

    override fun onBindViewHolder(holder: ShopReceiptCartProductsVH, position: Int) {
        // The item is bound only when `getItem` returns non-null; otherwise the holder keeps
        // whatever it showed before.
        getItem(position)?.let { holder.bind(it) }
    }
}
