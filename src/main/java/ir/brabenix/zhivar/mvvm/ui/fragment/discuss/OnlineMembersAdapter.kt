/*
 * Shows the online members held by differ, each with a last name, an avatar loaded from the app's
 * file path and an online mark. The mark's tint comes from the colour stored by setColor and is
 * applied only in onBindViewHolder. setColor therefore has to be called before rows are bound for
 * them to use it.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.databinding.ItemViewOnlineMembersBinding
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.OnlineMembers

/**
 * The members online in a discussion; every row shows the online mark, tinted with the bar colour
 * once setColor is given one.
 */
class OnlineMembersAdapter : RecyclerView.Adapter<OnlineMembersAdapter.OnlineMemberViewHolder>() {

    /**
     * This stays null until setColor runs, and while it is null the mark keeps the tint from its
     * layout.
     */
    private var color: String? = null

    class OnlineMemberViewHolder(val binding: ItemViewOnlineMembersBinding) : RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<OnlineMembers>() {
        override fun areItemsTheSame(oldItem: OnlineMembers, newItem: OnlineMembers): Boolean {
            // Rows are keyed by connection id rather than by name.
            return oldItem.connectionId == newItem.connectionId
        }

        override fun areContentsTheSame(oldItem: OnlineMembers, newItem: OnlineMembers): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    /**
     * This only stores the colour, so rows already on screen keep their tint until they are bound
     * again.
     */
    fun setColor(barColor: String) {
        color = barColor
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineMemberViewHolder {
        return OnlineMemberViewHolder(
            ItemViewOnlineMembersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: OnlineMemberViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.apply {
            tvOnlineMemberName.text = item.lastName
            viewOnlineState.visibility = View.VISIBLE
            // parseColor throws IllegalArgumentException for a string it can't read, so the colour
            // must be in a form such as #RRGGBB.
            color?.let { viewOnlineState.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it)) }
            // The else branch resets a recycled row's avatar to the grey default.
            if (item.pic.isNotEmpty()) {
                Glide.with(root.context).load(ApiService.appFiles + item.pic)
                    .placeholder(R.drawable.ic_avatar_filled_grey).error(R.drawable.ic_avatar_filled_grey)
                    .into(imvMessageAvatar)
            } else {
                imvMessageAvatar.setImageResource(R.drawable.ic_avatar_filled_grey)
            }
        }
    }
}
