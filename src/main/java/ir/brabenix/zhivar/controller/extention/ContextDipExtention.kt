package ir.brabenix.zhivar.controller.extention

import android.content.Context

/**
 * dip2px(context, dp) called on a Context, as a Float: the callers pass it where a Float is taken
 * (corner radii of a GradientDrawable). A file of its own, since in UIExtentions.kt it would clash
 * on the JVM with dip2px(Context, Float).
 */
fun Context.dip2px(dpValue: Float): Float = dip2px(this, dpValue).toFloat()
