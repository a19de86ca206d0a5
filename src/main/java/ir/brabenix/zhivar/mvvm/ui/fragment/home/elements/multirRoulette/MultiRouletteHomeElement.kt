/*
 * Builds one home-screen row for a roulette tile, all inside the constructor. It inflates the row
 * layout, clears this tile's roulette entries in AppSchema, sizes and loads the cover image, then
 * sets up a horizontal list and attaches the row to its parent. It relies on context, parentView,
 * viewModel, lifecycleOwner and addToParent from HomeElementsBase. Base-class initialization runs
 * before this init block, so these are set up by then.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.multirRoulette

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.RowHomeMultiRouletteItemviewBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.local.roulette.RouletteData
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementsBase

class MultiRouletteHomeElement (homeElementInterface : HomeElementInterface) : HomeElementsBase(homeElementInterface) {
    /**
     * The tile's row data is read once at construction; all later steps use this snapshot.
     */
    private val data = homeElementInterface.rowData

    init {
        val binding = RowHomeMultiRouletteItemviewBinding.inflate(LayoutInflater.from(context), parentView, false)

        // Reset the roulette state kept for this tile
        AppSchema.instance.rollAdapter[data.serverId] = null
        AppSchema.instance.rollAdapterData[data.serverId] = null
        AppSchema.instance.rollAdapterAnswered[data.serverId] = false
        binding.imgRowFrg.layoutParams =
            RelativeLayout.LayoutParams(
                data.tileImageWidth,
                data.tileImageHeight
            )

        binding.imgRowFrg.scaleType = ImageView.ScaleType.FIT_XY
        MApp.appUtils()
        // This passes null where HorizontalScrollAdapter passes its shimmer holder.
        loadImage(binding.imgRowFrg, MApp.applicationContext(), data.coverUrl, null, binding.imgRowFrg)

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        manager.reverseLayout = true
        binding.rcCatRow.layoutManager = manager
        binding.rcCatRow.setHasFixedSize(true)
        binding.rcCatRow.isNestedScrollingEnabled = false

        // The tile's eventData JSON is parsed into RouletteData, and the !! below throws if
        // parsing yields null.
        val gson = Gson().fromJson(data.eventData, RouletteData::class.java)
        val adapter = MultiRollAdapters(viewModel, lifecycleOwner, gson!!)
        // Only sourceType 1 gets an adapter, fed a one-item list holding this tile itself; for any
        // other value the list is left without an adapter and shows nothing.
        if (gson.sourceType == 1){
            val list = arrayListOf<TileAdapterModel>()
            list.add(data)
            adapter.differ.submitList(list)
            binding.rcCatRow.adapter = adapter
        }
        val v = binding.root
        // The row is added to the parent only after all binding is done.
        addToParent(v)
    }
}
