/*
 * Lists exercise search results by title in a RecyclerView. Tapping a row opens a
 * BmrAddExerciseDialogFragment with the adapter's date and the tapped ExerciseInfo as arguments.
 * The dialog is shown on the supplied fragment manager with the tag "exercise_dialog".
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.databinding.BmrExerciseSearchResultItemViewBinding
import ir.brabenix.zhivar.model.painandgain.ExerciseInfo

class BmrExerciseSearchResultAdapter(val list: List<ExerciseInfo>,val cfm:FragmentManager,val date: String):RecyclerView.Adapter<BmrExerciseSearchResultAdapter.BmrExerciseSearchResultViewHolder>(){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BmrExerciseSearchResultViewHolder {
        return BmrExerciseSearchResultViewHolder(BmrExerciseSearchResultItemViewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(
        holder: BmrExerciseSearchResultViewHolder,
        position: Int
    ) {
        // toString() turns a null title into the text "null" instead of failing.
        holder.binding.tvExerciseSearchResult.setText(list[position].title.toString())
        // The listener reads list[position] when tapped, using the position captured at bind time,
        // and passes that item as a Parcelable.
        holder.binding.root.setOnClickListener{

                val dialog =BmrAddExerciseDialogFragment()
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

    /**
     * Holds the inflated row binding so onBindViewHolder can reach its views directly.
     */
    inner class BmrExerciseSearchResultViewHolder(val binding:BmrExerciseSearchResultItemViewBinding):RecyclerView.ViewHolder(binding.root){}
}
