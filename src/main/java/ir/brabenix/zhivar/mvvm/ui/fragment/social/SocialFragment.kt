/*
 * Shows the social feed: a horizontal strip of story avatars and a vertical, paged list of posts,
 * both fed by LiveData streams of an activity-scoped SocialViewModel that observeViewModel
 * watches. Scrolling the post list does two jobs at once: it plays the post taking the most screen
 * height, and it asks for the next page near the end. Adding a story runs from the permission
 * request to the content picker to a MIME check, and videos must pass a length and size check
 * before the preview screen is pushed. Background uploads are tracked through WorkManager ids held
 * in the view model, and the event-style LiveData values are reset to null after handling so they
 * are not replayed.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social

import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.databinding.FragmentSocialBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.social.comments.CommentsBottomSheetFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.EditPostFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.PostsAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.social.story.SimpleVideoPreviewFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.story.StoryAvatarAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.social.story.StoryEditorFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.story.StoryListItem
import ir.brabenix.zhivar.mvvm.ui.fragment.social.story.StoryViewerFragment
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.permission.PermissionManager

@AndroidEntryPoint
class SocialFragment : Hilt_SocialFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if read outside that
     * window.
     */
    private var _binding: FragmentSocialBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so feed state and upload ids outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    internal val socialViewModel: SocialViewModel by activityViewModels()

    private lateinit var storyAdapter: StoryAvatarAdapter
    private lateinit var postsAdapter: PostsAdapter
    /**
     * Adapter position of the post whose playback was last started, with -1 for none;
     * handleVideoPlayback switches players only when the dominant post differs from it.
     */
    private var lastVisiblePostPosition = -1
    /**
     * Stays true until the first Success with a non-empty list, and while true the scroll listener
     * never requests another page.
     */
    private var isInitialPostsLoad = true
    // فلگ برای کنترل اولین بارگذاری
    private var isFirstLoad = true

    /**
     * A partial grant counts as denial: the picker opens only when every requested permission was
     * granted.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.all { it.value }
        if (allGranted) mediaPickerLauncher.launch("*/*")
        else Toast.makeText(requireContext(), "برای انتخاب استوری به دسترسی نیاز است.", Toast.LENGTH_SHORT).show()
    }

    /**
     * A null uri (picker cancelled) does nothing. Image types go straight to the story editor,
     * video types are validated first, and any other type, including a null one the resolver could
     * not report, is rejected with a toast.
     */
    private val mediaPickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let { selectedUri ->
            val mimeType = requireContext().contentResolver.getType(selectedUri)
            when {
                mimeType?.startsWith("image/") == true -> mainViewModel.fragNavController?.pushFragmentSaveCurrent(StoryEditorFragment.newInstance(selectedUri))
                mimeType?.startsWith("video/") == true -> validateVideoAndProceed(selectedUri)
                else -> Toast.makeText(requireContext(), "فرمت فایل انتخاب شده پشتیبانی نمی‌شود.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private val postsScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast holds because setupRecyclerViews gives rvPosts a LinearLayoutManager, and
            // this listener is only added to rvPosts.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            handleVideoPlayback(layoutManager)
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
            // For example, 3 visible children, first visible position 7 and 10 items give 3 + 7 >=
            // 10, so the next page is requested. It is skipped while a request is Loading, when no
            // more posts exist, or when the first visible position is NO_POSITION (-1).
            if (!isInitialPostsLoad && socialViewModel.posts.value !is Resource.Loading && socialViewModel.hasMorePosts && (visibleItemCount + pastVisibleItems >= totalItemCount) && pastVisibleItems >= 0) {
                socialViewModel.fetchPosts()
            }
        }
    }

    /**
     * isFirstLoad is a fragment field, not a view field, so only the very first resume skips the
     * sync; every later resume, such as returning from a pushed screen, asks the view model for
     * the latest posts.
     */
    override fun onResume() {
        super.onResume()
        // اگر این اولین بار نیست که فرگمنت باز می‌شود، لیست پست‌ها را رفرش کن
        if (isFirstLoad) {
            isFirstLoad = false // فلگ را برای دفعات بعد غیرفعال می‌کنیم
        } else {
            socialViewModel.syncLatestPosts()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSocialBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: the lateinit adapters are created in setupRecyclerViews before
     * observeViewModel registers observers that call them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        setupFragmentResultListener()
        observeViewModel()
        binding.btnRetry.setOnClickListener { socialViewModel.fetchPosts() }
    }

    /**
     * getInt returns 0 when POST_ID is absent, so the > 0 check ignores results that carry no
     * usable id.
     */
    private fun setupFragmentResultListener() {
        setFragmentResultListener("explore_request") { _, bundle ->
            val postId = bundle.getInt("POST_ID")
            if (postId > 0) {
                socialViewModel.loadFeedFrom(postId)
            }
        }
    }

    private fun setupRecyclerViews() {
        // The avatar handler rebuilds one list from storiesData, taking storyAvatar from UserStory
        // items and myStories from the AddStory item and dropping null results. The viewer gets
        // this whole list and the tapped avatar's index so it can page across all users; if
        // indexOf returns -1 nothing opens.
        storyAdapter = StoryAvatarAdapter(
            onAvatarClick = { story ->
                val allStories = socialViewModel.storiesData.value?.data
                    ?.mapNotNull {
                        when (it) {
                            is StoryListItem.UserStory -> it.storyAvatar
                            is StoryListItem.AddStory -> it.myStories
                        }
                    }
                    ?: emptyList()

                val currentIndex = allStories.indexOf(story)
                if (currentIndex != -1) {
                    mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                        StoryViewerFragment.newInstance(ArrayList(allStories), currentIndex)
                    )
                }
            },
            onAddStoryClick = {
                val permissionsToRequest = PermissionManager.imagePermissions + PermissionManager.videoPermissions
                if (PermissionManager.hasPermissions(requireContext(), permissionsToRequest)) {
                    mediaPickerLauncher.launch("*/*")
                } else {
                    PermissionManager.requestPermissions(permissionLauncher, permissionsToRequest)
                }
            }
        )
        binding.rvStories.apply {
            adapter = storyAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        // Profile clicks reach navigateToProfile only when the parent is a MainSocialFragment and
        // the user id is non-null. Edit clicks pass only the non-null media URLs and an empty
        // string for a null caption.
        postsAdapter = PostsAdapter(
            onProfileClickListener = { user ->
                // چون ما الان داخل Fragment (SocialFragment) هستیم،
                // باید والِدِ آن را پیدا کرده و دستور بدهیم.
                val userId = user.userId

                userId?.let { (parentFragment as? MainSocialFragment)?.navigateToProfile(it) }
            },
            onCommentClickListener = {
                CommentsBottomSheetFragment.newInstance(it).show(childFragmentManager, "CommentsBottomSheetFragment")
            },
            onEditClickListener = { post ->
                // تبدیل لیست Media به اسلاگ آدرس‌های URL
                val mediaSlugs = post.media?.mapNotNull { it.url } ?: emptyList()

                // استفاده از Factory Method برای ساخت Fragment
                mFragmentNavigation.pushFragmentSaveCurrent(EditPostFragment.newInstance(post.postId!!, post.caption ?: "", mediaSlugs))
            },
            viewModel = socialViewModel,
            lifecycleOwner = viewLifecycleOwner
        )
        binding.rvPosts.apply {
            adapter = postsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Paired with removeOnScrollListener in onDestroyView.
            addOnScrollListener(postsScrollListener)
        }
    }

    private fun observeViewModel() {
        socialViewModel.storiesData.observe(viewLifecycleOwner) { resource ->
            val storyItems = resource.data
            // The strip hides with no items. The no-stories text shows only after a Success with
            // zero or exactly one item; an empty result leaves the adapter's old list in place,
            // just hidden.
            val hasStories = !storyItems.isNullOrEmpty()
            binding.rvStories.isVisible = hasStories
            val showNoStoriesMessage = (!hasStories || storyItems?.size == 1) && resource is Resource.Success
            binding.tvNoStories.isVisible = showNoStoriesMessage
            if (hasStories) {
                storyAdapter.submitList(storyItems)
            }
        }

        // Updates the like state in the adapter without resubmitting the list. Setting the value
        // to null then re-dispatches null, which the let skips.
        socialViewModel.postLikeUpdateEvent.observe(viewLifecycleOwner) { event ->
            event?.let { (postId, newStatus) ->
                // فقط آداپتر را آپدیت کن
                 postsAdapter.updatePostLikeStatus(postId, newStatus)

                // رویداد را مصرف شده علامت‌گذاری کن
                 socialViewModel.postLikeUpdateEvent.value = null
            }
        }

        socialViewModel.posts.observe(viewLifecycleOwner) { resource ->
            val data = resource.data
            val isDataEmpty = data.isNullOrEmpty()
            val isLoading = resource is Resource.Loading
            val isError = resource is Resource.Error
            val isSuccess = resource is Resource.Success

            // For example, Loading with no data shows only the spinner; Error with cached posts
            // keeps the list and shows a toast instead of the error view; Success with no data
            // shows the empty view.
            binding.pbInitialLoading.isVisible = isLoading && isDataEmpty
            binding.llErrorView.isVisible = isError && isDataEmpty
            binding.tvEmptyView.isVisible = isSuccess && isDataEmpty
            // The list shows whenever it holds posts, also while the next page loads.
            binding.rvPosts.isVisible = !isDataEmpty

            when (resource) {
                is Resource.Success -> {
                    resource.data?.let { posts ->
                        postsAdapter.submitList(posts, socialViewModel.hasMorePosts)
                        // Only a non-empty first page enables paging, so an empty first result
                        // keeps the load-more check off.
                        if (isInitialPostsLoad && posts.isNotEmpty()) {
                            isInitialPostsLoad = false
                        }
                    }
                }
                is Resource.Error -> {
                    if (!isDataEmpty) {
                        Toast.makeText(requireContext(), resource.message, Toast.LENGTH_LONG).show()
                    } else {
                        binding.tvErrorMessage.text = resource.message ?: "خطای ناشناخته"
                    }
                    // On error the adapter is told no further page is coming, whatever
                    // hasMorePosts says.
                    postsAdapter.submitList(data ?: emptyList(), hasMore = false)
                }
                is Resource.Loading -> {
                    // With posts already on screen the current list is left as it is while the
                    // next page loads.
                    if (isDataEmpty) postsAdapter.submitList(emptyList(), hasMore = true)
                }
            }
        }

        socialViewModel.scrollToPostId.observe(viewLifecycleOwner) { postId ->
            if (postId != null) {
                // پیدا کردن موقعیت جدید پست در لیست فعلی آداپتر
                val currentPosts = postsAdapter.currentList
                // Searches the adapter's current list, not the view model data; if the post is not
                // there the scroll is skipped, but the id is still cleared below, so it is not
                // retried.
                val newPosition = currentPosts.indexOfFirst { it.postId == postId }

                if (newPosition != -1) {
                    // اسکرول به موقعیت جدید
                    binding.rvPosts.scrollToPosition(newPosition)
                }
                // پس از اسکرول، آیدی را ریست کن تا دوباره اتفاق نیفتد
                socialViewModel.scrollToPostId.postValue(null)
            }
        }

        socialViewModel.newUploadWorkId.observe(viewLifecycleOwner) { workId ->
            workId?.let {
                // Each non-null id adds an observer on that work's LiveData, tied to
                // viewLifecycleOwner. The bar shows only while RUNNING; any finished state
                // (succeeded, failed or cancelled) clears the id, and only success refreshes the
                // feed.
                WorkManager.getInstance(requireContext()).getWorkInfoByIdLiveData(it).observe(viewLifecycleOwner) { workInfo ->
                    if (workInfo != null) {
                        binding.pbPostUploading.isVisible = workInfo.state == WorkInfo.State.RUNNING
                        if (workInfo.state.isFinished) {
                            when (workInfo.state) {
                                WorkInfo.State.SUCCEEDED -> {
                                    Toast.makeText(requireContext(), "پست شما منتشر شد.", Toast.LENGTH_SHORT).show()
                                    socialViewModel.refreshPosts() // رفرش کردن فید
                                }
                                WorkInfo.State.FAILED -> Toast.makeText(requireContext(), "آپلود پست با خطا مواجه شد.", Toast.LENGTH_LONG).show()
                                else -> {}
                            }
                            // آیدی را ریست کن تا دوباره اجرا نشود
                            socialViewModel.newUploadWorkId.postValue(null)
                        }
                    }
                }
            }
        }

        socialViewModel.newStoryUploadWorkId.observe(viewLifecycleOwner) { workId ->
            if (workId != null) {
                // Unlike post uploads, only SUCCEEDED and FAILED clear the id; a cancelled story
                // upload leaves it set. Success reloads the stories.
                WorkManager.getInstance(requireContext())
                    .getWorkInfoByIdLiveData(workId)
                    .observe(viewLifecycleOwner) { workInfo ->
                        if (workInfo != null) {
                            when (workInfo.state) {
                                WorkInfo.State.SUCCEEDED -> {
                                    Toast.makeText(requireContext(), "استوری شما منتشر شد.", Toast.LENGTH_SHORT).show()

                                    socialViewModel.getStories()
                                    socialViewModel.newStoryUploadWorkId.postValue(null)
                                }
                                WorkInfo.State.FAILED -> {
                                    Toast.makeText(requireContext(), "آپلود استوری با خطا مواجه شد.", Toast.LENGTH_LONG).show()
                                    socialViewModel.newStoryUploadWorkId.postValue(null)
                                }
                                else -> {}
                            }
                        }
                    }
            }
        }

        // Passes the profile's appUserId, or null when there is no profile, to the adapter.
        mainViewModel.baseProfile.observe(viewLifecycleOwner) { profile ->
            postsAdapter.setCurrentUserId(profile?.appUserId)
        }

        // The new caption is applied to the loaded list through the view model, with no refetch,
        // and the event is then cleared.
        socialViewModel.postEditEvent.observe(viewLifecycleOwner) { event ->
            event?.let { (postId, newCaption) ->
                Toast.makeText(requireContext(), "پست با موفقیت ویرایش شد.", Toast.LENGTH_SHORT).show()
                // انتشار رویداد آپدیت لیست
                socialViewModel.updatePostCaptionLocally(postId, newCaption)
                // مصرف شده این رویداد
                socialViewModel.postEditEvent.value = null
            }
        }

        // Each error message is shown once, then cleared so a new view does not show it again.
        socialViewModel.postEditErrorEvent.observe(viewLifecycleOwner) { message ->
            message?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                socialViewModel.postEditErrorEvent.value = null
            }
        }
    }

    /**
     * Reads the duration metadata and file length. A value that cannot be read (null) passes its
     * check. Any exception aborts with a toast, and finally still releases the retriever after
     * that early return.
     */
    private fun validateVideoAndProceed(videoUri: Uri) {
        val retriever = MediaMetadataRetriever()
        var durationMs: Long? = null
        var fileSizeBytes: Long? = null
        try {
            retriever.setDataSource(requireContext(), videoUri)
            val durationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            durationMs = durationString?.toLongOrNull()

            val fileDescriptor = requireContext().contentResolver.openAssetFileDescriptor(videoUri, "r")
            fileSizeBytes = fileDescriptor?.length

            fileDescriptor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(requireContext(), "خطا در خواندن اطلاعات ویدیو.", Toast.LENGTH_SHORT).show()
            return
        } finally {
            retriever.release()
        }

        // ✅ اعتبارسنجی زمان
        if (durationMs != null && durationMs > 30 * 1000) {
            Toast.makeText(requireContext(), "ویدیو نباید بیشتر از ۳۰ ثانیه باشد.", Toast.LENGTH_LONG).show()
            return
        }

        // ✅ اعتبارسنجی حجم
        val maxSizeByte = 50 * 1024 * 1024 // ۵۰ مگابایت
        if (fileSizeBytes != null && fileSizeBytes > maxSizeByte) {
            Toast.makeText(requireContext(), "حجم ویدیو نباید بیشتر از ۵۰ مگابایت باشد.", Toast.LENGTH_LONG).show()
            return
        }

        // فقط در صورت موفقیت
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
            SimpleVideoPreviewFragment.newInstance(videoUri)
        )
    }

    /**
     * Picks the visible item with the tallest on-screen part. For example, item 4 showing 200 px
     * and item 5 showing 900 px selects 5. Because of the strict >, a tie keeps the earlier
     * position.
     */
    private fun handleVideoPlayback(layoutManager: LinearLayoutManager) {
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisiblePosition == RecyclerView.NO_POSITION) return

        var mostVisiblePos = -1
        var maxVisibleHeight = 0

        // The range is inclusive, so the last visible item is also measured.
        for (i in firstVisiblePosition..lastVisiblePosition) {
            val view = layoutManager.findViewByPosition(i)
            if (view != null) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                val visibleHeight = rect.height()
                if (visibleHeight > maxVisibleHeight) {
                    maxVisibleHeight = visibleHeight
                    mostVisiblePos = i
                }
            }
        }

        if (mostVisiblePos != -1 && mostVisiblePos != lastVisiblePostPosition) {
            // A holder that is no longer bound gives null and nothing is stopped; holders that are
            // not PostViewHolder are skipped by the safe cast.
            val oldViewHolder = binding.rvPosts.findViewHolderForAdapterPosition(lastVisiblePostPosition)
            (oldViewHolder as? PostsAdapter.PostViewHolder)?.stopPlayback()

            val newViewHolder = binding.rvPosts.findViewHolderForAdapterPosition(mostVisiblePos)
            (newViewHolder as? PostsAdapter.PostViewHolder)?.startPlayback()

            lastVisiblePostPosition = mostVisiblePos
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the current post while paused; lastVisiblePostPosition is kept, so
        // handleVideoPlayback starts a player again only when the dominant position changes.
        val viewHolder = binding.rvPosts.findViewHolderForAdapterPosition(lastVisiblePostPosition)
        (viewHolder as? PostsAdapter.PostViewHolder)?.stopPlayback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before _binding is cleared, since binding throws once it is
        // null.
        binding.rvPosts.removeOnScrollListener(postsScrollListener)
        _binding = null
    }

}
