/*
 * Builds a banner slider tile whose pages are the cover images of the row's children. It reads two
 * flags from the row's event data: showBullet toggles the page dots, and fullScreen stretches the
 * slider to the display width and a height that excludes the system bars, the parent's padding and
 * 12 dp. The last shown page is kept in AppSchema.sliderPositionHistory by server id; it is
 * restored when present and updated only while the main view model's page id is "0". A
 * MiddleSlider row also publishes its banner and children under the page id, which lets
 * SimpleHomeElement's ClickMiddle tiles open the child on screen.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.RowHomeSliderItemviewBinding
import ir.brabenix.zhivar.mvvm.appUtils.getDisplayHeight
import ir.brabenix.zhivar.mvvm.appUtils.theDisplayWidth
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementsBase
import ir.brabenix.zhivar.mvvm.util.banner.BannerCallBacks
import ir.brabenix.zhivar.mvvm.util.banner.BannerView
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

class SliderHomeElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {
    private val data = homeElementInterface.rowData
    private val layout = RowHomeSliderItemviewBinding.inflate(
        LayoutInflater.from(context), parentView, false
    )


    init {

        // These start as the row's tile size and change only when the fullScreen flag is set.
        var tileImageWidth = data.tileImageWidth
        var tileImageHeight = data.tileImageHeight
        // Dots are shown by default, including when event data is null or empty.
        var showBulletView = true

        if (!data.eventData.isNullOrEmpty()) {
            // a failure while reading the bullet flag skips the full screen check too
            val jsonObject = try {
                Gson().fromJson(
                    data.eventData,
                    JsonObject::class.java
                ).also {
                    // A missing showBullet key keeps the dots visible.
                    showBulletView = if (it.has("showBullet")) {
                        it["showBullet"].asBoolean
                    } else {
                        true
                    }
                }
            } catch (ex: Exception) {
                // A parse failure leaves showBulletView at its default or last value and skips the
                // full-screen check below.
                null
            }
            if (jsonObject != null) {
                try {
                    // A missing or non-boolean fullScreen value throws into the empty catch, so
                    // the row's own sizes are kept.
                    if (jsonObject["fullScreen"]?.asBoolean!!) {
                        tileImageWidth = theDisplayWidth
                        var statusBarHeight = 0
                        // Looks up the platform dimension by name; an id of 0 means it was not
                        // found, and that bar counts as 0 px.
                        val status_bar_height_id: Int =
                            context.resources.getIdentifier(
                                "status_bar_height",
                                "dimen",
                                "android"
                            )
                        if (status_bar_height_id > 0) {
                            statusBarHeight =
                                context.resources.getDimensionPixelSize(status_bar_height_id)
                        }
                        var navigationBarHeight = 0
                        val navigation_bar_height_id: Int =
                            context.resources.getIdentifier(
                                "navigation_bar_height",
                                "dimen",
                                "android"
                            )
                        if (navigation_bar_height_id > 0) {
                            navigationBarHeight =
                                context.resources.getDimensionPixelSize(navigation_bar_height_id)
                        }
                        // Example: display height 2000, status bar 60, navigation bar 120, parent
                        // padding 20 + 20, and 12 dp at density 3 = 36 px gives 2000 - 220 - 36 =
                        // 1744 px.
                        tileImageHeight =
                            getDisplayHeight(mainViewModel) - (statusBarHeight + navigationBarHeight + (parentView.paddingTop + parentView.paddingBottom)) - TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                12f,
                                context.resources.displayMetrics
                            ).toInt()
                    }
                } catch (e: Exception) {
                }
            }
        }
        (layout.root.findViewById<View>(R.id.img_slider_home) as BannerView).setPointsIsVisible(
            showBulletView
        )
        // With no children only the dot flag is applied; the banner is neither sized nor filled,
        // yet the layout is still added at the end.
        if (data.childs != null && data.childs!!.isNotEmpty()) {
            (layout.root.findViewById<View>(R.id.img_slider_home) as BannerView).layoutParams =
                RelativeLayout.LayoutParams(tileImageWidth, tileImageHeight)
            val shimmerContentPrams = FrameLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // The placeholder is 85% of the slider; a 1080 x 600 slider gets 918 x 510.
            shimmerContentPrams.width = (tileImageWidth * 0.85).toInt()
            shimmerContentPrams.height = (tileImageHeight * 0.85).toInt()
            layout.shimmerSliderContent.layoutParams = shimmerContentPrams
            layout.shimmerSliderHolder.visibility = View.VISIBLE
            layout.root.findViewById<View>(R.id.img_slider_home)!!.visibility = View.VISIBLE
            val sliderList = ArrayList<String?>()
            // The URLs keep the children's order, so a banner position is also an index into
            // data.childs.
            for (i in data.childs!!.indices) {

                sliderList.add(checkLocalAndFullUrl(data.childs!![i].coverUrl))

            }

            // check whether the last position of this slider was saved
            if (AppSchema.instance.sliderPositionHistory.contains(data.serverId)) {
                (layout.root.findViewById<View>(R.id.img_slider_home) as BannerView).setImagesUrlByPosition(
                    sliderList,
                    layout.shimmerSliderHolder,
                    tileImageWidth,
                    tileImageHeight,
                    AppSchema.instance.sliderPositionHistory[data.serverId]!!,
                    object : BannerCallBacks {
                        override fun positionChangeCallBack(position: Int) {
                            // Positions are saved only when the main view model's page id is "0";
                            // on other pages the history is left unchanged.
                            if (mainViewModel.pageId == "0") {
                                AppSchema.instance.sliderPositionHistory[data.serverId] =
                                    position
                            }
                        }

                        override fun saveImageViewAtViewModel(imgView: ImageView, imgUrl: String) {
                            // The image URL is passed both as the URL and as the key for the base
                            // class registration.
                            saveImageViewAtViewModel(imgView, imgUrl, imgUrl)
                        }
                    }
                )
            } else {
                (layout.root.findViewById<View>(R.id.img_slider_home) as BannerView).setImagesUrl(
                    sliderList,
                    layout.shimmerSliderHolder,
                    tileImageWidth, tileImageHeight,
                    object : BannerCallBacks {
                        override fun positionChangeCallBack(position: Int) {
                            if (mainViewModel.pageId == "0") {
                                AppSchema.instance.sliderPositionHistory[data.serverId] =
                                    position
                            }
                        }

                        // Same as the restored-position branch: the URL is both the URL and the
                        // key.
                        override fun saveImageViewAtViewModel(imgView: ImageView, imgUrl: String) {
                            saveImageViewAtViewModel(imgView, imgUrl, imgUrl)
                        }
                    }
                )
            }

            (layout.root.findViewById<View>(R.id.img_slider_home) as BannerView).setOnItemClickListener { position: Int ->
                EventClickClass.create(
                    data.childs!![position], mainViewModel
                )
            }

            //Store a List Layout
            if (data.event == "MiddleSlider") {
                // Overwrites any earlier entry for the same page id, so the last MiddleSlider
                // built on a page is the one ClickMiddle tiles read.
                AppSchema.instance.middleSlider[viewModel.pageId.toString()] =
                    (layout.root.findViewById<View>(R.id.img_slider_home) as BannerView)
                //An object stores a list of TileAdapterModel to find childs in this list model
                AppSchema.instance.sliderTiles[viewModel.pageId.toString()] =
                    data.childs!!.toList()
            }
        }
        // Runs in every case, including rows with no children.
        addToParent(layout.root)
    }

}
