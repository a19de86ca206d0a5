package ir.brabenix.zhivar

import android.view.View

/**
 * Lays the window of [view] out at its own size, as the screen's next frame does (tests whose clock stands get no
 * frame), so lists have their rows and each view the place a user sees it at; returns [view].
 */
fun <T : View> laidOut(view: T): T = view.apply {
    val window = rootView
    window.measure(View.MeasureSpec.makeMeasureSpec(window.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(window.height, View.MeasureSpec.EXACTLY))
    window.layout(0, 0, window.width, window.height)
}
