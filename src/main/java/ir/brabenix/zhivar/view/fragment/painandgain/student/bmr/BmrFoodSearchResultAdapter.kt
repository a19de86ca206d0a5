/*
 * Shows food search results by title; BmrAddFoodFragment installs a new instance after each
 * filter. Tapping a row opens a BmrAddFoodDialogFragment with the date and the tapped FoodInfo,
 * tagged "food_dialog" on the supplied fragment manager.
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.databinding.BmrFoodSearchResultItemViewBinding
import ir.brabenix.zhivar.model.painandgain.FoodInfo

/**
 * date is nullable here and is put into the bundle unchanged, so a null date reaches the dialog as
 * a missing value.
 */
class BmrFoodSearchResultAdapter(val list: List<FoodInfo>,val cfm:FragmentManager,val date:String?):RecyclerView.Adapter<BmrFoodSearchResultAdapter.BmrFoodSearchResultViewHolder>(){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BmrFoodSearchResultViewHolder {
        return BmrFoodSearchResultViewHolder(BmrFoodSearchResultItemViewBinding.inflate(LayoutInflater.from(
            parent.context),parent,false))
    }

    override fun onBindViewHolder(
        holder: BmrFoodSearchResultViewHolder,
        position: Int
    ) {
        // A null title shows as the text "null", because toString() is called on it.
        holder.binding.tvFoodSearchResult.setText(list[position].title.toString())


        // Each tap builds a fresh dialog whose "food" argument is the FoodInfo at the position
        // captured at bind time.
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

    inner class BmrFoodSearchResultViewHolder(val binding:BmrFoodSearchResultItemViewBinding):RecyclerView.ViewHolder(binding.root){}
}
