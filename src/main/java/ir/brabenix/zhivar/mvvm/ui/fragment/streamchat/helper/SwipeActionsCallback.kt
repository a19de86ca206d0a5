/*
 * Turns horizontal swipes on chat rows into calls on a SwipeActionsListener. While a row slides,
 * it paints a coloured strip with an icon behind the row. Left swipes end in onMessageSwipedLeft,
 * with the reply strip drawn on the right edge. Right swipes end in onMessageSwipedRight, with the
 * delete strip drawn on the left edge. Both drawables are loaded once in the constructor, and
 * their bounds are reset on every frame.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.R

/**
 * Drag directions are 0, so rows cannot be reordered; only LEFT and RIGHT swipes are enabled.
 */
class SwipeActionsCallback(context: Context, private val listener: SwipeActionsListener) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT) {

    /**
     * The !! makes construction throw if getDrawable returns null for the resource.
     */
    private val replyIcon: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_reply)!!
    private val replyBackground: ColorDrawable = ColorDrawable(Color.parseColor("#4D82B1FF"))
    private val deleteIcon: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_delete)!!
    private val deleteBackground: ColorDrawable = ColorDrawable(Color.parseColor("#F44336"))

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // We don't support moving items up or down
        return false
    }

    /**
     * Only the two enabled directions are mapped to the listener; any other value is ignored.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        when (direction) {
            ItemTouchHelper.LEFT -> listener.onMessageSwipedLeft(viewHolder)
            ItemTouchHelper.RIGHT -> listener.onMessageSwipedRight(viewHolder)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Calling super first moves the row by dX. ItemTouchHelper draws from the RecyclerView's
        // onDraw, so everything painted below sits under the row and shows in the gap it leaves.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        
        val itemView = viewHolder.itemView
        
        if (dX > 0) { // Swiping right (delete icon)
            // The strip runs from the row's left edge to left + dX, so it grows with the swipe; a
            // dX of 0 draws nothing in either branch.
            deleteBackground.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
            deleteBackground.draw(c)

            // One margin both centres the icon vertically and insets it from the edge. For
            // example, a 120 px row with a 48 px icon gives 36, so the icon sits 36 px below the
            // top and 36 px in from the left, however far the row has moved.
            val iconMargin = (itemView.height - deleteIcon.intrinsicHeight) / 2
            val iconTop = itemView.top + iconMargin
            val iconBottom = iconTop + deleteIcon.intrinsicHeight
            val iconLeft = itemView.left + iconMargin
            val iconRight = iconLeft + deleteIcon.intrinsicWidth
            deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
            deleteIcon.draw(c)

        } else if (dX < 0) { // Swiping left (Reply)
            // Mirrors the right-swipe case: dX is negative here, so right + dX lies left of the
            // right edge and the strip grows leftward.
            replyBackground.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            replyBackground.draw(c)

            val iconMargin = (itemView.height - replyIcon.intrinsicHeight) / 2
            val iconTop = itemView.top + iconMargin
            val iconBottom = iconTop + replyIcon.intrinsicHeight
            // The icon is inset from the right edge by the same margin that centres it vertically.
            val iconRight = itemView.right - iconMargin
            val iconLeft = iconRight - replyIcon.intrinsicWidth
            replyIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
            replyIcon.draw(c)
        }
    }
}
