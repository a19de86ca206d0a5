/*
 * Builds the fixed footer row: a layout sized to the tile, the tile's cover stretched across it,
 * and up to three child buttons. Each shown button is wired to EventClickClass with its own child
 * and saved to the view model under that child's server id. The binding is inflated without being
 * attached, and its root goes to addToParent only after every button has been set.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.RowHomeFixFooterItemviewBinding
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementsBase
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

/**
 * The footer fixed under the page: the tile's image as background and up to three of its
 * children as buttons, the first at the right, then the center, then the left.
 */
class FixFooterHomeElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {
    private val data = homeElementInterface.rowData

    init {
        val binding = RowHomeFixFooterItemviewBinding.inflate(
            LayoutInflater.from(context), parentView, false
        )

        // Width and height come straight from the row data, so the footer takes exactly the tile's
        // size.
        binding.lytFooter.layoutParams =
            RelativeLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        // FIT_XY stretches the cover to fill both axes, so its aspect ratio is not kept.
        binding.imgTileSimple.scaleType = ImageView.ScaleType.FIT_XY
        // An empty cover address skips the load and leaves the image view as the layout defines
        // it.
        if (data.coverUrl.isNotEmpty()) {
            loadImage(binding.imgTileSimple, MApp.applicationContext(), data.coverUrl, null, binding.imgTileSimple)
        }

        // The list order fixes the placement: child 0 gets the right button, child 1 the center
        // and child 2 the left. A fourth child or any later one gets no button.
        val buttons: List<AppCompatImageView> =
            listOf(binding.icFooterRight, binding.icFooterCenter, binding.icFooterLeft)
        // A null child list counts as empty, so all three buttons are hidden. With two children,
        // right and center show and left is gone.
        val childs = data.childs ?: listOf()
        buttons.forEachIndexed { index, button ->
            // Buttons beyond the number of children stay hidden.
            if (index < childs.size) {
                val child = childs[index]
                button.visibility = View.VISIBLE
                loadImage(button, MApp.applicationContext(), child.coverUrl, null, button)
                button.setOnClickListener {
                    EventClickClass.create(child, mainViewModel)
                }
                saveImageViewAtViewModel(button, child.coverUrl, child.serverId.toString())
            } else {
                button.visibility = View.GONE
            }
        }

        addToParent(binding.root)
    }
}
