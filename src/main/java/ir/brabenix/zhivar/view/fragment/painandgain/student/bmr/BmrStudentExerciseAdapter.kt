/*
 * Lists a student's exercises, with each row showing its title and duration and a delete button. A
 * click on that button goes to the optional onDeleteClicked callback, along with the item, its
 * position and the row binding, so the caller can change that row's views. The adapter never
 * changes its own list; a removal shows only when the caller supplies a new list.
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.BmrstudentexerciseItemviewBinding
import ir.brabenix.zhivar.model.painandgain.ExerciseAndExerciseProgram

class BmrStudentExerciseAdapter(
    val list: List<ExerciseAndExerciseProgram>,
    private val onDeleteClicked: ((ExerciseAndExerciseProgram, Int, BmrstudentexerciseItemviewBinding) -> Unit)? = null
) : RecyclerView.Adapter<BmrStudentExerciseAdapter.BmrStudentExerciseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BmrStudentExerciseViewHolder {
        val itemBinding = BmrstudentexerciseItemviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BmrStudentExerciseViewHolder(itemBinding)
    }


    override fun onBindViewHolder(holder: BmrStudentExerciseViewHolder, position: Int) {
        with(holder.binding) {
            tvBmrAddExerciseName.text = list[position].title.toString()
            tvExerciseUnit.text = list[position].duration.toString()

            // A recycled row may still show the progress view from an earlier delete, so every
            // bind resets the button and the progress.
            bmrExerciseBtnDelete.visibility = View.VISIBLE
            bmrExerciseDeleteProgress.visibility = View.GONE

            bmrExerciseBtnDelete.setOnClickListener {
                // Uses the position captured when this row was bound; with no callback given, the
                // click does nothing.
                onDeleteClicked?.invoke(list[position], position, holder.binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class BmrStudentExerciseViewHolder(val binding: BmrstudentexerciseItemviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

}
