/*
 * Shows one lesson's content list and opens an item when it is clicked. The lesson id and title
 * are read from the fragment arguments. The view model fetches the content, and its LiveData feeds
 * the adapter. The adapter's click callback turns the item's URL into a MIME type. Images open in
 * a fullscreen zoomable dialog, and everything else is wrapped as a "File" event and passed to
 * EventClickClass. The binding and any open image dialog are released in onDestroyView.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.databinding.FragmentLessonDetailsBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventDataModels.FileEventData
import ir.brabenix.zhivar.mvvm.data.models.constants.EPUB_EXTENSION
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

@AndroidEntryPoint
class LessonFragment : Hilt_LessonFragment() {

    private var _binding: FragmentLessonDetailsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: LessonViewModel by viewModels()
    private lateinit var adapter: LessonContentAdapter
    /**
     * Holds the one image dialog currently shown, so a new image replaces it and onDestroyView can
     * dismiss it.
     */
    private var imageDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLessonDetailsBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts empty; the contentLiveData observer below fills it once content arrives.
        adapter = LessonContentAdapter(emptyList()) { contentType, url, title ->
            val fileName = url.substringAfterLast("/")
            val fileType = url.substringAfterLast(".", "").lowercase()

            // Audio content is always opened as audio; others are resolved by extension
            val mime = if (contentType == LessonContentAdapter.TYPE_AUDIO) "audio/*" else when (fileType) {
                "pdf" -> "application/pdf"
                "epub" -> EPUB_EXTENSION
                "doc" -> "application/msword"
                "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                "ppt" -> "application/vnd.ms-powerpoint"
                "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                "xls" -> "application/vnd.ms-excel"
                "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                "zip", "rar" -> "application/zip"
                "jpg", "jpeg", "png" -> "image/*"
                "mp4", "mkv", "mov" -> "video/*"
                "mp3", "wav", "m4a" -> "audio/*"
                else -> "*/*"
            }

            // Show in-app zoomable image dialog for images
            if (mime == "image/*") {
                showZoomableImageDialog(url)
                // Returns from this lambda only, so no file event is built for images.
                return@LessonContentAdapter
            }

            // Otherwise, continue with default file event handling
            val fileData = FileEventData(
                fileName = fileName,
                contentType = mime,
                url = url
            )
            // Packs the single FileEventData as a one-element JSON array under the "File" event,
            // with serverId fixed at 0.
            val tileAdapterModel = TileAdapterModel().apply {
                this.title = title
                this.serverId = 0
                this.event = "File"
                this.eventData = Gson().toJson(listOf(fileData))
            }
            Log.d("LMS_EVENT", "URL: $url  MIME: $mime")
            EventClickClass.create(tileAdapterModel, mainViewModel)
        }


        binding.rvLessonContents.adapter = adapter

        // A missing argument gives id 0, which is still sent to fetchLessonContent.
        val lessonId = arguments?.getInt("lessonId") ?: 0
        // The fallback title is used when no "title" argument was passed.
        val title = arguments?.getString("title") ?: "جزئیات درس"
        viewModel.lessonTitle.value = title

        viewModel.fetchLessonContent(lessonId)
        // Null lists are skipped, so the adapter keeps what it last showed.
        viewModel.contentLiveData.observe(viewLifecycleOwner) { list ->
            list?.let { adapter.updateData(it) }
        }
    }

    private fun showZoomableImageDialog(imageUrl: String) {
        // The PhotoView supplies pinch and double-tap zoom, and a tap on it closes the dialog.
        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val photoView = PhotoView(requireContext())
        Glide.with(this).load(imageUrl).into(photoView)
        dialog.setContentView(photoView)
        photoView.setOnClickListener { dialog.dismiss() }
        // Dismisses the earlier dialog before the reference is overwritten, so it is not left
        // showing.
        imageDialog?.dismiss()
        imageDialog = dialog
        dialog.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here stops a dialog from outliving the view it was opened from.
        imageDialog?.dismiss()
        imageDialog = null
        _binding = null
    }

}
