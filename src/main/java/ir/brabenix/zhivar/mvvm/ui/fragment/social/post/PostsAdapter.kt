/*
 * Shows a feed of posts in a RecyclerView and adds one loading row after them while more data is
 * expected. submitList replaces the whole list, and updatePostCaption and updatePostLikeStatus
 * change single posts found by postId. A like update carries a payload, so only the like views are
 * rebound through updateLikeView. Each post row binds user info, counters, a ViewPager2 of media
 * with an optional tab indicator, and an edit/delete menu shown only to the owner. Clicks go out
 * through the constructor callbacks or to SocialViewModel, and recycled rows release their media
 * players.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.databinding.ItemLoadMoreBinding
import ir.brabenix.zhivar.databinding.ItemPostBinding
import ir.brabenix.zhivar.model.eventDataModels.Post
import ir.brabenix.zhivar.model.eventDataModels.Stats
import ir.brabenix.zhivar.model.eventDataModels.User
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel

/**
 * The three callbacks are called from inside each row's click listeners, while delete and like
 * actions go straight to viewModel.
 */
class PostsAdapter(
    private val onProfileClickListener: (User) -> Unit,
    private val onCommentClickListener: (postId: Int) -> Unit,
    private val onEditClickListener: (Post) -> Unit,
    private val viewModel: SocialViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_POST = 0
        private const val VIEW_TYPE_LOADING = 1
    }

    private val posts = mutableListOf<Post>()
    /**
     * Together with a non-empty posts list, this flag decides whether the extra loading row
     * exists.
     */
    private var hasMoreData = true
    /**
     * While null, isMyPost is false for every row, so no row shows the more-options menu.
     */
    private var currentUserId: Int? = null

    /**
     * Rebinds everything because every bound row's menu visibility depends on this id.
     */
    fun setCurrentUserId(userId: Int?) {
        this.currentUserId = userId
        notifyDataSetChanged()
    }

    /**
     * Positions past the last post are the loading row: with 10 posts and hasMoreData, position 10
     * gets VIEW_TYPE_LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= posts.size && hasMoreData) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_POST
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_LOADING) {
            LoadingViewHolder(ItemLoadMoreBinding.inflate(layoutInflater, parent, false))
        } else {
            PostViewHolder(
                ItemPostBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

    /**
     * Loading rows have nothing to bind, so only post rows are filled.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is PostViewHolder) {
            holder.bind(posts[position])
        }
    }

    override fun getItemCount(): Int {
        // With 5 posts and more data there are 6 items. An empty list shows no loading row even
        // when hasMoreData is true.
        return if (hasMoreData && posts.isNotEmpty()) posts.size + 1 else posts.size
    }

    /**
     * Clears and refills the adapter's own list, so it needs no diffing and always rebinds every
     * row.
     */
    fun submitList(newPosts: List<Post>, hasMore: Boolean) {
        posts.clear()
        posts.addAll(newPosts)
        hasMoreData = hasMore
        notifyDataSetChanged()
    }


    /**
     * Returns the adapter's live list, not a snapshot, so it reflects later submitList and update
     * calls.
     */
    val currentList: List<Post> get() = posts

    /**
     * An unknown postId is ignored. A found post is rebound in full because no payload is passed.
     */
    fun updatePostCaption(postId: Int, newCaption: String) {
        val index = posts.indexOfFirst { it.postId == postId }
        if (index != -1) {
            val updatedPost = posts[index].copy(caption = newCaption)
            posts[index] = updatedPost
            notifyItemChanged(index)
        }

    }

    fun updatePostLikeStatus(postId: Int, newStats: Stats) {
        val position = posts.indexOfFirst { it.postId == postId }

        if (position != -1) {
            val post = posts[position]

            val updatedPost = post.copy(stats = newStats)

            posts[position] = updatedPost

            // The payload overload only checks that payloads is non-empty, not what this string
            // says.
            notifyItemChanged(position, "PAYLOAD_LIKE_UPDATE")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // Any non-empty payload refreshes only the like count and icon. Otherwise super falls back
        // to the two-argument onBindViewHolder for a full bind.
        if (payloads.isNotEmpty() && holder is PostViewHolder) {
            val updatedPost = posts[position]
            holder.updateLikeView(updatedPost)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is PostViewHolder) {
            // Media players of a row leaving the screen are released through its own MediaAdapter.
            holder.releaseInnerAdapterPlayers()
        }
    }

    /**
     * Each row owns one MediaAdapter, attached to the pager once in init and reused across bind
     * calls.
     */
    inner class PostViewHolder(val binding: ItemPostBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by the page callback so that moving to another page can stop the video on the page
         * just left.
         */
        var currentMediaViewHolder: RecyclerView.ViewHolder? = null
        private val commentsAdapter = SocialCommentsAdapter { }
        private val mediaAdapter = MediaAdapter()
        /**
         * Kept so a later bind can detach the previous mediator before a new one is attached to
         * the same TabLayout and pager.
         */
        private var tabMediator: TabLayoutMediator? = null

        init {
            binding.vpMedia.adapter = mediaAdapter

        }
        fun releaseInnerAdapterPlayers() {
            mediaAdapter.releaseAllPlayers()

        }
        /**
         * Used by both the full bind and the like payload path. If stats is null it changes
         * nothing and leaves the previous views as they were.
         */
        fun updateLikeView(post: Post) {
            val stats = post.stats
            if (stats != null) {

                binding.tvLikesCount.text = (stats.likesCount ?: 0).toString()

                // A liked post tints the icon red, otherwise grey (white vanished on the white page).
                val color = if (stats.isLiked) R.color.red_A700 else R.color.grey_40
                binding.ivLike.setColorFilter(
                    ContextCompat.getColor(itemView.context, color)
                )
            }
        }
        /**
         * A single instance per row, so the unregister/register pair in bind keeps exactly one
         * registration.
         */
        private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                (currentMediaViewHolder as? MediaAdapter.VideoPlaybackControl)?.stopVideo()

                // ViewPager2's first child is its inner RecyclerView, which is searched for the
                // holder of the selected page.
                val recyclerView = binding.vpMedia.getChildAt(0) as RecyclerView

                currentMediaViewHolder = recyclerView.findViewHolderForAdapterPosition(position)
            }
        }

        private fun hideKeyboard(view: View) {
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun bind(post: Post) {
            // Posts without an id return before any view is set.
            post.postId ?: return

            binding.tvUsername.text = post.user?.username
            // The avatar URL is ApiService.appFiles with the user's avatarUrl appended.
            Glide.with(itemView.context)
                .load("${ApiService.appFiles}${post?.user?.avatarUrl}")
                .placeholder(R.drawable.ic_avatar_circle)
                .into(binding.ivUserAvatar)

            binding.tvLikesCount.text = (post.stats?.likesCount ?: 0).toString()
            binding.tvCommentsCount.text = (post.stats?.commentsCount ?: 0).toString()
            // Resets to grey first, because updateLikeView leaves the tint unchanged when stats is
            // null.
            binding.ivLike.setColorFilter(ContextCompat.getColor(itemView.context, R.color.grey_40))
            binding.ivView.visibility = View.GONE
            binding.tvViewsCount.visibility = View.GONE
            binding.tvCaption.text = "${post.user?.username} ${post.caption}"

            binding.ivUserAvatar.setOnClickListener { post.user?.let { onProfileClickListener(it) } }
            binding.tvUsername.setOnClickListener { post.user?.let { onProfileClickListener(it) } }

            // A post without media shows no pager (the square default would leave an empty page)
            binding.vpMedia.visibility = if (post.media.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The dot indicator appears only for two or more media items.
            binding.tabLayoutIndicator.visibility = if ((post.media?.size ?: 0) > 1) View.VISIBLE else View.GONE
            post.media?.let { mediaList ->
                mediaAdapter.submitList(mediaList)
                binding.tabLayoutIndicator.visibility =
                    if (mediaList.size > 1) View.VISIBLE else View.GONE

                if (mediaList.size > 1) {
                    try {
                        // Any exception thrown by detaching the old mediator is swallowed, so
                        // binding goes on.
                        tabMediator?.detach()
                    } catch (e: Exception) {
                    }
                    tabMediator = TabLayoutMediator(binding.tabLayoutIndicator, binding.vpMedia) { _, _ -> }
                    tabMediator?.attach()
                }

                // Unregistering first keeps repeated binds of the same holder from stacking
                // duplicate callbacks.
                binding.vpMedia.unregisterOnPageChangeCallback(onPageChangeCallback)
                binding.vpMedia.registerOnPageChangeCallback(onPageChangeCallback)
                // Square pager by default; a single item keeps its own aspect ratio
                binding.vpMedia.post {

                    // Runs after layout so the pager has a measured width; a width of 0 leaves the
                    // height as it is.
                    val containerWidth = binding.vpMedia.width
                    if (containerWidth > 0) {

                        var finalHeight = containerWidth
                        if (mediaList.size == 1) {
                            val item = mediaList.first()
                            val mediaWidth = item.width
                            val mediaHeight = item.height

                            if (mediaWidth != null && mediaHeight != null && mediaWidth > 0 && mediaHeight > 0) {
                                // Example: width 1080 and one 1920x1080 item gives 1080*1080/1920
                                // = 607. Several items, or missing or zero sizes, keep the 1080
                                // square.
                                finalHeight = (containerWidth.toFloat() * mediaHeight / mediaWidth.toFloat()).toInt()
                            }
                        }
                        val layoutParams = binding.vpMedia.layoutParams
                        // Layout changes only when the height differs, so rebinding with the same
                        // size causes no extra layout pass.
                        if (layoutParams.height != finalHeight) {

                            layoutParams.height = finalHeight
                            binding.vpMedia.layoutParams = layoutParams
                            binding.vpMedia.requestLayout()

                            // Setting the adapter again rebuilds the pages at the new pager
                            // height.
                            binding.vpMedia.adapter = null
                            binding.vpMedia.adapter = mediaAdapter

                        }
                    }
                }
            }

            // Ownership means the post user's userId equals currentUserId.
            val isMyPost = currentUserId != null && post.user?.userId == currentUserId
            binding.ivMoreOptions.visibility = if (isMyPost) View.VISIBLE else View.GONE

            binding.ivMoreOptions.setOnClickListener { view ->
                val popup = PopupMenu(view.context, view)
                popup.menuInflater.inflate(R.menu.post_options_menu, popup.menu)

                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.action_delete_post -> {
                            // Delete goes to the view model only when the positive button is
                            // pressed; the negative button just closes the dialog.
                            AlertDialog.Builder(view.context)
                                .setTitle("حذف پست")
                                .setMessage("آیا از حذف این پست اطمینان دارید؟")
                                .setPositiveButton("حذف") { dialog, _ ->
                                    post.postId?.let { viewModel.deletePost(it) }
                                    dialog.dismiss()
                                }
                                .setNegativeButton("انصراف", null)
                                .show()
                            // Returning true marks the menu click as handled.
                            true
                        }

                        R.id.action_edit_post -> {
                            onEditClickListener(post)
                            true
                        }

                        else -> false
                    }
                }
                popup.show()
            }


            // Both the comment icon and the count open comments for this post.
            listOf(binding.ivComment, binding.tvCommentsCount).forEach {
                it.setOnClickListener { post.postId?.let { id -> onCommentClickListener(id) } }
            }
            updateLikeView(post)
            // The click only tells the view model. The row changes when updatePostLikeStatus is
            // later called with new stats.
            binding.ivLike.setOnClickListener {
                post.postId?.let { id ->
                    viewModel.togglePostLike(id)
                }
            }
        }

        fun startPlayback() {
            (currentMediaViewHolder as? MediaAdapter.VideoPlaybackControl)
        }

        /**
         * Stops the video on the tracked page, if that page's holder implements
         * VideoPlaybackControl.
         */
        fun stopPlayback() {
            (currentMediaViewHolder as? MediaAdapter.VideoPlaybackControl)?.stopVideo()
        }
    }

    /**
     * Footer row shown while more posts are expected; it has no bind logic.
     */
    inner class LoadingViewHolder(binding: ItemLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root)
}
