package ir.brabenix.zhivar.v2.utils

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.R

/*
 * Binding adapters of the v2 layouts (the generated binding classes call them as BindingAdaptersKt).
 */

/** Shows the view when isVisible is true, otherwise removes it from the layout (GONE). */
@BindingAdapter("isVisible")
fun bindIsVisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** Tints the image with the given colour (an ARGB int, not a resource id). */
@BindingAdapter("myTint")
fun bindMyTint(view: ImageView, color: Int) {
    ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
}

/** Loads a profile picture from its address; the avatar stands in while loading, on failure and for none. */
@BindingAdapter("profileImage")
fun bindProfileImage(view: ImageView, url: String?) {
    if (url.isNullOrBlank()) {
        view.setImageResource(R.drawable.ic_avatar_profile)
        return
    }
    Glide.with(view.context).load(url)
        .placeholder(R.drawable.ic_avatar_profile)
        .error(R.drawable.ic_avatar_profile)
        .into(view)
}
