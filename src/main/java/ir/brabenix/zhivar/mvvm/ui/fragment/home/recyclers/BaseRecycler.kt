/*
 * Shared base for the home recyclers: subclasses place or remove their view in the parentView
 * supplied by HomeRecyclersInterface.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.recyclers

import android.view.View
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeRecyclersInterface

abstract class BaseRecycler(private val homeRecyclersInterface: HomeRecyclersInterface) {
    fun addToParent(view: View) {
        homeRecyclersInterface.parentView.apply {
            // Clears existing children first, so the parent holds only the newly added view.
            removeAllViews()
            addView(view)
            invalidate()
            requestLayout()
        }
    }

    fun removeFromParent(view: View){
        homeRecyclersInterface.parentView.apply {
            removeView(view)
            invalidate()
            requestLayout()
        }
    }
}
