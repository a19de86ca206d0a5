/*
 * Dismisses a dialog when the user flings downward fast enough, and leaves every other gesture
 * unhandled.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import android.app.Dialog
import android.view.GestureDetector
import android.view.MotionEvent

import ir.brabenix.zhivar.controller.MApp

class DiscussGestureListener(private val dialog: Dialog) : GestureDetector.OnGestureListener {
    /**
     * Returning true keeps the detector tracking the gesture; otherwise onFling is never called.
     */
    override fun onDown(e: MotionEvent) = true
    override fun onShowPress(e: MotionEvent) {}
    override fun onSingleTapUp(e: MotionEvent) = false
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float,
    ) = false

    override fun onLongPress(e: MotionEvent) {}
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        // Only downward flings count, because velocityY is positive when moving down. With a
        // display height of 2000, the threshold is 500 pixels per second.
        if (velocityY > MApp.appUtils().displayHeight / 4) {
            dialog.dismiss()
            return true
        }
        return false
    }
}
