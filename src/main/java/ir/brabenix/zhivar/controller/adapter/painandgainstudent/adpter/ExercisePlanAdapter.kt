/*
 * Does for exercise programs what the diet adapter does for food programs. Each row shows a date
 * and a title, and tapping a row opens ProgramShowDialog with the title, description and date.
 * Tapping delete passes the item and its position to onDeleteSelected. The list is read as given
 * and is never changed here.
 */
package ir.brabenix.zhivar.controller.adapter.painandgainstudent.adpter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.databinding.ExerciseplanItemviewBinding
import ir.brabenix.zhivar.model.painandgain.remote.ExerciseProgramResult
import ir.brabenix.zhivar.v2.ui.program.ProgramShowDialog

class ExercisePlanAdapter(
    val list: List<ExerciseProgramResult>,
    private val cfm: FragmentManager,
    private val onDeleteSelected:  ((ExerciseProgramResult, Int) -> Unit)? = null
) : RecyclerView.Adapter<ExercisePlanAdapter.ExercisePlanViewHolder>() {

    inner class ExercisePlanViewHolder(val binding:ExerciseplanItemviewBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExercisePlanViewHolder {
        val binding = ExerciseplanItemviewBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)

        return ExercisePlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExercisePlanViewHolder, position: Int) {
        holder.binding.apply {
            exerciseDate.text = list[position].exerciseDate
            tvExercisePlanName.text = list[position].title
            // Both views are reset on every bind, because a holder reused after a delete tap would
            // otherwise keep showing the progress view.
            ivExerciseDelete.visibility = View.VISIBLE
            exerciseDeleteProgress.visibility = View.GONE

            // The icon gives way to a progress view before the callback runs. Nothing here brings
            // it back, so it stays hidden until this row is bound again.
            ivExerciseDelete.setOnClickListener {
                ivExerciseDelete.visibility = View.GONE
                exerciseDeleteProgress.visibility = View.VISIBLE
                onDeleteSelected?.invoke(list[position],position)
            }

            // Every tap creates a new dialog, whose arguments carry the row's title, description
            // and exerciseDate under the keys title, description and date.
            holder.binding.root.setOnClickListener {
                val programShowDialog = ProgramShowDialog()
                val bundle= Bundle().apply {
                    putString("title",list[position].title)
                    putString("description",list[position].description)
                    putString("date",list[position].exerciseDate)
                }
                programShowDialog.arguments = bundle
                programShowDialog.show(cfm,"ProgramDialog")
            }

        }
    }

    /**
     * An empty list gives no rows, and no placeholder row is shown.
     */
    override fun getItemCount(): Int {
       return list.size
    }
}
