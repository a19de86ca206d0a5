/*
 * Shows a list of Product rows through an AsyncListDiffer. Callers submit lists to differ, which
 * compares each one against the shown list and updates the adapter. getItemCount and
 * onBindViewHolder both read differ's currentList.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.RowReceiptCartListBinding
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product

/**
 * The products of the receipt, read only: title, count and unit price (shown divided by 10, like
 * the receipt's totals).
 */
class ReceiptCartAdapter : RecyclerView.Adapter<ReceiptCartAdapter.ReceiptCartViewHolder>() {

    class ReceiptCartViewHolder(val binding: RowReceiptCartListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows match by id, so an edited product updates in place; equals decides whether its row is
     * rebound.
     */
    private val differCallback = object : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Public so the screen can call differ.submitList; the list it holds is the one the rows are
     * bound from.
     */
    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptCartViewHolder {
        return ReceiptCartViewHolder(
            RowReceiptCartListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: ReceiptCartViewHolder, position: Int) {
        val product = differ.currentList[position]
        holder.binding.apply {
            val context = root.context
            tvProductTitle.text = product.productName
            tvProductCount.text = product.productCount.toString()
            // A price that is not an integer string shows as 0, and the division drops the
            // remainder: "12345" shows as 1234.
            tvProductUnitPrice.text = context.getString(R.string.unit_price) +
                    ((product.productPrice.toIntOrNull() ?: 0) / 10) + " " + context.getString(R.string.money_unit)
            if (product.productPic.isNotEmpty()) {
                Glide.with(context).load(checkLocalAndFullUrl(product.productPic))
                    .placeholder(R.drawable.progress_animation)
                    .into(imgProductPic)
            } else {
                // Clearing cancels any load still pending for a recycled row and drops the image
                // of the product it showed before.
                Glide.with(context).clear(imgProductPic)
                imgProductPic.setImageDrawable(null)
            }
        }
    }
}
