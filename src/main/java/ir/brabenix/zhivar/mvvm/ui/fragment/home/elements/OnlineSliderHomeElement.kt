package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.gson.Gson
import com.google.gson.JsonArray
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.RowHomeOnlinesliderViewitemBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import ir.brabenix.zhivar.mvvm.data.models.db.template.ThemeEventData
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementsBase
import ir.brabenix.zhivar.mvvm.util.banner.BannerCallBacks
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

/**
 * A slider whose slides come from the tile's api ("TemplateSlider"): the answer is stored as a
 * dynamic api result and the slider is drawn from the stored copy, so it shows offline too.
 */
class OnlineSliderHomeElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {
    private val data = homeElementInterface.rowData
    private val layout = RowHomeOnlinesliderViewitemBinding.inflate(
        LayoutInflater.from(context), parentView, false
    )

    init {
        layout.imgSliderHome.layoutParams =
            RelativeLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        val shimmerContentPrams = FrameLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        shimmerContentPrams.width = (data.tileImageWidth * 0.85).toInt()
        shimmerContentPrams.height = (data.tileImageHeight * 0.85).toInt()
        layout.shimmerSliderContent.layoutParams = shimmerContentPrams
        layout.shimmerSliderHolder.visibility = View.VISIBLE

        // Event data without an api leaves the shimmer in place of the slider.
        val eventData = try {
            Gson().fromJson(data.eventData, ThemeEventData::class.java)
        } catch (ex: Exception) {
            null
        }
        if (eventData != null && !eventData.api.isNullOrEmpty()) {
            val url = MApp.appUtils().createTemplateApi(
                eventData.api, data.serverId, data.eventData, viewModel.baseProfile.value, true
            )
            viewModel.getSliderLiveData(url).observe(lifecycleOwner) { result ->
                val slides = readSlides(result?.result)
                if (slides.isNotEmpty()) showSlides(slides)
            }
            // As for a template's api, "Get" or no method is a GET (the repository reads upper case only).
            viewModel.getDynamicFormData(data.title, url, eventData.method.orEmpty().uppercase().ifEmpty { "GET" })
        }
        addToParent(layout.root)
    }

    /**
     * The stored answer is a JSON array of tiles (their CoverUrl is the slide) or of plain image
     * addresses; anything else gives no slides.
     */
    private fun readSlides(result: String?): List<TileAdapterModel> {
        if (result.isNullOrEmpty()) return listOf()
        return try {
            Gson().fromJson(result, JsonArray::class.java).map { item ->
                if (item.isJsonObject) Gson().fromJson(item, TileAdapterModel::class.java)
                else TileAdapterModel().apply { coverUrl = item.asString }
            }
        } catch (ex: Exception) {
            listOf()
        }
    }

    private fun showSlides(slides: List<TileAdapterModel>) {
        val sliderList = ArrayList<String?>()
        slides.forEach { sliderList.add(checkLocalAndFullUrl(it.coverUrl)) }
        val key = data.serverId.toString()
        val callBacks = object : BannerCallBacks {
            override fun positionChangeCallBack(position: Int) {
                AppSchema.instance.onlineSliderPositionHistory[key] = position
            }

            override fun saveImageViewAtViewModel(imgView: ImageView, imgUrl: String) {
                saveImageViewAtViewModel(imgView, imgUrl, imgUrl)
            }
        }
        // The slider starts again where this tile's slider was last left.
        val lastPosition = AppSchema.instance.onlineSliderPositionHistory[key]
        if (lastPosition != null) {
            layout.imgSliderHome.setImagesUrlByPosition(
                sliderList, layout.shimmerSliderHolder, data.tileImageWidth, data.tileImageHeight,
                lastPosition, callBacks
            )
        } else {
            layout.imgSliderHome.setImagesUrl(
                sliderList, layout.shimmerSliderHolder, data.tileImageWidth, data.tileImageHeight,
                callBacks
            )
        }
        layout.imgSliderHome.visibility = View.VISIBLE
        layout.imgSliderHome.setOnItemClickListener { position: Int ->
            EventClickClass.create(slides[position], mainViewModel)
        }
    }
}
