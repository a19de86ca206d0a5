/*
 * Lists students by full name, each with a checkbox, and reports every tap to onCheckBoxSelect
 * with the new selected flag and the student. Selection is kept only in the views. Every bind
 * clears it, so a row that is rebound starts unselected whatever earlier taps did, and the caller
 * has to keep its own record from the callbacks.
 */
package ir.brabenix.zhivar.controller.adapter.painandgainstudent.adpter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.databinding.MembershiplistItemviewBinding
import ir.brabenix.zhivar.model.painandgain.remote.Student

class MembershipListAdapter(val dataList:List<Student>, val onCheckBoxSelect : ((Boolean,Student)->Unit)? = null) : RecyclerView.Adapter<MembershipListAdapter.MembershipViewHolder>() {

    inner class MembershipViewHolder(val binding:MembershiplistItemviewBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembershipViewHolder {

        val binding = MembershiplistItemviewBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
        return MembershipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MembershipViewHolder, position: Int) {
        holder.binding.apply {
            txtName.text = dataList[position].fullName
            // Both flags are cleared so that a recycled holder does not carry over the previous
            // student's state.
            checkBox.isChecked = false
            checkBox.isSelected = false

            checkBox.setOnClickListener {
                // The reported state is isSelected, a separate flag from isChecked, toggled on
                // each click; it is reset together with the check on rebind.
                checkBox.isSelected = !checkBox.isSelected
                // On a freshly bound row, the first tap reports true and the second reports false.
                onCheckBoxSelect?.let { it(checkBox.isSelected, dataList[position]) }
            }
        }
    }

    override fun getItemCount(): Int {
       return dataList.size
    }
}
