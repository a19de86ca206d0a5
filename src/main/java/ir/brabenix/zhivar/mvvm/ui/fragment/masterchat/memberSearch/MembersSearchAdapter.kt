/*
 * Shows member search results in a RecyclerView: each row gets the member's avatar, full name and
 * online dot, and tapping the name passes the member and its row binding to onMessengerClicked.
 * Rows come from differ.currentList, so new results must go through differ.submitList.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.ItemMemberSearchRowBinding
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch

class MembersSearchAdapter(
    val onMessengerClicked: (membersSearch: MembersSearch, viewb: ItemMemberSearchRowBinding) -> Unit = { membersSearch: MembersSearch, viewb: ItemMemberSearchRowBinding -> },
    val onCallClicked: (membersSearch: MembersSearch) -> Unit = {})
    : RecyclerView.Adapter<MembersSearchAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemMemberSearchRowBinding) : RecyclerView.ViewHolder(binding.root)


    private val differCallback = object : DiffUtil.ItemCallback<MembersSearch>() {
        override fun areItemsTheSame(
            oldItem: MembersSearch,
            newItem: MembersSearch
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MembersSearch,
            newItem: MembersSearch
        ): Boolean {
            return oldItem.appUserId == newItem.appUserId
        }
    }

    // AsyncListDiffer compares old and new lists off the main thread, then posts row changes to
    // this adapter; before the first submitList, currentList is empty and getItemCount returns 0.
    val differ = AsyncListDiffer(this,differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMemberSearchRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = differ.currentList[position]
        val b = holder.binding
        // The avatar loads for every member, with the grey avatar drawable passed to loadImage: a
        // member without a picture (a null pic, as Gson leaves it) gets it, not the picture a
        // recycled row showed.
        MApp.appUtils()
        b.imvMessageAvatar.loadImage(holder.itemView.context, current.pic, ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_avatar_filled_grey), true)
        // Both names are joined with one space, so first name A and last name B show as "A B".
        b.tvOnlineMemberName.text = "${current.firstName} ${current.lastName}"
        // Both branches set visibility, so a recycled row that showed an online member is reset
        // when bound to an offline one.
        b.viewOnlineState.visibility = if (current.isOnline) View.VISIBLE else View.GONE
        // The listener captures the item bound now; a rebind replaces it, so a tap reports the
        // row's current member.
        b.tvOnlineMemberName.setOnClickListener {
            onMessengerClicked(current, b)
        }

    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
