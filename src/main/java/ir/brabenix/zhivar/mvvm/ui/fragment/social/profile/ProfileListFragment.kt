/*
 * Shows one user's posts in a vertical list, loads more posts as the list is scrolled, and plays
 * media in the post that fills the most screen height. The user id is read from the fragment
 * arguments in onCreate. onViewCreated then builds the adapter, subscribes to the activity-scoped
 * SocialViewModel and attaches the scroll listener. On every scroll callback the playback choice
 * is worked out again, and then, unless posts are loading, the view model may be asked for older,
 * newer or further posts. The scroll listener, onPause and onDestroyView all use the binding and
 * lastVisiblePostPosition, and the binding is cleared when the view is destroyed.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.profile

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.databinding.FragmentProfileListBinding
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.social.comments.CommentsBottomSheetFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.EditPostFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.PostsAdapter
import ir.brabenix.zhivar.mvvm.util.Resource

@AndroidEntryPoint
class ProfileListFragment : Hilt_ProfileListFragment() {

    /* ------------------------------------------------------------------------ */
    /* --------------------------- Fields ------------------------------------- */
    /* ------------------------------------------------------------------------ */

    private var _binding: FragmentProfileListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in setupRecyclerView. The observers call submitList and currentList on it, so
     * setupRecyclerView must run before observeViewModel.
     */
    private lateinit var postsAdapter: PostsAdapter
    /**
     * Because the view model is scoped to the activity, the posts, paging flags and one-shot
     * events are shared with other fragments in that activity. For that reason the handled events
     * below are reset to null.
     */
    private val socialViewModel: SocialViewModel by activityViewModels()

    /**
     * Stays 0 if no argument was supplied, and that value is passed to every fetch call.
     */
    private var userId: Int = 0

    // Video-playback tracking
    private var lastVisiblePostPosition = RecyclerView.NO_POSITION
    private var isInitialPostsLoad = true

    /* ------------------------------------------------------------------------ */
    /* --------------------------- Lifecycle ---------------------------------- */
    /* ------------------------------------------------------------------------ */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments userId keeps its default of 0.
        arguments?.let { args ->
            userId = args.getInt(ARG_USER_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentProfileListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the adapter must exist before the observers deliver data, and the
        // listener is added last.
        setupRecyclerView()
        observeViewModel()
        binding.rvProfileList.addOnScrollListener(postsScrollListener)
    }

    /* ------------------------------------------------------------------------ */
    /* --------------------------- Setup -------------------------------------- */
    /* ------------------------------------------------------------------------ */

    private fun setupRecyclerView() {
        // Profile clicks push a new profile only when the user id is non-null. Comments open in a
        // bottom sheet on childFragmentManager, so the sheet belongs to this fragment. Editing
        // requires a non-null postId, falls back to an empty caption and keeps only the non-null
        // media URLs.
        postsAdapter = PostsAdapter(
            onProfileClickListener = { user ->
                user.userId?.let { id ->
                    // باز کردن پروفایل کاربر دیگر
                    mFragmentNavigation.pushFragment(
                        ProfileFragment.newInstance(id)
                    )
                }
            },
            onCommentClickListener = { postId ->
                CommentsBottomSheetFragment.newInstance(postId)
                    .show(childFragmentManager, "CommentsBottomSheetFragment")
            },
            onEditClickListener = { post ->
                val mediaUrls = post.media?.mapNotNull { it.url } ?: emptyList()
                val editFragment = EditPostFragment.newInstance(
                    post.postId!!,
                    post.caption ?: "",
                    mediaUrls
                )
                mFragmentNavigation.pushFragmentSaveCurrent(editFragment)
            },
            viewModel = socialViewModel,
            lifecycleOwner = viewLifecycleOwner
        )

        binding.rvProfileList.apply {
            adapter = postsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /* ------------------------------------------------------------------------ */
    /* --------------------------- Observers ---------------------------------- */
    /* ------------------------------------------------------------------------ */

    private fun observeViewModel() {
        // Emissions with null data are ignored, such as a loading or error state with no posts.
        // The footer state hasMore is true if either paging direction still has posts.
        socialViewModel.userPosts.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { posts ->
                val hasMore =
                    socialViewModel.hasMoreOlderPosts || socialViewModel.hasMoreNewerPosts
                postsAdapter.submitList(posts, hasMore)
            }
        }

        // اسکرول به پست خاص اگر ViewModel درخواست کرد
        socialViewModel.scrollToUserPost.observe(viewLifecycleOwner) { postId ->
            postId?.let { id ->
                val index = postsAdapter.currentList.indexOfFirst { it.postId == id }
                // indexOfFirst returns -1 when the post is not in the list, which equals
                // NO_POSITION, so a missing post causes no scroll.
                if (index != RecyclerView.NO_POSITION) {
                    binding.rvProfileList.scrollToPosition(index)
                }
                // Clearing the event stops the scroll from being repeated when a new view
                // re-subscribes. The null emission that follows is skipped by the let.
                socialViewModel.scrollToUserPost.postValue(null)
            }
        }

        // آپدیت id کاربر فعلی در آداپتر
        mainViewModel.baseProfile.observe(viewLifecycleOwner) { userProfile ->
            postsAdapter.setCurrentUserId(userProfile?.appUserId)
        }

        // رویداد ویرایش پست (تغییر caption)
        socialViewModel.postEditEvent.observe(viewLifecycleOwner) { pair ->
            pair?.let { (postId, newContent) ->
                socialViewModel.updatePostCaptionLocally(postId, newContent)
                // Reset right away so that a re-subscribing view does not apply the same caption
                // change twice.
                socialViewModel.postEditEvent.value = null
            }
        }
    }

    /* ------------------------------------------------------------------------ */
    /* --------------------------- Video Autoplay ----------------------------- */
    /* ------------------------------------------------------------------------ */

    private fun handleVideoPlayback(layoutManager: LinearLayoutManager) {
        // The position scan uses the layout manager's current children. Views that are not laid
        // out are skipped by the continue.
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        if (firstVisible == RecyclerView.NO_POSITION) return

        var mostVisiblePosition = RecyclerView.NO_POSITION
        var maxVisibleHeight = 0

        // Picks the child with the tallest on-screen part. For example, item 3 showing 400px and
        // item 4 showing 900px gives item 4. Because the test is strictly greater, ties keep the
        // earlier position, and if every height is 0 nothing is picked.
        for (position in firstVisible..lastVisible) {
            val view = layoutManager.findViewByPosition(position) ?: continue
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val visibleHeight = rect.height()
            if (visibleHeight > maxVisibleHeight) {
                maxVisibleHeight = visibleHeight
                mostVisiblePosition = position
            }
        }

        // Playback is only switched when the winner changes, so scrolling within the same post
        // does not restart it. The safe casts skip stop or start when that holder is not bound or
        // is not a PostViewHolder.
        if (mostVisiblePosition != RecyclerView.NO_POSITION &&
            mostVisiblePosition != lastVisiblePostPosition
        ) {
            // stop previous
            (binding.rvProfileList.findViewHolderForAdapterPosition(lastVisiblePostPosition) as? PostsAdapter.PostViewHolder)
                ?.stopPlayback()
            // start new
            (binding.rvProfileList.findViewHolderForAdapterPosition(mostVisiblePosition) as? PostsAdapter.PostViewHolder)
                ?.startPlayback()
            // This tracked position is the one onPause stops.
            lastVisiblePostPosition = mostVisiblePosition
        }
    }

    /* ------------------------------------------------------------------------ */
    /* --------------------------- Scroll Listener ---------------------------- */
    /* ------------------------------------------------------------------------ */

    private val postsScrollListener = object : RecyclerView.OnScrollListener() {
        // RecyclerView also calls this with dx and dy at 0 after a layout changes the visible
        // range. In that case playback is re-evaluated but no paging branch fires.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Relies on the LinearLayoutManager set in setupRecyclerView.
            val lm = recyclerView.layoutManager as LinearLayoutManager
            handleVideoPlayback(lm)

            // Skips paging while a request is in progress, so a scroll does not send duplicate
            // fetches.
            if (socialViewModel.userPosts.value is Resource.Loading) return

            val visibleItemCount = lm.childCount
            val totalItemCount = lm.itemCount
            val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()

            // Branches are checked in order and only the first match runs, so when both newer and
            // further posts remain, newer wins. Example: 3 children, first visible 17 and 20 items
            // gives 3+17 >= 20, which counts as the bottom. Older posts need an upward scroll with
            // item 0 first visible.
            when {
                // Scrolling up (for older posts)
                dy < 0 && firstVisibleItemPosition == 0 && socialViewModel.hasMoreOlderPosts -> {
                    socialViewModel.fetchOlderUserPosts(userId = userId)
                }

                // Scrolling down (for newer posts)
                dy > 0 && visibleItemCount + firstVisibleItemPosition >= totalItemCount && socialViewModel.hasMoreNewerPosts -> {
                    socialViewModel.fetchNewerUserPosts(userId = userId)
                }

                // Scrolling down (for fetching more posts)
                dy > 0 && visibleItemCount + firstVisibleItemPosition >= totalItemCount && socialViewModel.hasMoreUserPosts -> {
                    socialViewModel.fetchUserPosts(userId = userId)
                }
            }
        }
    }

    /* ------------------------------------------------------------------------ */
    /* --------------------------- Lifecycle Cleanup -------------------------- */
    /* ------------------------------------------------------------------------ */

    override fun onPause() {
        // Stops the tracked post when the fragment leaves the foreground. Nothing happens if its
        // holder is no longer bound.
        super.onPause()
        (binding.rvProfileList.findViewHolderForAdapterPosition(lastVisiblePostPosition) as? PostsAdapter.PostViewHolder)
            ?.stopPlayback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before the binding is cleared, so no later scroll callback can
        // reach a null binding.
        binding.rvProfileList.removeOnScrollListener(postsScrollListener)
        _binding = null
    }

    /* ------------------------------------------------------------------------ */
    /* --------------------------- Companion ---------------------------------- */
    /* ------------------------------------------------------------------------ */

    companion object {
        private const val ARG_USER_ID = "user_id"

        /**
         * Storing the id in the arguments lets the framework restore it when the fragment is
         * recreated, and onCreate reads it back.
         */
        fun newInstance(userId: Int): ProfileListFragment {
            return ProfileListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_USER_ID, userId)
                }
            }
        }
    }
}
