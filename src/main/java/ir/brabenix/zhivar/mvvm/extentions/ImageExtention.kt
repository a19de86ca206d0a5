package ir.brabenix.zhivar.mvvm.extentions

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import java.io.File

/*
 * Image loading through Glide. The callers come in a few shapes, each with its own parameter
 * names: a view that waits (shimmer) and is hidden once the image is in, or a placeholder drawable
 * shown while loading and on failure; each may run a callback when the image is in or failed.
 */

/** Loads imgUrl into imageView; shimmerViewToHide stops and goes GONE and afterLoad runs once it is in. */
fun ImageView.loadImage(
    context: Context,
    imgUrl: String?,
    shimmerViewToHide: View?,
    imageView: ImageView,
    afterLoad: (() -> Unit)? = null
) {
    Glide.with(context).load(imgUrl)
        .listener(listener(onReady = {
            hideShimmer(shimmerViewToHide)
            afterLoad?.invoke()
        }))
        .into(imageView)
}

/** As above, resized to width x height pixels. */
fun ImageView.loadImage(
    context: Context,
    imgUrl: String?,
    shimmerViewToHide: View?,
    imageView: ImageView,
    afterLoad: (() -> Unit)?,
    width: Int,
    height: Int
) {
    Glide.with(context).load(imgUrl)
        .override(width, height)
        .listener(listener(onReady = {
            hideShimmer(shimmerViewToHide)
            afterLoad?.invoke()
        }))
        .into(imageView)
}

/** The gallery's form: placeHolder is the view the image goes into; onSuccess runs once it is in. */
@JvmName("loadImageInto")
fun ImageView.loadImage(
    context: Context?,
    image: String?,
    shimmerViewToHide: View?,
    placeHolder: ImageView,
    onSuccess: (() -> Unit)? = null
) {
    Glide.with(context ?: placeHolder.context).load(image)
        .listener(listener(onReady = {
            hideShimmer(shimmerViewToHide)
            onSuccess?.invoke()
        }))
        .into(placeHolder)
}

/** A view that loads its own picture but is not the receiver (adapters of the home page). */
fun loadImage(
    view: ImageView,
    context: Context,
    imgUrl: String?,
    shimmerHolder: View?,
    imageView: ImageView
) {
    view.loadImage(context, imgUrl, shimmerHolder, imageView)
}

/**
 * Loads imageUrl into this view with placeHolder shown while loading and on failure.
 * skipCacheIfSloeConnection: on a metered (slow, paid) connection the image is fetched without
 * Glide's caches. onSuccess runs once the image is in, onLoadingFailed when it cannot load.
 */
fun ImageView.loadImage(
    context: Context,
    imageUrl: String?,
    placeHolder: Drawable? = null,
    skipCacheIfSloeConnection: Boolean = false,
    onSuccess: (() -> Unit)? = null,
    onLoadingFailed: (() -> Unit)? = null
) {
    var request: RequestBuilder<Drawable> = Glide.with(context).load(imageUrl)
        .placeholder(placeHolder)
        .error(placeHolder)
    if (skipCacheIfSloeConnection && isMeteredConnection(context)) {
        request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    }
    request.listener(listener(onReady = { onSuccess?.invoke() }, onFailed = { onLoadingFailed?.invoke() }))
        .into(this)
}

/** The profile pages' form: callbackError runs when the picture cannot load. */
fun ImageView.loadImage(
    context: Context?,
    imageUrl: String?,
    placeHolder: Drawable?,
    callbackError: (() -> Unit)?
) {
    loadImage(context ?: this.context, imageUrl, placeHolder, false, null, callbackError)
}

/** A local file (a picked or captured picture). */
fun ImageView.loadImage(context: Context, file: File) {
    Glide.with(context).load(file).into(this)
}

/** As loadImage with a placeholder, but a turning progress circle shows until the image is in. */
fun ImageView.loadImagePb(
    context: Context,
    imageUrl: String?,
    placeHolder: Drawable? = null,
    skipCacheIfSloeConnection: Boolean = false
) {
    val progress = CircularProgressDrawable(context)
    progress.strokeWidth = 5f
    progress.centerRadius = 30f
    progress.start()
    var request: RequestBuilder<Drawable> = Glide.with(context).load(imageUrl)
        .placeholder(progress)
        .error(placeHolder)
    if (skipCacheIfSloeConnection && isMeteredConnection(context)) {
        request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    }
    request.into(this)
}

private fun hideShimmer(view: View?) {
    if (view is ShimmerFrameLayout) view.stopShimmer()
    view?.visibility = View.GONE
}

private fun isMeteredConnection(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return manager?.isActiveNetworkMetered ?: false
}

private fun listener(
    onReady: () -> Unit,
    onFailed: (() -> Unit)? = null
): RequestListener<Drawable> = object : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        onFailed?.invoke()
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onReady()
        return false
    }
}
