/*
 * Turns each image address in differ's list into a full page. The address is resolved with
 * checkLocalAndFullUrl, an ExFileInfo request is sent through galleryViewModel, and the image
 * loads while like and comment stay dimmed and disabled. An observer on
 * galleryViewModel.getExFileInfo for the resolved address enables them, stores the info in the
 * holder and fills the like icon and counts. Holders keep their LiveData and observer, so a rebind
 * removes the previous one first.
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
import ir.brabenix.zhivar.controller.utils.titleHistory
import ir.brabenix.zhivar.databinding.RowGalleryDetailBinding
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.exfile.ExFileInfo
import ir.brabenix.zhivar.model.signalr.SignalRExFileData
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.comment.CommentFragment

/**
 * The big pages of the online gallery (row_gallery_detail), one image address a page. Like,
 * comment and share act on the image's ExFileInfo, asked for over SignalR when the page is shown;
 * the social icons stay dimmed and off until that info is stored.
 */
class OnlineGalleryMainAdapter(
    private val galleryViewModel: OnlineGalleryViewModel,
    private val mainViewModel: MainViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val tile: TileAdapterModel
) : RecyclerView.Adapter<OnlineGalleryMainAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowGalleryDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the info last delivered for this page. The comment tap does nothing while it is
         * null, and each bind clears it, so a recycled page cannot open comments for the image it
         * showed before.
         */
        var exFileInfo: ExFileInfo? = null
        // A recycled page stops following the image it showed before.
        var fileInfo: LiveData<ExFileInfo?>? = null
        var fileInfoObserver: Observer<ExFileInfo?>? = null
    }

    /**
     * Entries are plain address strings, so identity and content are both string equality; a
     * changed address is handled as a removal plus an insertion, never as an in-place update.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowGalleryDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageUrl = differ.currentList[position]
        // The resolved address names the image for the info request, the like and the lookup; the
        // share takes the list entry itself.
        val imageLocalUrl = checkLocalAndFullUrl(imageUrl)
        // The request carries id 0, the resolved link and the shared titleHistory as its title.
        galleryViewModel.invokeGetExFileInfo(
            SignalRExFileData(id = 0, link = imageLocalUrl, title = titleHistory)
        )
        holder.exFileInfo = null

        with(holder.binding) {
            pvLoadingGalleryDetail.visibility = View.GONE
            // An address entry has no title, so the title view is hidden.
            imgGalleryTitle.visibility = View.GONE

            // Like, unlike and comment start at half opacity and disabled. The observer sets them
            // back to full opacity and enables them once info for this address arrives. Share is
            // never disabled.
            imvGallerySocialLike.alpha = 0.5f
            imvGallerySocialUnlike.alpha = 0.5f
            imvSocialComment.alpha = 0.5f
            imvGallerySocialLike.isEnabled = false
            imvGallerySocialUnlike.isEnabled = false
            imvSocialComment.isEnabled = false

            imgLoadingLottie.visibility = View.VISIBLE
            imvGalleryDetailBgr.loadImage(
                root.context,
                imageLocalUrl,
                null,
                imvGalleryDetailBgr,
                { imgLoadingLottie.visibility = View.GONE }
            )

            // Both icons send setExLike for the resolved address; which icon shows afterwards is
            // decided by the next ExFileInfo delivered.
            imvGallerySocialLike.setOnClickListener { galleryViewModel.setExLike(imageLocalUrl) }
            imvGallerySocialUnlike.setOnClickListener { galleryViewModel.setExLike(imageLocalUrl) }

            // Share can be used before any info arrives, and it passes the unresolved list entry
            // rather than the resolved address.
            imvSocialShare.setOnClickListener {
                galleryViewModel.shareImage(root.context, imvGalleryDetailBgr, imageUrl)
            }

            // Sets mainViewModel.pageId from the adapter's tile serverId, not from the image, adds
            // an empty FullTiles to the page history, and opens CommentFragment for the info's
            // tileId with the flags true and false. It uses pushFragment rather than
            // pushFragmentSaveCurrent.
            imvSocialComment.setOnClickListener {
                holder.exFileInfo?.let {
                    mainViewModel.pageId = tile.serverId.toString()
                    MApp.dataParser.pageHistory!!.add(FullTiles())
                    (MApp.applicationContext().currentActivity as? BaseFragment.FragmentNavigation)
                        ?.pushFragment(CommentFragment.newInstance(it.tileId.toString(), true, false))
                }
            }

            // Drops the observer left from the previous address, so only info for the current
            // address changes this holder's views.
            holder.fileInfoObserver?.let { holder.fileInfo?.removeObserver(it) }
            val observer = Observer<ExFileInfo?> { data ->
                data?.let { d ->
                    imvGallerySocialLike.alpha = 1.0f
                    imvGallerySocialUnlike.alpha = 1.0f
                    imvSocialComment.alpha = 1.0f
                    imvGallerySocialLike.isEnabled = true
                    imvGallerySocialUnlike.isEnabled = true
                    imvSocialComment.isEnabled = true

                    holder.exFileInfo = d
                    llSocialIconsCnt.visibility = View.VISIBLE
                    // A null isLiked counts as not liked.
                    if (d.isLiked == true) {
                        imvGallerySocialLike.visibility = View.VISIBLE
                        imvGallerySocialUnlike.visibility = View.GONE
                    } else {
                        imvGallerySocialLike.visibility = View.GONE
                        imvGallerySocialUnlike.visibility = View.VISIBLE
                    }
                    // The counts are shown as raw numbers, with no plusLike offset and no score
                    // formatting.
                    tvSocialLikeCount.text = d.likeCount.toString()
                    tvSocialCommentCount.text = d.commentCount.toString()
                }
            }
            // LiveData replays its latest value to the new observer, so info already stored for
            // this address enables the icons immediately.
            val info = galleryViewModel.getExFileInfo(imageLocalUrl)
            info.observe(this@OnlineGalleryMainAdapter.lifecycleOwner, observer)
            holder.fileInfo = info
            holder.fileInfoObserver = observer
        }
    }
}
