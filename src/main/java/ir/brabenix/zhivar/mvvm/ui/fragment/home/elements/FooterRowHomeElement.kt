/*
 * Builds a blank, fixed-size spacer tile for the home screen. It inflates the simple tile layout,
 * sizes it from the row data, and fills the image with a transparent pixel drawable stretched by
 * FIT_XY. The image is disabled for clicks, and the view is always attached to the parent.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.RowHomeSimpleElementBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementsBase

/**
 * Unlike the other two elements, this one loads no cover image, sets no click listener, registers
 * no image and attaches regardless of percentWidth.
 */
class FooterRowHomeElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {

    private val data: TileAdapterModel = homeElementInterface.rowData

    init {

        val binding = RowHomeSimpleElementBinding.inflate(
            LayoutInflater.from(context),
            parentView as ViewGroup?,
            false
        )

        val params = ConstraintLayout.LayoutParams(
            data.tileImageWidth,
            data.tileImageHeight
        )

        val lpcontent = binding.imgTileSimple.layoutParams
        val lpshimmer2 = FrameLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        lpcontent.width = data.tileImageWidth
        lpcontent.height = data.tileImageHeight
        // A height of 0 becomes WRAP_CONTENT, so a zero-height row lets the image size itself.
        if (lpcontent.height == 0) lpcontent.height =
            ConstraintLayout.LayoutParams.WRAP_CONTENT

        // The shimmer content gets 90% of the tile, but this class never changes the shimmer
        // holder's visibility.
        lpshimmer2.width = (data.tileImageWidth * 0.9).toInt()
        lpshimmer2.height = (data.tileImageHeight * 0.9).toInt()

        binding.llTileSimple.layoutParams = params
        binding.shimmerContent.layoutParams = lpshimmer2
        // The edited params are assigned back to the image explicitly before the drawable is set.
        binding.imgTileSimple.layoutParams = lpcontent
        binding.imgTileSimple.scaleType = ImageView.ScaleType.FIT_XY
        binding.imgTileSimple.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.bg_trans_pixel
            )
        )
        // Disabled and non-clickable, so a tap on the blank image triggers nothing from the image
        // itself.
        binding.imgTileSimple.isEnabled = false
        binding.imgTileSimple.isClickable = false
        // Attached without any percentWidth check, so every footer row is added to the parent.
        addToParent(binding.root)
    }

}
