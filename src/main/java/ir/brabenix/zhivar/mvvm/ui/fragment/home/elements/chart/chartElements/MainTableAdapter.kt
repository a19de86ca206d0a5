/*
 * Fills the rows of a table chart from a list of JSON items held by an AsyncListDiffer. Each bound
 * row is rebuilt from scratch as one equal-width TextView per column id, and cellText turns the
 * item's value for that id into the cell's text.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonElement

import ir.brabenix.zhivar.databinding.TableMainAdapterViewBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel

/**
 * The body of a table chart: one row a response item, one cell a column, in the order of elIds;
 * a column the item lacks shows an empty cell.
 */
class MainTableAdapter(
    private val viewModel: HomeViewModel,
    private val elIds: ArrayList<String>
) : RecyclerView.Adapter<MainTableAdapter.ViewHolder>() {

    /**
     * Both checks use JSON equality, so an edited item counts as a different item: the diff shows
     * a removal and an insertion rather than a change.
     */
    private val differCallBack = object : DiffUtil.ItemCallback<JsonElement>() {
        override fun areItemsTheSame(oldItem: JsonElement, newItem: JsonElement): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: JsonElement, newItem: JsonElement): Boolean =
            oldItem == newItem
    }

    /**
     * New rows are given through differ.submitList. The diff is computed off the main thread, and
     * currentList is what the bind and count methods read.
     */
    val differ = AsyncListDiffer(this, differCallBack)

    inner class ViewHolder(val binding: TableMainAdapterViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            TableMainAdapterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        val row = holder.binding.root as LinearLayout
        // Holders are recycled, so the earlier cells must be removed before new ones are added.
        row.removeAllViews()
        elIds.forEach { elId ->
            val cell = TextView(row.context).apply {
                // A zero width with weight 1 gives every column an equal share; with 4 column ids,
                // each cell takes a quarter of the row.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                gravity = Gravity.CENTER
                text = cellText(item, elId)
            }
            row.addView(cell)
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    companion object {
        /**
         * Examples: item {"a":1} with id "a" gives "1", and id "b" gives "". A JSON null gives "".
         * A nested value such as {"x":2} is shown as its JSON text, and an item that is not an
         * object leaves every cell empty.
         */
        fun cellText(item: JsonElement, elId: String): String {
            if (!item.isJsonObject) return ""
            val value = item.asJsonObject[elId] ?: return ""
            return when {
                value.isJsonNull -> ""
                value.isJsonPrimitive -> value.asString
                else -> value.toString()
            }
        }
    }
}
