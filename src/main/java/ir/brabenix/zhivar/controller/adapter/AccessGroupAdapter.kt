/*
 * Shows access groups in a RecyclerView whose list lives in an AsyncListDiffer. Each row binds a
 * title and a checkbox. Tapping a checkbox makes that group the single selected one, redraws every
 * row and broadcasts the choice over EventBus.
 */
package ir.brabenix.zhivar.controller.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.databinding.AccessGroupsItemViewBinding
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.model.eventBus.DrawerEvent

import org.greenrobot.eventbus.EventBus

class AccessGroupAdapter : RecyclerView.Adapter<AccessGroupAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: AccessGroupsItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the current list. Callers set it through differ.submitList, and both getItemCount and
     * binding read differ.currentList. Items count as the same when they are equal, and their
     * contents as the same when accessId matches.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<AccessGroups>() {

        override fun areItemsTheSame(oldItem: AccessGroups, newItem: AccessGroups): Boolean {
            return  newItem ==oldItem
        }

        override fun areContentsTheSame(oldItem: AccessGroups, newItem: AccessGroups): Boolean {
            return newItem.accessId == oldItem.accessId

        }
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AccessGroupsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        val binding = holder.binding

        binding.tvAccess.text = item.title
        binding.cbAccess.isChecked = item.isSelected == 1

        binding.cbAccess.setOnClickListener {

            // only one access group can be selected at a time
            val selectedAccess = differ.currentList.firstOrNull { it.isSelected == 1 }
            // Selection is a flag changed on the shared item objects. Any previously selected item
            // is cleared before this one is set, so at most one item keeps isSelected == 1.
            // Tapping the item that is already selected clears it and sets it back to 1.
            selectedAccess?.isSelected = 0
            item.isSelected = 1
            // No new list is submitted to the differ, so this full rebind is what redraws the
            // checkboxes.
            notifyDataSetChanged()
            // Listeners receive the tapped group under the key "accessGroups". The event is posted
            // even when that group was already selected.
            EventBus.getDefault().post(DrawerEvent("accessGroups", item))

        }
    }

    override fun getItemCount(): Int = differ.currentList.size


}
