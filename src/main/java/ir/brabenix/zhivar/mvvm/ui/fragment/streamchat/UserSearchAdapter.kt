/*
 * Lists MembersSearch results with their full name and avatar, and passes row taps to the given
 * OnUserClickListener. ListAdapter compares each submitted list using UserDiffCallback, rows are
 * created through UserViewHolder.from, and they are filled by bind.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ItemMemberSearchRowBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch

class UserSearchAdapter(private val clickListener: OnUserClickListener) :
    ListAdapter<MembersSearch, UserSearchAdapter.UserViewHolder>(UserDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    class UserViewHolder(private val binding: ItemMemberSearchRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(user: MembersSearch, clickListener: OnUserClickListener) {
            binding.tvOnlineMemberName.text = "${user.firstName} ${user.lastName}"
            // The grey avatar shows while the image loads and stays if the load fails; the request
            // is tied to the row's context.
            Glide.with(itemView.context).load(user.pic)
                .placeholder(R.drawable.ic_avatar_filled_grey).error(R.drawable.ic_avatar_filled_grey)
                .into(binding.imvMessageAvatar)

            // The listener is set again on every bind, so a recycled row reports the user it now
            // shows, not an earlier one.
            itemView.setOnClickListener {
                clickListener.onUserClicked(user)
            }
        }

        companion object {
            fun from(parent: ViewGroup): UserViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passing false leaves attaching to RecyclerView; the parent is given only so the
                // row's layout params from XML apply.
                val binding = ItemMemberSearchRowBinding.inflate(layoutInflater, parent, false)
                return UserViewHolder(binding)
            }
        }
    }
}
