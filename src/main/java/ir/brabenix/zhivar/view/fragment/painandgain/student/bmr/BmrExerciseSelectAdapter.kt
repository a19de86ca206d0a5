/*
 * Lists exercises for selection by title in a RecyclerView. Tapping a row opens a
 * BmrAddExerciseDialogFragment with the date and the chosen ExerciseInfo as arguments, tagged
 * "exercise_dialog" on the supplied fragment manager. Apart from its row layout and title view, it
 * behaves like BmrExerciseSearchResultAdapter.
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.databinding.BmrSelectExerciseItemviewBinding
import ir.brabenix.zhivar.model.painandgain.ExerciseInfo

class BmrExerciseSelectAdapter(val list: List<ExerciseInfo>,val cfm:FragmentManager,val date:String):RecyclerView.Adapter<BmrExerciseSelectAdapter.BmtExerciseSelectViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BmtExerciseSelectViewHolder {
        return BmtExerciseSelectViewHolder(BmrSelectExerciseItemviewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: BmtExerciseSelectViewHolder, position: Int) {
        // The title is passed as is, without the toString() that the search-result adapter uses.
        holder.binding.tvExerciseCategoryTitle.setText(list[position].title)
        // A new dialog and bundle are built on each tap, from the position captured when the row
        // was bound.
        holder.binding.root.setOnClickListener{ val dialog=BmrAddExerciseDialogFragment()
            val bundle=Bundle()
            bundle.putString("date",date)
            bundle.putParcelable("exercise",list[position])
            dialog.arguments=bundle
            dialog.show(cfm,"exercise_dialog")
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class BmtExerciseSelectViewHolder(val binding:BmrSelectExerciseItemviewBinding):RecyclerView.ViewHolder(binding.root){}
}
