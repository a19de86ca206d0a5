/*
 * Displays ConsultationRequest items in a RecyclerView list. Each row is bound through
 * ItemOnlineConsultationBinding and has a message button and a decline button that pass the row's
 * request to callbacks supplied by the caller. ListAdapter compares each newly submitted list
 * against the current one with DiffCallback, so only rows that differ are rebound.
 */
package ir.brabenix.zhivar.v2.ui.consultation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.ItemOnlineConsultationBinding
import ir.brabenix.zhivar.v2.data.model.db.consultation.ConsultationRequest

class OnlineAdapter(
    private val onMessageClicked: (ConsultationRequest) -> Unit,
    private val onDeclineClicked: (ConsultationRequest) -> Unit
) : ListAdapter<ConsultationRequest, OnlineAdapter.ViewHolder>(DiffCallback()) {
    inner class ViewHolder(val mBinding: ItemOnlineConsultationBinding) :
        RecyclerView.ViewHolder(mBinding.getRoot()) {
        init {
            mBinding.btnMessage.setOnClickListener {
                val request = getItem(adapterPosition)
                onMessageClicked(request)
            }
            mBinding.btnDecline.setOnClickListener {
                val request = getItem(adapterPosition)
                onDeclineClicked(request)
            }
        }

        fun bind(consultationRequest: ConsultationRequest) {
            mBinding.setRequest(consultationRequest)
            mBinding.executePendingBindings()
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ConsultationRequest>() {
        override fun areItemsTheSame(
            oldItem: ConsultationRequest, newItem: ConsultationRequest
        ): Boolean {
            // Rows count as the same item when their ids match, so a request whose other fields
            // change keeps its row and is only rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ConsultationRequest, newItem: ConsultationRequest
        ): Boolean {
            // Uses ConsultationRequest's equals to decide whether a row with a matching id needs
            // rebinding.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineAdapter.ViewHolder {
        val binding = ItemOnlineConsultationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OnlineAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The row's view carries its currently bound request as its tag.
        holder.itemView.tag = item

        // These listeners are set on every bind and capture the item at this position, replacing
        // the ones set in the holder's init block.
        holder.mBinding.btnDecline.setOnClickListener {
            onDeclineClicked(item)
        }
        holder.mBinding.btnMessage.setOnClickListener {
            onMessageClicked(item)
        }
    }
}
