package ir.brabenix.zhivar.mvvm.util

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * Fades a view in (visible) or out over duration ms; a faded-out view ends GONE. A view already
 * in the asked state is left as it is.
 */
fun View.fadeView(visible: Boolean, duration: Long = 300) {
    if (visible && visibility == View.VISIBLE && alpha == 1f) return
    if (!visible && visibility != View.VISIBLE) return
    animate().cancel()
    if (visible) {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(duration).setListener(null)
    } else {
        animate().alpha(0f).setDuration(duration).withEndAction {
            visibility = View.GONE
            alpha = 1f
        }
    }
}

@JvmName("fadeViewOf")
fun fadeView(view: View, visible: Boolean, duration: Long = 300) = view.fadeView(visible, duration)

/**
 * Scales view from startScale to endScale about its centre. Scaled down to 0, the view and the
 * view inside it (innerView) end GONE.
 */
fun scaleView(view: View, innerView: View, startScale: Float, endScale: Float, duration: Long = 300) {
    val animation = ScaleAnimation(
        startScale, endScale, startScale, endScale,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    )
    animation.duration = duration
    animation.fillAfter = true
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            if (endScale == 0f) {
                view.clearAnimation()
                view.visibility = View.GONE
                innerView.visibility = View.GONE
            }
        }
    })
    view.startAnimation(animation)
}

/** The layout direction of the context's configuration (View.LAYOUT_DIRECTION_LTR or _RTL). */
fun Context.getLayoutDirection(): Int = resources.configuration.layoutDirection
