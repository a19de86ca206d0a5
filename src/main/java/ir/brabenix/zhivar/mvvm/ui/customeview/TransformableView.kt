/*
 * Lets the user drag and pinch-zoom the first child of this frame. Every touch event is fed to a
 * ScaleGestureDetector; one-finger moves change the offsets, and pinches change the scale through
 * ScaleListener. Both paths end in applyTransforms, which writes the stored scale and offsets onto
 * the child's view properties, and the read-only getters expose those same values.
 */
package ir.brabenix.zhivar.mvvm.ui.customeview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.min

class TransformableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The scale is clamped to this range after every pinch step.
     */
    private val MIN_ZOOM = 0.5f
    private val MAX_ZOOM = 4.0f

    private var scaleFactor = 1.0f
    private var posX = 0f
    private var posY = 0f

    private var lastTouchX = 0f
    private var lastTouchY = 0f

    private val scaleDetector = ScaleGestureDetector(context, ScaleListener())

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Fed first, so that isInProgress below already reflects this event.
        scaleDetector.onTouchEvent(event)
        val action = event.action and MotionEvent.ACTION_MASK
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Panning is skipped while pinching, but the last touch is still updated so the
                // drag does not jump when the pinch ends.
                if (!scaleDetector.isInProgress) {
                    val dx = event.x - lastTouchX
                    val dy = event.y - lastTouchY
                    posX += dx
                    posY += dy
                    applyTransforms()
                }
                lastTouchX = event.x
                lastTouchY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Continues the drag from the other of the first two pointers; e.g. lifting
                // pointer 0 moves tracking to pointer 1.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastTouchX = event.getX(remaining)
                lastTouchY = event.getY(remaining)
            }
        }
        // Claims every event, including ACTION_DOWN, so later moves keep arriving here.
        return true
    }

    private fun applyTransforms() {
        if (childCount > 0) {
            val v: View = getChildAt(0)
            // The zoom is centered on the child, not on the pinch focus.
            v.pivotX = v.width / 2f
            v.pivotY = v.height / 2f
            v.scaleX = scaleFactor
            v.scaleY = scaleFactor
            v.translationX = posX
            v.translationY = posY
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Scaling is multiplicative; e.g. 3.0 times 1.5 gives 4.5, which is clamped to 4.0.
            scaleFactor *= detector.scaleFactor
            scaleFactor = max(MIN_ZOOM, min(scaleFactor, MAX_ZOOM))
            applyTransforms()
            return true
        }
    }

    val currentScale: Float get() = scaleFactor
    val currentTranslationX: Float get() = posX
    val currentTranslationY: Float get() = posY

}
