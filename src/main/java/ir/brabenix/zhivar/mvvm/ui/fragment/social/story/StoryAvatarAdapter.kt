/*
 * Renders a list of StoryListItem entries with two row layouts: one for the current user's
 * own-story or add-story entry, and one for each other user who has a story. getItemViewType maps
 * each item's subtype to a view-type constant. onCreateViewHolder inflates the binding for that
 * constant, and onBindViewHolder casts the item back to the subtype its holder expects. Clicks are
 * only forwarded through the two constructor callbacks: onAvatarClick receives a StoryAvatar, and
 * onAddStoryClick takes nothing.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.story

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ItemStoryAddBinding
import ir.brabenix.zhivar.databinding.ItemStoryAvatarBinding

// تعریف ثابت‌ها برای نوع نما (View Types)
private const val ITEM_VIEW_TYPE_STORY = 0
private const val ITEM_VIEW_TYPE_ADD_STORY = 1

class StoryAvatarAdapter(
    private val onAvatarClick: (StoryAvatar) -> Unit,
    private val onAddStoryClick: () -> Unit
) : ListAdapter<StoryListItem, RecyclerView.ViewHolder>(StoryDiffCallback()) {

    /**
     * The when covers every sealed StoryListItem subtype, so adding a subtype will not compile
     * until it is given a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is StoryListItem.AddStory -> ITEM_VIEW_TYPE_ADD_STORY
            is StoryListItem.UserStory -> ITEM_VIEW_TYPE_STORY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each constant must build the holder whose bind accepts the subtype that getItemViewType
        // mapped to it; any other value throws.
        return when (viewType) {
            ITEM_VIEW_TYPE_STORY -> {
                val binding = ItemStoryAvatarBinding.inflate(inflater, parent, false)
                StoryAvatarViewHolder(binding)
            }

            ITEM_VIEW_TYPE_ADD_STORY -> {
                val binding = ItemStoryAddBinding.inflate(inflater, parent, false)
                AddStoryViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The casts hold only because the two methods above pair each subtype with exactly one holder
     * class; a holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StoryAvatarViewHolder -> holder.bind(getItem(position) as StoryListItem.UserStory)
            is AddStoryViewHolder -> holder.bind(getItem(position) as StoryListItem.AddStory)
        }
    }

    /**
     * ViewHolder برای کاربرانی که استوری دارند (نمایش و منطق کلیک).
     */
    inner class StoryAvatarViewHolder(val binding: ItemStoryAvatarBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listItem: StoryListItem.UserStory) {
            val avatar = listItem.storyAvatar

            Glide.with(itemView.context)
                .load(avatar.avatarImageUrl)
                .into(binding.ivStoryAvatar)

            // Joins first and last name with a space and trims the result, so one null half leaves
            // no stray space, e.g. fname "A" with lname null gives "A". When both halves are null
            // or empty, the label falls back to the own-story text.
            val displayName = "${avatar.fname.orEmpty()} ${avatar.lname.orEmpty()}".trim()
            binding.tvStoryUsername.text = displayName.ifEmpty { "استوری شما" }

            // The listener is replaced on every bind, so a recycled holder reports the avatar it
            // currently shows.
            itemView.setOnClickListener { onAvatarClick(avatar) }
        }
    }

    /**
     * ViewHolder ترکیبی برای کاربر جاری (خود کاربر) که در ابتدای لیست قرار دارد.
     */
    inner class AddStoryViewHolder(val binding: ItemStoryAddBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(myData: StoryListItem.AddStory) {
            // Whether a StoryAvatar is present sets the ring, the label and the avatar-tap action
            // together. The flag is captured at bind time, so the listener acts on the state from
            // this bind.
            val hasMyStories = myData.myStories != null

            // 1. بارگذاری آواتار
            Glide.with(itemView.context)
                .load(myData.userProfileUrl)
                .placeholder(R.drawable.ic_avatar_circle)
                .error(R.drawable.ic_avatar_circle)
                .into(binding.ivMyAvatar)

            // 2. نمایش رینگ استوری
            binding.ivStoryBorder.visibility = if (hasMyStories) View.VISIBLE else View.GONE

            // 3. متن دکمه
            binding.tvAddStoryLabel.text = if (hasMyStories) "استوری شما" else "افزودن استوری"

            // 4. منطق کلیک
            binding.ivMyAvatar.setOnClickListener {
                if (hasMyStories) {
                    // اگر استوری وجود دارد، مشاهده کند
                    myData.myStories?.let { onAvatarClick(it) }
                } else {
                    // اگر استوری ندارد، صفحه ساخت را باز کند
                    onAddStoryClick()
                }
            }

            // کلیک روی آیکون افزودن نیز مستقل از رینگ باید کار کند
            binding.ivAddIcon.setOnClickListener { onAddStoryClick() }
        }
    }

}
