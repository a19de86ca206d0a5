/*
 * Shows shop addresses in a RecyclerView list, diffing submitted lists by address id and binding
 * each row through ShopAddressVH. Each bind wires the row's radio and swipe-delete views to the
 * click and edit callbacks, which stay no-ops until the hosting screen sets them. Each bind also
 * registers the row's swipe layout with one shared ViewBinderHelper, keyed by the address id.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shopPlus.address.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.chauthai.swipereveallayout.ViewBinderHelper
import ir.brabenix.zhivar.databinding.ItemShopAddressBinding
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddress
import javax.inject.Inject

class ShopAddressAdapter @Inject constructor():ListAdapter<ShopAddress,ShopAddressVH>(
    DiffCallback()) {
    val viewBinderHelper = ViewBinderHelper()

    private var onItemClicked: (Int) -> Unit = { _ -> }
    fun setOnAddressClickListener(listener: (Int) -> Unit) {
        onItemClicked = listener
    }

    private var onItemEdit: (Int, String) -> Unit = { _, _ -> }
    fun setOnAddressEditListener(listener: (Int, String) -> Unit) {
        onItemEdit = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopAddressVH {
        val binding = ItemShopAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopAddressVH(binding)
    }

    override fun onBindViewHolder(holder: ShopAddressVH, position: Int) {
        val item =getItem(position)
        item?.let { model ->
            holder.bind(model)


            // Listeners are set again on every bind, so a recycled holder reports the id of the
            // address it now shows; the swipe-delete view calls the edit callback with the action
            // "delete".
            holder.binding.radioView.setOnClickListener { onItemClicked.invoke(model.id) }
            holder.binding.swipeDelete.setOnClickListener{onItemEdit.invoke(model.id, "delete")}


            // Only one row may be swiped open at a time, and each bind closes the row so a reused
            // view never appears already open.
            viewBinderHelper.setOpenOnlyOne(true)
            viewBinderHelper.bind(holder.binding.swipeLayout, model.id.toString())
            viewBinderHelper.closeLayout(model.id.toString())

        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ShopAddress>() {
        override fun areItemsTheSame(old: ShopAddress, aNew: ShopAddress): Boolean = old.id == aNew.id

        override fun areContentsTheSame(old: ShopAddress, aNew: ShopAddress): Boolean = old==aNew
    }
}
