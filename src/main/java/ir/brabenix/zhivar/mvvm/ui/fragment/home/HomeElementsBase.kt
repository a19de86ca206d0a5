/*
 * Base for home-screen elements: it holds the context, view models, lifecycle owner and fragment
 * manager taken from a HomeElementInterface, and gives subclasses helpers to put a view into the
 * element's parent container or take it out. checkLoadImage picks a loader by the URL's file type.
 * JPG and PNG images go through the loadImage extension into an ImageView. JSON goes through a
 * downloaded file into a Lottie animation, and the shimmer placeholder is hidden once content
 * arrives. saveImageViewAtViewModel records a loaded ImageView in the view model under a
 * page-scoped key.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.facebook.shimmer.ShimmerFrameLayout

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.enums.FileTypeEnum
import ir.brabenix.zhivar.mvvm.extentions.loadImage

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

abstract class HomeElementsBase(private val homeElementInterface: HomeElementInterface) {

    /**
     * These fields are read once, when the element is constructed, and keep those values
     * afterwards.
     */
    val parentView = homeElementInterface.parentView
    val context = homeElementInterface.context
    val mainViewModel = homeElementInterface.mainViewModel
    val viewModel = homeElementInterface.viewModel
    val lifecycleOwner = homeElementInterface.lifecycleOwner
    var fragmentManager = homeElementInterface.childFragmentManager

    /**
     * Empty hook that subclasses may override. The injectData map defaults to empty.
     */
    open fun reCreateElement(
        homeElementInterface: HomeElementInterface,
        injectData: Map<String, Any> = HashMap(),
    ) {

    }

    fun addToParent(view: View) {
        // Clearing the container first leaves it holding only this view, so calling this again
        // swaps the element rather than stacking it.
        homeElementInterface.parentView.removeAllViews()
        homeElementInterface.parentView.addView(view)
        homeElementInterface.parentView.invalidate()
        homeElementInterface.parentView.requestLayout()

    }

    fun removeFromParent(view: View) {
        homeElementInterface.parentView.removeView(view)
        homeElementInterface.parentView.invalidate()
        homeElementInterface.parentView.requestLayout()
    }

    //checkImageLoad
    fun checkLoadImage(
        params: ViewGroup.LayoutParams,
        imgUrl: String,
        tileImage: ImageView,
        shimmer_holder: ShimmerFrameLayout,
        loadingView: LottieAnimationView,
        byShimmer: Boolean = true
    ) {
        // With byShimmer false, the JPG, PNG and JSON branches pass no shimmer, so nothing is
        // hidden when loading finishes.
        when (MApp.appUtils().getFileType(imgUrl)) {
            FileTypeEnum.JPG -> {
                loadImage(
                    params,
                    imgUrl,
                    if (byShimmer) shimmer_holder else null,
                    tileImage
                )
            }

            FileTypeEnum.PNG -> {
                loadImage(
                    params,
                    imgUrl,
                    if (byShimmer) shimmer_holder else null,
                    tileImage
                )
            }

            FileTypeEnum.JSON -> {
                loadJson(
                    params,
                    imgUrl,
                    if (byShimmer) shimmer_holder else null,
                    loadingView
                )
            }

            else -> {
                // Any other type is loaded as an image into the Lottie view, and the shimmer is
                // always passed here, whatever byShimmer says.
                loadImage(params, imgUrl, shimmer_holder, loadingView)
            }
        }
    }

    //load image
    private fun loadImage(
        params: ViewGroup.LayoutParams,
        imgUrl: String,
        shimmerHolder: ShimmerFrameLayout? = null,
        tileImage: ImageView
    ) {
        tileImage.layoutParams = params
        // FIT_XY stretches the image to fill the given params and ignores its aspect ratio.
        tileImage.scaleType = android.widget.ImageView.ScaleType.FIT_XY
        tileImage.loadImage(
            tileImage.context,
            imgUrl = imgUrl,
            shimmerViewToHide = shimmerHolder,
            tileImage
        )
    }

    //load Json
    private fun loadJson(
        params: ViewGroup.LayoutParams,
        jsonUrl: String,
        shimmerHolder: ShimmerFrameLayout? = null,
        loadingView: LottieAnimationView
    ) {
        loadingView.visibility = View.VISIBLE
        loadingView.layoutParams = params
        // The callback receives a local file path. If no file exists at that path, nothing is
        // shown and the shimmer stays visible.
        MApp.appUtils().loadJsonFileFromUrl(jsonUrl, { filePath: String ->
            val file = File(filePath)
            if (file.exists()) {
                // The null cache key means this parse is not stored in Lottie's composition cache.
                LottieCompositionFactory.fromJsonInputStream(
                    BufferedInputStream(FileInputStream(file), 1024),
                    null
                ).addListener { composition ->
                    shimmerHolder?.visibility = View.GONE
                    // The failure listener below is empty, so a parse error leaves the shimmer
                    // showing and the animation empty.
                    loadingView.setComposition(composition)
                }.addFailureListener {}
            }
        })
    }

    // save image View at viewModel
    fun saveImageViewAtViewModel(imgView: ImageView, imgUrl: String, imgKey: String) {
        val obj = TileAdapterModel()
        obj.imageView = imgView
        obj.coverUrl = imgUrl
        // The key combines the page and the image key: pageId 3 with imgKey "banner" gives
        // "page3_banner".
        homeElementInterface.viewModel.saveViewObject(
            "page" + homeElementInterface.viewModel.pageId + "_" + imgKey,
            obj
        )
    }


}
