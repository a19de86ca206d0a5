/*
 * Closes the given dialog on a quick downward fling and ignores every other gesture.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import android.app.Dialog
import android.view.GestureDetector
import android.view.MotionEvent
import ir.brabenix.zhivar.controller.MApp

class GalleryGestureListener(private val dialog: Dialog) : GestureDetector.OnGestureListener {
    /**
     * Returning true claims the gesture, so the detector keeps reporting its later events,
     * including the fling.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {}
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {}

    // A fast enough vertical fling closes the image dialog.
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Only a downward fling has a positive velocityY; with a display height of 2000, the fling
        // must exceed 500 to dismiss.
        if (velocityY > MApp.appUtils().displayHeight / 4) {
            dialog.dismiss()
            return true
        }
        return false
    }
}
