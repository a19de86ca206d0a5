/*
 * Shows the cart's products in a RecyclerView whose list is held by an AsyncListDiffer. Callers
 * hand new lists to differ.submitList; the differ compares them off the main thread and sends the
 * row changes to this adapter. Binding a row puts its product on the row's data binding, wires the
 * add and remove buttons to pass that product to onIncrease or onDecrease, and either loads the
 * product picture with Glide or clears it.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.RowShoppingListBinding
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product

/**
 * The products in the cart; the add and remove buttons of a row hand its product to the two
 * callbacks, which change the count.
 */
class ShoppingCartAdapter(
    private val onIncrease: (Product) -> Unit,
    private val onDecrease: (Product) -> Unit
) : RecyclerView.Adapter<ShoppingCartAdapter.ShoppingCartViewHolder>() {

    class ShoppingCartViewHolder(val binding: RowShoppingListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows match by product id, so a product whose count changed is redrawn in place rather than
     * removed and inserted; contents are compared with equals.
     */
    private val differCallback = object : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingCartViewHolder {
        return ShoppingCartViewHolder(
            RowShoppingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The size is read from the differ's current list, so it always matches the list whose changes
     * the differ last sent.
     */
    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: ShoppingCartViewHolder, position: Int) {
        val product = differ.currentList[position]
        holder.binding.apply {
            this.product = product
            // Listeners are set again on every bind, because a recycled holder would otherwise
            // still report the product it showed before.
            imgBtnAddProduct.setOnClickListener { onIncrease(product) }
            imgBtnRemoveProduct.setOnClickListener { onDecrease(product) }
            if (product.productPic.isNotEmpty()) {
                Glide.with(root.context).load(checkLocalAndFullUrl(product.productPic))
                    .placeholder(R.drawable.progress_animation)
                    .into(imgProductPic)
            } else {
                // Clearing the Glide request first stops an earlier load for this recycled view
                // from arriving after the picture was emptied.
                Glide.with(root.context).clear(imgProductPic)
                imgProductPic.setImageDrawable(null)
            }
            // Applies the binding now, so the row shows its new product in this frame rather than
            // the next.
            executePendingBindings()
        }
    }
}
