/*
 * Receives the swiped row's ViewHolder once a chat row is swiped fully left or right.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.helper

import androidx.recyclerview.widget.RecyclerView

interface SwipeActionsListener {
    fun onMessageSwipedLeft(viewHolder: RecyclerView.ViewHolder)
    fun onMessageSwipedRight(viewHolder: RecyclerView.ViewHolder)
}
