/*
 * Lists CallHistory records held by an AsyncListDiffer. Each row receives its record through data
 * binding, and a tap on the row passes that record to onItemClick.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.ItemCallHistoryBinding
import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory

/**
 * The stored calls; the row binds its record (name, date and time) and a tap on it hands the
 * record to onItemClick, which calls that user again.
 */
class CallHistoryAdapter(
    private val onItemClick: (CallHistory) -> Unit
) : RecyclerView.Adapter<CallHistoryAdapter.CallHistoryViewHolder>() {

    class CallHistoryViewHolder(val binding: ItemCallHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Records are matched by id, and a row rebinds when equals reports any difference between the
     * old and new record.
     */
    private val differCallback = object : DiffUtil.ItemCallback<CallHistory>() {
        override fun areItemsTheSame(oldItem: CallHistory, newItem: CallHistory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CallHistory, newItem: CallHistory): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallHistoryViewHolder {
        return CallHistoryViewHolder(
            ItemCallHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: CallHistoryViewHolder, position: Int) {
        val item = differ.currentList[position]
        // Applies the binding right away instead of on the next frame, so a recycled row does not
        // briefly show the previous record.
        holder.binding.recyclerData = item
        holder.binding.executePendingBindings()
        // The listener captures the record bound here rather than a position, so it passes this
        // record even if the list shifts before the tap.
        holder.binding.root.setOnClickListener { onItemClick(item) }
    }
}
