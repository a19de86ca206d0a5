/*
 * Plays a picked video on a loop, lets the user zoom and move it, lay a draggable text over it,
 * and then publish the result. The Uri arrives through newInstance's arguments and is read in
 * onCreate; onViewCreated then closes the screen if it is missing, or wires the listeners and
 * starts the player. Publishing copies the Uri into the cache on a worker thread. Back on the main
 * thread it gathers the zoom, offsets and text state into a VideoTransformState and runs a
 * VideoProcessingTask on another thread, whose callbacks return to the main thread. The player is
 * built and released through onResume, onPause and onDestroyView.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.story

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import ir.brabenix.zhivar.databinding.FragmentVideoStoryEditorBinding
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor.ProcessingCallback
import ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor.VideoProcessingTask
import ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor.VideoTransformState
import java.io.File

class VideoStoryEditorFragment : BaseFragment(), BaseFragment.CommonFunctions {

    private lateinit var binding: FragmentVideoStoryEditorBinding
    /**
     * Null whenever no player is held; onResume depends on this to know it must build a new one.
     */
    private var exoPlayer: ExoPlayer? = null
    private var videoUri: Uri? = null

    internal val socialViewModel: SocialViewModel by activityViewModels()

    companion object {
        // The "videoUri" key written here must match the key onCreate reads back.
        fun newInstance(uri: Uri): VideoStoryEditorFragment {
            val fragment = VideoStoryEditorFragment()
            fragment.arguments = bundleOf("videoUri" to uri)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            videoUri = it.getParcelable("videoUri")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoStoryEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are wired only after this check, so the publish handler's videoUri!! is
        // reached only when a Uri is set.
        if (videoUri == null) {
            Toast.makeText(requireContext(), "خطا: ویدیویی برای ویرایش یافت نشد.", Toast.LENGTH_LONG).show()
            mFragmentNavigation.popFragment()
            return
        }

        setupClickListeners()
        initializePlayer()
    }

    /**
     * This guard matters because onResume also calls this, and it can still run after a missing
     * Uri has already popped the screen.
     */
    private fun initializePlayer() {
        if (videoUri == null) return

        // The player is attached to the view, looped with REPEAT_MODE_ONE, and starts playing by
        // itself once prepare finishes.
        exoPlayer = ExoPlayer.Builder(requireContext()).build().apply {
            binding.playerViewEditor.player = this
            val mediaItem = MediaItem.fromUri(videoUri!!)
            setMediaItem(mediaItem)
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
            playWhenReady = true
        }
    }

    private fun releasePlayer() {
        exoPlayer?.release()
        // Clearing the field lets onResume rebuild the player, and makes the second release from
        // onDestroyView after onPause do nothing.
        exoPlayer = null
    }

    private fun setupClickListeners() {
        binding.ivCloseEditor.setOnClickListener {
            mFragmentNavigation.popFragment()
        }

        binding.btnAddText.setOnClickListener {
            val editText = EditText(requireContext()).apply {
                hint = "متن خود را اینجا بنویسید..."
                setPadding(48, 48, 48, 48)
            }

            AlertDialog.Builder(requireContext())
                .setTitle("افزودن متن به استوری")
                .setView(editText)
                .setPositiveButton("تایید") { dialog, _ ->
                    val text = editText.text.toString()
                    // Blank input leaves any earlier text and its visibility as they were.
                    if (text.isNotBlank()) {
                        binding.tvStoryText.text = text
                        binding.tvStoryText.visibility = View.VISIBLE
                    }
                    dialog.dismiss()
                }
                .setNegativeButton("انصراف") { dialog, _ ->
                    dialog.cancel()
                }
                .show()
        }

        binding.btnPublishStory.setOnClickListener {
            // Disabling the button blocks a second publish while one is running. The copy-failure
            // path and onError turn it back on; success does not, because the screen is popped.
            binding.btnPublishStory.isEnabled = false
            binding.progressBar.visibility = View.VISIBLE

            // The content Uri is copied into the cache first because the processing task takes a
            // file path, not a Uri. The copy runs on a background thread and the rest continues
            // on the main thread once it finishes.
            val sourceUri = videoUri!!
            Thread {
            val inputFilePath = copyUriToCache(sourceUri, "input_story")
            activity?.runOnUiThread {
            // The copy can finish after the fragment has left, so nothing touches views unless it
            // is still added and has a view.
            if (!isAdded || view == null) return@runOnUiThread
            if (inputFilePath == null) {
                Toast.makeText(requireContext(), "خطا در آماده‌سازی فایل ورودی", Toast.LENGTH_SHORT).show()
                binding.btnPublishStory.isEnabled = true
                binding.progressBar.visibility = View.GONE
                return@runOnUiThread
            }

            // The timestamp in the name gives each publish its own output file in the cache.
            val outputFileName = "output_story_${System.currentTimeMillis()}.mp4"
            val outputFilePath = File(requireContext().cacheDir, outputFileName).absolutePath

            // دریافت اطلاعات ویرایش از UI
            val scale = binding.storyContainer.currentScale
            val translateX = binding.storyContainer.currentTranslationX
            val translateY = binding.storyContainer.currentTranslationY
            val storyText = if (binding.tvStoryText.isVisible) binding.tvStoryText.text.toString() else null

            val textColor = binding.tvStoryText.currentTextColor
            val textSize = binding.tvStoryText.textSize

            // After a drag these are the text view's position within its parent, set by the touch
            // listener below.
            val textX = binding.tvStoryText.x
            val textY = binding.tvStoryText.y

            // The root's size travels with the positions, so they are recorded together with the
            // space they were measured in.
            val editorViewWidth = binding.root.width
            val editorViewHeight = binding.root.height

            val transformState = VideoTransformState(
                videoScale = scale,
                videoTranslateX = translateX,
                videoTranslateY = translateY,
                text = storyText,
                textColor = textColor,
                textSize = textSize,
                textPositionX = textX,
                textPositionY = textY,
                viewWidth = editorViewWidth,
                viewHeight = editorViewHeight
            )

            Log.d("StoryDebug", "--- شروع ثبت اطلاعات برای پردازش ---")
            Log.d("StoryDebug", "ابعاد صفحه: عرض = ${transformState.viewWidth}, ارتفاع = ${transformState.viewHeight}")
            // These fall back to 0 when the player has no video size yet. They feed only the log
            // lines below.
            val originalVideoWidth = exoPlayer?.videoSize?.width ?: 0
            val originalVideoHeight = exoPlayer?.videoSize?.height ?: 0

            // Despite its name, this holds the zoom factor. For example, a 1080x1920 source at
            // scale 1.5 logs 1620.0 x 2880.0.
            val videoSize = transformState.videoScale
            Log.d("StoryDebug", "ابعاد اصلی ویدیو: عرض = $originalVideoWidth, ارتفاع = $originalVideoHeight")
            Log.d("StoryDebug", "مقیاس ویدیو (زوم): $videoSize")
            Log.d("StoryDebug", "ابعاد ویدیو پس از زوم: عرض = ${originalVideoWidth * videoSize}, ارتفاع = ${originalVideoHeight * videoSize}")
            Log.d("StoryDebug", "جابجایی ویدیو از مرکز: X = ${transformState.videoTranslateX}, Y = ${transformState.videoTranslateY}")

            if (transformState.text.isNullOrBlank()) {
                Log.d("StoryDebug", "متنی برای نمایش وجود ندارد.")
            } else {
                Log.d("StoryDebug", "متن: ${transformState.text}")
                Log.d("StoryDebug", "موقعیت متن: X = ${transformState.textPositionX}, Y = ${transformState.textPositionY}")
            }
            Log.d("StoryDebug", "--- پایان ثبت اطلاعات ---")
            val callback = object : ProcessingCallback {
                override fun onSuccess(outputPath: String) {
                    activity?.runOnUiThread {
                        // Both callbacks run on the processing thread. Each hops to the main
                        // thread and does nothing if the fragment is no longer added.
                        if (!isAdded) return@runOnUiThread
                        binding.progressBar.visibility = View.GONE
                        Toast.makeText(requireContext(), "پردازش ویدیو و آپلود با موفقیت انجام شد", Toast.LENGTH_LONG).show()
                        mFragmentNavigation.popFragment()
                    }
                }

                override fun onError(e: Exception) {
                    activity?.runOnUiThread {
                        if (!isAdded) return@runOnUiThread
                        binding.progressBar.visibility = View.GONE
                        binding.btnPublishStory.isEnabled = true
                        Toast.makeText(requireContext(), "خطا در پردازش نهایی ویدیو: ${e.message}", Toast.LENGTH_LONG).show()
                    }
                }
            }

            // The output is fixed at 720x1280 portrait, 2 Mbps video at 30 fps, and mono 128 kbps
            // audio at 44.1 kHz, whatever the source size.
            val videoTask = VideoProcessingTask(
                inputFilePath = inputFilePath,
                outputFilePath = outputFilePath,
                outputVideoWidth = 720,
                outputVideoHeight = 1280,
                videoBitrate = 2_000_000,
                videoFrameRate = 30,
                audioBitrate = 128000,
                audioSampleRate = 44100,
                audioChannelCount = 1,
                transformState = transformState,
                callback = callback
            )

            // The task runs on a plain background thread, so both callbacks hop back with
            // runOnUiThread before touching views; they do nothing if the fragment has already
            // been detached when processing ends.
            Thread(videoTask).start()
            }
            }.start()
        }

        // جابجایی متن با کشیدن
        binding.tvStoryText.setOnTouchListener(object : View.OnTouchListener {
            // These hold the offset between the view's position and the finger at touch-down, so
            // the text keeps the same grab point. For example, a view at x=100 touched at rawX=250
            // gives dX=-150, and moving the finger to rawX=300 puts the view at x=150.
            private var dX = 0f
            private var dY = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        dX = v.x - event.rawX
                        dY = v.y - event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        v.x = event.rawX + dX
                        v.y = event.rawY + dY
                    }
                }
                // Consuming every event, including ACTION_DOWN, keeps the ACTION_MOVE events
                // coming to this listener.
                return true
            }
        })
    }
    /**
     * After onViewCreated the player already exists, so the first resume skips this. Later resumes
     * rebuild the player that onPause released.
     */
    override fun onResume() {
        super.onResume()
        // اگر پلیر متوقف شده بود، دوباره آن را مقداردهی اولیه می‌کنیم
        if (exoPlayer == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // پلیر را هنگام خروج از صفحه آزاد می‌کنیم
        releasePlayer()
    }

    /**
     * Returning true reports the back press as handled here, after popping this screen.
     */
    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true // رویداد بازگشت توسط ما مدیریت می‌شود
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // This release only does work if onPause has not already cleared the player.
        releasePlayer()
    }

    /**
     * This returns the cached copy's path, or null on any failure. createTempFile adds a unique
     * part to the prefix, so repeated publishes do not collide.
     */
    private fun copyUriToCache(uri: Uri, prefix: String): String? {
        return try {
            val cacheFile = java.io.File.createTempFile(prefix, ".mp4", requireContext().cacheDir)
            try {
                // If openInputStream yields null, the copy is skipped and the path of the empty
                // temp file is still returned.
                requireContext().contentResolver.openInputStream(uri).use { inputStream ->
                    java.io.FileOutputStream(cacheFile).use { outputStream ->
                        inputStream?.copyTo(outputStream)
                    }
                }
            } catch (e: Exception) {
                // A partly written copy is removed, then the exception is rethrown so the outer
                // catch turns it into null.
                cacheFile.delete()
                throw e
            }
            cacheFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
