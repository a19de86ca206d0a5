/*
 * Shows paged shop categories as cards, each with a title and a cover image loaded through Glide,
 * and reports card taps to a listener the screen registers. PagingDataAdapter supplies the items,
 * which may be null placeholders; those rows are left unbound. Each view holder wires its click
 * handler once, when it is created, and looks up the current item at tap time. A recycled holder
 * therefore reports the row it now shows. DiffCallback lets paging updates keep or replace rows.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ItemShopSubCategoryBinding
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategory
import javax.inject.Inject

class ShopSubCategoryAdapter @Inject constructor(
    private val glide: RequestManager,
) : PagingDataAdapter<ShopCategory, ShopSubCategoryAdapter.ShopSubCategoryVH>(DiffCallback()) {

    /**
     * Defaults to a no-op, so taps that happen before setOnCategoryItemClickListener is called are
     * ignored rather than failing.
     */
    private var onItemClicked: (
        id: Int,
        title: String,
        subCategories: List<ShopCategory>,
        attributes: List<AttributesShopCategory>,
    ) -> Unit = { _, _, _, _ -> }

    fun setOnCategoryItemClickListener(listener: (Int, String, List<ShopCategory>, List<AttributesShopCategory>) -> Unit) {
        onItemClicked = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopSubCategoryVH {
        val binding = ItemShopSubCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ShopSubCategoryVH(binding)
    }

    override fun onBindViewHolder(holder: ShopSubCategoryVH, position: Int) {
        val item = getItem(position)

        if (item != null) {
            holder.bind(item)
        }
    }

    inner class ShopSubCategoryVH(val binding: ItemShopSubCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.cardView.setOnClickListener {
                // NO_POSITION means the holder is being removed or is not yet laid out. getItem
                // can still return null for a placeholder, and the callback is skipped in that
                // case as well.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    getItem(bindingAdapterPosition)?.apply {
                        onItemClicked(id, title, child, attributes)
                    }
                }
            }
        }

        fun bind(item: ShopCategory) {
            binding.apply {
                title.text = item.title

                // The result of checkLocalAndFullUrl for coverName is the load source. The
                // progress drawable stays visible until the image arrives.
                glide.load(checkLocalAndFullUrl(item.coverName))
                    .placeholder(
                        ContextCompat.getDrawable(
                            coverImage.context,
                            R.drawable.progress_animation
                        )
                    )
                    .into(coverImage)
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ShopCategory>() {
        override fun areItemsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            // Identity includes the title and cover as well as the id. A category that is renamed
            // or given a new cover therefore counts as a new item, and its row is replaced instead
            // of rebound.
            return oldItem.id == newItem.id && oldItem.title == newItem.title && oldItem.coverName == newItem.coverName
        }

        override fun areContentsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            return oldItem == newItem
        }
    }
}
