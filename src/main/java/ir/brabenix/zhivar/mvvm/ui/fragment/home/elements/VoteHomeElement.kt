/*
 * Builds a vote tile with the same sizing as the other image tiles. The outer layout and the image
 * take the tile's width and height, a shimmer is shown at ninety percent of that size, and
 * checkLoadImage gets the image, the shimmer and the Lottie view. After the root is attached, the
 * image view is saved to the view model under the tile's server id.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ir.brabenix.zhivar.databinding.RowHomeVoteItemviewBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementsBase
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

/**
 * A vote tile: its image, sized like a simple tile; a tap hands the tile ("VoteItem" and its
 * event data) to the click handler, which opens the vote.
 */
class VoteHomeElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {
    private val data = homeElementInterface.rowData
    private val layout =
        RowHomeVoteItemviewBinding.inflate(LayoutInflater.from(context), parentView, false)

    init {
        layout.llTileSimple.layoutParams =
            ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        // These are the image's own params, changed in place and then handed to checkLoadImage.
        val imgPrams = layout.imgTileSimple.layoutParams as ViewGroup.LayoutParams
        imgPrams.width = data.tileImageWidth
        imgPrams.height = data.tileImageHeight
        // A height of 0 becomes WRAP_CONTENT; a width of 0 is left as it is.
        if (imgPrams.height == 0) imgPrams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val shimmerContentPrams = FrameLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Example: a 500 by 200 tile gives a 450 by 180 shimmer, with any fraction dropped by
        // toInt.
        shimmerContentPrams.width = (data.tileImageWidth * 0.9).toInt()
        shimmerContentPrams.height = (data.tileImageHeight * 0.9).toInt()
        layout.shimmerContent.layoutParams = shimmerContentPrams
        layout.shimmerHolder.visibility = View.VISIBLE

        checkLoadImage(
            imgPrams,
            data.coverUrl,
            layout.imgTileSimple,
            layout.shimmerHolder,
            layout.lottieTileSimple
        )
        // Only the image reacts to taps, and the whole row data is what reaches EventClickClass.
        layout.imgTileSimple.setOnClickListener {
            EventClickClass.create(data, mainViewModel)
        }
        addToParent(layout.root)
        saveImageViewAtViewModel(layout.imgTileSimple, data.coverUrl, data.serverId.toString())
    }
}
