/*
 * Turns each tile in differ's list into a full page. On bind it asks the SignalR socket for the
 * tile's info, fills the title and cover, and wires the cover, share, comment and like taps. It
 * then observes the LiveData that galleryViewModel returns for that tile, which sets the like icon
 * and both counts. Each holder keeps the LiveData and observer it registered, so a rebind removes
 * the old one first. Observers are bound to lifecycleOwner, so they also stop when that owner is
 * destroyed.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.onlinegallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.databinding.RowGalleryDetailBinding
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.comment.CommentFragment
import ir.brabenix.zhivar.mvvm.util.Reformating
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

/**
 * The big pages of the tile gallery (row_gallery_detail), one tile a page: the cover opens the
 * tile's event, like and comment counts follow the stored tile info, and share goes to
 * onShareClick with the tile and its page view. Uses GalleryFragment.galleryViewModel, which the
 * fragment sets before it builds this adapter.
 */
class GalleryMainAdapter(
    private val mainViewModel: MainViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onShareClick: (FullTiles, View) -> Unit
) : RecyclerView.Adapter<GalleryMainAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowGalleryDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        // A recycled page stops following the tile it showed before.
        var tileInfo: LiveData<FullTiles?>? = null
        var tileInfoObserver: Observer<FullTiles?>? = null
    }

    /**
     * Pages are matched by serverId. cmCount is part of the content check, so a new list with a
     * changed comment count rebinds the page, which also sends a fresh info request.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<FullTiles>() {
        override fun areItemsTheSame(oldItem: FullTiles, newItem: FullTiles): Boolean =
            oldItem.serverId == newItem.serverId

        override fun areContentsTheSame(oldItem: FullTiles, newItem: FullTiles): Boolean =
            oldItem.coverUrl == newItem.coverUrl && oldItem.title == newItem.title &&
                oldItem.cmCount == newItem.cmCount
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowGalleryDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tile = differ.currentList[position]
        // The server is asked again for the tile's info each time its page is shown.
        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod(SignalMethods.GET_TILE_INFO.value, tile.serverId)

        with(holder.binding) {
            // The progress view is hidden and the lottie loader is shown until loadImage calls
            // onSuccess; only that callback hides the loader.
            pvLoadingGalleryDetail.visibility = View.GONE
            imgGalleryTitle.text = tile.title
            imgLoadingLottie.visibility = View.VISIBLE
            imvGalleryDetailBgr.loadImage(
                context = root.context,
                image = tile.coverUrl,
                null,
                placeHolder = imvGalleryDetailBgr,
                onSuccess = { imgLoadingLottie.visibility = View.GONE }
            )

            // The cover tap copies the tile's event, eventData, serverId and title into a new
            // TileAdapterModel and hands it, with mainViewModel, to EventClickClass.create.
            imvGalleryDetailBgr.setOnClickListener {
                val tileModel = TileAdapterModel()
                tileModel.event = tile.event
                tileModel.eventData = tile.eventData
                tileModel.serverId = tile.serverId
                tileModel.title = tile.title
                EventClickClass.create(tileModel, mainViewModel)
            }

            imvSocialShare.setOnClickListener { onShareClick(tile, root) }

            // Stores the tile id as the page id and adds an empty FullTiles to the shared page
            // history (pageHistory!! throws if that list is null). It then pushes CommentFragment
            // while keeping the current fragment; the push is skipped when the current activity is
            // not a FragmentNavigation.
            imvSocialComment.setOnClickListener {
                mainViewModel.setPageId(tile.serverId.toString())
                MApp.dataParser.pageHistory!!.add(FullTiles())
                (MApp.applicationContext().currentActivity as? BaseFragment.FragmentNavigation)
                    ?.pushFragmentSaveCurrent(CommentFragment.newInstance(tile.serverId.toString()))
            }

            // Both icons toggle the like; which one shows follows the next tile info.
            imvGallerySocialLike.setOnClickListener { GalleryFragment.galleryViewModel.setLike(tile.serverId) }
            imvGallerySocialUnlike.setOnClickListener { GalleryFragment.galleryViewModel.setLike(tile.serverId) }

            // These are placeholder values until info arrives: the comment count from the list
            // entry, the unlike icon and an empty like count. Any non-null info delivered to the
            // observer overwrites all of them.
            tvSocialCommentCount.text = tile.cmCount.toString()
            imvGallerySocialLike.visibility = View.GONE
            imvGallerySocialUnlike.visibility = View.VISIBLE
            tvSocialLikeCount.text = ""

            // Detaches the observer left from this holder's previous tile. Without this step a
            // recycled page would keep receiving its old tile's info and write that tile's like
            // state into the new page.
            holder.tileInfoObserver?.let { holder.tileInfo?.removeObserver(it) }
            val observer = Observer<FullTiles?> { data ->
                if (data != null) {
                    if (data.liked) {
                        imvGallerySocialLike.visibility = View.VISIBLE
                        imvGallerySocialUnlike.visibility = View.GONE
                    } else {
                        imvGallerySocialLike.visibility = View.GONE
                        imvGallerySocialUnlike.visibility = View.VISIBLE
                    }
                    // The shown count is the configured plus-like offset added to the stored
                    // count; without the setting "0" is shown, as on the pager pages.
                    val plusLike = mainViewModel.getSettingsExtraData()?.plusLike
                    // For example, a plusLike of 100 and a stored likeCount of 25 pass 125 to
                    // Reformating.convertScore.
                    tvSocialLikeCount.text = if (plusLike != null) {
                        Reformating.convertScore(plusLike.toLong() + data.likeCount)
                    } else {
                        "0"
                    }
                    tvSocialCommentCount.text = data.cmCount.toString()
                }
            }
            // LiveData hands its latest value to a newly active observer, so info already stored
            // for this tile fills the page at once, without waiting for the new request.
            val info = GalleryFragment.galleryViewModel.getTileInfo(tile.serverId)
            info.observe(this@GalleryMainAdapter.lifecycleOwner, observer)
            holder.tileInfo = info
            holder.tileInfoObserver = observer
        }
    }
}
