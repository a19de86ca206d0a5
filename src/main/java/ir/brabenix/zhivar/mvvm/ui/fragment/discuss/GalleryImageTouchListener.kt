/*
 * Passes every touch on the view to the gesture detector and reports whether the detector consumed
 * it.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class GalleryImageTouchListener(private val gesture: GestureDetector) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return gesture.onTouchEvent(event!!)
    }
}
