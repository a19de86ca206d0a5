/*
 * Builds a plain image tile for a home row. It sizes the container, the image and a 90% shimmer
 * placeholder from the row's tile size, then loads the cover through the base class. Taps open the
 * row's own event. For a ClickMiddle row, a tap instead opens the child shown by the page's middle
 * slider, which SliderHomeElement publishes in AppSchema under the page id. The view is attached
 * only when percentWidth is non-zero, but the image view is registered with the view model in
 * every case.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ir.brabenix.zhivar.databinding.RowHomeSimpleElementBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementsBase
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

class SimpleHomeElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {
    private val data = homeElementInterface.rowData
    private val layout =
        RowHomeSimpleElementBinding.inflate(LayoutInflater.from(context), parentView, false)

    init {
        val llPrams = ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        // Reuses the image's existing params object, so the width and height set below change the
        // view directly.
        val imgPrams = layout.imgTileSimple.layoutParams as ViewGroup.LayoutParams
        val shimmerContentPrams = FrameLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        imgPrams.width = data.tileImageWidth
        imgPrams.height = data.tileImageHeight
        // A zero height falls back to WRAP_CONTENT so the image can size itself. A zero width gets
        // no fallback, and the container keeps the raw tile size.
        if(imgPrams.height == 0){
            imgPrams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // For a 300 x 200 tile the placeholder is 270 x 180.
        shimmerContentPrams.width = (data.tileImageWidth * 0.9).toInt()
        shimmerContentPrams.height = (data.tileImageHeight * 0.9).toInt()

        layout.llTileSimple.layoutParams = llPrams

        layout.shimmerContent.layoutParams = shimmerContentPrams

        layout.shimmerHolder.visibility = View.VISIBLE

        checkLoadImage(
            imgPrams,
            data.coverUrl,
            layout.imgTileSimple,
            layout.shimmerHolder,
            layout.lottieTileSimple
        )
        layout.imgTileSimple.setOnClickListener {
            // For ClickMiddle the tile opens the child of the page's middle slider shown (its
            // position counts from 1), or the first child at position 0; it needs a middle slider
            // registered for this page id.
            if (data.event == "ClickMiddle") {
                val currentPos: Int =
                    AppSchema.instance.middleSlider[viewModel.pageId.toString()]?.sliderPosition
                        ?: return@setOnClickListener
                //An object stores a list of TileAdapterModel to find childs in this list model
                val rowDataItemSlider =
                    AppSchema.instance.sliderTiles[viewModel.pageId.toString()]?.get(if (currentPos != 0) currentPos - 1 else 0) as? TileAdapterModel
                        ?: return@setOnClickListener
                EventClickClass.create(rowDataItemSlider, mainViewModel)
            } else {
                EventClickClass.create(data, mainViewModel)
            }
        }


        // With percentWidth 0 the tile is never attached, though its click listener and view-model
        // registration below are still set up.
        if (data.percentWidth != 0) {
            addToParent(layout.root)
        }

        // The image is registered under the row's server id as a string.
        saveImageViewAtViewModel(
            layout.imgTileSimple,
            data.coverUrl,
            data.serverId.toString()
        )


    }

}
