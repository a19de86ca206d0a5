/*
 * Shows GroupEventData items in a RecyclerView. Lists handed to differ (an AsyncListDiffer) are
 * compared on a background thread and applied as row updates. Row count and row content are both
 * read from differ.currentList, so they always agree.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.databinding.RowEventGroupViewBinding
import ir.brabenix.zhivar.model.GroupEventData

/**
 * The events of a group, one title a row; a tap hands the event to the click callback.
 */
class GroupEventsAdapter(private val onItemClick: (GroupEventData) -> Unit) :
    RecyclerView.Adapter<GroupEventsAdapter.ViewHolder>() {

    private val differCallBack = object : DiffUtil.ItemCallback<GroupEventData>() {
        // Items count as the same row when their ids match. An edited event with an unchanged id
        // is therefore updated in place rather than removed and re-inserted.
        override fun areItemsTheSame(oldItem: GroupEventData, newItem: GroupEventData): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: GroupEventData, newItem: GroupEventData): Boolean =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallBack)

    inner class ViewHolder(val binding: RowEventGroupViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowEventGroupViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.tvTitle.text = item.title
        // The lambda captures the item bound here, so a tap reports this row's event.
        holder.binding.root.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = differ.currentList.size
}
