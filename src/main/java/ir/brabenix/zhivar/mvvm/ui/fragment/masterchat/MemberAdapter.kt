/*
 * Lists members from differ.currentList. Each row shows a name and an avatar, and a tap passes
 * that member to onClick. Rows are matched by id and rebound when the member no longer equals its
 * old value.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.databinding.ItemMemberSearchRowBinding

/**
 * The members the messenger can start a private chat with (stored members or search hits); a tap
 * on a row calls onClick with that member.
 */
class MemberAdapter(private val onClick: (AllMember) -> Unit) :
    RecyclerView.Adapter<MemberAdapter.MemberViewHolder>() {

    class MemberViewHolder(val binding: ItemMemberSearchRowBinding) : RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<AllMember>() {
        override fun areItemsTheSame(oldItem: AllMember, newItem: AllMember): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AllMember, newItem: AllMember): Boolean {
            // Equality of the whole AllMember decides whether a matched row needs rebinding.
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        return MemberViewHolder(
            ItemMemberSearchRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.apply {
            // trim drops the space left by an empty name part, so an empty last name shows just
            // the first name.
            tvOnlineMemberName.text = "${item.firstName} ${item.lastName}".trim()
            // This list shows no online state, so the dot is hidden on every bind.
            viewOnlineState.visibility = View.GONE
            // An empty pic sets the grey avatar directly, so a recycled row does not keep the
            // previous member's picture.
            if (item.pic.isNotEmpty()) {
                Glide.with(root.context).load(ApiService.appFiles + item.pic)
                    .placeholder(R.drawable.ic_avatar_filled_grey).error(R.drawable.ic_avatar_filled_grey)
                    .into(imvMessageAvatar)
            } else {
                imvMessageAvatar.setImageResource(R.drawable.ic_avatar_filled_grey)
            }
            // The lambda captures this bind's item, so the tap reports the member shown now.
            root.setOnClickListener { onClick(item) }
        }
    }
}
