/*
 * Fills the parent view with an empty placeholder row and nothing else. The placeholder does not
 * depend on message data.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements

import android.view.LayoutInflater

import ir.brabenix.zhivar.databinding.RowChatMessageEmptyBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.ChatElementInterface

class EmptyChatElement(chatElementInterface: ChatElementInterface) :
    ChatElement(chatElementInterface) {

    val inflater = LayoutInflater.from(chatElementInterface.context)

    private var emptyLayout: RowChatMessageEmptyBinding =
        RowChatMessageEmptyBinding.inflate(inflater, chatElementInterface.parentView, false)


    init {

        // Clearing the parent first leaves the placeholder as its only child.
        chatElementInterface.parentView.removeAllViews()

        chatElementInterface.parentView.addView(emptyLayout.root)
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()

    }
}
