/*
 * Lists the lines of one invoice from an AsyncListDiffer that callers fill with submitList. Each
 * bound row gets its InvoiceItem on the data binding, and the row's texts are also set directly:
 * the title, the count, the unit price with its label and the line total, each followed by the
 * money unit string.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.RowFactorInfoItemBinding

/**
 * The lines of one invoice: title, count, unit price and the line total.
 */
class FactorsInfoAdapter : RecyclerView.Adapter<FactorsInfoAdapter.FactorInfoViewHolder>() {

    class FactorInfoViewHolder(val binding: RowFactorInfoItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Lines carry no id here, so the title and type together identify a line; the same title with
     * another type counts as a different item.
     */
    private val differCallback = object : DiffUtil.ItemCallback<InvoiceItem>() {
        override fun areItemsTheSame(oldItem: InvoiceItem, newItem: InvoiceItem): Boolean {
            return oldItem.title == newItem.title && oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: InvoiceItem, newItem: InvoiceItem): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FactorInfoViewHolder {
        return FactorInfoViewHolder(
            RowFactorInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: FactorInfoViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.apply {
            this.item = item
            // Read once per bind and used by both price texts.
            val moneyUnit = root.context.getString(R.string.money_unit)
            tvProductTitle.text = item.title
            tvProductCount.text = item.count.toString()
            // Example: a price of 1200 shows as the unit-price label, then 1200, a space and the
            // money unit; the label is joined with no space, so any gap must come from the string
            // resource.
            tvProductUnitPrice.text = root.context.getString(R.string.unit_price) + item.price + " " + moneyUnit
            // The total comes ready from the item; this line only appends a space and the money
            // unit.
            tvProductUnitPriceTotal.text = item.getTotalPrice() + " " + moneyUnit
            // An invoice line carries no picture.
            imgProductPic.visibility = View.GONE
        }
    }
}
