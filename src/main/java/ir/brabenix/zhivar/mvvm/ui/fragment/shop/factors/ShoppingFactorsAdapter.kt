/*
 * Lists the user's invoices from an AsyncListDiffer that callers fill with submitList. Each bound
 * row gets its Factors on the data binding, and the row's texts are also set directly: the serial,
 * the date, the fee with the money unit and the description of the first item. Tapping the row
 * passes that invoice to onFactorClick.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.RowFactorListBinding
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Factors

/**
 * The user's invoices; tapping a row hands its invoice to onFactorClick.
 */
class ShoppingFactorsAdapter(
    private val onFactorClick: (Factors) -> Unit
) : RecyclerView.Adapter<ShoppingFactorsAdapter.FactorViewHolder>() {

    class FactorViewHolder(val binding: RowFactorListBinding) : RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<Factors>() {
        /**
         * The serial is the invoice's identity for the diff, so an invoice whose fee or date
         * changed is redrawn in place.
         */
        override fun areItemsTheSame(oldItem: Factors, newItem: Factors): Boolean {
            return oldItem.factorSerial == newItem.factorSerial
        }

        override fun areContentsTheSame(oldItem: Factors, newItem: Factors): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FactorViewHolder {
        return FactorViewHolder(
            RowFactorListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: FactorViewHolder, position: Int) {
        val factor = differ.currentList[position]
        holder.binding.apply {
            this.factor = factor
            tvFactorSerial.text = factor.factorSerial
            tvFactorDate.text = factor.factorDate
            // Example: a fee of 50000 shows as 50000, a space and the money unit string.
            tvFactorFee.text = factor.factorFee + " " + root.context.getString(R.string.money_unit)
            // A null description shows empty text, which also clears whatever a recycled row
            // showed before.
            tvFactorDescription.text = factor.firstItemDescription ?: ""
            // Set on every bind, so a recycled row reports the invoice it now shows.
            root.setOnClickListener { onFactorClick(factor) }
        }
    }
}
