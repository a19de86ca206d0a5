/*
 * Each bind makes a new horizontal layout manager and a new HomeInnerFactoryAdapter for the row,
 * gives it a copy of the row's items, and attaches it to the row's inner list. The view models,
 * lifecycle owner, fragment manager and onSuppressRcView are passed unchanged to every inner
 * adapter, so all rows share them.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.databinding.HomeadpRowItemviewBinding
import ir.brabenix.zhivar.model.RowAdapterModel
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel

/**
 * One item per row of the page template; each row lays its tiles out side by side in an inner
 * list whose elements the HomeElementFactory builds.
 */
class HomeMainAdapter(
    private var mainViewModel: MainViewModel,
    private var viewModel: HomeViewModel,
    private var lifecycleOwner: LifecycleOwner,
    private var fragmentManager: FragmentManager,
    private val onSuppressRcView: (status: Boolean) -> Unit = {}
) : RecyclerView.Adapter<HomeMainAdapter.ViewHolder>() {

    private val differCallBack = object : DiffUtil.ItemCallback<RowAdapterModel>() {

        // Rows are matched by RowAdapterModel equality; a row that equals no old row is handled as
        // an insertion, not as a change.
        override fun areItemsTheSame(oldItem: RowAdapterModel, newItem: RowAdapterModel): Boolean {
            return oldItem == newItem
        }

        // Called only for rows already matched, and it compares their tile lists.
        override fun areContentsTheSame(
            oldItem: RowAdapterModel,
            newItem: RowAdapterModel
        ): Boolean {
            return oldItem.items == newItem.items
        }
    }

    val differ = AsyncListDiffer(this, differCallBack)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HomeadpRowItemviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = differ.currentList[position]

        // Tiles of a row stand side by side, the first one at the right edge.
        val manager = object : LinearLayoutManager(holder.itemView.context) {
            // The inner list never scrolls vertically; with nested scrolling off below, vertical
            // drags are left to the outer list.
            override fun canScrollVertically(): Boolean = false
        }
        manager.orientation = LinearLayoutManager.HORIZONTAL
        manager.reverseLayout = true
        holder.binding.rcMainHomeAdp.layoutManager = manager
        holder.binding.rcMainHomeAdp.isNestedScrollingEnabled = false

        val adapter = HomeInnerFactoryAdapter(
            mainViewModel,
            viewModel,
            lifecycleOwner,
            fragmentManager,
            onSuppressRcView
        )
        // The cache holds as many views as the row has tiles, so a row of 4 tiles keeps 4
        // off-screen views bound and scrolling the row does not rebind them.
        holder.binding.rcMainHomeAdp.setItemViewCacheSize(row.items.size)
        // toList gives the inner differ a list of its own, so later changes to row.items do not
        // alter the list it diffs against.
        adapter.differ.submitList(row.items.toList())
        holder.binding.rcMainHomeAdp.adapter = adapter
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    inner class ViewHolder(val binding: HomeadpRowItemviewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
