/*
 * Displays ExerciseProgramResult items in a RecyclerView and forwards share, delete and row taps
 * to the three callbacks passed in at construction. ListAdapter diffs each submitted list with
 * DiffCallback, matching rows by id. Every bind pushes the item into the row's data binding and
 * wires fresh listeners.
 */
package ir.brabenix.zhivar.v2.ui.program

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.ItemExerciseProgramBinding
import ir.brabenix.zhivar.model.painandgain.remote.ExerciseProgramResult

class ExercisesAdapter(
    private val onDeleteClicked: (program: ExerciseProgramResult, position: Int, binding: ItemExerciseProgramBinding) -> Unit,
    private val onShareClicked: (program: ExerciseProgramResult) -> Unit,
    private val onItemClicked: (program: ExerciseProgramResult) -> Unit,
) : ListAdapter<ExerciseProgramResult, ExercisesAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding = ItemExerciseProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item)
        holder.mBinding.apply {
            // Rows are recycled and the delete callback receives the binding, so the button and
            // progress are reset here in case an earlier delete changed them.
            btnDelete.visibility = View.VISIBLE
            exerciseDeleteProgress.visibility = View.GONE
            // Storing the item as the root view's tag lets code holding only the row view read
            // which program it shows.
            root.tag = item
            btnShare.setOnClickListener {
                onShareClicked(item)
            }

            btnDelete.setOnClickListener {
                onDeleteClicked(item, position, holder.mBinding)
            }

            root.setOnClickListener {
                onItemClicked(item)
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ExerciseProgramResult>() {
        /**
         * Same id means same row, so DiffUtil can report a move or change rather than a removal
         * plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: ExerciseProgramResult,
            newItem: ExerciseProgramResult,
        ): Boolean = oldItem.id == newItem.id

        /**
         * Relies on ExerciseProgramResult's equals; rows whose old and new items are equal are not
         * rebound.
         */
        override fun areContentsTheSame(
            oldItem: ExerciseProgramResult,
            newItem: ExerciseProgramResult,
        ): Boolean = oldItem == newItem
    }

    inner class ViewHolder(val mBinding: ItemExerciseProgramBinding) : RecyclerView.ViewHolder(mBinding.root) {

        init {
            mBinding.btnShare.setOnClickListener {
                onShareClicked(getItem(adapterPosition))
            }
        }

        fun bind(program: ExerciseProgramResult) {
            mBinding.apply {
                this.program = program
                // Applies the binding now rather than on the next frame, so the row has its
                // content before RecyclerView measures it.
                executePendingBindings()
            }
        }
    }
}
