/*
 * Feeds every touch on a view to a gesture detector and returns its answer as whether the touch
 * was consumed.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class DiscussImageTouchListener(private val gesture: GestureDetector) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return gesture.onTouchEvent(event!!)
    }
}
