/*
 * Shows one text row per choice from the list held by differ and reports the tapped choice to
 * onItemSelect. A new list is diffed against the old one, so only the changed rows are redrawn.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.dialogs.searchselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.RowSearchSelectListBinding
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.ItemValue

/**
 * Rows of the search-select dialogs: the text of each choice; a click hands the choice to
 * onItemSelect. The dialogs fill it through differ.submitList.
 */
class SearchSelectAdapter(
    private val onItemSelect: (ItemValue) -> Unit
) : RecyclerView.Adapter<SearchSelectAdapter.SearchSelectViewHolder>() {

    /**
     * Choices match by id, so two choices with the same id are treated as one row that moved or
     * changed.
     */
    private val differCallback = object : DiffUtil.ItemCallback<ItemValue>() {
        override fun areItemsTheSame(oldItem: ItemValue, newItem: ItemValue): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ItemValue, newItem: ItemValue): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    inner class SearchSelectViewHolder(val binding: RowSearchSelectListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSelectViewHolder {
        return SearchSelectViewHolder(
            RowSearchSelectListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SearchSelectViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.tvSearchSelectRes.text = item.text
        // The listener captures the item bound now and is replaced on each rebind, so a recycled
        // row reports its current choice.
        holder.itemView.setOnClickListener { onItemSelect(item) }
    }

    override fun getItemCount(): Int = differ.currentList.size
}
