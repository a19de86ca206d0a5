/*
 * Builds one ViewPager page per Intro slide, filling four layers: main image, background, content
 * and button. The file type of each layer's source decides where it goes. A JSON source goes to a
 * Lottie view loaded from the part of the path after "files/", and any other source goes to an
 * ImageView through loadImage. Content and button are sized from the display, capped at 1080x1920.
 * The page's root view is returned as the pager's key object, and isViewFromObject and destroyItem
 * depend on that.
 */
package ir.brabenix.zhivar.controller.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.viewpager.widget.PagerAdapter

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.extention.AppUtils
import ir.brabenix.zhivar.databinding.RowIntroBinding
import ir.brabenix.zhivar.model.Intro
import ir.brabenix.zhivar.model.enums.FileTypeEnum
import ir.brabenix.zhivar.mvvm.extentions.loadImage

class IntroAdapter(val context: Context, private val introSlides: List<Intro>) : PagerAdapter() {
    override fun getCount(): Int {
        return introSlides.size
    }

    /**
     * instantiateItem returns the page root itself as the key, so a page matches only its own root
     * view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A new AppUtils is created for each page and supplies file-type checks, display size and
        // Lottie loading.
        val utils = AppUtils(context)
        val v = RowIntroBinding.inflate(container.context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, container, false)

        val slide = introSlides[position]

        // A slide without a main image has no file type; the later null-or-empty checks handle it.
        val type = if (slide.image.isNullOrEmpty()) null else utils.getFileType(slide.image!!)

        // A slide with no main image counts as splash-style, so the shimmer placeholder stays
        // hidden because nothing loads into the main area.
        val isSplash = slide.image.isNullOrEmpty()
        if (isSplash) {
            v.shimmerHolder.visibility = View.GONE
        }

        // A JSON main image goes to the Lottie view and hides the fullscreen ImageView. The
        // shimmer holder is shown and handed to the loader so it can serve as the placeholder.
        if (type == FileTypeEnum.JSON && !slide.image.isNullOrEmpty()) {
            v.introFullscreen.visibility = View.GONE
            v.introLottie.visibility = View.VISIBLE
            var fileName = slide.image!!
            // keep only the path after "files/"
            if (slide.image!!.contains("files/")) {
                // The +6 skips the length of "files/" and keeps what follows its first occurrence,
                // so "x/files/intro/a.json" becomes "intro/a.json". A path without "files/" is
                // passed on unchanged.
                fileName = slide.image!!.substring(slide.image!!.indexOf("files/") + 6)
            }
            v.introLottie.scaleType = ImageView.ScaleType.FIT_XY
            v.shimmerHolder.visibility = View.VISIBLE
            utils.loadJsonFileFromUrl(fileName, null, v.introLottie, v.shimmerHolder)
        } else {
            // A non-JSON main image loads into the fullscreen ImageView with the shimmer holder as
            // its placeholder. An empty image leaves both main views as they were inflated.
            if (!slide.image.isNullOrEmpty()) {
                v.introFullscreen.scaleType = ImageView.ScaleType.FIT_XY
                v.shimmerHolder.visibility = View.VISIBLE
                v.introFullscreen.loadImage(v.root.context, slide.image.toString(), v.shimmerHolder, v.introFullscreen)
            }
        }

        /*---------------------- background -----------------------------*/
        val background = slide.backgroundImage
        // Unlike the main image, backgroundImage is required, because the !! throws if it is null.
        // Background loads get no shimmer holder.
        val background_type = utils.getFileType(background!!)
        if (background_type == FileTypeEnum.JSON) {
            v.imIntroBg.visibility = View.GONE
            v.lottieIntroBg.visibility = View.VISIBLE
            var file_name = slide.backgroundImage!!
            if (slide.backgroundImage!!.contains("files/")) {
                file_name = slide.backgroundImage!!.substring(slide.backgroundImage!!.indexOf("files/") + 6)
            }
            v.lottieIntroBg.scaleType = ImageView.ScaleType.CENTER_CROP
            utils.loadJsonFileFromUrl(file_name, null, v.lottieIntroBg)
        } else {
            v.imIntroBg.scaleType = ImageView.ScaleType.CENTER_CROP
            v.imIntroBg.loadImage(v.root.context, slide.backgroundImage.toString(), null, v.imIntroBg)
        }

        /*---------------------- content -----------------------------*/
        var w = utils.getDisplayWidth()
        var h = utils.getDisplayHeight()
        // For a display at least 1080x1920, the size is set to exactly 1080x1920. Any other
        // display keeps its height and takes width = height × 0.562, roughly 9:16. For example, h
        // 1600 gives w 899.2, which toInt truncates to 899.
        if (w >= 1080 && h >= 1920) {
            w = 1080.toDouble()
            h = 1920.toDouble()
        } else {
            w = h * 0.562
        }

        val content = slide.contentImage
        // contentImage and buttonImage are also dereferenced with !!, so both must be non-null for
        // the page to build.
        val file_type = utils.getFileType(content!!)
        if (file_type == FileTypeEnum.JSON) {
            v.imIntroContent.visibility = View.GONE
            v.lottieIntroContent.visibility = View.VISIBLE
            var file_name = slide.contentImage!!
            if (slide.contentImage!!.contains("files/")) {
                file_name = slide.contentImage!!.substring(slide.contentImage!!.indexOf("files/") + 6)
            }
            // Both content branches apply the same w×h box, so Lottie content and image content
            // occupy identical space.
            var params = RelativeLayout.LayoutParams(w.toInt(), h.toInt())
            v.lottieIntroContent.layoutParams = params
            v.lottieIntroContent.scaleType = ImageView.ScaleType.FIT_XY
            utils.loadJsonFileFromUrl(file_name, null, v.lottieIntroContent)
        } else {
            var params = RelativeLayout.LayoutParams(w.toInt(), h.toInt())
            v.imIntroContent.layoutParams = params
            v.imIntroContent.scaleType = ImageView.ScaleType.FIT_XY
            // Only the content image loads with the application context, and it passes w and h to
            // loadImage as well as to its layout params.
            v.imIntroContent.loadImage(MApp.applicationContext(), slide.contentImage.toString(), null, v.imIntroContent, null, w.toInt(), h.toInt())
        }

        /*---------------------- button -----------------------------*/
        val button = slide.buttonImage
        val button_type = utils.getFileType(button!!)
        if (button_type == FileTypeEnum.JSON) {
            v.imIntroBtn.visibility = View.GONE
            v.lottieIntroBtn.visibility = View.VISIBLE
            var file_name = slide.buttonImage!!
            if (slide.buttonImage!!.contains("files/")) {
                file_name = slide.buttonImage!!.substring(slide.buttonImage!!.indexOf("files/") + 6)
            }
            // The button receives the full content-sized box rather than a smaller one of its own.
            var params = RelativeLayout.LayoutParams(w.toInt(), h.toInt())
            v.lottieIntroBtn.layoutParams = params
            v.lottieIntroBtn.scaleType = ImageView.ScaleType.FIT_XY
            utils.loadJsonFileFromUrl(file_name, null, v.lottieIntroBtn)
        } else {
            var params = RelativeLayout.LayoutParams(w.toInt(), h.toInt())
            v.imIntroBtn.layoutParams = params
            v.imIntroBtn.scaleType = ImageView.ScaleType.FIT_XY
            v.imIntroBtn.loadImage(v.root.context, slide.buttonImage.toString(), null, v.imIntroBtn)
        }
        // PagerAdapter expects instantiateItem to add the page to the container itself before
        // returning its key.
        container.addView(v.root)
        return v.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Casts back the root view that instantiateItem returned as the key and detaches it from
        // the pager.
        container.removeView(`object` as View)
    }
}
