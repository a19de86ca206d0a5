/*
 * Shows one picked image as a story and publishes it in the background. newInstance stores the Uri
 * in the arguments, and onCreate reads it back. onViewCreated either closes at once when the Uri
 * is missing or loads it and wires the close and publish buttons. Publishing copies the image into
 * a cache file and enqueues StoryUploadWorker with the user id and that path. It then posts the
 * request id to the activity-scoped SocialViewModel and closes, while the upload goes on after the
 * fragment is gone.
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
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.databinding.FragmentStoryEditorBinding
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel
import java.io.File
import java.io.FileOutputStream

/**
 * Image story: shows the picked picture; publishing copies it into the cache and hands it to
 * StoryUploadWorker (as the video preview does), whose id goes to SocialViewModel so the feed
 * reloads the stories when it finishes.
 */
class StoryEditorFragment : BaseFragment(), BaseFragment.CommonFunctions {

    private lateinit var binding: FragmentStoryEditorBinding
    /**
     * Set only from the arguments in onCreate; it stays null when the argument is absent, which
     * onViewCreated treats as having no image.
     */
    private var imageUri: Uri? = null

    /**
     * Scoped to the activity, so the work id posted here is still observed after this fragment is
     * popped.
     */
    private val socialViewModel: SocialViewModel by activityViewModels()

    companion object {
        fun newInstance(uri: Uri) = StoryEditorFragment().apply {
            arguments = bundleOf("imageUri" to uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            imageUri = it.getParcelable("imageUri")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoryEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an image there is nothing to show or publish, so the screen closes before any
        // listener is set.
        if (imageUri == null) {
            Toast.makeText(requireContext(), "خطا: تصویری یافت نشد.", Toast.LENGTH_LONG).show()
            mFragmentNavigation.popFragment()
            return
        }
        Glide.with(this).load(imageUri).into(binding.ivStoryImage)

        binding.ivCloseEditor.setOnClickListener {
            mFragmentNavigation.popFragment()
        }

        binding.btnPublishStory.setOnClickListener {
            // Disabled first so a second tap cannot enqueue a second upload; the button and bar
            // are restored only on the failure path below, since success closes the screen.
            binding.btnPublishStory.isEnabled = false
            binding.progressBar.visibility = View.VISIBLE

            // A profile that is not loaded yet gives null here, which stops the publish just like
            // a failed copy.
            val userId = mainViewModel.baseProfile.value?.appUserId?.toString()
            val imagePath = copyUriToCache(imageUri!!)
            if (userId.isNullOrEmpty() || imagePath == null) {
                Toast.makeText(requireContext(), "خطا در آماده‌سازی فایل", Toast.LENGTH_SHORT).show()
                binding.btnPublishStory.isEnabled = true
                binding.progressBar.visibility = View.GONE
                return@setOnClickListener
            }

            // StoryUploadWorker reads exactly these two keys; a renamed key makes its doWork
            // return failure.
            val inputData =
                Data.Builder().putString("userId", userId).putString("imagePath", imagePath).build()
            val request =
                OneTimeWorkRequest.Builder(StoryUploadWorker::class.java).setInputData(inputData).build()
            WorkManager.getInstance(requireContext()).enqueue(request)
            socialViewModel.newStoryUploadWorkId.postValue(request.id)
            Toast.makeText(requireContext(), "آپلود استوری شما آغاز شد...", Toast.LENGTH_SHORT).show()
            mFragmentNavigation.popFragment()
        }
    }

    /**
     * Returns the absolute path of a new temp file in cacheDir that holds the Uri's bytes. It
     * returns null when the resolver gives no stream or any step throws; use closes both streams.
     */
    private fun copyUriToCache(uri: Uri): String? {
        return try {
            val inputStream = requireContext().contentResolver.openInputStream(uri) ?: return null
            val file = File.createTempFile("story_image", ".jpg", requireContext().cacheDir)
            FileOutputStream(file).use { output -> inputStream.use { it.copyTo(output) } }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }
}
