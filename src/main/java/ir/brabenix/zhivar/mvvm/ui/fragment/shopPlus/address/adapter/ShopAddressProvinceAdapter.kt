/*
 * Supplies province suggestions to a dropdown, keeping its own full list and an optional filtered
 * list instead of the base adapter's storage. addList replaces the full list and clears any
 * filter. The filter matches provinces by case-insensitive substring of their text and publishes
 * the matches into the shown list. getItem and getCount read the shown list when it is set,
 * otherwise the full list, and row clicks report the province id and text to the callback set by
 * setOnClickListener.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shopPlus.address.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ItemDropdownBinding
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddressProvince
import java.util.Locale

class ShopAddressProvinceAdapter(context: Context, resource: Int) :
    ArrayAdapter<ShopAddressProvince>(context, resource) {
    /**
     * The full data set; filtering reads this list, and getItem and getCount read it unless a
     * filter result is being shown. The base adapter's storage is not used.
     */
    var list: MutableList<ShopAddressProvince> = ArrayList()

    /**
     * Matches from the last filter run, or null to show the full list.
     */
    private var shown: List<ShopAddressProvince>? = null

    private var onItemClicked: (Int, String) -> Unit = { _, _ -> }
    fun setOnClickListener(listener: (Int, String) -> Unit) {
        onItemClicked = listener
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val vh: ProvinceVH

        // Rows are reused through the holder kept in the view tag, so only new views inflate the
        // layout.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dropdown, parent, false)
            vh = ProvinceVH(binding)
            vh.itemView.tag = vh
        } else
            vh = convertView.tag as ProvinceVH

        val item = getItem(position)
        item?.let { model ->
            vh.bind(model)

            vh.itemView.setOnClickListener {
                onItemClicked.invoke(model.id, model.text)
            }
        }

        return vh.itemView
    }

    private val filter: Filter = object : Filter() {
        // Gives the text placed in the input when a suggestion is chosen.
        override fun convertResultToString(resultValue: Any?): CharSequence {
            return (resultValue as ShopAddressProvince).text
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            var suggestions: ArrayList<ShopAddressProvince> = ArrayList()
            // A null constraint leaves the results with a count of zero, while an empty one
            // matches every item, since any text contains the empty string.
            if (constraint != null) {
                suggestions.clear()
                for (tempItem in list) {
                    // Both sides are lowercased with the root locale, so text "Abc" matches
                    // constraint "bC" because "abc" contains "bc".
                    if (tempItem.text.lowercase(Locale.ROOT)
                            .contains(constraint.toString().lowercase(Locale.ROOT))
                    ) {
                        suggestions.add(tempItem)
                    }
                }
                filterResults.values = suggestions
                filterResults.count = suggestions.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // No match, or no constraint, shows the full list again.
            shown = if (results != null && results.count > 0)
                results.values as MutableList<ShopAddressProvince>
            else
                null
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int): ShopAddressProvince? {
        return (shown ?: list)[position]
    }

    override fun getCount(): Int {
        return (shown ?: list).size
    }

    lateinit var binding: ItemDropdownBinding

    /**
     * Keeps the passed list itself as the full data set rather than copying it.
     */
    fun addList(data: MutableList<ShopAddressProvince>) {
        list = data
        shown = null
        notifyDataSetChanged()
    }

    private class ProvinceVH(private val binding: ItemDropdownBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ShopAddressProvince) {
            binding.textView.text = item.text
        }
    }
}
