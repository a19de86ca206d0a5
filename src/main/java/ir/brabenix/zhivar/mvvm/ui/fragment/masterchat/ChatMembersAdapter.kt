/*
 * Rows come from differ.currentList, so callers update them with differ.submitList. Each bind sets
 * the name, online dot, Glide avatar, and call button visibility and tint. userId, barColor and
 * settingMoreOption are read at bind time; changing them does not rebind rows already shown.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.databinding.ItemViewChatMembersBinding
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.settings.SettingsExtraData

/**
 * The members of one chat with their online state. The call button shows on the other members'
 * rows only (never on the user's own, userId) and only when the extra settings allow video calls;
 * a tap on it calls onCallClick with that member. barColor tints the call button.
 */
class ChatMembersAdapter(private val onCallClick: (MChatMember) -> Unit) :
    RecyclerView.Adapter<ChatMembersAdapter.ChatMemberViewHolder>() {

    var barColor: String? = null
    /**
     * 0 until set; the member whose id matches gets no call button.
     */
    var userId: Int = 0
    var settingMoreOption: SettingsExtraData? = null

    class ChatMemberViewHolder(val binding: ItemViewChatMembersBinding) : RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<MChatMember>() {
        override fun areItemsTheSame(oldItem: MChatMember, newItem: MChatMember): Boolean {
            // Rows are matched by member id; a change to name, picture or online state rebinds the
            // row, while changes to other fields do not.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MChatMember, newItem: MChatMember): Boolean {
            return oldItem.firstName == newItem.firstName && oldItem.lastName == newItem.lastName &&
                    oldItem.pic == newItem.pic && oldItem.isOnline == newItem.isOnline
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMemberViewHolder {
        return ChatMemberViewHolder(
            ItemViewChatMembersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: ChatMemberViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.apply {
            // trim drops the space left by an empty name part, so an empty last name shows just
            // the first name.
            tvChatMemberName.text = "${item.firstName} ${item.lastName}".trim()
            // isOnline is compared with true, so null counts as offline.
            viewOnlineState.visibility = if (item.isOnline == true) View.VISIBLE else View.GONE
            if (item.pic.isNotEmpty()) {
                // pic is a path appended to ApiService.appFiles; the grey avatar shows while
                // loading and on failure.
                Glide.with(root.context).load(ApiService.appFiles + item.pic)
                    .placeholder(R.drawable.ic_avatar_filled_grey).error(R.drawable.ic_avatar_filled_grey)
                    .into(imvMessageAvatar)
            } else {
                imvMessageAvatar.setImageResource(R.drawable.ic_avatar_filled_grey)
            }
            ivRtcCall.visibility =
                if (item.id != userId && settingMoreOption?.videoCall == true) View.VISIBLE else View.GONE
            // Colour strings are read by Color.parseColor, for example #FF5722 or #80FF5722 with
            // alpha.
            barColor?.let { color ->
                try {
                    ivRtcCall.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
                } catch (e: IllegalArgumentException) {
                    // A colour the parser does not read leaves the icon's own tint.
                }
            }
            // The listener is set on every row, even when the button is hidden.
            ivRtcCall.setOnClickListener { onCallClick(item) }
        }
    }
}
