/*
 * Renders ConsultationRequest rows with dial and decline actions and forwards the affected item to
 * the callbacks passed in by the caller. ListAdapter diffs each submitted list with DiffCallback,
 * matching rows by id and redrawing them when equals reports a change. Click handlers are
 * installed twice: in the holder's init, where they look up the item by adapter position, and in
 * onBindViewHolder, where they capture the bound item.
 */
package ir.brabenix.zhivar.v2.ui.consultation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.databinding.ItemPhoneConsultationBinding
import ir.brabenix.zhivar.v2.data.model.db.consultation.ConsultationRequest

class PhoneAdapter  (

    private val onDialClicked: (ConsultationRequest) -> Unit,
    private val onDeclineClicked: (ConsultationRequest) -> Unit,
) : ListAdapter<ConsultationRequest, PhoneAdapter.ViewHolder>(DiffCallback()) {


    /**
     * Inflated without attaching to the parent, since RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       val binding =  ItemPhoneConsultationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)
        holder.bind(item)

        // Stores the bound item on the row view, so code holding only the view can get its data.
        holder.itemView.tag = item

        // Set on every bind, this listener replaces the one installed in init and uses the item
        // captured here.
        holder.mBinding.btnDecline.setOnClickListener {
            onDeclineClicked(item)
    }

        // A tap anywhere on the row also goes to the dial callback.
        holder.itemView.setOnClickListener {
          onDialClicked(item)
    }

    }

    inner class ViewHolder(val mBinding: ItemPhoneConsultationBinding) : RecyclerView.ViewHolder(mBinding.root) {

        init {

            mBinding.btnDial.setOnClickListener {
                // Resolved at click time, so the position reflects moves since binding; it is
                // NO_POSITION while the holder is being removed or a layout is pending.
                val position: Int = getAdapterPosition()
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onDialClicked(getItem(position)!!)
            }

            mBinding.btnDecline.setOnClickListener {
               val position: Int = getAdapterPosition()
                onDeclineClicked(getItem(position)!!)
            }


        }

        fun bind(consultationRequest: ConsultationRequest) {

            mBinding.request = consultationRequest
            // Applies the new item immediately, so a recycled row is not measured with the
            // previous item's data.
            mBinding.executePendingBindings()


        }

    }



    private class DiffCallback : DiffUtil.ItemCallback<ConsultationRequest>() {
        override fun areItemsTheSame(oldItem: ConsultationRequest, newItem: ConsultationRequest): Boolean {
            // Identity is the id, which lets DiffUtil detect moves; areContentsTheSame below then
            // decides whether a matched row is redrawn.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ConsultationRequest, newItem: ConsultationRequest): Boolean {
            return oldItem == newItem
        }
    }
}
