/*
 * Reports which item a SnapHelper would settle on, once per change. In NOTIFY_ON_SCROLL mode each
 * scroll callback checks; in NOTIFY_ON_SCROLL_STATE_IDLE mode only the switch to the idle state
 * does. The check asks the helper for its snap view, turns that view into a position, and calls
 * the listener only when the position differs from the one kept. behavior and the listener are
 * public vars and can be swapped while the listener is attached.
 */
package ir.brabenix.zhivar.controller.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import ir.brabenix.zhivar.controller.interfaces.OnSnapPositionChangeListener

/**
 * A scroll listener that tells when the item the snap helper snaps to changes: while scrolling
 * (NOTIFY_ON_SCROLL) or only once the list has stopped (NOTIFY_ON_SCROLL_STATE_IDLE).
 */
class SnapOnRecyclerView(
    private val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Last position reported. It starts at NO_POSITION, so the first snap view found is reported
     * even when it sits at position 0.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) notifyIfSnapPositionChanged(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfSnapPositionChanged(recyclerView)
        }
    }

    private fun notifyIfSnapPositionChanged(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        // Without a layout manager or a snap view, nothing is reported and the stored position
        // stays as it was.
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position != snapPosition) {
            snapPosition = position
            onSnapPositionChangeListener?.onSnapPositionChange(position)
        }
    }
}
