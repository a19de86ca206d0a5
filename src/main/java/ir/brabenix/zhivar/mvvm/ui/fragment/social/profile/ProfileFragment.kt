/*
 * Shows a user's social profile: a header with name, bio, avatar and counts, a horizontal row of
 * story highlights, and a two-tab pager of posts. The user id comes from the fragment argument. If
 * that is not positive, it comes from mainViewModel.baseProfile once that publishes a positive
 * appUserId. setupUiWithUserId then builds the pager and asks the activity-scoped SocialViewModel
 * to fetch the profile and posts. Results reach the views only through observers that
 * observeViewModel registers first. The edit and message buttons push new fragments after adding a
 * title to MApp.dataParser.pageHistory. onResume and onDestroyView post EventBus events about the
 * main action bar.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.databinding.FragmentProfileBinding
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.profile.EditProfileFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.MainSocialFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.social.story.StoryAvatar
import ir.brabenix.zhivar.mvvm.ui.fragment.social.story.StoryHighlightAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.social.story.StoryViewerFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.ChatLauncherFragment
import ir.brabenix.zhivar.mvvm.util.Resource
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    private var _binding: FragmentProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView sets _binding to
     * null; any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so this fragment and others in the same activity share one
     * instance and its loaded data.
     */
    private val socialViewModel: SocialViewModel by activityViewModels()
    private lateinit var highlightAdapter: StoryHighlightAdapter
    private var userId: Int = 0
    /**
     * Kept so that a repeated setup can detach the old mediator before it links a new one to the
     * same tabs and pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    private val _profileData = MutableLiveData<Resource<AppOnAPI.vProfileDataResult?>>()
    val profileData: LiveData<Resource<AppOnAPI.vProfileDataResult?>> = _profileData

    private val _userStories = MutableLiveData<Resource<List<StoryAvatar>?>>()
    val userStories: LiveData<Resource<List<StoryAvatar>?>> = _userStories

    companion object {
        private const val ARG_USER_ID = "user_id"
        /**
         * The id goes into the arguments bundle, which Android restores when it recreates the
         * fragment.
         */
        fun newInstance(userId: Int): ProfileFragment {
            val fragment = ProfileFragment()
            val args = Bundle()
            args.putInt(ARG_USER_ID, userId)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // دریافت شناسه کاربر از آرگومان‌ها
        arguments?.let {
            // getInt returns 0 when the key is missing, and the rest of the code treats 0 as no
            // id.
            userId = it.getInt(ARG_USER_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // تنظیم اولیه ViewPager
        binding.viewPagerPosts.isUserInputEnabled = false
        // The adapter and observers must exist before setupUiWithUserId starts fetches; otherwise
        // submitList and bindProfileHeader could be reached without them.
        setupStoriesRecycler()
        observeViewModel()

        // Determine final user id: the fragment argument takes precedence,
        // otherwise fall back to MainViewModel.baseProfile.
        val finalUserId = arguments?.getInt(ARG_USER_ID) ?: 0
        // For example, newInstance(42) loads user 42 at once, while missing arguments give 0 and
        // fall back to the base profile.
        if (finalUserId > 0) {
            setupUiWithUserId(finalUserId)
        } else {
            // Fall back to the base profile once it is available
            val profile = mainViewModel.baseProfile
            // Runs on every baseProfile emission with a positive id, and each run rebuilds the
            // pager and repeats all three fetches.
            profile.observe(viewLifecycleOwner) { profileData ->
                val id = profileData?.appUserId ?: 0
                if (id > 0) setupUiWithUserId(id)
            }
        }

        // editing profile
        binding.btnEditProfile.setOnClickListener {
            // Edits the signed-in user's base profile, not the shown profile; bindProfileHeader
            // shows this button only when isCurrentUser is true.
            val profileData = mainViewModel.baseProfile.value
            if (profileData != null) {
                val pageName = createTileForHistory("پروفایل کاربری")
                // pageHistory is asserted non-null, so this throws if it was never set.
                MApp.dataParser.pageHistory!!.add(pageName)
                requireActivity().supportFragmentManager.let {
                    val editFragment =
                        EditProfileFragment.newInstance(profileData, it)
                    mFragmentNavigation.pushFragmentSaveCurrent(editFragment)
                }

            } else {
                Toast.makeText(requireContext(), "اطلاعات پروفایل در دسترس نیست", Toast.LENGTH_SHORT).show()
            }
        }
        // Message button: navigate to ChatLauncherFragment for the loaded profile
        binding.btnMessage.setOnClickListener {
            // Does nothing until SocialViewModel holds loaded profile data; a null username falls
            // back to the literal title for the history entry.
            val profile = socialViewModel.profileData.value?.data
            if (profile != null) {
                val pageName = createTileForHistory(profile.username ?: "پروفایل")
                MApp.dataParser.pageHistory!!.add(pageName)
                mFragmentNavigation.pushFragmentSaveCurrent(ChatLauncherFragment.newInstance(profile.userId, profile.username))
            }
        }
    }

    /**
     * Each call replaces the pager adapter and tab mediator, then starts three separate fetches
     * for the same id.
     */
    private fun setupUiWithUserId(finalUserId: Int) {
        setupViewPagerAndTabs(finalUserId)
        socialViewModel.fetchProfileData(finalUserId)
        socialViewModel.fetchUserPosts(finalUserId)
        socialViewModel.fetchUserGridPosts(finalUserId)
    }

    private fun setupViewPagerAndTabs(userId: Int) {
            // Create and attach the adapter for the given user
                val adapter = ProfilePostsPagerAdapter(this, userId)
            // Assigning a new adapter discards the pages that belonged to the previous one.
            binding.viewPagerPosts.adapter = adapter

        // Attach Tab Layout and configure icons
        tabMediator?.detach()
        // Position 0 gets the grid icon and position 1 the list icon; any other position would get
        // no icon.
        tabMediator = TabLayoutMediator(binding.tabLayoutPosts, binding.viewPagerPosts) { tab, position ->
            when (position) {
                0 -> tab.setIcon(R.drawable.ic_grid_view)
                1 -> tab.setIcon(R.drawable.ic_list_vector)
            }
        }.also { it.attach() }
    }

    private fun setupStoriesRecycler() {
        // A tap on a highlight builds one StoryAvatar from the user in userProfileStories and the
        // stories of the tapped group.
        highlightAdapter = StoryHighlightAdapter { highlightGroup ->

            // User profile data is used to create the StoryAvatar list for StoryViewerFragment

            // 1. Get user profile metadata from the ViewModel
            val profileData = socialViewModel.userProfileStories.value?.data

            // 2. Safely construct the StoryAvatar with all required properties
            val user = profileData?.user

            // If the stories data has no user yet, the tap is ignored.
            if (user != null) {
                val userId = user.userId
                val username = user.username
                val rawAvatar = user.avatarUrl
                // URLs that start with "http" are kept, and others get ApiService.appFiles as a
                // prefix, so "img/a.jpg" becomes appFiles + "img/a.jpg"; a null avatar stays null.
                val avatarUrl = rawAvatar?.let { if (it.startsWith("http")) it else (ApiService.appFiles + it) }

                // The same prefix rule applies to each story path, and their order is kept.
                val storyUrls: List<String> = highlightGroup.stories.map { s ->
                    if (s.startsWith("http")) s else (ApiService.appFiles + s)
                }

                val userStoryAvatar = StoryAvatar(
                    userId,
                    username,
                    null,
                    avatarUrl,
                    storyUrls
                )

                // Navigate to the story viewer with all necessary data
                val fragment = StoryViewerFragment.newInstance(
                    arrayListOf(userStoryAvatar),
                    0
                )
                // If fragNavController is null, the safe call skips the push and the tap does
                // nothing.
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(fragment)
            }
        }

        binding.rvUserStories.apply {
            adapter = highlightAdapter
            // Highlights scroll horizontally in one row.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so callbacks stop once the view is destroyed and
     * never reach the nulled binding.
     */
    private fun observeViewModel() {
        // 1. Observe Profile Header Data
        socialViewModel.profileData.observe(viewLifecycleOwner) { result ->
            binding.pbProfileLoading.visibility = if (result is Resource.Loading) View.VISIBLE else View.GONE
            // Loading shows the progress bar, and Success or Error hides it before this branch
            // runs.
            when (result) {
                is Resource.Success -> {
                    // Success with null data leaves the header as it was.
                    result.data?.let { data ->
                        bindProfileHeader(data)
                    }
                }
                is Resource.Error -> {
                    // The error message is shown in a long toast, and the header keeps its earlier
                    // content.
                    Toast.makeText(context, result.message, Toast.LENGTH_LONG).show()
                }
                is Resource.Loading -> { /* Loading indicator handled above */ }
            }
        }

        // 2. Observe User Highlights (Stories)
        socialViewModel.userProfileStories.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    val data = result.data
                    // Null data or an empty highlight list hides the row, and so do Loading and
                    // Error in the else branch.
                    if (data != null && !data.highlights.isNullOrEmpty()) {
                        binding.rvUserStories.visibility = View.VISIBLE
                        highlightAdapter.submitList(data.highlights)
                    } else {
                        binding.rvUserStories.visibility = View.GONE
                    }
                }
                else -> {
                    binding.rvUserStories.visibility = View.GONE
                }
            }
        }
        // Switch to the list tab when a user post should be shown
        socialViewModel.scrollToUserPost.observe(viewLifecycleOwner) { postId ->
            if (postId != null) {
                // Any non-null postId switches to page 1, the list tab, with animation. LiveData
                // replays its latest value to a new observer, so a recreated view with a non-null
                // value also opens on the list tab.
                binding.viewPagerPosts.setCurrentItem(1, true)
            }
        }
    }

    private fun bindProfileHeader(profile: AppOnAPI.vProfileDataResult) {
        binding.apply {
            tvProfileUsername.text = profile.username
            tvProfileBio.text = profile.bio

            // Load Avatar image
            val avatarUrl = ApiService.appFiles + profile.avatarUrl
            // Here appFiles is always prefixed, unlike the highlight click handler, which keeps
            // full "http" URLs as they are.
            Glide.with(requireContext())
                .load(avatarUrl)
                .placeholder(R.drawable.ic_avatar_circle)
                .into(ivProfileAvatar)

            // Edit button for the current user, message button for others
            btnEditProfile.visibility = if (profile.isCurrentUser) View.VISIBLE else View.GONE
            // Exactly one of the edit and message buttons is visible for any profile.
            btnMessage.visibility = if (!profile.isCurrentUser) View.VISIBLE else View.GONE

            // Bind stats
            tvPostCount.text = profile.postCount.toString()
            tvStoryCount.text = profile.storyCount.toString()
            // Counts and score are shown as plain toString text, with no formatting.
            tvUserScore.text = profile.score.toString()

            // If this fragment is not embedded in MainSocialFragment, set the activity header to the username
            if (parentFragment !is MainSocialFragment) {
                (activity as? MainActivity)?.setHeaderTitle(profile.username ?: "پروفایل")
            }
        }
    }

    // Allows parent MainSocialFragment to ask this child to load a new profile
    fun loadProfileFor(userIdToLoad: Int) {
        // Update stored userId and rebind UI fetch
        userId = userIdToLoad
        // keep arguments in sync if someone later reads ARG_USER_ID
        arguments?.putInt(ARG_USER_ID, userIdToLoad)
        // Runs the full setup again: a new adapter and tab mediator, and all three fetches for the
        // new id.
        setupUiWithUserId(userIdToLoad)
    }

    override fun onResume() {
        // Posted on every resume, including a return from a pushed fragment, so the main action
        // bar is shown each time.
        super.onResume()
        // Ensure the main toolbar is visible
        EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that the views are not held past the view's lifetime.
        _binding = null
        // Hide the main action bar again when returning to a StreamChatFragment
        val activity = activity as? MainActivity
        // Asks the navigation controller for a previous fragment name using the argument 2; if
        // that name contains "StreamChatFragment", the hide event is posted.
        val previousFragmentName = activity?.mainViewModel?.fragNavController?.findPrevFragmentName(2)
        if (previousFragmentName != null && previousFragmentName.contains("StreamChatFragment")) {
            EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
        }
    }
}
