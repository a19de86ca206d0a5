/*
 * Lists students, each with a button that passes the row's Student to the constructor callback.
 * Updates are diffed by id for identity and by equals for content. Each bind sets the data-bound
 * student, tags itemView with it and replaces the listener set in the holder's init with one that
 * holds the bound item.
 */
package ir.brabenix.zhivar.v2.ui.management

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.ItemStudentBinding
import ir.brabenix.zhivar.model.painandgain.remote.Student

class StudentsAdapter(
    private val onViewHistoryClicked: (student: Student) -> Unit
) : ListAdapter<Student, StudentsAdapter.ViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemStudentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).also { item ->
            holder.bind(item)
            holder.itemView.tag = item
            // The lambda captures the item from this bind, so a click reports that student without
            // reading the position at click time.
            holder.mBinding.btnViewHistory.setOnClickListener {
                onViewHistoryClicked(item)
            }
        }

    }

    inner class ViewHolder(val mBinding: ItemStudentBinding) : RecyclerView.ViewHolder(mBinding.root) {
        init {
            // This listener is active only until the first bind replaces it.
            mBinding.btnViewHistory.setOnClickListener {
                onViewHistoryClicked(getItem(adapterPosition))
            }
        }

        fun bind(student: Student) {
            // executePendingBindings pushes the student into the layout right away rather than on
            // the next frame.
            mBinding.student = student
            mBinding.executePendingBindings()
        }

    }

    private class DiffCallback : DiffUtil.ItemCallback<Student>() {
        override fun areItemsTheSame(oldItem: Student, newItem: Student): Boolean {
            // Same id means same row, and equals then decides whether it needs rebinding.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Student, newItem: Student): Boolean {
            return oldItem == newItem
        }

    }
}
