/*
 * Turns touches on a view into two overridable callbacks, both empty by default: a confirmed
 * single tap calls onClicked and a long press calls onSwipeRight.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.chat

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class SwipeToDelete(context: Context) : View.OnTouchListener {
    private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // The `!!` throws if the system hands over a null event.
        return gestureDetector.onTouchEvent(event!!)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onClicked()
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            onSwipeRight()
        }

        /**
         * Returning true claims the down event, so the detector keeps getting the rest of the
         * gesture and can report taps and long presses.
         */
        override fun onDown(event: MotionEvent): Boolean {
            return true
        }
    }

    open fun onSwipeRight() {}

    open fun onClicked() {}
}
