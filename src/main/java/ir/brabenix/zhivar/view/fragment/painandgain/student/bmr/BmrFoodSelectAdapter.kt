/*
 * Lists the foods of one category by title in a RecyclerView. Tapping a row opens a
 * BmrAddFoodDialogFragment with the date and the chosen FoodInfo as arguments, tagged
 * "food_dialog" on the supplied fragment manager. It behaves like BmrFoodSearchResultAdapter,
 * apart from its row layout.
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.databinding.BmrSelectFoodItemviewBinding
import ir.brabenix.zhivar.model.painandgain.FoodInfo

class BmrFoodSelectAdapter(val list: List<FoodInfo>,val cfm:FragmentManager,val date: String?):RecyclerView.Adapter<BmrFoodSelectAdapter.BmrFoodSelectViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BmrFoodSelectViewHolder {
        return BmrFoodSelectViewHolder(
            BmrSelectFoodItemviewBinding.inflate(LayoutInflater.from(
            parent.context),parent,false)
        )
    }

    override fun onBindViewHolder(
        holder: BmrFoodSelectViewHolder,
        position: Int
    ) {
        // The title is set directly, without a toString() call.
        holder.binding.tvFoodCategoryTitle.setText(list[position].title)

        // The dialog gets the nullable date as it stands and the FoodInfo at the position bound to
        // this row.
        holder.binding.root.setOnClickListener{ val dialog=BmrAddFoodDialogFragment()
            val bundle=Bundle()
            bundle.putString("date",date)
            bundle.putParcelable("food",list[position])
            dialog.arguments=bundle
            dialog.show(cfm,"food_dialog")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class BmrFoodSelectViewHolder(val binding:BmrSelectFoodItemviewBinding):RecyclerView.ViewHolder(binding.root){}
}
