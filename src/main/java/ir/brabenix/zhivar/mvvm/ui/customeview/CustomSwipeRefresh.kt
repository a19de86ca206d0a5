/*
 * Draws the header for a pull-to-refresh layout. The layout reports each state change through
 * onStateChange, which switches an arrow image, a progress image and a text label between the
 * drag, past-threshold, refreshing and finished looks. The arrow turns through setImageRotation,
 * which keeps the last target angle in the image's tag so that each new rotation starts where the
 * previous one ended.
 */
package ir.brabenix.zhivar.mvvm.ui.customeview

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.reginald.swiperefresh.CustomSwipeRefreshLayout

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.SwiperefreshHeadLayoutBinding

class CustomSwipeRefresh(context: Context) : LinearLayout(context),
    CustomSwipeRefreshLayout.CustomSwipeRefreshHeadLayout {
    /**
     * Last refresh state seen by onStateChange; it starts at -1, which matches none of the states
     * 0 to 3.
     */
    private var mState = -1
    lateinit var binding : SwiperefreshHeadLayoutBinding

    init {
        setupLayout()
        mState = -1
    }
    private fun setupLayout() {
        val layout = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Inflated without a parent, then added here with full width and wrapped height.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.swiperefresh_head_layout, null, false)
        addView(binding.root, layout)

    }


    override fun onStateChange(state: CustomSwipeRefreshLayout.State, lastState: CustomSwipeRefreshLayout.State) {
        val currentPosState = state.refreshState
        val oldPosState = lastState.refreshState
        val percent: Float = state.percent

        with(binding){
            when (currentPosState) {
                0 -> {
                    // the status of head layout : drag down is not reach head's height
                    if (percent > 0.5f) {
                        // The arrow turns only over the second half of the drag, from 0 to 180
                        // degrees; e.g. percent 0.75 gives 0.25 * 180 / 0.5 = 90, and percent 1.0
                        // gives 180, the same angle that state 1 sets.
                        setImageRotation((percent - 0.5f) * 180 / 0.5f)
                        txtSwipe.setTextColor(Color.BLACK)
                    } else {
                        setImageRotation(0.0F)
                    }
                    // Visibility and text are reset only when this state is entered, not on every
                    // drag event; this is also where the label comes back after state 2 hid it.
                    if (currentPosState != oldPosState) {
                        imgRefresh.visibility = View.VISIBLE
                        imgProgress.visibility = INVISIBLE
                        txtSwipe.visibility = View.VISIBLE
                        txtSwipe.text = "بکشید"
                    }
                }
                1 -> {
                    // the status of head layout: drag up over head's height
                    if (currentPosState != oldPosState) {
                        imgRefresh.visibility = View.VISIBLE
                        imgProgress.visibility = INVISIBLE
                        setImageRotation(180F)
                        txtSwipe.text = "رها کنید"
                        txtSwipe.setTextColor(Color.BLACK)
                    }
                }
                2 -> {
                    // the status of head layout: refreshing
                    if (currentPosState != oldPosState) {

                        // Drops the held rotation; the tag still keeps the last angle, so the next
                        // rotation starts from it.
                        imgRefresh.clearAnimation()
                        imgRefresh.visibility = INVISIBLE
                        imgProgress.visibility = View.VISIBLE
                        txtSwipe.visibility = View.GONE
                    }
                }
                3 -> {
                    // the refresh is finished
                    if (currentPosState != oldPosState) {
                        // The label is not touched here, so after state 2 it stays gone.
                        imgRefresh.visibility = INVISIBLE
                        imgProgress.visibility = View.VISIBLE
                    }
                }
            }
        }
        // keep the last status
        mState = currentPosState
    }

    /**
     * rotate the image
     * @param degrees
     */
    private fun setImageRotation(degrees: Float) {
        with(binding){
            // The first call has no stored angle yet, so it starts from 0.
            if (imgRefresh.getTag() == null) {
                imgRefresh.setTag(0.0f)
            }
            imgRefresh.clearAnimation()
            val lastDegress = imgRefresh.getTag() as Float
            // Rotates about the image's center, from the stored angle to the new one.
            val animation = RotateAnimation(
                lastDegress, degrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            imgRefresh.tag = degrees
            // Keeps the end angle after the animation finishes, since the animation never changes
            // the view's own rotation.
            animation.fillAfter = true
            imgRefresh.startAnimation(animation)
        }
    }
}
