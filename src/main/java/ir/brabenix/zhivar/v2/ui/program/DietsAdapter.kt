/*
 * A RecyclerView list adapter for FoodProgramResult rows, where DiffUtil works out the changes
 * when a new list is submitted. Each bound row sends share, row-click and delete actions to the
 * three callbacks passed in. The delete callback also gets the row's binding and position, so the
 * caller can change that row's delete button and progress views while a deletion runs.
 */
package ir.brabenix.zhivar.v2.ui.program

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.ItemDietProgramBinding
import ir.brabenix.zhivar.model.painandgain.remote.FoodProgramResult

/**
 * The callbacks belong to the owner. The adapter only calls them and never edits its own list.
 */
class DietsAdapter(
    private val onDeleteClicked: (FoodProgramResult, position: Int, binding: ItemDietProgramBinding) -> Unit,
    private val onShareClicked: (FoodProgramResult) -> Unit,
    private val onItemClicked: (FoodProgramResult) -> Unit
) :
    ListAdapter<FoodProgramResult, DietsAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDietProgramBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Views are reused, so each bind puts the delete button and progress views back in their idle
     * state. Otherwise a progress view left showing by an earlier delete would carry over to
     * another item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.mBinding.btnDelete.visibility =
            View.VISIBLE
        holder.mBinding.deleteProgress.visibility =
            View.GONE
        holder.itemView.tag = item

        holder.mBinding.btnShare.setOnClickListener {
            onShareClicked(item)
        }

        holder.itemView.setOnClickListener {
            onItemClicked(item)
        }

        // The position passed is the one captured when this row was bound.
        holder.mBinding.btnDelete.setOnClickListener {


            onDeleteClicked(
                item,
                position,
                holder.mBinding
            )

        }
    }

    inner class ViewHolder(val mBinding: ItemDietProgramBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        init {
            mBinding.btnShare.setOnClickListener {
                val item = getItem(adapterPosition)
                onShareClicked(item)
            }
        }

        /**
         * executePendingBindings applies the new program to the views at once instead of on a
         * later frame.
         */
        fun bind(program: FoodProgramResult) {
            mBinding.program = program
            mBinding.executePendingBindings()
        }
    }

    /**
     * Items count as the same when their ids match. A matching item is redrawn only when equals
     * reports that its contents changed.
     */
    private class DiffCallback : DiffUtil.ItemCallback<FoodProgramResult>() {
        override fun areItemsTheSame(
            oldItem: FoodProgramResult,
            newItem: FoodProgramResult
        ): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: FoodProgramResult,
            newItem: FoodProgramResult
        ): Boolean =
            oldItem == newItem
    }
}
