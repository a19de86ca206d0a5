/*
 * Shows a full-screen viewer that plays each user's stories in turn. An image story runs for five
 * seconds, and a story whose URL ends in .mp4 runs for the length of its video. The fragment gets
 * a serialized list of StoryAvatar and a start index from its arguments, then tracks two cursors,
 * currentUserIndex and currentStoryIndex. Timer ends, video ends, taps and deletes all lead to
 * showStoryAtIndex, which hands off to transitionToUser when an index runs past either end of the
 * current user's stories. One ObjectAnimator fills the current story's bar, and its end advances
 * the viewer. One lazily built ExoPlayer is reused for every video and released with the view.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.story

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.FragmentStoryViewerBinding
import ir.brabenix.zhivar.databinding.LayoutStoryProgressBarBinding
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel

import java.io.Serializable

class StoryViewerFragment : BaseFragment() {

    private lateinit var binding: FragmentStoryViewerBinding
    private val socialViewModel: SocialViewModel by activityViewModels()

    /**
     * Holds one bar per story of the current user only. setupProgressBars rebuilds it on every
     * user change, so its indexes line up with currentStoryIndex.
     */
    private val progressBars = mutableListOf<ProgressBar>()

    /**
     * Deletion replaces this list with a modified copy instead of editing it in place.
     */
    private lateinit var allStoryData: List<StoryAvatar>

    private var currentUserIndex = 0
    private var currentStoryIndex = 0

    /**
     * This animator's end listener is what advances to the next story. Android's cancel also calls
     * onAnimationEnd, so paths that move on by hand strip the listeners first to avoid advancing
     * twice.
     */
    private var storyAnimator: ObjectAnimator? = null
    private var exoPlayer: ExoPlayer? = null

    /**
     * Images use 5000 ms. Once the player is ready, a video's own duration in milliseconds
     * replaces it.
     */
    private var storyDuration: Long = 5000L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoryViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs the arguments set by newInstance. If the list is missing, this cast to a non-null
        // List fails at runtime.
        allStoryData = arguments?.getSerializable(ARG_ALL_STORIES) as List<StoryAvatar>
        // The start index is not range-checked, and setupInitialUI indexes allStoryData with it
        // directly, so it must point at an existing user.
        currentUserIndex = arguments?.getInt(ARG_START_INDEX, 0) ?: 0

        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // بازگشت به صفحه‌ی قبلی به جای بستن کل Activity
                mFragmentNavigation.popFragment()
            }
        }
        // Binding to viewLifecycleOwner removes the callback automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        setupInitialUI()
        binding.ivCloseStory.setOnClickListener {
            // بستن با دکمه هم همین کار را انجام دهد
            mFragmentNavigation.popFragment()
        }
        setupStoryTouchListener()
        startStoryForCurrentUser()
    }

    @Suppress("DEPRECATION")
    private fun setupInitialUI() {
        // Also rerun after a user switch or a delete, to refresh the header, the owner check and
        // the bars.
        val currentUserAvatar = allStoryData[currentUserIndex]
        binding.tvUsernameInStory.text =
            "${currentUserAvatar.fname ?: ""} ${currentUserAvatar.lname ?: ""}".trim()
        Glide.with(this).load(currentUserAvatar.avatarImageUrl).into(binding.ivUserAvatarInStory)

        val currentUserId = mainViewModel.baseProfile.value?.appUserId

        // A missing profile counts as not the owner. showStoryAtIndex later reads the delete
        // icon's visibility as the owner flag.
        val isOwner = currentUserId != null && currentUserAvatar.userId == currentUserId

        binding.ivDeleteStory.visibility = if (isOwner) View.VISIBLE else View.GONE

        setupProgressBars()
    }

    private fun setupProgressBars() {
        val stories = allStoryData[currentUserIndex].stories
        // Old bars are removed before inflating new ones, so a user with 3 stories ends up with
        // exactly 3 bars.
        binding.llProgressBars.removeAllViews()
        progressBars.clear()
        for (i in stories.indices) {
            val progressBarBinding = DataBindingUtil.inflate<LayoutStoryProgressBarBinding>(
                layoutInflater, R.layout.layout_story_progress_bar, binding.llProgressBars, false
            )
            progressBars.add(progressBarBinding.progressView)
            binding.llProgressBars.addView(progressBarBinding.root)
        }
    }

    private fun startStoryForCurrentUser() {
        showStoryAtIndex(0)
    }

    private fun showStoryAtIndex(index: Int) {
        val stories = allStoryData[currentUserIndex].stories

        // With 3 stories, index 3 moves to the next user and index -1 moves to the previous one.
        // transitionToUser closes the viewer when no such user exists.
        if (index >= stories.size) {
            transitionToUser(1)
            return
        }

        if (index < 0) {
            transitionToUser(-1)
            return
        }

        currentStoryIndex = index

        // Fills the bars before the new index and empties the rest, so jumping backwards or
        // forwards redraws them all consistently.
        updateProgressBarsVisual()

        storyAnimator?.cancel()
        exoPlayer?.stop()

        val storyUrl = stories[currentStoryIndex]

        // حذف فقط اگر کاربر صاحب اکانت باشه
        if (binding.ivDeleteStory.visibility == View.VISIBLE) {
            // These are captured now, so a later confirm acts on the story that was on screen when
            // this listener was set. The listener is replaced for every story.
            val storyUserIndex = currentUserIndex
            val storyIndex = currentStoryIndex
            binding.ivDeleteStory.setOnClickListener { view ->
                val popup = PopupMenu(requireContext(), view)
                popup.menuInflater.inflate(R.menu.story_delete_menu, popup.menu)

                popup.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.action_confirm_delete -> {
                            // متوقف کردن استوری فعلی
                            stopCurrentStory()
                            // Puts the cursors back on the captured story before the lists are
                            // rebuilt around it.
                            currentUserIndex = storyUserIndex
                            currentStoryIndex = storyIndex

                            // حذف از ViewModel
                            socialViewModel.deleteStory(storyUrl)
                            Toast.makeText(requireContext(), "استوری حذف شد", Toast.LENGTH_SHORT).show()

                            // بروزرسانی allStoryData لوکال
                            val currentUserStories = allStoryData[currentUserIndex].stories.filter { it != storyUrl }
                            if (currentUserStories.isEmpty()) {
                                // اگر کاربر دیگه استوری نداره، حذف کاربر از لیست
                                allStoryData = allStoryData.toMutableList().apply { removeAt(currentUserIndex) }
                                if (allStoryData.isEmpty()) {
                                    // دیگه کاربری موجود نیست، بازگشت یا بستن
                                    mFragmentNavigation.popFragment()
                                    return@setOnMenuItemClickListener true
                                } else {
                                    // انتخاب ایندکس کاربر بعد
                                    if (currentUserIndex >= allStoryData.size) currentUserIndex = allStoryData.size - 1
                                    setupInitialUI()
                                    startStoryForCurrentUser()
                                }
                            } else {
                                // بروزرسانی لیست استوری کاربر فعلی
                                allStoryData = allStoryData.toMutableList().apply {
                                    // copy keeps the user's other fields and swaps only the story
                                    // list.
                                    this[currentUserIndex] = allStoryData[currentUserIndex].copy(stories = currentUserStories)
                                }
                                // نمایش استوری بعدی در کاربر جاری
                                val nextIndex = if (currentStoryIndex >= currentUserStories.size) currentUserStories.size - 1 else currentStoryIndex
                                // Rebuilds the bars so their count matches the shortened list.
                                setupInitialUI()
                                showStoryAtIndex(nextIndex)
                            }
                            true
                        }
                        // Cancel consumes the click and leaves playback as it was.
                        R.id.action_cancel_delete -> true
                        else -> false
                    }
                }
                popup.show()
            }
        } else {
            binding.ivDeleteStory.setOnClickListener(null)
        }

        // Only the URL suffix decides the media type. Anything that is not .mp4 goes to Glide as
        // an image.
        if (isVideoUrl(storyUrl)) {
            binding.ivStoryImage.visibility = View.GONE
            binding.playerViewStory.visibility = View.VISIBLE
            initializeAndPlayVideo(storyUrl)
        } else {
            binding.playerViewStory.visibility = View.GONE
            binding.ivStoryImage.visibility = View.VISIBLE
            Glide.with(this).load(storyUrl).into(binding.ivStoryImage)
            storyDuration = 5000L
            startCurrentProgressBarAnimation()
        }
    }

    private fun initializeAndPlayVideo(videoUrl: String) {
        // The player is built once and reused for later videos. Only setMediaItem changes per
        // story.
        if (exoPlayer == null) {
            exoPlayer = ExoPlayer.Builder(requireContext()).build()
            binding.playerViewStory.player = exoPlayer
            // One listener for the player's life, whichever video it plays. STATE_ENDED advances
            // the story, and STATE_READY restarts the bar with the real duration.
            exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        val videoDuration = exoPlayer?.duration
                        // Duration can be unknown when the player becomes ready, in which case it
                        // is not positive. The bar then keeps its existing timing.
                        if (videoDuration != null && videoDuration > 0) {
                            // Listeners are removed first so that cancelling the old bar does not
                            // advance to the next story.
                            storyAnimator?.removeAllListeners()
                            storyAnimator?.cancel()
                            storyDuration = videoDuration
                            startCurrentProgressBarAnimation()
                            // Seeks the bar to the playback position. If a 10000 ms video is ready
                            // at 1200 ms, the bar starts at 12%.
                            storyAnimator?.currentPlayTime = exoPlayer?.currentPosition ?: 0L
                        }
                    }
                    Player.STATE_ENDED -> showNextStory()
                }
            }
        })
        }
        val mediaItem = MediaItem.fromUri(videoUrl)
        exoPlayer?.setMediaItem(mediaItem)
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true
    }

    private fun startCurrentProgressBarAnimation() {
        // Animates the current story's bar from 0 to 100 over storyDuration. currentStoryIndex
        // must be within progressBars.
        storyAnimator = ObjectAnimator.ofInt(progressBars[currentStoryIndex], "progress", 0, 100).apply {
            duration = storyDuration
            interpolator = LinearInterpolator()
        }
        storyAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // اطمینان از اینکه فرگمنت هنوز زنده است
                if (isAdded) {
                    showNextStory()
                }
            }
        })
        storyAnimator?.start()
    }

    private fun updateProgressBarsVisual() {
        // For index 2 of 4 bars this gives 100, 100, 0, 0.
        progressBars.forEachIndexed { index, bar ->
            bar.progress = if (index < currentStoryIndex) 100 else 0
        }
    }

    /**
     * Used by the delete flow, where neither the timer nor the video should move on by itself.
     */
    private fun stopCurrentStory() {
        // حذف تمام listener ها قبل از cancel
        storyAnimator?.removeAllListeners()
        storyAnimator?.cancel()
        exoPlayer?.stop()
    }

    private fun showNextStory() {
        // حذف تمام listener ها قبل از cancel
        storyAnimator?.removeAllListeners()
        storyAnimator?.cancel()

        // مطمئن شدن از معتبر بودن ایندکس
        if (progressBars.isNotEmpty() && currentStoryIndex < progressBars.size) {
            // Marks the finished bar full so it stays full once the next story starts.
            progressBars[currentStoryIndex].progress = 100
        }
        showStoryAtIndex(currentStoryIndex + 1)
    }

    private fun showPreviousStory() {
        // حذف تمام listener ها قبل از cancel
        storyAnimator?.removeAllListeners()
        storyAnimator?.cancel()

        // مطمئن شدن از معتبر بودن ایندکس
        if (progressBars.isNotEmpty() && currentStoryIndex < progressBars.size) {
            // Empties the bar being left, since going back makes it unwatched again.
            progressBars[currentStoryIndex].progress = 0
        }
        showStoryAtIndex(currentStoryIndex - 1)
    }

    private fun transitionToUser(direction: Int) {
        // direction is +1 for the next user and -1 for the previous one.
        val nextUserIndex = currentUserIndex + direction

        // Stepping past the first or last user closes the viewer.
        if (nextUserIndex < 0 || nextUserIndex >= allStoryData.size) {
            mFragmentNavigation.popFragment()
            return
        }

        // Moving forward rotates the image to -90 degrees, and moving back rotates it to +90. The
        // entry animation then swings in from the opposite side back to 0.
        val rotationY = if (direction > 0) -90f else 90f
        val rotationAnimator = ObjectAnimator.ofFloat(binding.ivStoryImage, "rotationY", 0f, rotationY).apply {
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
        }

        rotationAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The cursor changes only after the exit half ends, so the old user's header and
                // bars stay visible while the image turns away.
                currentUserIndex = nextUserIndex
                setupInitialUI()
                binding.ivStoryImage.rotationY = -rotationY
                // Loads the new user's first story into the image view for the entry swing.
                // startStoryForCurrentUser then shows it properly, including switching to the
                // player for a video.
                Glide.with(this@StoryViewerFragment)
                    .load(allStoryData[currentUserIndex].stories[0])
                    .into(binding.ivStoryImage)
                val enterAnimator = ObjectAnimator.ofFloat(binding.ivStoryImage, "rotationY", -rotationY, 0f).apply {
                    duration = 300L
                    interpolator = AccelerateDecelerateInterpolator()
                }
                enterAnimator.start()
                startStoryForCurrentUser()
            }
        })
        rotationAnimator.start()
    }

    /**
     * Case-insensitive, so "CLIP.MP4" counts as a video.
     */
    private fun isVideoUrl(url: String) = url.endsWith(".mp4", ignoreCase = true)

    override fun onPause() {
        super.onPause()
        // Pausing rather than cancelling keeps the bar's position for onResume.
        storyAnimator?.pause()
        exoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        storyAnimator?.resume()
        exoPlayer?.playWhenReady = true
    }

    private fun setupStoryTouchListener() {
        val displayMetrics = resources.displayMetrics
        binding.root.setOnTouchListener { _, event ->
            when (event.action) {
                // Returning true for ACTION_DOWN is what makes Android deliver the matching
                // ACTION_UP to this listener.
                MotionEvent.ACTION_DOWN -> {
                    storyAnimator?.pause()
                    exoPlayer?.playWhenReady = false
                    true
                }
                MotionEvent.ACTION_UP -> {
                    // Playback resumes before any navigation. On a 1080 px wide screen, x below
                    // 360 goes back, x above 720 goes forward, and the middle only resumes.
                    storyAnimator?.resume()
                    exoPlayer?.playWhenReady = true
                    val screenWidth = displayMetrics.widthPixels
                    when {
                        event.x < screenWidth / 3 -> showPreviousStory()
                        event.x > screenWidth * 2 / 3 -> showNextStory()
                    }
                    true
                }
                else -> false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the field to null makes the next video build a fresh player bound to the new
        // view.
        exoPlayer?.release()
        exoPlayer = null
    }

    companion object {
        private const val ARG_ALL_STORIES = "ALL_STORIES_DATA"
        private const val ARG_START_INDEX = "START_INDEX"
        /**
         * The list instance must itself be Serializable or this cast throws. Any index passed here
         * is used as the starting user without checks.
         */
        fun newInstance(allStories: List<StoryAvatar>, startIndex: Int): StoryViewerFragment {
            return StoryViewerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ALL_STORIES, allStories as Serializable)
                    putInt(ARG_START_INDEX, startIndex)
                }
            }
        }
    }
}
