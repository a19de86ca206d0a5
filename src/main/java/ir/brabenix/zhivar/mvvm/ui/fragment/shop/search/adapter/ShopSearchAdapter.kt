/*
 * Lists shop search results using two row kinds. Items with `type` 1 become product cards with
 * click handlers, and any other item shows the filter empty view. The fragment registers the
 * card-click and add-to-cart callbacks through the two setters. Those callbacks are read when a
 * click happens, so a setter called after binding still takes effect.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import ir.brabenix.zhivar.databinding.ItemListShopProductsBinding
import ir.brabenix.zhivar.databinding.ItemShopFilterEmptyViewBinding
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.search.ShopSearch
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.filter.adapter.ShopFilterEmptyView

import javax.inject.Inject

class ShopSearchAdapter @Inject constructor(var glide: RequestManager) :
    ListAdapter<ShopSearch, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Defaults to a no-op, so clicks before a listener is registered do nothing.
     */
    private var onItemClicked: (productId: Int, title: String) -> Unit = { _, _ -> }
    fun setOnProductItemClickListener(listener: (productId: Int, title: String) -> Unit) {
        onItemClicked = listener
    }

    private var onAddClicked: (productId: Int) -> Unit = {}
    fun addToCartClickListener(listener: (productId: Int) -> Unit) {
        onAddClicked = listener
    }

    private class DiffCallback : DiffUtil.ItemCallback<ShopSearch>() {
        /**
         * Items are matched by whole-object equality, and contents are then compared only by
         * `title`.
         */
        override fun areItemsTheSame(old: ShopSearch, aNew: ShopSearch) = old == aNew
        override fun areContentsTheSame(old: ShopSearch, aNew: ShopSearch) =
            old.title == aNew.title
    }

    /**
     * The `viewType` here comes from `getItemViewType`: 1 gives a product holder, and 0 gives the
     * empty-view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) {
            ShopSearchProductsVH(
                ItemListShopProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                glide)
        } else {
            ShopFilterEmptyView(
                ItemShopFilterEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // Empty-view holders get no binding or listeners. For product holders, each click
            // lambda captures the item bound at this position, so a click reports that item's `id`
            // and `title`.
            if (holder is ShopSearchProductsVH) {
                holder.bind(it)
                holder.binding.cardView.setOnClickListener { _ ->
                    onItemClicked(it.id, it.title)
                }
                holder.binding.add.setOnClickListener {_->
                    onAddClicked(it.id)
                }
            }
        }
    }

    // Type 1 is a product row, anything else shows the empty view
    override fun getItemViewType(position: Int) = if ((currentList[position]).type == 1) {
        1
    } else {
        0
    }
}
