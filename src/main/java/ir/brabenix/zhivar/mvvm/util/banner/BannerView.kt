/*
 * A frame holding a ViewPager with a row of dots along its bottom edge. setImagesUrlByPosition
 * copies the URLs and sets a fresh adapter. It then builds one dot per image, jumps to the start
 * page and hides the shimmer. Each page change updates sliderPosition, relights the dots and
 * reports the position to the callbacks. Pages load their image with Glide, report each image
 * view, and pass the page index to the click listener.
 */
package ir.brabenix.zhivar.mvvm.util.banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * A slider of images from URLs: one page per image, a row of points under them that marks the
 * page shown, and a click callback with the page's position. The shimmer given with the images
 * is stopped and hidden once the pages are set.
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Fills the whole frame; added first, so the dots draw above it.
     */
    private val pager = ViewPager(context)
    /**
     * One dot view per image, rebuilt on each set call.
     */
    private val points = LinearLayout(context)
    /**
     * Read lazily by the adapter, so count and URLs always match the last set call.
     */
    private var images: List<String?> = emptyList()
    private var callBacks: BannerCallBacks? = null
    private var onItemClick: ((Int) -> Unit)? = null

    /** The position of the page shown, counted from 1 (as the ClickMiddle tiles read it). */
    var sliderPosition: Int = 0
        /**
         * Written only here and on page change, always as the page index plus one.
         */
        private set

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        points.orientation = LinearLayout.HORIZONTAL
        addView(points, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Page index 0 is stored as 1. The callbacks and markPoint still get the 0-based
                // index.
                sliderPosition = position + 1
                markPoint(position)
                callBacks?.positionChangeCallBack(position)
            }
        })
    }

    fun setPointsIsVisible(visible: Boolean) {
        points.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        onItemClick = listener
    }

    fun setImagesUrl(
        imagesUrl: List<String?>,
        shimmerHolder: View?,
        width: Int,
        height: Int,
        callBacks: BannerCallBacks
    ) {
        // Starts on the first page.
        setImagesUrlByPosition(imagesUrl, shimmerHolder, width, height, 0, callBacks)
    }

    /** As setImagesUrl, starting on the page at position (the page the user last saw). */
    fun setImagesUrlByPosition(
        imagesUrl: List<String?>,
        shimmerHolder: View?,
        width: Int,
        height: Int,
        position: Int,
        callBacks: BannerCallBacks
    ) {
        // toList copies the list, so later changes to the caller's list do not shift the pager's
        // count.
        this.images = imagesUrl.toList()
        this.callBacks = callBacks
        // A new adapter on each call drops the old pages and picks up the new width and height.
        pager.adapter = Adapter(width, height)
        // Must follow the images assignment, as the dot count is the image count.
        buildPoints()
        // Clamped to a valid page. With 5 images, position 7 becomes 4. With none, maxOf keeps the
        // range at 0..0 instead of an invalid 0..-1.
        val start = position.coerceIn(0, maxOf(images.size - 1, 0))
        sliderPosition = start + 1
        // A jump without animation may not call onPageSelected when the item is unchanged. So the
        // position and the dot are set directly, and the callbacks are not told.
        pager.setCurrentItem(start, false)
        markPoint(start)
        // Only a ShimmerFrameLayout is stopped; any holder view is hidden.
        if (shimmerHolder is ShimmerFrameLayout) shimmerHolder.stopShimmer()
        shimmerHolder?.visibility = View.GONE
    }

    private fun buildPoints() {
        points.removeAllViews()
        // 8 dp in pixels. At density 2 this is 16 px dots, with 8 px side margins and 16 px above
        // and below.
        val size = (8 * resources.displayMetrics.density).toInt()
        images.indices.forEach { _ ->
            val point = View(context)
            point.setBackgroundResource(android.R.drawable.presence_invisible)
            val params = LinearLayout.LayoutParams(size, size)
            params.setMargins(size / 2, size, size / 2, size)
            points.addView(point, params)
        }
    }

    private fun markPoint(position: Int) {
        // Lights only the dot at position. An out-of-range position leaves every dot unlit.
        for (i in 0 until points.childCount) {
            points.getChildAt(i).setBackgroundResource(
                if (i == position) android.R.drawable.presence_online
                else android.R.drawable.presence_invisible
            )
        }
    }

    private inner class Adapter(private val width: Int, private val height: Int) : PagerAdapter() {
        override fun getCount(): Int = images.size

        /**
         * Each page's key object is its own ImageView.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            // position is captured when the page is made, so a click reports that page.
            imageView.setOnClickListener { onItemClick?.invoke(position) }
            // A null URL becomes an empty string, both for Glide and for the callback.
            val url = images[position].orEmpty()
            var request = Glide.with(container.context).load(url)
            // The size is fixed only when both sides are positive; otherwise Glide sizes to the
            // view.
            if (width > 0 && height > 0) request = request.override(width, height)
            request.into(imageView)
            // Called once for each page made; the image may still be loading.
            callBacks?.saveImageViewAtViewModel(imageView, url)
            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The key is the ImageView itself, so it can be removed directly.
            container.removeView(obj as View)
        }
    }
}
