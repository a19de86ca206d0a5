/*
 * Lists ConsultationRequest rows in a RecyclerView through data binding, calling back to the
 * caller when the reminder or decline action fires. DiffCallback treats rows with the same id as
 * the same item and compares contents with equals, so submitted lists update only the rows that
 * changed. Each holder sets button listeners once at creation, then onBindViewHolder replaces the
 * decline listener and makes a tap anywhere on the row trigger the reminder callback.
 */
package ir.brabenix.zhivar.v2.ui.consultation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.ItemInPersonConsultationBinding
import ir.brabenix.zhivar.v2.data.model.db.consultation.ConsultationRequest

class InPersonAdapter(
    private val onReminderClicked: (ConsultationRequest) -> Unit,
    private val onDeclineClicked: (ConsultationRequest) -> Unit
) : ListAdapter<ConsultationRequest, InPersonAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInPersonConsultationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.tag = item

        // Replaces the decline listener set in the ViewHolder init. This one uses the item
        // captured at bind time instead of looking it up by position when clicked.
        holder.mBinding.btnDecline.setOnClickListener {
            onDeclineClicked(item)
        }

        holder.itemView.setOnClickListener {
            onReminderClicked(item)
        }
    }

    inner class ViewHolder(val mBinding: ItemInPersonConsultationBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        init {
            mBinding.btnReminder.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while a row is being removed or laid out,
                // and getItem(-1) would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val request = getItem(adapterPosition)
                onReminderClicked(request)
            }

            mBinding.btnDecline.setOnClickListener {
                val request = getItem(adapterPosition)
                onDeclineClicked(request)
            }

        }

        fun bind(
            consultationRequest: ConsultationRequest
        ) {
            mBinding.apply {
                request = consultationRequest
                // Applies the new request at once, so a recycled row never draws with its previous
                // item's data.
                executePendingBindings()
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ConsultationRequest>() {

        override fun areItemsTheSame(
            oldItem: ConsultationRequest,
            newItem: ConsultationRequest
        ): Boolean {
            // Matching ids let DiffUtil treat a changed request as an update or a move, not as a
            // removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ConsultationRequest,
            newItem: ConsultationRequest
        ): Boolean {
            // Uses ConsultationRequest's own equals to decide whether the row must be rebound.
            return oldItem == newItem
        }
    }
}
