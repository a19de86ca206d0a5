/*
 * Lists cart products in a RecyclerView, diffing submitted lists with ListAdapter and binding each
 * row through ShopCartProductsListVH. Row taps go to two callbacks that the host registers. A
 * cover tap passes the product id and title, while the add, minus and swipe-delete buttons pass
 * the product id with a mode string. A shared ViewBinderHelper tracks which swipe row is open.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.bumptech.glide.RequestManager
import com.chauthai.swipereveallayout.ViewBinderHelper

import ir.brabenix.zhivar.databinding.ItemShopCartProductsBinding
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart.ShopProductsJoinCart

import javax.inject.Inject

class ShopCartProductsAdapter @Inject constructor(
    var glide: RequestManager
) : ListAdapter<ShopProductsJoinCart, ShopCartProductsListVH>(DiffCallback()) {

    /**
     * Kept at adapter level so swipe open or closed state is tracked per product id across
     * recycled holders.
     */
    val viewBinderHelper = ViewBinderHelper()
    /**
     * Item Clicked Listener Functions
     */
    private var onItemClicked: (productId: Int, mode: String) -> Unit = { _, _ -> }

    fun setOnProductItemClickListener(listener: (productId: Int, mode: String) -> Unit) {
        onItemClicked = listener
    }

    private var actionClicked: (productId: Int, mode: String) -> Unit = { _, _ -> }

    fun addToCartClickListener(listener: (productId: Int, mode: String) -> Unit) {
        actionClicked = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopCartProductsListVH =
        ShopCartProductsListVH(
            ItemShopCartProductsBinding.inflate(
                LayoutInflater.from
                    (
                    parent.context
                ), parent, false
            ), glide
        )

    override fun onBindViewHolder(holder: ShopCartProductsListVH, position: Int) {
        currentList.apply {
            getItem(position)?.also {
                holder.bind(it)
                holder.binding.apply {

                    // Listeners are reattached on every bind so they capture the product that this
                    // recycled holder currently shows.
                    coverImage.setOnClickListener { _ ->
                        onItemClicked(it.productId, it.title)
                    }
                    add.setOnClickListener { _ ->
                        actionClicked(it.productId, "add")
                    }
                    minus.setOnClickListener { _ ->
                        actionClicked(it.productId, "minus")
                    }
                    swipeDelete.setOnClickListener { _ ->
                        actionClicked(it.productId, "delete")
                    }


                    // With open-only-one set, opening one row's swipe layout closes any other.
                    // Closing by product id makes a freshly bound row start closed.
                    viewBinderHelper.setOpenOnlyOne(true)
                    viewBinderHelper.bind(swipeLayout, it.productId.toString())
                    viewBinderHelper.closeLayout(it.productId.toString())
                }


            }

        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ShopProductsJoinCart>() {
        override fun areItemsTheSame(
            oldItem: ShopProductsJoinCart,
            newItem: ShopProductsJoinCart
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ShopProductsJoinCart,
            newItem: ShopProductsJoinCart
        ): Boolean {
            return oldItem.productId == newItem.productId
        }
    }

}
