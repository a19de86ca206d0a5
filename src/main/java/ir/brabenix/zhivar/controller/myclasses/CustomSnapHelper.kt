/*
 * Snaps RecyclerView items the way LinearSnapHelper does, but predicts fling distance with an
 * Android Scroller. The Scroller is created from the attached view's context. The predicted end
 * point is clamped to between -2000 and 2000 pixels on each axis.
 */
package ir.brabenix.zhivar.controller.myclasses

import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CustomSnapHelper : LinearSnapHelper() {

    private var scroller: Scroller? = null

    // Fling bounds
    private val minX = -2000
    private val maxX = 2000
    private val minY = -2000
    private val maxY = 2000

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Initialize the scroller with a DecelerateInterpolator
        scroller = recyclerView?.let { Scroller(it.context, DecelerateInterpolator()) }
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
        // Calculate scroll distance using Scroller
        scroller?.fling(0, 0, velocityX, velocityY, minX, maxX, minY, maxY)
        // With no view attached the scroller is null, so the distance is 0 on both axes. Otherwise
        // the fling starts at the origin, so the final position is the distance; for example, a
        // very fast fling to the right stops at 2000.
        val finalX = scroller?.finalX ?: 0
        val finalY = scroller?.finalY ?: 0
        return intArrayOf(finalX, finalY)
    }
}
