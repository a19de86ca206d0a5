/*
 * Shows the device's images and videos in a gallery list, previews one of them, and sends the URIs
 * of the selected items to a caption screen. On view creation the adapter is set up and
 * permissions are checked. Once access is granted, either already or through the launcher, the
 * MediaStore is queried on an IO thread. The results are then submitted to the adapter on the main
 * thread. The adapter's selection callback drives the preview and whether Next is enabled.
 * `_binding` is non-null only between `onCreateView` and `onDestroyView`, and every UI access
 * depends on that window.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.databinding.FragmentAddPostBinding
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.util.permission.PermissionManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AddPostFragment : Hilt_AddPostFragment(),
    BaseFragment.CommonFunctions {

    /**
     * Stays null outside the view lifecycle; the `binding` getter throws if it is read while this
     * is null.
     */
    private var _binding: FragmentAddPostBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in `setupRecyclerView`, which `onViewCreated` calls before anything that reads it.
     */
    private lateinit var galleryAdapter: GalleryAdapter
    private val selectedMediaList = mutableListOf<GalleryMedia>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddPostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        requestGalleryPermissions()

        // A tap with nothing selected does nothing. Otherwise the selected URIs go to
        // `CaptionFragment` in the adapter's order, and the current screen stays on the stack
        // beneath it.
        binding.btnNext.setOnClickListener {
            val selected = galleryAdapter.getSelectedItems()
            if (selected.isNotEmpty()) {
                val uris = selected.map { it.uri }
                val captionFragment = CaptionFragment.newInstance(uris)
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(captionFragment)
            }
        }
    }

    private fun setupRecyclerView() {
        // The callback runs only on later selection changes, so it can safely read
        // `galleryAdapter` after the assignment has finished.
        galleryAdapter = GalleryAdapter { currentSelection ->
            if (currentSelection.isNotEmpty()) {
                // The preview follows the last entry of the current selection.
                updatePreview(currentSelection.last().uri)
                binding.btnNext.isEnabled = true
            } else {
                // With nothing selected, the preview falls back to the first gallery item, which
                // is the newest because of the sort order.
                galleryAdapter.currentList.firstOrNull()?.let { updatePreview(it.uri) }
                binding.btnNext.isEnabled = false
            }
        }

        binding.rvGallery.adapter = galleryAdapter
    }

    fun updatePreview(uri: Uri) {
        Glide.with(this).load(uri).centerCrop().into(binding.ivPreview)
    }

    private fun requestGalleryPermissions() {
        // `distinct` drops any permission that appears in both lists, so each one is requested
        // once.
        val requiredPermissions = (PermissionManager.imagePermissions + PermissionManager.videoPermissions).distinct().toTypedArray()
        if (PermissionManager.hasPermissions(requireContext(), requiredPermissions)) {
            loadMediaFromGallery()
        } else {
            PermissionManager.requestPermissions(requestPermissionLauncher, requiredPermissions)
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. A single denied permission counts as refusal: a toast is
     * shown and this screen is popped.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) {
                loadMediaFromGallery()
            } else {
                Toast.makeText(requireContext(), "برای انتخاب رسانه به مجوز دسترسی نیاز است.", Toast.LENGTH_LONG).show()
                mFragmentNavigation.popFragment()
            }
        }

    private fun loadMediaFromGallery() {
        // The query runs off the main thread; only the adapter and preview updates switch back to
        // Main.
        CoroutineScope(Dispatchers.IO).launch {
            val mediaList = mutableListOf<GalleryMedia>()

            // Images and videos only, newest first
            val projection = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE)
            // The two placeholders are filled in order from `selectionArgs`, which keeps only
            // image and video rows.
            val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
            val selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(), MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
            val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            val queryUri = MediaStore.Files.getContentUri("external")

            // If the fragment is detached, `context` is null and the query is skipped, so an empty
            // list is submitted. `use` closes the cursor.
            context?.contentResolver?.query(queryUri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
                    val type = cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE))
                    // Each item URI is the files URI with the row id appended; for example, id 42
                    // becomes `.../files/42`.
                    val mediaUri = Uri.withAppendedPath(queryUri, id.toString())
                    mediaList.add(GalleryMedia(mediaUri, type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO))
                }
            }

            withContext(Dispatchers.Main) {
                // Skips the UI update if the view was destroyed while the query ran, because
                // `binding` would throw.
                if (_binding == null) return@withContext
                galleryAdapter.submitList(mediaList)
                if (mediaList.isNotEmpty()) {
                    updatePreview(mediaList[0].uri)
                }
            }
        }
    }

    /**
     * Returning true marks the back press as handled after popping this screen.
     */
    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
