/*
 * Shows student requests with accept and decline buttons and diffs updates by id and by equals. On
 * a click the row hides both buttons, shows the matching loading view and passes the request, its
 * current position and the row's binding to the constructor callback, so the caller can later
 * change that row's views. Each bind resets the row to buttons shown and loading hidden, so a
 * reused holder never keeps another row's loading state.
 */
package ir.brabenix.zhivar.v2.ui.management

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.ItemRequestBinding
import ir.brabenix.zhivar.model.painandgain.remote.StudentRequest

class RequestsAdapter(
    private val onAcceptClicked: (request: StudentRequest, position: Int, binding: ItemRequestBinding) -> Unit,
    private val onDeclineClicked: (request: StudentRequest, position: Int, binding: ItemRequestBinding) -> Unit
) : ListAdapter<StudentRequest, RequestsAdapter.ViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).also { item ->
            holder.bind(item)
            // Holders are recycled, so without this reset a row could appear with its buttons
            // hidden and a spinner left over from an earlier click.
            holder.mBinding.btnAccept.visibility = View.VISIBLE
            holder.mBinding.btnDecline.visibility = View.VISIBLE
            holder.mBinding.loadingBtnAccept.visibility = View.GONE
            holder.mBinding.loadingBtnDecline.visibility = View.GONE
            // The root view's tag carries the request bound to it.
            holder.mBinding.root.tag = item
            // These listeners replace the ones set in init, so a click reports the item captured
            // at this bind and the holder's position at the time of the click.
            holder.mBinding.btnAccept.setOnClickListener {
                // adapterPosition is NO_POSITION when the holder has been removed or is awaiting
                // layout, so such clicks are ignored and the callback never gets -1.
                val currentPosition = holder.adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                holder.mBinding.btnAccept.visibility = View.GONE
                holder.mBinding.btnDecline.visibility = View.GONE
                holder.mBinding.loadingBtnAccept.visibility = View.VISIBLE
                onAcceptClicked(item, currentPosition, holder.mBinding)
            }

            holder.mBinding.btnDecline.setOnClickListener {
                val currentPosition = holder.adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                holder.mBinding.btnAccept.visibility = View.GONE
                holder.mBinding.btnDecline.visibility = View.GONE
                holder.mBinding.loadingBtnDecline.visibility = View.VISIBLE
                onDeclineClicked(item, currentPosition, holder.mBinding)
            }

        }
    }

    /**
     * The listeners set in init look up the item by adapterPosition, and onBindViewHolder
     * overwrites them on every bind.
     */
    inner class ViewHolder(val mBinding: ItemRequestBinding) : RecyclerView.ViewHolder(mBinding.root) {

        init {
            mBinding.btnAccept.setOnClickListener {
                mBinding.btnAccept.visibility = View.GONE
                mBinding.btnDecline.visibility = View.GONE
                mBinding.loadingBtnAccept.visibility = View.VISIBLE
                onAcceptClicked(getItem(adapterPosition), adapterPosition, mBinding)
            }

            mBinding.btnDecline.setOnClickListener {
                mBinding.btnAccept.visibility = View.GONE
                mBinding.btnDecline.visibility = View.GONE
                mBinding.loadingBtnDecline.visibility = View.VISIBLE
                onDeclineClicked(getItem(adapterPosition), adapterPosition, mBinding)
            }
        }


        /**
         * executePendingBindings applies the binding at once, so the row shows this request before
         * it is drawn instead of on the next frame.
         */
        fun bind(request: StudentRequest) {
            mBinding.request = request
            mBinding.executePendingBindings()
        }

    }

    /**
     * Matching by id lets a request that changed keep its row, so it is rebound in place rather
     * than removed and re-added.
     */
    private class DiffCallback : DiffUtil.ItemCallback<StudentRequest>() {
        override fun areItemsTheSame(oldItem: StudentRequest, newItem: StudentRequest): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: StudentRequest, newItem: StudentRequest): Boolean {
            // When ids match but equals returns false, the row is rebound, and that also resets
            // its buttons and loading views.
            return oldItem == newItem
        }

    }
}
