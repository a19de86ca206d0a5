/*
 * Feeds an autocomplete dropdown with filter items, matching them by title against the typed text.
 * The full list stays in data, while filtered holds what is shown, and getCount, getItem and both
 * view methods index into filtered, not data. filtered starts empty, so nothing is listed until
 * the filter has run once and publishResults has replaced it. convertResultToString turns a chosen
 * item back into its title for the text field.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ItemShopFilterAutoCompleteViewBinding
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.FilterItemsShopCategory
import java.util.Locale

class ShopFilterAutoCompleteAdapter(context: Context, val data: List<FilterItemsShopCategory>) :
    ArrayAdapter<FilterItemsShopCategory>(context, 0, data) {

    var filtered: MutableList<FilterItemsShopCategory> = arrayListOf()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused, and its title is set again for the current position.
        return (convertView ?: createView(position, parent)).apply {
            findViewById<TextView>(R.id.title).text = filtered[position].title
        }
    }

    /**
     * Inflates a row and sets its title. getView sets the title again after this, so both paths
     * end with the same text.
     */
    private fun createView(position: Int, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        val binding = ItemShopFilterAutoCompleteViewBinding.inflate(inflater, parent, false)
        binding.title.text = filtered[position].title
        return binding.root
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val itemLayout = convertView ?: run {
            val inflater = LayoutInflater.from(context)
            val binding = ItemShopFilterAutoCompleteViewBinding.inflate(inflater, parent, false)
            return@run binding.root
        }

        convertView?.run {
            findViewById<TextView>(R.id.title)
        }?.text = filtered[position].title

        return super.getDropDownView(position, convertView, parent)
    }

    /**
     * The count follows filtered, so the dropdown shows only the last published matches.
     */
    override fun getCount(): Int {
        return filtered.size
    }

    override fun getItem(position: Int): FilterItemsShopCategory {
        return filtered[position]
    }

    override fun getFilter(): Filter {
        return dataFilter
    }

    /**
     * getFilter returns this object, so text typed into the autocomplete field is run through it.
     */
    val dataFilter = object : Filter() {

        override fun convertResultToString(resultValue: Any?): CharSequence {
            resultValue as FilterItemsShopCategory
            return resultValue.title
        }

        // Results are collected in a new list on each pass, leaving filtered untouched until
        // publishResults. An empty or null query adds every item in data.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val matches: MutableList<FilterItemsShopCategory> = arrayListOf()
            if (constraint.isNullOrEmpty()) {
                matches.addAll(data)
            } else {
                for (filter in data) {
                    // Both the query and each title are lowercased with the default locale, and
                    // the query is trimmed. For example, the query " Red" matches the title "Dark
                    // red".
                    val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim()
                    if (filter.title.lowercase(Locale.getDefault()).contains(filterPattern)) {
                        matches.add(filter)
                    }
                }
            }
            results.values = matches
            results.count = matches.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, filterResults: Filter.FilterResults?) {
            // The old list is emptied and the reference is replaced by the list built in
            // performFiltering. Views are then invalidated so they rebuild from the new contents.
            filtered.clear()
            filtered = filterResults?.values as MutableList<FilterItemsShopCategory>
            notifyDataSetInvalidated()
        }
    }


}
