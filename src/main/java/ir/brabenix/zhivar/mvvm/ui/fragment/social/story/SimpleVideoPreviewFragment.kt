/*
 * Plays a looping preview of a chosen video and, on publish, copies it into the cache directory on
 * a background thread, then queues a StoryUploadWorker for that copy. The Uri comes from the
 * "videoUri" argument that newInstance sets, and without it the fragment pops itself at once. The
 * ExoPlayer is built in onViewCreated, paused and resumed with the fragment, and released in
 * onDestroyView. The queued request's id is posted to the activity-scoped SocialViewModel.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.story

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import ir.brabenix.zhivar.databinding.FragmentSimpleVideoPreviewBinding
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.io.copyTo

class SimpleVideoPreviewFragment : BaseFragment(), BaseFragment.CommonFunctions {

    private lateinit var binding: FragmentSimpleVideoPreviewBinding
    private var videoUri: Uri? = null
    /**
     * Null before initializePlayer and after onDestroyView, hence the safe calls in the lifecycle
     * methods.
     */
    private var exoPlayer: ExoPlayer? = null

    private val socialViewModel: SocialViewModel by activityViewModels()

    companion object {
        fun newInstance(uri: Uri) = SimpleVideoPreviewFragment().apply {
            arguments = bundleOf("videoUri" to uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            videoUri = it.getParcelable("videoUri")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSimpleVideoPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (videoUri == null) {
            Toast.makeText(requireContext(), "خطا: ویدیویی یافت نشد.", Toast.LENGTH_LONG).show()
            mFragmentNavigation.popFragment()
            return
        }

        setupViews()
        initializePlayer()
    }

    private fun initializePlayer() {
        if (videoUri == null) return
        exoPlayer = ExoPlayer.Builder(requireContext()).build().apply {
            binding.playerViewSimple.player = this
            val mediaItem = MediaItem.fromUri(videoUri!!)
            setMediaItem(mediaItem)
            repeatMode = Player.REPEAT_MODE_ONE // حلقه بی‌نهایت
            prepare()
            playWhenReady = true // شروع خودکار پخش
        }
    }

    private fun setupViews() {
        binding.ivCloseSimple.setOnClickListener {
            mFragmentNavigation.popFragment()
        }

        binding.btnPublishSimple.setOnClickListener {
            // Disabling the button first keeps a second tap from starting another copy while one
            // is running.
            binding.btnPublishSimple.isEnabled = false
            binding.progressBarSimple.visibility = View.VISIBLE

            // 1. کپی کردن فایل ویدیوی اصلی در کش
            val uri = videoUri!!
            val root = binding.root
            // Reading the whole video through the content resolver happens off the main thread;
            // the result comes back through root.post so the UI and WorkManager calls run on the
            // main thread.
            Thread {
                val originalVideoPath = copyUriToCache(uri, "original_story")
                root.post {
                    // If the view was destroyed (null) or recreated since the tap, it no longer
                    // matches the captured root, and the result is dropped rather than touching a
                    // gone binding.
                    if (view !== root) return@post

                    if (originalVideoPath == null) {
                        Toast.makeText(
                            requireContext(), "خطا در آماده‌سازی فایل", Toast.LENGTH_SHORT
                        ).show()
                        // On failure the button and progress bar are restored so the user can try
                        // again.
                        binding.btnPublishSimple.isEnabled = true
                        binding.progressBarSimple.visibility = View.GONE
                        return@post
                    }

                    // 2. فایل اصلی را به ورکر آپلود استوری ارسال کن
                    startUploadWorker(originalVideoPath)
                }
            }.start()
        }
    }

    private fun startUploadWorker(filePath: String) {
        // A missing profile or id gives null here and leads to the error branch below.
        val userId = mainViewModel.baseProfile.value?.appUserId?.toString()

        if (userId.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(), "خطا: اطلاعات کاربری برای آپلود یافت نشد.", Toast.LENGTH_LONG
            ).show()
            binding.btnPublishSimple.isEnabled = true
            binding.progressBarSimple.visibility = View.GONE
            return
        }

        // استفاده از StoryUploadWorker
        val inputData =
            Data.Builder().putString("userId", userId).putString("imagePath", filePath).build()

        val request =
            OneTimeWorkRequest.Builder(StoryUploadWorker::class.java).setInputData(inputData)
                .build()
        WorkManager.getInstance(requireContext()).enqueue(request)

        // شناسه‌ی ورکر به SocialViewModel داده می‌شود
        socialViewModel.newStoryUploadWorkId.postValue(request.id)

        Toast.makeText(
            requireContext(), "آپلود استوری شما آغاز شد...", Toast.LENGTH_SHORT
        ).show()
        mFragmentNavigation.popFragment()
    }

    /** Uri ویدیو را در کش دایرکتوری کپی می‌کند */
    private fun copyUriToCache(uri: Uri, prefix: String): String? {
        return try {
            // createTempFile puts a unique part between the prefix and ".mp4", so repeated
            // publishes do not overwrite earlier copies.
            val compressedFile = File.createTempFile(prefix, ".mp4", requireContext().cacheDir)
            try {
                requireContext().contentResolver.openInputStream(uri).use { inputStream: InputStream? ->
                    FileOutputStream(compressedFile).use { outputStream ->
                        inputStream?.copyTo(outputStream)
                    }
                }
            } catch (e: Exception) {
                // A partial copy is deleted before rethrowing, so the outer catch returns null
                // without leaving a broken file behind.
                compressedFile.delete()
                throw e
            }

            compressedFile.absolutePath
        } catch (e: Exception) {
            // Any failure, including creating the temp file, is printed and reported as null,
            // which the caller shows as a preparation error.
            e.printStackTrace()
            null
        }
    }

    // مدیریت چرخه حیات پلیر
    override fun onPause() {
        super.onPause()
        exoPlayer?.pause() // توقف پخش
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.play() // شروع مجدد پخش
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view gets a new player from onViewCreated, so the old one is released and
        // dropped here.
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Returning true marks the back press as handled after popping this fragment.
     */
    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }
}
