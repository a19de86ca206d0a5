/*
 * RecyclerView adapter for the inner rows of the home screen. AsyncListDiffer diffs
 * TileAdapterModel lists off the main thread and holds the current list. Each bind builds a
 * HomeElementImp around the row's container and the tile, and hands it to HomeElementFactory. The
 * factory picks the element type from the tile's event value and fills the container.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.databinding.HomeInnerRowItemviewBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel

class HomeInnerFactoryAdapter(
    private var mainViewModel: MainViewModel,
    private var viewModel: HomeViewModel,
    private var lifecycleOwner: LifecycleOwner,
    private var fragmentManager: FragmentManager,
    private val onSuppressRcView: (status: Boolean) -> Unit = {}
) : RecyclerView.Adapter<HomeInnerFactoryAdapter.ViewHolder>() {

    // Rows match through the model's equals. Their contents count as unchanged when serverId,
    // title and coverUrl are all equal.
    private val differCallBack = object : DiffUtil.ItemCallback<TileAdapterModel>() {

        override fun areItemsTheSame(
            oldItem: TileAdapterModel,
            newItem: TileAdapterModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TileAdapterModel,
            newItem: TileAdapterModel
        ): Boolean {
            return oldItem.serverId == newItem.serverId
                    && oldItem.title == newItem.title
                    && oldItem.coverUrl == newItem.coverUrl

        }

    }

    val differ = AsyncListDiffer(
        this, differCallBack
    )

    // Holds the parent from the most recent onCreateViewHolder. Reading it before any holder is
    // created throws UninitializedPropertyAccessException.
    lateinit var rcParent: ViewGroup




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = HomeInnerRowItemviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        rcParent = parent
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = differ.currentList[position]


        // A fresh interface and factory are built on every bind, so a recycled row's container
        // gets a newly created element each time.
        val homeElementInterface = HomeElementImp(
            holder.itemView.context,
            holder.binding.flInnerRowParent,
            data,
            mainViewModel,
            viewModel,
            lifecycleOwner,
            fragmentManager,
        )
        HomeElementFactory(homeElementInterface).createElement(HomeElementTypes.findByValue(data.event))

    }


    override fun getItemCount(): Int {
        // The count follows the differ's current list, which changes only after a submitted list
        // has been diffed.
        return differ.currentList.size
    }

    inner class ViewHolder(val binding: HomeInnerRowItemviewBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)

    }

}
