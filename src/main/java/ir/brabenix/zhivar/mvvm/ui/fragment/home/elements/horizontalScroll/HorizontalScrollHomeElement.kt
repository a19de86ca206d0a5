/*
 * Builds one home-screen element in its constructor. It inflates a row layout, sizes the tile
 * image to the tile's width and height, and loads the cover. It then fills a right-to-left
 * horizontal list with the tile's children through HorizontalScrollAdapter and attaches the row to
 * the parent view.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.horizontalScroll

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.RowHomeHorizontalScrollItemviewBinding
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementsBase

/**
 * A row of the tile's children that scrolls sideways, over the tile's own image; the first child
 * stands at the right edge.
 */
class HorizontalScrollHomeElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {
    /**
     * The tile this element draws, read once while the constructor runs.
     */
    private val data = homeElementInterface.rowData

    init {
        val binding = RowHomeHorizontalScrollItemviewBinding.inflate(
            LayoutInflater.from(context), parentView, false
        )

        binding.imgRowFrg.layoutParams =
            RelativeLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        binding.imgRowFrg.scaleType = ImageView.ScaleType.FIT_XY
        // A tile without a cover shows only its children.
        if (data.coverUrl.isNotEmpty()) {
            loadImage(binding.imgRowFrg, MApp.applicationContext(), data.coverUrl, null, binding.imgRowFrg)
        }

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        // reverseLayout on a horizontal list puts item 0 at the right edge, so three children read
        // from right to left as 0, 1, 2.
        manager.reverseLayout = true
        binding.rcCatRow.layoutManager = manager
        // With nested scrolling off, the sideways list does not hand its scrolls to an enclosing
        // scrolling parent.
        binding.rcCatRow.isNestedScrollingEnabled = false

        val adapter = HorizontalScrollAdapter(mainViewModel, viewModel)
        // With no children, the list keeps the visibility it has in the layout and the adapter
        // gets no list, but the adapter is still attached.
        if (!data.childs.isNullOrEmpty()) {
            binding.rcCatRow.visibility = View.VISIBLE
            // toList hands the differ its own copy, so later changes to childs do not alter the
            // submitted list.
            adapter.differ.submitList(data.childs!!.toList())
        }
        binding.rcCatRow.adapter = adapter

        addToParent(binding.root)
    }
}
