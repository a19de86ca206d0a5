/*
 * Lets the user gather files to send from several sources: gallery images and videos shown in a
 * bottom-sheet grid, a camera capture, the system document picker and a voice recording. The
 * nested Builder decides which sources appear, whether the output keeps one entry or many, and
 * whether the compact chat layout or the review list is used. Every source feeds
 * viewModel.filePicked through addFiles, emptyFiles and deleteFile, and one observer redraws the
 * layout from that list. Sending hands the list to FilePickerRel.sendSelectedFiles, clears it and
 * pops the fragment. Permission requests share a single launcher whose answer goes to the callback
 * set by the most recent tap.
 */
package ir.brabenix.zhivar.mvvm.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FileToSendRowBinding
import ir.brabenix.zhivar.databinding.FragFilePickerBinding
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.data.repository.filepicker.FilePickerRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.GalleryPics
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickType
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerData
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerGalleryAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilesToSendAdp
import ir.brabenix.zhivar.mvvm.util.fileUtils.FileUtil
import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import ir.brabenix.zhivar.mvvm.util.permission.PermissionManager
import ir.brabenix.zhivar.mvvm.util.voiceRecorder.Voice

import java.io.File
import java.io.IOException

import org.greenrobot.eventbus.EventBus

// The defaults give the no-argument constructor the system makes a picker again with (the device turned).
class FilePicker(builder: Builder = Builder(), filePickerRel: FilePickerRel? = null) :
    BaseFragment(),
    BaseFragment.CommonFunctions {

    /**
     * Attached to the gallery sheet in onViewCreated; its state changes drive closing, because
     * hiding the sheet with nothing selected pops the picker.
     */
    lateinit var bottomSheetFilePicker: BottomSheetBehavior<View>
    /**
     * Assigned in onCreateView, before onViewCreated sets up the observers that read its
     * filePicked, activeTab and galleryMedia values.
     */
    lateinit var viewModel: FilePickerViewModel

    /**
     * With the default Builder every source flag is false, so every attach tab is hidden and the
     * picker offers nothing.
     */
    private var configs: Builder = builder
    /**
     * Receiver of the final selection; the send paths call it through !!, and onCreate removes a
     * picker that has none.
     */
    private var outPutList: FilePickerRel? = filePickerRel

    private lateinit var binding: FragFilePickerBinding
    /**
     * Copied from photoMulti in setConfigs and given to the gallery adapter for both the image and
     * the video grids.
     */
    private var multiSelect = false

    /**
     * Keys match the activeTab values "camera", "file", "image" and "video", so observeActiveTab
     * can tint the icon of the active tab; the voice tab has no entry and is never tinted.
     */
    private val imgViewList: MutableMap<String, ImageView> = mutableMapOf()
    private val tvViewList: MutableMap<String, TextView> = mutableMapOf()
    /**
     * These two request codes let onActivityResult tell a camera capture apart from a document
     * pick.
     */
    private val CAPTURE_IMAGE = 3000
    private val PICK_FILES = 2000
    /**
     * Set by openCamera just before the capture intent starts, and read back in onActivityResult
     * once the camera returns.
     */
    private var takenPhotoFile: File? = null

    interface FilePickerRel {
        fun sendSelectedFiles(fileList: List<FilePickerData>)
    }

    /**
     * Built up by setConfigs into a regular expression over file extensions, one group for each
     * enabled source.
     */
    private var filePattern = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A picker made again by the system has no caller to take its files, so it closes.
        if (outPutList == null) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    /**
     * Results other than RESULT_OK, such as a cancelled pick, are ignored and leave the selection
     * as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_FILES) {
                data?.data?.let {
                    try {
                        // FileUtil.from turns the returned content Uri into a File; a null result
                        // fails the !!, and that lands in the catch below, which shows the error
                        // toast.
                        val file = FileUtil.from(requireContext(), it)!!
                        val pickedFile = FilePickerData(file, FilePickType.DOCUMENT_FILE)
                        // With outPutMulti the pick is appended; otherwise the list is emptied
                        // first, so it holds only the latest pick.
                        if (configs.outPutMulti)
                            viewModel.addFiles(pickedFile)
                        else {
                            viewModel.emptyFiles()
                            viewModel.addFiles(pickedFile)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(requireContext(), "خطا در انتخاب فایل", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } else if (requestCode == CAPTURE_IMAGE) {
                var imageBtm: String? = ""
                // Inserts the captured photo into the device's image collection so it can be found
                // there; the file written by the camera is still what gets attached.
                MediaStore.Images.Media.insertImage(
                    requireActivity().contentResolver, takenPhotoFile?.absolutePath,
                    "",
                    ""
                )
                imageBtm = takenPhotoFile?.path
                val taken = File(imageBtm)
                // A camera shot is attached as IMAGE_FILE, the same type a gallery image gets.
                val pickedFile = FilePickerData(taken, FilePickType.IMAGE_FILE)
                if (configs.outPutMulti)
                    viewModel.addFiles(pickedFile)
                else {
                    viewModel.emptyFiles()
                    viewModel.addFiles(pickedFile)
                }
            }
        }
    }

    /**
     * The adapter reports each tap as a selected flag and a path, and the current activeTab
     * decides whether the path becomes an image or a video entry; any other tab value ignores the
     * tap. A deselect passes a fresh FilePickerData for that path to deleteFile, so removal
     * depends on how the view model matches entries. The view model is read only when a tap
     * arrives, which is after onCreateView has assigned it.
     */
    private var galleryAdapter = FilePickerGalleryAdapter(null, null) { isSelect, path ->
        val file = File(path)
        val mediaFile: FilePickerData
        when (viewModel.activeTab.value) {
            "image" -> {
                mediaFile = FilePickerData(file, FilePickType.IMAGE_FILE)
                if (isSelect) {
                    if (configs.outPutMulti) viewModel.addFiles(mediaFile)
                    else {
                        viewModel.emptyFiles()
                        viewModel.addFiles(mediaFile)
                    }
                } else {
                    viewModel.deleteFile(mediaFile)
                }
            }
            "video" -> {
                mediaFile = FilePickerData(file, FilePickType.VIDEO_FILE)
                if (isSelect) {
                    if (configs.outPutMulti) viewModel.addFiles(mediaFile)
                    else {
                        viewModel.emptyFiles()
                        viewModel.addFiles(mediaFile)
                    }
                } else {
                    viewModel.deleteFile(mediaFile)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model must exist before onViewCreated, since setConfigs posts to it and the
        // observers subscribe to it there.
        viewModel = BaseViewModelFactory(
            MApp.applicationContext(),
            FilePickerRepository()
        ).create(FilePickerViewModel::class.java)
        binding = FragFilePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recorder is created for each new view, and the voice tab uses it for both starting and
        // stopping.
        voice = Voice(requireContext())
        // setConfigs must run before the observers subscribe, because it hides tabs and posts the
        // starting activeTab that observeActiveTab then paints.
        setConfigs()
        bottomSheetFilePicker =
            BottomSheetBehavior.from(binding.bottomSheetFilePickerView.root)
        observeGalleryMedia()
        observeFilesPicked()
        setUpBottomSheet()
        // The review list shows entries in FilesToSendAdp, whose callbacks handle deleting rows
        // and playing voice rows.
        binding.rcFilesToSend?.adapter = fileAdapter
        binding.rcFilesToSend?.layoutManager = LinearLayoutManager(requireContext())
        // Tapping the dimmed area around the picker throws the selection away and closes.
        binding.rlFilePickerRoot.setOnClickListener {
            viewModel.filePicked.postValue(null)
            popFragment()
        }
        // This button, btnSendAttach and the sheet's accept button all act the same way: they do
        // nothing on a null or empty list, and otherwise they deliver the list, clear it and
        // close.
        binding.btnSendPickerFiles.setOnClickListener {
            viewModel.filePicked.value?.let {
                if (it.isNotEmpty()) {
                    outPutList!!.sendSelectedFiles(it)
                    viewModel.filePicked.postValue(null)
                    popFragment()
                }
            }
        }
        binding.btnSendAttach.setOnClickListener {
            viewModel.filePicked.value?.let {
                if (it.isNotEmpty()) {
                    outPutList!!.sendSelectedFiles(it)
                    viewModel.filePicked.postValue(null)
                    popFragment()
                }
            }
        }
        // Removes only the first picked entry, unmarking its gallery cell before deleting it; with
        // single output that entry is the whole selection.
        binding.btnClearSelected.setOnClickListener {
            viewModel.filePicked?.value?.let {
                reAdaptGalleryMedia(it[0])
                removeFileToSend(it[0])
            }
        }
        binding.bottomSheetFilePickerView.transBtnAcceptFilePicker.setOnClickListener {
            viewModel.filePicked.value?.let {
                if (it.isNotEmpty()) {
                    outPutList!!.sendSelectedFiles(it)
                    viewModel.filePicked.postValue(null)
                    popFragment()
                }
            }
        }
        binding.btnClosePicker.setOnClickListener {
            viewModel.filePicked.postValue(null)
            popFragment()
        }
        binding.bottomSheetFilePickerView.transBtnCancelFilePicker.setOnClickListener {
            viewModel.filePicked.postValue(null)
            popFragment()
        }

        // isRecording is reset in this setup, so recording state starts over whenever the view is
        // recreated. The first tap starts recording and the next one stops it and attaches the
        // file.
        isRecording = false
        // This first value needs both record and storage permission, but every tap on the voice
        // tab overwrites it with the PermissionManager check.
        micPermission =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) ==
                    PackageManager.PERMISSION_GRANTED


        binding.llAttachTypeVoice.setOnClickListener {
            if (isVoiceAttached) {
                Toast.makeText(requireContext(), "فایل صوتی قبلا ضمیمه شده است.", Toast.LENGTH_LONG)
                    .show()
            } else {
                // The callback is stored before the check and runs only if the launcher is started
                // below; a grant shows a toast, and the user must tap again to begin recording.
                permissionCallback = { isGranted ->
                    if (isGranted) {
                        micPermission = true
                        Toast.makeText(
                            requireContext(),
                            "دسترسی تایید شد. لطفاً دوباره برای ضبط صدا کلیک کنید.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "برای ضبط صدا به دسترسی نیاز است",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Checking again on each tap picks up a permission granted or revoked while the
                // picker was open.
                micPermission =
                    PermissionManager.hasPermissions(
                        requireContext(),
                        PermissionManager.recordAudioPermission
                    )
                if (micPermission) {
                    // The voice tab toggles between states: while recording, a tap stops the
                    // recorder, restores the mic icon and attaches the file; otherwise a tap shows
                    // the stop icon and starts recording.
                    if (isRecording) {
                        isRecording = false
                        voice!!.stopRecording()
                        binding.btnVoiceMessage.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_mic_filled
                            )
                        )
                        binding.btnVoiceMessage.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.grey_40
                            )
                        )
                        // LastMedia gives the path of the recording just stopped, and that file is
                        // attached as VOICE_FILE.
                        val recordedVoice = File(voice!!.LastMedia())
                        val voiceFile = FilePickerData(
                            recordedVoice,
                            FilePickType.VOICE_FILE
                        )
                        // Set at once to block a second recording; the filePicked observer later
                        // works the flag out again from the list itself.
                        isVoiceAttached = true
                        if (configs.outPutMulti)
                            viewModel.addFiles(voiceFile)
                        else {
                            viewModel.emptyFiles()
                            viewModel.addFiles(voiceFile)
                        }
                    } else {
                        binding.btnVoiceMessage.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_stop_vector
                            )
                        )
                        binding.btnVoiceMessage.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.red_400
                            )
                        )
                        voice!!.startRecording()
                        isRecording = true
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.voice_is_recording),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    permissionLauncher.launch(PermissionManager.recordAudioPermission)
                }
            }
        }

        // These keys must stay equal to the strings written to activeTab, or no tab will
        // highlight.
        imgViewList["camera"] = binding.imvAttachCamera
        imgViewList["file"] = binding.imvAttachTypeFile
        imgViewList["image"] = binding.imvAttachTypeImage
        imgViewList["video"] = binding.imvAttachTypeVideo

        tvViewList["camera"] = binding.tvAttachCamera
        tvViewList["file"] = binding.tvAttachTypeFile
        tvViewList["image"] = binding.tvAttachTypeImage
        tvViewList["video"] = binding.tvAttachTypeVideo


        view.viewTreeObserver.addOnGlobalLayoutListener {
            view.viewTreeObserver.removeOnGlobalLayoutListener {

            }
        }
        observeActiveTab()
        // Each attach tab follows one pattern: it stores a callback that opens the source if
        // permission is granted or shows a toast if not, then opens the source at once when
        // permission is already held, or else asks for it.
        binding.llAttachCamera.setOnClickListener {
            permissionCallback = { perm ->
                if (perm) {
                    openCamera()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "برای استفاده از دوربین به دسترسی نیاز است",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            if (PermissionManager.hasPermissions(
                    requireContext(),
                    PermissionManager.cameraPermissions
                )
            ) openCamera()
            else permissionLauncher.launch(PermissionManager.cameraPermissions)
        }
        binding.llAttachTypeFile.setOnClickListener {
            permissionCallback = { perm ->
                if (perm) {
                    openStandardFilePicker()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "برای دسترسی به فایل‌ها به دسترسی نیاز است",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            if (PermissionManager.hasPermissions(
                    requireContext(),
                    PermissionManager.videoPermissions
                )
            ) openStandardFilePicker()
            else permissionLauncher.launch(PermissionManager.videoPermissions)
        }
        binding.llAttachTypeImage.setOnClickListener {
            permissionCallback = { perm ->
                if (perm) {
                    openImageGallery()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "برای دسترسی به عکس‌ها به دسترسی نیاز است",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            if (PermissionManager.hasPermissions(
                    requireContext(),
                    PermissionManager.imagePermissions
                )
            ) openImageGallery()
            else permissionLauncher.launch(PermissionManager.imagePermissions)
        }
        binding.llAttachTypeVideo.setOnClickListener {
            permissionCallback = { perm ->
                if (perm) {
                    openVideoGallery()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "برای دسترسی به ویدئوها به دسترسی نیاز است",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            if (PermissionManager.hasPermissions(
                    requireContext(),
                    PermissionManager.videoPermissions
                )
            ) openVideoGallery()
            else permissionLauncher.launch(PermissionManager.videoPermissions)
        }
    }


    /**
     * Chat mode hides the action buttons, the empty-state text and the review list, because the
     * chat layout shows a one-line summary instead. Each disabled source hides its tab. With photo
     * on, the starting tab is "image"; with video on and camera off, it is "video", and that
     * second post comes later and wins.
     */
    private fun setConfigs() {
        if (configs.getIsChatMode()) {
            binding.llActionButtonsCnt.visibility = View.GONE
            binding.tvNoFileContent.visibility = View.GONE
            binding.rcFilesToSend.visibility = View.GONE
        } else {
            binding.rcFilesToSend.visibility = View.VISIBLE
        }
        multiSelect = configs.photoMulti()
        if (configs.hasFile().not()) binding.llAttachTypeFile.visibility = View.GONE
        if (configs.hasPhoto().not()) binding.llAttachTypeImage.visibility = View.GONE
        if (configs.hasVideo().not()) binding.llAttachTypeVideo.visibility = View.GONE
        if (configs.hasCamera().not()) binding.llAttachCamera.visibility = View.GONE
        if (configs.hasVoice().not()) binding.llAttachTypeVoice.visibility = View.GONE
        // The separator goes in front of a group only when an earlier group was added, so the
        // pattern never starts with a bare "|".
        var pipe = ""
        if (configs.hasPhoto()) {
            filePattern += "(jpg|jpeg)|png|gif"
            viewModel.activeTab.postValue("image")
            pipe = "|"
        }
        if (configs.hasVideo()) {
            filePattern += "$pipe"
            filePattern += "mp4|avi|mkv|3gp|mpg|mpeg"
            if (configs.hasCamera().not()) {
                viewModel.activeTab.postValue("video")
            }
            pipe = "|"
        }
        if (configs.hasVoice()) {
            filePattern += "$pipe"
            filePattern += "mp3|aac|wav"
            pipe = "|"
        }
        if (configs.hasFile()) {
            filePattern += "$pipe"
            filePattern += "pdf|pptx|ppt|docs|xls|xlsx|txt|zip|rar"
        }
        // For photo alone this gives .*\.((jpg|jpeg)|png|gif)$, which matches a.png but not a.pdf.
        filePattern = ".*\\." + "(" + filePattern + ")$"
    }

    /**
     * INVISIBLE keeps the space of the four attach tabs, so the layout does not shift; showOthers
     * brings them back.
     */
    private fun hideOthers() {
        binding.llAttachCamera.visibility = View.INVISIBLE
        binding.llAttachTypeFile.visibility = View.INVISIBLE
        binding.llAttachTypeImage.visibility = View.INVISIBLE
        binding.llAttachTypeVideo.visibility = View.INVISIBLE
    }

    private fun showOthers() {
        binding.llAttachCamera.visibility = View.VISIBLE
        binding.llAttachTypeFile.visibility = View.VISIBLE
        binding.llAttachTypeImage.visibility = View.VISIBLE
        binding.llAttachTypeVideo.visibility = View.VISIBLE
    }

    /**
     * Runs on every change to the selection and works out isVoiceAttached again from the list. In
     * chat mode, a non-empty list swaps the attach tabs for a summary row, and an empty list
     * brings the tabs back. Otherwise, a non-empty list fills the review list and shows the send
     * button, and an empty list shows the empty-state text. In crop mode, the first non-empty list
     * is sent at once and the picker closes, with no review.
     */
    private fun observeFilesPicked() {
        viewModel.filePicked.observe(viewLifecycleOwner, Observer { list ->
            isVoiceAttached = list?.any { it.filePickType == FilePickType.VOICE_FILE } == true
            if (configs.getIsChatMode()) {
                if (list != null && list.isNotEmpty()) {
                    if (configs.hasCropMode().not()) {
                        binding.llSelectedFile.visibility = View.VISIBLE
                        binding.llAttachTypes.visibility = View.GONE
                        if (list.size > 1) {
                            // Several entries show a count, so for 3 files the row reads "3"
                            // followed by the media_selected string; a single entry shows its file
                            // name.
                            binding.tvSelectedFileName.text =
                                "${list.size} ${getString(R.string.media_selected)}"
                        } else {
                            binding.tvSelectedFileName.text = "${list[0].file.name}"
                        }
                    } else {
                        outPutList!!.sendSelectedFiles(list)
                        viewModel.filePicked.postValue(null)
                        popFragment()
                    }
                } else {
                    binding.llSelectedFile.visibility = View.GONE
                    binding.llAttachTypes.visibility = View.VISIBLE
                }
            } else {
                if (list != null && list.isNotEmpty()) {
                    if (configs.hasCropMode().not()) {
                        binding.btnSendPickerFiles.visibility = View.VISIBLE
                        binding.tvNoFileContent.visibility = View.GONE
                        binding.rcFilesToSend.visibility = View.VISIBLE
                        // notifyDataSetChanged rebinds the rows even when submitList finds nothing
                        // to change, for example when the same list instance is submitted again.
                        fileAdapter.differ.submitList(list)
                        fileAdapter.notifyDataSetChanged()
                    } else {
                        outPutList!!.sendSelectedFiles(list)
                        viewModel.filePicked.postValue(null)
                        popFragment()
                    }
                } else {
                    binding.btnSendPickerFiles.visibility = View.GONE
                    binding.tvNoFileContent.visibility = View.VISIBLE
                    binding.rcFilesToSend.visibility = View.GONE
                }
            }
        })
    }


    /**
     * Tints the icon and label of the active tab with colorPrimary and every other tab with
     * grey_40; a value with no entry, such as null, leaves all of them grey.
     */
    private fun observeActiveTab() {
        viewModel.activeTab.observe(viewLifecycleOwner, Observer { activeTabName ->
            imgViewList.forEach { mapItem ->
                if (mapItem.key == activeTabName) {
                    mapItem.value.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                } else {
                    mapItem.value.setColorFilter(ContextCompat.getColor(requireContext(), R.color.grey_40))
                }
            }
            tvViewList.forEach { mapItem ->
                if (mapItem.key == activeTabName) {
                    mapItem.value.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                } else {
                    mapItem.value.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grey_40
                        )
                    )
                }
            }
        })
    }

    private fun observeGalleryMedia() {
        // A null list is ignored. Any other list is copied into a new one, so the differ always
        // gets a fresh instance.
        viewModel.galleryMedia.observe(viewLifecycleOwner, Observer { medias ->
            if (medias != null) {
                val gallery = arrayListOf<GalleryPics>()
                gallery.addAll(medias)
                // Pad short galleries with empty cells
                if (gallery.size < 5) {
                    for (i in 0 until 6)
                        gallery.add(GalleryPics())
                }
                galleryAdapter.differ.submitList(gallery)
                galleryAdapter.multiSelect(multiSelect)
            }
        })
    }


    /**
     * Runs from onViewCreated and again whenever the image or video gallery opens, and each run
     * puts the sheet back at half height. swapAdapter with true removes and recycles the views
     * already in the grid.
     */
    private fun setUpBottomSheet() {
        binding.bottomSheetFilePickerView.rcGallery.swapAdapter(galleryAdapter, true)
        binding.bottomSheetFilePickerView.rcGallery.layoutManager =
            GridLayoutManager(requireContext(), 3)
        binding.llChooseAttachType.visibility = View.VISIBLE
        // The sheet has a separate half-expanded height only when fit-to-contents is off, which is
        // the behaviour BottomSheetBehavior defines.
        bottomSheetFilePicker.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        bottomSheetFilePicker.isFitToContents = false


        //bottom sheet callbacks
        bottomSheetFilePicker.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            //if the user try to slide bottom sheet
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // A slide offset of 0 is the collapsed position, so dragging the sheet down to
                // that height turns it into hidden.
                if (slideOffset == 0f)
                    if (bottomSheetFilePicker.state != BottomSheetBehavior.STATE_HIDDEN)
                        bottomSheetFilePicker.state = BottomSheetBehavior.STATE_HIDDEN
            }

            //if state changes like: expend/collapse/hidden/half_expend
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // While something is selected, hiding is undone back to half height so the
                    // selection stays in view; with nothing selected, the picker closes once.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        val selected = viewModel.filePicked?.value
                        if (!selected.isNullOrEmpty())
                            bottomSheetFilePicker.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        else if (!poped) {
                            poped = true
                            popFragment()
                        }
                    }
                    // The thumb arrow points down when the sheet is fully expanded and up in every
                    // other state.
                    BottomSheetBehavior.STATE_EXPANDED ->
                        binding.bottomSheetFilePickerView.imvSlideThumb.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_arrow_down_vector
                            )
                        )

                    else -> {
                        binding.bottomSheetFilePickerView.imvSlideThumb.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_arrow_up_vector
                            )
                        )
                    }
                }
            }


        })

    }

    /**
     * Guards against a second pop, because the sheet can report HIDDEN more than once.
     */
    var poped = false
    /**
     * Back first collapses the sheet and pops only when it is already collapsed; it returns true
     * both times, so the press is always consumed here.
     */
    override fun customOnBackPress(): Boolean {
        return if (bottomSheetFilePicker.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetFilePicker.state = BottomSheetBehavior.STATE_COLLAPSED
            true
        } else {
            popFragment()
            true
        }
    }

    /**
     * Closes the picker through the fragment navigation with fade animations on both entering and
     * leaving.
     */
    fun popFragment() {
        mFragmentNavigation.popFragment(
            FragNavTransactionOptions.newBuilder().customAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out
            )
                .build()
        )
    }

    /** Whether the page under the picker showed the main action bar when the picker first started. */
    private var headerShown: Boolean? = null

    override fun onStart() {
        // The check below records headerShown only while it is still null, so a later start, after
        // the picker has hidden the bar itself, cannot overwrite it with false.
        super.onStart()
        // The main action bar is hidden each time the picker becomes visible. In chat mode, the
        // same event is posted again when the picker is destroyed; elsewhere the bar shows again
        // then if the page under the picker showed it.
        if (headerShown == null) headerShown = mainViewModel.mainActivityBinding?.llHeader?.visibility == View.VISIBLE
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
    }

    override fun onDestroyView() {
        // A recording still running is stopped and the player is released, so neither goes on
        // after the view is gone.
        if (isRecording) {
            isRecording = false
            voice?.stopRecording()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Chat mode keeps the bar hidden after the picker closes; elsewhere it reappears only if
        // it was visible before the picker opened.
        if (configs.getIsChatMode())
            EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
        else if (headerShown == true)
            EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
    }


    /**
     * Marks the tab, asks the view model to load the images that observeGalleryMedia will show,
     * and puts the sheet back at half height.
     */
    private fun openImageGallery() {
        viewModel.activeTab.value = "image"
        viewModel.getImagesFiles()
        setUpBottomSheet()
    }

    private fun openVideoGallery() {
        viewModel.activeTab.value = "video"
        viewModel.getVideoFiles()
        setUpBottomSheet()
    }

    private fun openStandardFilePicker() {
        viewModel.activeTab.value = "file"
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("*/*")
        startActivityForResult(intent, PICK_FILES)

    }

    /**
     * Public so it survives between taps; it is refreshed from PermissionManager each time the
     * voice tab is pressed.
     */
    var micPermission = false
    private var voice: Voice? = null
    private var isRecording = false

    /**
     * Fluent configuration: each setter returns the same Builder, so calls can be chained, and
     * build attaches the receiver. Every source and multi flag starts false, and outPutMulti
     * starts true. For example, Builder().photoPickSettings(true).chatMode(true).build(rel)
     * enables photo and camera, turns off multi-select and uses the chat layout.
     */
    class Builder() {
        private var hasPhoto: Boolean = false
        private var hasVideo: Boolean = false
        private var hasFile: Boolean = false
        private var hasVoice: Boolean = false
        private var hasCamera: Boolean = false
        private var photoMultiSelect: Boolean = false
        private var videoMultiSelect: Boolean = false
        private var voiceMultiSelect: Boolean = false
        private var fileMultiSelect: Boolean = false
        private var cropPhotoMode: Boolean = false
        /**
         * When false, every new pick replaces the selection instead of being appended to it.
         */
        var outPutMulti: Boolean = true
            private set
        private var isChatMode: Boolean = false

        fun hasPhoto(): Boolean = hasPhoto
        fun hasVideo(): Boolean = hasVideo
        fun hasFile(): Boolean = hasFile
        fun hasVoice(): Boolean = hasVoice
        fun hasCamera(): Boolean = hasCamera
        fun hasCropMode(): Boolean = cropPhotoMode
        fun setCropMode(enable: Boolean): Builder {
            this.cropPhotoMode = enable
            return this
        }

        fun photoMulti(): Boolean = photoMultiSelect
        fun videoMulti(): Boolean = videoMultiSelect
        fun voiceMulti(): Boolean = voiceMultiSelect
        fun fileMulti(): Boolean = fileMultiSelect
        fun outPutMulti(isMulti: Boolean = true): Builder {
            this.outPutMulti = isMulti
            return this
        }

        /**
         * Turning photos on or off also turns the camera on or off; videoPickSettings leaves the
         * camera alone.
         */
        fun photoPickSettings(isEnable: Boolean, isMulti: Boolean = false): Builder {
            this.hasPhoto = isEnable
            this.hasCamera = isEnable
            this.photoMultiSelect = isMulti
            return this
        }

        fun photoMulti(isMulti: Boolean): Builder {
            this.photoMultiSelect = isMulti
            return this
        }

        fun videoPickSettings(isEnable: Boolean, isMulti: Boolean = false): Builder {
            this.hasVideo = isEnable
            this.videoMultiSelect = isMulti
            return this
        }

        fun videoMulti(isMulti: Boolean): Builder {
            this.videoMultiSelect = isMulti
            return this
        }

        fun voicePickSettings(isEnable: Boolean, isMulti: Boolean = false): Builder {
            this.hasVoice = isEnable
            this.voiceMultiSelect = isMulti
            return this
        }

        fun voiceMulti(isMulti: Boolean): Builder {
            this.voiceMultiSelect = isMulti
            return this
        }

        fun filePickSettings(isEnable: Boolean, isMulti: Boolean = false): Builder {
            this.fileMultiSelect = isMulti
            this.hasFile = isEnable
            return this
        }

        fun fileMulti(isMulti: Boolean): Builder {
            this.fileMultiSelect = isMulti
            return this
        }

        /**
         * Enables or disables every source, camera included, and leaves the multi-select flags
         * untouched.
         */
        fun AllType(isEnable: Boolean): Builder {
            this.hasPhoto = isEnable
            this.hasFile = isEnable
            this.hasVideo = isEnable
            this.hasVoice = isEnable
            this.hasCamera = isEnable
            return this
        }

        fun AllMulti(isMulti: Boolean): Builder {
            this.photoMultiSelect = isMulti
            this.fileMultiSelect = isMulti
            this.videoMultiSelect = isMulti
            this.voiceMultiSelect = isMulti
            return this
        }

        /**
         * Clears every multi-select flag and turns voice off, so the order of calls matters:
         * voicePickSettings(true) after chatMode turns voice back on, while before it that call is
         * undone.
         */
        fun chatMode(isChat: Boolean): Builder {
            this.isChatMode = isChat
            this.AllMulti(false)
            this.hasVoice = false
            return this
        }

        fun getIsChatMode(): Boolean = isChatMode

        /**
         * The same Builder instance is passed on, so changes made to it after build still reach
         * the picker.
         */
        fun build(filePickerRel: FilePickerRel): FilePicker {
            return FilePicker(this, filePickerRel)
        }
    }


    /**
     * Checks a single permission directly against the granted state.
     */
    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Register the permissions callback, which handles the user's response to the
    // system permissions dialog. Save the return value, an instance of
    // ActivityResultLauncher, as an instance variable.
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsResult ->
            permissionCallback?.invoke(permissionsResult.all { it.value })
            // The callback is cleared after one use, so each launch answers only the tap that set
            // it; the result is true only when every requested permission was granted.
            permissionCallback = null
        }
    /**
     * Set by each attach tab's click handler just before the permission check it makes.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null


    /**
     * Creates a temporary file in the public DCIM folder whose name is "photo", a generated number
     * and ".jpg". That file is kept in takenPhotoFile and passed to the camera as EXTRA_OUTPUT.
     */
    fun openCamera() {
        viewModel.activeTab.value = "camera"
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val storageDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        try {
            val photoFile = File.createTempFile("photo", ".jpg", storageDir)
            takenPhotoFile = photoFile
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().applicationContext.packageName + ".provider",
                    photoFile
                )
            } else {
                Uri.fromFile(photoFile)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            startActivityForResult(intent, CAPTURE_IMAGE)
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(requireContext(), "خطا در ایجاد فایل عکس", Toast.LENGTH_SHORT)
                .show()
        }
    }


    /**
     * Finds the gallery cell whose path equals the entry's file path, clears its selected flag in
     * place and redraws that cell. Entries with no cell, such as camera, document or voice files,
     * leave the gallery unchanged.
     */
    private fun reAdaptGalleryMedia(mediaItem: FilePickerData) {
        val currentMedia = galleryAdapter.differ.currentList
        val galMediaItem = currentMedia.firstOrNull {
            it.path == mediaItem.file.path
        }
        galMediaItem?.let { item ->
            val index = currentMedia.indexOf(item)
            currentMedia[index].selected = false
            // The same list instance is submitted again, which the differ treats as unchanged, so
            // notifyItemChanged is what redraws the cell.
            galleryAdapter.differ.submitList(currentMedia)
            galleryAdapter.notifyItemChanged(index)
        }
    }

    /**
     * While true, a tap on the voice tab shows a toast instead of recording a second file.
     */
    private var isVoiceAttached = false
    /**
     * Remembers the row whose play icon was last set, so a tap on another row can reset it.
     */
    private var voiceView: FileToSendRowBinding? = null
    /**
     * A single player is shared by every voice row; onDestroyView releases it.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The first lambda handles deleting a row. Deleting a voice row restores the voice tab's
     * alpha and clickability (the tab takes the tap; a clickable icon inside it would swallow it).
     */
    private var fileAdapter = FilesToSendAdp(
        { fileToDelete, position ->
            // on Delete Item
            if (fileToDelete.filePickType == FilePickType.VOICE_FILE) {
                // Lets a new voice note be recorded once the old one is removed.
                isVoiceAttached = false
                binding.llAttachTypeVoice.alpha = 1.0f
                binding.llAttachTypeVoice.isClickable = true
            }
            // The entry leaves the selection first, and then any matching gallery cell is
            // unmarked.
            removeFileToSend(fileToDelete)
            reAdaptGalleryMedia(fileToDelete)
        }
    ) { voicePath, action, voiceHolder ->
        // on Play Voice

        fun stoplocalVoicePlay(){
            // When a different row is tapped, the previous row's icon goes back to play, any
            // player is released and the new row is remembered; a tap on the same row skips all of
            // this.
            if (voiceView?.root != voiceHolder.root) {
                voiceView?.ivIcVoicePlay?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_play_circle_light_vector
                    )
                )
                if (mediaPlayer != null) {
                    mediaPlayer!!.seekTo(0)
                    mediaPlayer!!.reset()
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
                voiceView = voiceHolder
            }
        }
        stoplocalVoicePlay()
        // "start" creates a fresh player for the row's file and prepares it synchronously on the
        // calling thread before starting playback.
        if (action == "start") {
            voiceHolder.ivIcVoicePlay.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_outline_stop_circle_24
                )
            )
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setDataSource(voicePath.absolutePath)
            mediaPlayer!!.prepare() // might take long! (for buffering, etc)
            mediaPlayer!!.start()
            // When playback ends, the row's icon goes back to play and the player is released; the
            // null check skips this if the player was already released.
            mediaPlayer!!.setOnCompletionListener {
                if (mediaPlayer != null) {
                    voiceHolder.ivIcVoicePlay.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_play_circle_light_vector
                        )
                    )
                    mediaPlayer!!.seekTo(0)
                    mediaPlayer!!.reset()
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
            }
        } else if (action == "stop") {
            // "stop" acts only while the player is actually playing, and then resets the icon and
            // releases the player.
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    voiceHolder.ivIcVoicePlay.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_play_circle_light_vector
                        )
                    )
                    mediaPlayer!!.seekTo(0)
                    mediaPlayer!!.stop()
                    mediaPlayer!!.reset()
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
            }
        }
    }

    /**
     * Deletion goes through the view model, and the filePicked observer then redraws the list or
     * the summary row.
     */
    private fun removeFileToSend(picked: FilePickerData) {
        viewModel.deleteFile(picked)
    }

}
