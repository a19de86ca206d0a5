/*
 * Decides, for list diffing, which MembersSearch entries are the same row and when that row must
 * be rebound.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat

import androidx.recyclerview.widget.DiffUtil

import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch

class UserDiffCallback : DiffUtil.ItemCallback<MembersSearch>() {
    override fun areItemsTheSame(oldItem: MembersSearch, newItem: MembersSearch): Boolean {
        return oldItem.appUserId == newItem.appUserId
    }

    override fun areContentsTheSame(oldItem: MembersSearch, newItem: MembersSearch): Boolean {
        // Uses the equals of MembersSearch, so any difference it detects rebinds the row even when
        // appUserId matches.
        return oldItem == newItem
    }
}
