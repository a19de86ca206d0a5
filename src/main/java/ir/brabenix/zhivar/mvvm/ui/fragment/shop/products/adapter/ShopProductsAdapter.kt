/*
 * Shows paged products either as list rows or as grid cards, one layout for all items at a time,
 * chosen by span. getItemViewType returns span for every position, and onCreateViewHolder maps
 * that value to a holder type. onBindViewHolder fills the holder and routes card taps and
 * add-button taps to the callbacks registered through the two setter methods.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import ir.brabenix.zhivar.databinding.ItemGridShopProductsBinding
import ir.brabenix.zhivar.databinding.ItemListShopProductsBinding
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProducts

import javax.inject.Inject

class ShopProductsAdapter @Inject constructor(var glide: RequestManager) :
    PagingDataAdapter<ShopProducts, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * 1 selects the list layout and 2 the grid layout; any other value makes onCreateViewHolder
     * throw. The default of 2 means grid.
     */
    var span = 2

    /**
     * Takes the product id and title; the default does nothing, so taps before a listener is set
     * are ignored.
     */
    private var onItemClicked: (Int, String) -> Unit = { _: Int, _: String -> }

    private var onAddClicked: (Int) -> Unit = {}

    fun setOnProductItemClickListener(listener: (Int, String) -> Unit) {
        onItemClicked = listener
    }

    fun addToCartClickListener(listener: (Int)-> Unit){
        onAddClicked = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // With span = 1 every holder is a ShopProductsListVH; with span = 3 creation throws
        // IllegalArgumentException.
        return when (viewType) {
            1 -> {
                val binding = ItemListShopProductsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                ShopProductsListVH(binding, glide)
            }

            2 -> {
                val binding = ItemGridShopProductsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                ShopProductsGridVH(binding, glide)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return span
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder whose page is not loaded yet; the holder is then
        // left showing whatever it held before.
        val data = getItem(position) ?: return

        when (holder) {
            is ShopProductsGridVH -> {
                holder.bind(data)
                // Listeners are set again on each bind, so a recycled holder reports the product
                // it now shows. The lambda reads onItemClicked when tapped, so a listener
                // registered after binding still applies.
                holder.binding.cardView.setOnClickListener {
                    onItemClicked(data.productId, data.title)
                }
                holder.binding.add.setOnClickListener {
                    onAddClicked(data.productId)
                }
            }

            is ShopProductsListVH -> {
                holder.bind(data)
                holder.binding.cardView.setOnClickListener {
                    onItemClicked(data.productId, data.title)
                }
                holder.binding.add.setOnClickListener {
                    onAddClicked(data.productId)
                }
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ShopProducts>() {
        override fun areItemsTheSame(oldItem: ShopProducts, newItem: ShopProducts): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ShopProducts, newItem: ShopProducts): Boolean {
            return oldItem.productId == newItem.productId
        }
    }
}
