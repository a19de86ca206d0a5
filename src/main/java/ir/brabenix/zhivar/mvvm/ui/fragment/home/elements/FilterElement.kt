/*
 * Builds an image tile for the home screen whose tap fires a click event through EventClickClass.
 * The init block sizes the tile, the image and a 90% shimmer placeholder, starts image loading
 * through checkLoadImage, and wires the click. It then attaches the view only when percentWidth is
 * nonzero and registers the image with the view model. For the event "ClickMiddle", a tap looks up
 * the page's middle slider position in AppSchema and fires the matching slider tile's event
 * instead of this tile's own.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ir.brabenix.zhivar.databinding.RowHomeFilterElementBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementsBase
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

/**
 * [FilterElement] renders an image tile on the home screen.
 *
 * Tapping the element triggers either:
 *  - `ClickMiddle` – the event of the tile currently shown in the page's middle slider, or
 *  - the element's own event via [EventClickClass].
 */
class FilterElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {

    private val data: TileAdapterModel = homeElementInterface.rowData

    init {

        val binding = RowHomeFilterElementBinding.inflate(
            LayoutInflater.from(context),
            parentView as ViewGroup?,
            false
        )

        // The tile keeps the row's exact size; the image copies it below.
        val params = ConstraintLayout.LayoutParams(
            data.tileImageWidth,
            data.tileImageHeight
        )

        val lpcontent = binding.imgTileFilter.layoutParams
        val lpshimmer2 = FrameLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        lpcontent.width = data.tileImageWidth
        lpcontent.height = data.tileImageHeight
        // A height of 0 becomes WRAP_CONTENT so the image can size itself.
        if (lpcontent.height == 0) lpcontent.height =
            ConstraintLayout.LayoutParams.WRAP_CONTENT

        // Truncated 90% of the tile, so a 200 by 100 tile gets a 180 by 90 shimmer.
        lpshimmer2.width = (data.tileImageWidth * 0.9).toInt()
        lpshimmer2.height = (data.tileImageHeight * 0.9).toInt()

        binding.llTileFilter.layoutParams = params
        binding.shimmerContent.layoutParams = lpshimmer2
        binding.shimmerHolder.visibility = View.VISIBLE

        checkLoadImage(
            lpcontent,
            data.coverUrl,
            binding.imgTileFilter,
            binding.shimmerHolder,
            binding.lottieTileFilter
        )

        with(binding) {
            imgTileFilter.setOnClickListener {
                // The slider position is treated as one-based, so position 1 selects index 0 of
                // the page's sliderTiles. If the page has no slider entry or no tile list, or the
                // item is not a TileAdapterModel, the tap fires nothing.
                if (data.event == "ClickMiddle") {
                    val firstPositionSlider =
                        AppSchema.getInstance().middleSlider[viewModel.pageId.toString()]?.sliderPosition
                    val model = firstPositionSlider?.let {
                        AppSchema.getInstance().sliderTiles[viewModel.pageId.toString()]?.get(
                            it - 1
                        )
                    } as? TileAdapterModel
                    if (model != null) {
                        EventClickClass.create(model, mainViewModel)
                    }
                } else {
                    // Any other event value fires with this tile's own row data.
                    EventClickClass.create(data, mainViewModel)
                }
            }
        }


        // With a percentWidth of 0 the view is left unattached, but the image is still registered
        // below.
        if (data.percentWidth != 0) {
            addToParent(binding.root)
        }

        this@FilterElement.saveImageViewAtViewModel(
            binding.imgTileFilter,
            data.coverUrl,
            data.serverId.toString()
        )
    }

}
