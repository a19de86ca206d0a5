package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat

import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch

/**
 * A tap on a row of the user search results.
 */
interface OnUserClickListener {
    fun onUserClicked(user: MembersSearch)
}
