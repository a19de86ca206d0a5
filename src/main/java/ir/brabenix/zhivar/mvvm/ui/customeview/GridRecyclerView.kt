package ir.brabenix.zhivar.mvvm.ui.customeview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.GridLayoutAnimationController

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that feeds grid row and column positions to a GridLayoutAnimationController, so a
 * grid layout animation can be used.
 */
class GridRecyclerView : RecyclerView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        // Any other layout manager, null included, throws, because the grid animation needs a span
        // count.
        if (layout !is GridLayoutManager) {
            throw Exception("you must use GridLayoutManager an GridRecyclerView")
        }
        super.setLayoutManager(layout)
    }

    override fun attachLayoutAnimationParameters(
        child: View?,
        params: ViewGroup.LayoutParams,
        index: Int,
        count: Int
    ) {
        if (adapter != null && layoutManager is GridLayoutManager) {

            var animationParams = params.layoutAnimationParameters as GridLayoutAnimationController.AnimationParameters?

            if (animationParams == null) {
                animationParams = GridLayoutAnimationController.AnimationParameters()
                params.layoutAnimationParameters = animationParams
            }

            val columns = (layoutManager as GridLayoutManager).spanCount

            animationParams.count = count
            animationParams.index = index
            animationParams.columnsCount = columns
            // A partly filled row counts as a whole row, e.g. 10 items over 3 columns gives
            // 4 rows.
            animationParams.rowsCount = (count + columns - 1) / columns

            // lay items out starting from the last one
            val invertedIndex = count - 1 - index

            // Positions are counted from the last item, so the last item sits in the bottom-right
            // cell, e.g. count 10, 3 columns, index 9 gives column 2, row 3.
            animationParams.column = columns - 1 - invertedIndex % columns
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns

        } else {
            super.attachLayoutAnimationParameters(child, params, index, count)
        }
    }
}
