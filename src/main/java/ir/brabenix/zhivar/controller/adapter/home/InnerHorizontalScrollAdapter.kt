/*
 * Shows tiles in a horizontal row, with each cell sized to the tile's own width and height and
 * filled with its cover image, which loads behind a shimmer placeholder. Taps go to
 * EventClickClass along with the main view model. Data arrives through the public differ, and
 * every read here goes through its currentList. Each bind saves the cell's image view in
 * HomeViewModel under a key made from the page id and the server id. The holder keeps that key so
 * that detaching the view removes the same entry.
 */
package ir.brabenix.zhivar.controller.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.RowHomeInnerHorizontalScrollItemviewBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

class InnerHorizontalScrollAdapter(
    private val mainViewModel: MainViewModel,
    private val viewModel: HomeViewModel
) : RecyclerView.Adapter<InnerHorizontalScrollAdapter.ViewHolder>() {

    /**
     * Two tiles count as one item only when they are equal as objects, and that item counts as
     * unchanged when the serverId values match.
     */
    private val differCallBack = object : DiffUtil.ItemCallback<TileAdapterModel>() {
        override fun areItemsTheSame(
            oldItem: TileAdapterModel,
            newItem: TileAdapterModel
        ): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(
            oldItem: TileAdapterModel,
            newItem: TileAdapterModel
        ): Boolean {
            return newItem.serverId == oldItem.serverId
        }
    }
    /**
     * AsyncListDiffer works out the diff off the main thread and then posts updates to this
     * adapter, so the count and the binds stay in line with currentList.
     */
    val differ = AsyncListDiffer(this, differCallBack)

    inner class ViewHolder(val binding: RowHomeInnerHorizontalScrollItemviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // This holds the key that this holder last saved, or null once detached, so removal hits
        // the exact entry even after the model has changed.
        var boundKey: String? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowHomeInnerHorizontalScrollItemviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = differ.currentList[position]

        holder.binding.apply {
            // The container and the image both take the tile's size. Assigning layoutParams back
            // after changing them makes the view request a new layout.
            llTileSimple.layoutParams.apply {
                this.width = (model.tileImageWidth)
                this.height = (model.tileImageHeight)
            }.also {
                llTileSimple.layoutParams = it
            }


            imgTileSimple.layoutParams.apply {
                this.width = model.tileImageWidth
                this.height = model.tileImageHeight
            }.also {
                imgTileSimple.layoutParams = it
            }

            // FIT_XY stretches the cover to exactly these dimensions and ignores its aspect ratio.
            imgTileSimple.scaleType = ImageView.ScaleType.FIT_XY


            loadImage(imgTileSimple, context = MApp.applicationContext(), model.coverUrl, shimmerHolder = shimmerHolder, imageView = imgTileSimple)

            imgTileSimple.setOnClickListener { EventClickClass.create(model, mainViewModel) }

            // Register the tile's image view under a page-scoped key
            TileAdapterModel().apply {
                // The saved object is a fresh model that holds only the live image view, the cover
                // URL and the serverId.
                imageView = holder.binding.imgTileSimple
                coverUrl = model.coverUrl
                serverId = model.serverId
            }.also {
                // With pageId 3 and serverId 42 the key is page3_42. The same tile on two pages
                // gets two entries, and a second tile with the same serverId on one page
                // overwrites the first.
                val key = "page${viewModel.pageId}_${model.serverId}"
                holder.boundKey = key
                viewModel.saveViewObject(key, it)
            }
        }

    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The entry is dropped on detach, so a view scrolled off screen is no longer reachable
        // through the view model until it is bound again.
        holder.boundKey?.let { viewModel.removeViewObject(it) }
        holder.boundKey = null
    }

    override fun getItemCount() = differ.currentList.size

}
