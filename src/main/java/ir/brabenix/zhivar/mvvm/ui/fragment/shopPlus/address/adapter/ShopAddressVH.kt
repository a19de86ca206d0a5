/*
 * Fills one address row: the address text and selection state go on the radio view, province and
 * city are joined by an Arabic comma, then come the postcode and phone, and the recipient's first
 * and family names are joined by a space.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shopPlus.address.adapter

import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.ItemShopAddressBinding
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddress

class ShopAddressVH(val binding: ItemShopAddressBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ShopAddress) {
        binding.radioView.text = item.address
        binding.radioView.isChecked = item.isSelected
        binding.city.text = "${item.province}\u060c ${item.city}"
        binding.postCode.text = item.postCode
        binding.phone.text = item.recipientPhone
        binding.name.text = "${item.recipientName} ${item.recipientFamily}"
    }

}
