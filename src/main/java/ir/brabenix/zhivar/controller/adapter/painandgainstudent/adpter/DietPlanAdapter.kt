/*
 * Shows a fixed list of food programs as rows with a date and a title. Tapping a row opens
 * ProgramShowDialog, with the title, description and date in its arguments. Tapping the delete
 * icon passes the item and its position to onDeleteClicked. The adapter never changes the list
 * itself, so updating it and calling notify are left to the caller.
 */
package ir.brabenix.zhivar.controller.adapter.painandgainstudent.adpter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.databinding.DietplanItemviewBinding
import ir.brabenix.zhivar.model.painandgain.remote.FoodProgramResult
import ir.brabenix.zhivar.v2.ui.program.ProgramShowDialog

class DietPlanAdapter(val list:List<FoodProgramResult>, val cfm: FragmentManager, val onDeleteClicked: ((FoodProgramResult, Int) -> Unit)?=null, private val getList : ((List<FoodProgramResult>) -> Unit)? = null) : RecyclerView.Adapter<DietPlanAdapter.DietPlanViewHolder>() {


    /**
     * Passes the list as held to getList, and does nothing when no callback was given.
     */
    private fun invokeGetList(){
        getList?.let { it(list) }
    }

    inner class DietPlanViewHolder(val binding:DietplanItemviewBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DietPlanViewHolder {
        val binding = DietplanItemviewBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
        return DietPlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DietPlanViewHolder, position: Int) {
        holder.binding.apply {
            // If either field is null, toString shows the text null instead of failing.
            dietPlanDate.setText(list[position].foodDate.toString())
            dietPlanName.setText(list[position].title.toString())

           // The delete icon is swapped for a progress view before the callback runs. Each bind
           // shows the icon again; restoring it otherwise is left to whoever updates the list.
           ivDietDelete.visibility = View.VISIBLE
           dietDeleteProgress.visibility = View.GONE
           // Visibility is reset on every bind above because holders are reused. Without that
           // reset, a recycled row could still show the progress view.
           ivDietDelete.setOnClickListener {
               ivDietDelete.visibility = View.GONE
               dietDeleteProgress.visibility = View.VISIBLE
               onDeleteClicked?.invoke(list[position],position)
           }

            // Each tap builds a new dialog and shows it under the tag ProgramDialog, with the
            // argument keys title, description and date.
            holder.binding.root.setOnClickListener {
                val programShowDialog = ProgramShowDialog()
                val bundle= Bundle().apply {
                    putString("title",list[position].title)
                    putString("description",list[position].description)
                    putString("date",list[position].foodDate)
                }
                programShowDialog.arguments = bundle
                programShowDialog.show(cfm,"ProgramDialog")
            }

        }
    }

    /**
     * The count comes straight from the constructor list, so an empty list gives an empty view.
     */
    override fun getItemCount(): Int {
       return list.size
    }
}
