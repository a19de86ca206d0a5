/*
 * Deletes a swiped comment: the view model deletes the item, then both delete invocations receive
 * its id, and the row is redrawn between them.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments

private class OnSwipedDeleteAction(
    private val fragment: DiscussFragment,
    private val item: DiscussComments,
    private val viewHolder: RecyclerView.ViewHolder,
) : () -> Unit {
    override fun invoke() {
        fragment.discussViewModel.deleteComment(item)
        fragment.discussViewModel.deleteMessageInvoke(item.id)
        // Rebinds the row at the holder's current adapter position.
        fragment.discussAdapter.notifyItemChanged(viewHolder.adapterPosition)
        fragment.discussViewModel.requestDeleteMessageInvoke(item.id)
    }
}
