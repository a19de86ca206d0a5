/*
 * Shows the header row of a table chart, one centered TextView for each title in the differ's
 * list. Each bound cell is rebuilt and then set to take or refuse touches according to
 * touchListener.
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

import ir.brabenix.zhivar.databinding.TableInnerViewBinding

/**
 * The header of a table chart: one cell a column title. With touchListener false the cells take
 * no touches.
 */
class TableInnerAdapter : RecyclerView.Adapter<TableInnerAdapter.ViewHolder>() {

    /**
     * It is read at bind time only, so a change shows on cells bound afterwards unless the adapter
     * is notified.
     */
    var touchListener = true

    private val differCallBack = object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallBack)

    inner class ViewHolder(val binding: TableInnerViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            TableInnerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cellParent = holder.binding.root as LinearLayout
        // Recycled holders still carry their previous text view, which is removed before the new
        // one is added.
        cellParent.removeAllViews()
        cellParent.addView(TextView(cellParent.context).apply {
            gravity = Gravity.CENTER
            text = differ.currentList[position]
        })
        // Both flags follow touchListener: when it is false, the cell is neither clickable nor
        // enabled.
        cellParent.isClickable = touchListener
        cellParent.isEnabled = touchListener
    }

    override fun getItemCount(): Int = differ.currentList.size
}
