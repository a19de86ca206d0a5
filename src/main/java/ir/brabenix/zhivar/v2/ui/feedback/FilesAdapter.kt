/*
 * Lists attached files in a RecyclerView, binding each row to its File through data binding and
 * giving it a delete button. Submitted lists are diffed against the current one: rows match by
 * file name and count as unchanged when the File objects are equal. Delete taps pass the row's
 * current position to the constructor callback.
 */
package ir.brabenix.zhivar.v2.ui.feedback

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.databinding.ItemFeedbackFileBinding

import java.io.File

class FilesAdapter(private val onDeleteItem: (file: File, pos: Int) -> Unit) :
    ListAdapter<File, FilesAdapter.ViewHolder>(
        DiffCallback()
    ) {

    private class DiffCallback : DiffUtil.ItemCallback<File>() {
        override fun areItemsTheSame(oldItem: File, newItem: File): Boolean {
            // Matching on name alone means a file with the same name but another path is redrawn
            // in place, not removed and re-added.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: File, newItem: File): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFeedbackFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The bound File is kept on the row view so code holding only the view can find it.
        holder.itemView.tag = item
    }


    inner class ViewHolder(private val mBinding: ItemFeedbackFileBinding) : RecyclerView.ViewHolder(mBinding.root) {
        init {
            // adapterPosition is NO_POSITION while a removal is animating, so a quick second tap
            // is ignored.
            mBinding.btnDelete.setOnClickListener {
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                // Read from the adapter's own list at the current position, not from the position
                // the row was bound at.
                val file = getItem(pos)
                onDeleteItem(file, pos)
            }
        }
        fun bind(file: File) {
            mBinding.file = file
            mBinding.executePendingBindings()
        }
    }
}
