/*
 * Lists the foods in a student's food program, with each row showing the title and the gram value.
 * A delete button passes the item, its position and the row binding to the optional
 * onDeleteClicked callback. The caller uses the binding to show progress in that row and rebuilds
 * the adapter with a new list, because this adapter never edits its own.
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.BmrstudentfoodprogramItemviewBinding
import ir.brabenix.zhivar.model.painandgain.FoodAndFoodProgram

class BmrStudentFoodAdapter(
    val list: List<FoodAndFoodProgram>,
    val onDeleteClicked: ((FoodAndFoodProgram, Int, BmrstudentfoodprogramItemviewBinding) -> Unit)? = null
) : RecyclerView.Adapter<BmrStudentFoodAdapter.BmrStudentFoodViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BmrStudentFoodViewHolder {
        val itemBinding = BmrstudentfoodprogramItemviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BmrStudentFoodViewHolder(itemBinding)
    }


    override fun onBindViewHolder(holder: BmrStudentFoodViewHolder, position: Int) {
        with(holder.binding) {
             // Rows are reused, so the delete button and the progress view are reset on each bind
             // before the texts are filled.
             bmrFoodBtnDelete.visibility = View.VISIBLE
            bmrFoodDeleteProgress.visibility = View.GONE

            tvBmrFoodName.text = list[position].title.toString()
            tvFoodUnit.text = list[position].gram.toString()

            bmrFoodBtnDelete.setOnClickListener {
                // The lambda captures the position from bind time; a null callback leaves the
                // button with no effect.
                onDeleteClicked?.invoke(list[position], position, holder.binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class BmrStudentFoodViewHolder(val binding: BmrstudentfoodprogramItemviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

}
