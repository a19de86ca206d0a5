/*
 * Shows a template element as a list of rows, one per TileAdapterModel held in an AsyncListDiffer
 * that callers fill through differ.submitList. Binding hides all four row views, then shows the
 * one that fits the row's status: a loading view, a failure view whose tap calls onReloadTemplate,
 * nothing for NO_DATA, a tappable no-content view for rows without children, or a nested list.
 * Each nested list gets a TemplateInnerAdapter built with the element, processed data, api strings
 * and remove callback passed in here.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.databinding.RowRecycleTemplateBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.TileStatus
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateProcessedData
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface

/**
 * The rows of a template element. A row is either a state placeholder (loading, failure, no data)
 * or a list of template tiles; "ScrollHorizontal" rows scroll sideways, "ScrollVertical" rows
 * stack their tiles.
 */
class TemplateMainAdapter(
    private val homeElementInterface: HomeElementInterface,
    private val templateProcessedData: TemplateProcessedData,
    private val templateApi: String,
    private val apiAddress: String,
    private val onRemoveCallTemplateApi: ((position: Int, removeItemPartId: Int, adapter: TemplateInnerAdapter, updateAfterRemove: Boolean) -> Unit)? = { _, _, _, _ -> },
    private val onReloadTemplate: () -> Unit = {}
) : RecyclerView.Adapter<TemplateMainAdapter.ViewHolder>() {

    // Items match by ==, so a row's identity rests on TileAdapterModel's equals. Contents are
    // judged only by tileStatus and childs, so a change of title or description alone does not
    // rebind a matched row.
    private val differCallBack = object : DiffUtil.ItemCallback<TileAdapterModel>() {
        override fun areItemsTheSame(oldItem: TileAdapterModel, newItem: TileAdapterModel): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(
            oldItem: TileAdapterModel,
            newItem: TileAdapterModel
        ): Boolean {
            return newItem.tileStatus == oldItem.tileStatus && newItem.childs == oldItem.childs
        }
    }

    val differ: AsyncListDiffer<TileAdapterModel> = AsyncListDiffer(this, differCallBack)

    inner class ViewHolder(val binding: RowRecycleTemplateBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowRecycleTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        val binding = holder.binding

        // Holders are recycled, so every view is hidden first; otherwise a holder that once showed
        // a failure could keep it visible under a loaded list.
        binding.llTemplateLoading.visibility = View.GONE
        binding.llTemplateFailure.visibility = View.GONE
        binding.flNoContent.visibility = View.GONE
        binding.rcInnerTemplate.visibility = View.GONE

        when (item.tileStatus) {
            TileStatus.LOADING -> {
                binding.llTemplateLoading.visibility = View.VISIBLE
            }

            TileStatus.FAILURE -> {
                // The failure tile carries its message as title; a tap asks the element to load
                // the template again.
                binding.llTemplateFailure.visibility = View.VISIBLE
                binding.tvTemplateFailureTitle.text = item.title
                binding.llTemplateFailure.setOnClickListener { onReloadTemplate() }
            }

            TileStatus.NO_DATA -> {
                // isRemoveNoData: the row shows nothing and offers no reload.
            }

            else -> {
                // isNullOrEmpty covers both a null and an empty childs, so the !! below runs only
                // after this check found a list.
                if (item.childs.isNullOrEmpty()) {
                    // A finished load without tiles: the no-data row, reloadable by a tap.
                    binding.flNoContent.visibility = View.VISIBLE
                    binding.flNoContent.setOnClickListener { onReloadTemplate() }
                } else {
                    binding.rcInnerTemplate.visibility = View.VISIBLE
                    val manager = LinearLayoutManager(holder.itemView.context)
                    // Only the exact string ScrollHorizontal gives a sideways list, reversed so
                    // the first tile sits at the right; any other description stacks the tiles
                    // vertically.
                    if (item.description == "ScrollHorizontal") {
                        manager.orientation = RecyclerView.HORIZONTAL
                        manager.reverseLayout = true
                    } else {
                        manager.orientation = RecyclerView.VERTICAL
                    }
                    binding.rcInnerTemplate.layoutManager = manager
                    binding.rcInnerTemplate.isNestedScrollingEnabled = false
                    // A new inner adapter is built on each bind, so a recycled holder drops the
                    // previous row's tiles and callbacks.
                    val innerAdapter = TemplateInnerAdapter(
                        homeElementInterface,
                        templateProcessedData,
                        templateApi,
                        apiAddress,
                        onRemoveCallTemplateApi
                    )
                    // A copy of childs is submitted, so the inner differ holds its own list rather
                    // than the row's.
                    innerAdapter.differ.submitList(item.childs!!.toList())
                    binding.rcInnerTemplate.adapter = innerAdapter
                }
            }
        }
    }

    override fun getItemCount(): Int = differ.currentList.size
}
