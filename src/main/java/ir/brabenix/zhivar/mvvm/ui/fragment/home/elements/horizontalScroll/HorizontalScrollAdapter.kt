/*
 * Binds a list of TileAdapterModel tiles into RecyclerView rows, each showing a sized cover image
 * and, when the tile has children, a nested horizontal RecyclerView driven by
 * InnerHorizontalScrollAdapter. Callers push data through differ.submitList; AsyncListDiffer
 * computes the changes off the main thread and notifies this adapter. onBindViewHolder and
 * getItemCount both read differ.currentList, so they stay in step with the last applied list. Both
 * view models are only passed through to each inner adapter.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.horizontalScroll

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.adapter.home.InnerHorizontalScrollAdapter
import ir.brabenix.zhivar.databinding.RowHorizontalScrollItemviewBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel

class HorizontalScrollAdapter(
    private val mainViewModel: MainViewModel,
    private val viewModel: HomeViewModel,
) :
    RecyclerView.Adapter<HorizontalScrollAdapter.ViewHolder>(){

    /**
     * Two tiles count as the same item only when they are equal, and their contents count as
     * unchanged when their serverId values match.
     */
    private val differCallBck = object :
        DiffUtil.ItemCallback<TileAdapterModel>() {
        override fun areItemsTheSame(oldItem: TileAdapterModel, newItem: TileAdapterModel): Boolean = newItem == oldItem
        override fun areContentsTheSame(oldItem: TileAdapterModel, newItem: TileAdapterModel): Boolean = newItem.serverId == oldItem.serverId
    }
    val differ = AsyncListDiffer(this, differCallBck)
    inner class ViewHolder(val binding: RowHorizontalScrollItemviewBinding) :
        RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowHorizontalScrollItemviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false))
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        val binding = holder.binding

        val layoutParams = binding.llTileSimple.layoutParams
        layoutParams.width = item.tileImageWidth
        layoutParams.height = item.tileImageHeight
        // Reassigning the params makes the view pick up the new width and height on its next
        // layout pass.
        binding.llTileSimple.layoutParams = layoutParams

        binding.imgTileSimple.layoutParams.width = item.tileImageWidth
        binding.imgTileSimple.layoutParams.height = item.tileImageHeight

        // Both images now share one LayoutParams instance, so the background always has the same
        // size as the tile image.
        binding.imgBgTileSimple.layoutParams = binding.imgTileSimple.layoutParams
        binding.imgBgTileSimple.scaleType = ImageView.ScaleType.FIT_XY

        loadImage(
            binding.imgBgTileSimple,
            MApp.applicationContext(),
            item.coverUrl,
            binding.shimmerHolder,
            binding.imgBgTileSimple
        )

        // Holders are recycled, so the else branch hides the row and drops its adapter; otherwise
        // a tile without children could still show a previous tile's inner list.
        if (!item.childs.isNullOrEmpty()) {
            // toList copies childs, so later changes to the model's list do not reach the inner
            // differ.
            val list = item.childs!!.toList()
            // With vertical scrolling disabled, vertical drags are left to the outer list.
            val manager = object : LinearLayoutManager(holder.itemView.context) {
                override fun canScrollVertically(): Boolean = false
            }
            manager.orientation = LinearLayoutManager.HORIZONTAL
            // With reverseLayout set, the first child sits at the right end and the row is laid
            // out leftward from there.
            manager.reverseLayout = true
            binding.rcSimpleRow.visibility = View.VISIBLE
            binding.rcSimpleRow.layoutManager = manager
            // A new inner adapter is created on every bind, so the inner list state is not kept
            // across rebinds.
            val adapter = InnerHorizontalScrollAdapter(mainViewModel, viewModel)
            adapter.differ.submitList(list)
            binding.rcSimpleRow.adapter = adapter
        } else {
            binding.rcSimpleRow.visibility = View.GONE
            binding.rcSimpleRow.adapter = null
        }
    }
    override fun getItemCount() = differ.currentList.size
}
