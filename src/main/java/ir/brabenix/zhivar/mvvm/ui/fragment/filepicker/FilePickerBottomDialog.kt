/*
 * Runs a bottom-sheet attachment picker where the user gathers images, videos, documents, a camera
 * photo or a recorded voice note into one list, then hands that list back to the caller. The
 * caller's configs and FilePickerRel are held in companion fields set by newInstance, so
 * newInstance must run before the fragment is created; setConfigs then hides the options the
 * configs turn off. Each source (gallery adapter, document picker, camera result, recorder) wraps
 * a File in FilePickerData and passes it to viewModel.addFiles. observeFilesPicked draws
 * viewModel.filePicked in the send list, and the send buttons pass that same list to outPutList.
 * The activeTab LiveData tells the gallery callback which file type to use and drives the
 * highlighted option icon and label.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.filepicker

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
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FileToSendRowBinding
import ir.brabenix.zhivar.databinding.FragFilePickerBinding
import ir.brabenix.zhivar.mvvm.data.repository.filepicker.FilePickerRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.GalleryPics
import ir.brabenix.zhivar.mvvm.util.fileUtils.FileUtil
import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import ir.brabenix.zhivar.mvvm.util.permission.PermissionManager
import ir.brabenix.zhivar.mvvm.util.voiceRecorder.Voice
import java.io.File
import java.io.IOException

/**
 * Also serves as the CommonFunctions back-press handler (see customOnBackPress), so while it is
 * shown back presses come here first.
 */
class FilePickerBottomDialog : BaseFragment(), BaseFragment.CommonFunctions {


    lateinit var viewModel: FilePickerViewModel
    lateinit var binding: FragFilePickerBinding
    /**
     * Target file for the camera app's output. onSaveInstanceState and onCreate carry its path
     * through recreation, so onActivityResult can still find it after the camera returns.
     */
    var takenPhotoFile: File? = null
    /**
     * Copied from configs in setConfigs and passed to the gallery adapter each time gallery media
     * arrives.
     */
    private var multiSelect =  false


    lateinit var bottomSheetFilePicker: BottomSheetBehavior<View>
    /**
     * Selection callback for the gallery grid: a checked cell is added and an unchecked one
     * removed, typed VIDEO_FILE or IMAGE_FILE by the current activeTab. With any other tab value,
     * such as "camera" or "file", the tap changes nothing in the view model.
     */
    private val galleryAdapter = FilePickerGalleryAdapter(null, null,  { isChecked, path ->
        val file = File(path)
        if (isChecked){
            when (viewModel.activeTab.value) {
                "video" -> {
                    val filePickerData = FilePickerData(file, FilePickType.VIDEO_FILE)
                    viewModel.addFiles(filePickerData)
                }
                "image" -> {
                    val filePickerData = FilePickerData(file, FilePickType.IMAGE_FILE)
                    viewModel.addFiles(filePickerData)
                }
            }
        }else{
            when (viewModel.activeTab.value) {
                "video" -> {
                    val filePickerData = FilePickerData(file, FilePickType.VIDEO_FILE)
                    viewModel.deleteFile(filePickerData)
                }
                "image" -> {
                    val filePickerData = FilePickerData(file, FilePickType.IMAGE_FILE)
                    viewModel.deleteFile(filePickerData)


                }
            }
        }
    })

    /**
     * Allows at most one voice note: set when a recording is attached, cleared when the send list
     * removes a VOICE_FILE.
     */
    private var isVoiceAttached = false
    private var isRecording = false
    /**
     * Built in onViewCreated, so the voice toggle works only after the view exists.
     */
    private var voice: Voice? = null
    internal var micPermission = false

    /**
     * Holds at most one player at a time. voiceView is the send-list row that player belongs to,
     * so its icon can be reset when another row starts playing.
     */
    var mediaPlayer : MediaPlayer? = null
    var voiceView: FileToSendRowBinding? = null

    /**
     * Clears the gallery check mark of a file removed from the send list by matching gallery paths
     * against file.file.path. Only the first match is cleared.
     */
    private fun reAdaptGalleryMedia(file: FilePickerData) {
        val adapterList = ArrayList<GalleryPics>()
        val list = galleryAdapter.differ.currentList.forEachIndexed { _, galleryPics ->
            if (galleryPics.path == file.file.path) {
                adapterList.add(galleryPics)
            }
        }

        list.let {
            if (adapterList.isNotEmpty()) {
                val index = galleryAdapter.differ.currentList.indexOf(adapterList[0])
                // The selected flag is changed in place on the current list. Passing the same list
                // instance back to submitList finds no difference, so notifyItemChanged is what
                // redraws the cell.
                galleryAdapter.differ.currentList[index].selected = false
                galleryAdapter.differ.submitList(galleryAdapter.differ.currentList)
                galleryAdapter.notifyItemChanged(index)

            }
        }


    }

    /**
     * Forwards to the view model; the filePicked observer then redraws the send list.
     */
    private fun removeFileToSend(file: FilePickerData) {
        viewModel.deleteFile(file)
    }

    companion object {


        fun newInstance(
            filePickerConfigs: FilePickerConfigs,
            filePickerRel: FilePickerRel
        ): FilePickerBottomDialog {
            val args = Bundle()
            // The configs and the result listener are kept in companion (static) fields, not in
            // the Bundle, so they are shared by every instance and are gone when the system makes
            // the picker again after its process ended; such a picker closes itself (onCreate).
            configs = filePickerConfigs
            outPutList = filePickerRel
            val fragment = FilePickerBottomDialog()
            fragment.arguments = args
            return fragment
        }

        private var configs: FilePickerConfigs? = null
        var outPutList: FilePickerRel? = null


    }

    /**
     * The first lambda removes a row. For a voice note it also makes the voice option usable
     * again, and it unchecks the matching gallery cell. The second lambda plays or stops a voice
     * row; state is compared with the literal strings "start" and "stop".
     */
    private val fileAdapter =
        FilesToSendAdp ({ it, i ->
            if (it.filePickType == FilePickType.VOICE_FILE) {
                isVoiceAttached = false
                binding.llAttachTypeVoice.alpha = 1f
                binding.btnVoiceMessage.isClickable = true
            }
            removeFileToSend(it)
            reAdaptGalleryMedia(it)
        }, {file, state, fileToSend ->
            if(voiceView?.root!=fileToSend.root){
                // A different row was tapped: the earlier row's icon goes back to play and its
                // player is released before this row becomes voiceView.
                voiceView?.ivIcVoicePlay?.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_play_circle_light_vector))

                if (mediaPlayer!=null){
                    mediaPlayer!!.seekTo(0);
                    mediaPlayer!!.reset()
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }

                voiceView = fileToSend
            }

            // Each start builds a new MediaPlayer. prepare() loads the file synchronously on the
            // calling thread before start().
            if (state=="start"){
                    fileToSend.ivIcVoicePlay.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_outline_stop_circle_24))

                    mediaPlayer = MediaPlayer()
                    mediaPlayer!!.setDataSource(file.absolutePath)
                    mediaPlayer!!.prepare()
                    mediaPlayer!!.start()

                    // On natural end the icon returns to play and the player is released. The null
                    // check skips this if the player was already released elsewhere.
                    mediaPlayer!!.setOnCompletionListener{
                        if(mediaPlayer != null) {
                            fileToSend.ivIcVoicePlay.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                                R.drawable.ic_play_circle_light_vector))

                            mediaPlayer!!.seekTo(0);
                            mediaPlayer!!.reset()
                            mediaPlayer!!.release()
                            mediaPlayer = null
                        }

                    }




            }else if (state=="stop"){

                // Stop acts only while playing. A finished player has already been released by the
                // completion listener, which leaves mediaPlayer null.
                if(mediaPlayer!=null)
                if(mediaPlayer!!.isPlaying){
                    fileToSend.ivIcVoicePlay.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_play_circle_light_vector))

                    mediaPlayer!!.seekTo(0);
                     mediaPlayer!!.stop();
                    mediaPlayer!!.reset()
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
            }
        })

    /**
     * Keyed "camera", "file", "image" and "video", the same strings posted to activeTab.
     * observeActiveTab colours the entry whose key equals the tab. Voice has no entry, so it is
     * never highlighted.
     */
    private val imgViewList: MutableMap<String, ImageView> = mutableMapOf()
    private val tvViewList: MutableMap<String, TextView> = mutableMapOf()
    private var permissionCallback: ((Boolean) -> Unit)? = null
    /**
     * One launcher serves the microphone, camera, image and video requests. Each click stores its
     * own permissionCallback just before launch, so the result goes to the most recent request. An
     * empty result, as from a dismissed request, counts as denied.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            // Granted only when every requested permission was granted
            permissionCallback?.invoke(result.isNotEmpty() && result.values.all { it })
        }
    /**
     * Request codes that onActivityResult uses to tell the document picker's result from the
     * camera's.
     */
    private val PICK_FILES = 2000
    private val CAPTURE_IMAGE = 3000
    /**
     * Filled by setConfigs with a regular expression of the enabled file extensions.
     */
    private var filePattern = ""


    /**
     * Only RESULT_OK is handled. A cancelled picker or camera adds nothing, and the camera's temp
     * file stays where openCamera made it.
     */
    override fun onActivityResult(requestCode: Int, resCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resCode, data)

        if (resCode == Activity.RESULT_OK) {
            when (requestCode) {
                PICK_FILES -> {
                    if (data != null) {
                        val uri: Uri? = data.data
                        if (uri != null) {
                            try {
                                // FileUtil.from turns the content Uri into a File. Any exception
                                // there shows a short toast, and nothing is added.
                                val fileUtils = FileUtil.from(requireContext(), uri)
                                val filePickerData =
                                    FilePickerData(
                                        fileUtils!!,
                                        FilePickType.DOCUMENT_FILE
                                    )
                                viewModel.addFiles(filePickerData)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Toast.makeText(requireContext(), "خطا در انتخاب فایل", Toast.LENGTH_SHORT).show()
                                return
                            }
                        }
                    }
                }
                CAPTURE_IMAGE -> {


                    // Registers the captured photo with the system image store through the content
                    // resolver, passing empty title and description, before adding it to the list.
                    MediaStore.Images.Media.insertImage(
                        requireActivity().contentResolver,
                        takenPhotoFile?.absolutePath,
                        "",
                        ""
                    )

                    // Uses takenPhotoFile's path, which openCamera set before launching the
                    // camera.
                    val filePickerData =
                        FilePickerData(
                            File(takenPhotoFile?.path),
                            FilePickType.IMAGE_FILE
                        )
                    viewModel.addFiles(filePickerData)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Restores the path saved under the same key in onSaveInstanceState.
        savedInstanceState?.getString("taken_photo_path")?.let { takenPhotoFile = File(it) }
        // A picker made again without its caller's configs has no caller to take its files, so it
        // closes and makes no view.
        if (configs == null) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        takenPhotoFile?.let { outState.putString("taken_photo_path", it.absolutePath) }
    }

    /**
     * Releases any voice playback and stops an unfinished recording, so neither outlives the view.
     * The recording is not attached.
     */
    override fun onDestroyView() {
        mediaPlayer?.release()
        mediaPlayer = null
        if (isRecording) {
            voice?.stopRecording()
            isRecording = false
        }
        super.onDestroyView()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Pairs with onCreate: with configs gone, no view is built and onViewCreated does not run.
        if (configs == null) return null
        val repo = FilePickerRepository()
        viewModel =
            BaseViewModelFactory(MApp.applicationContext(), repo).create(
                FilePickerViewModel::class.java
            )
        binding = FragFilePickerBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Order matters here. setConfigs must run first because it sets multiSelect and filePattern.
     * bottomSheetFilePicker must be assigned before checkPermission, which may call
     * setUpBottomSheet and set its state. observeActiveTab runs only after the view maps are
     * filled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        voice = Voice(requireContext())
            binding.apply {
                setConfigs()
                bottomSheetFilePicker = BottomSheetBehavior.from(
                    binding.bottomSheetFilePickerView.root
                )

                // Despite its name, this loads the first gallery set the configs allow and opens
                // the sheet; it requests no permission.
                checkPermission()
                observeGalleryMedia()
                observeFilesPicked()

                // Shows the picked files in a vertical list.
                rcFilesToSend?.apply {
                    adapter = fileAdapter
                    layoutManager = LinearLayoutManager(requireContext())
                }
                // Both accept buttons act only when filePicked is non-null. They hand the list to
                // the caller, clear the view model, and close the picker. If filePicked is null
                // the picker stays open.
                btnSendPickerFiles.setOnClickListener {
                    viewModel.filePicked.value?.let {
                        outPutList!!.sendSelectedFiles(it)
                        viewModel.filePicked.postValue(null)
                        popFragment()
                    }
                }
                binding.bottomSheetFilePickerView.transBtnAcceptFilePicker.setOnClickListener {
                    viewModel.filePicked.value?.let {
                        outPutList!!.sendSelectedFiles(it)
                        viewModel.filePicked.postValue(null)
                        popFragment()
                    }
                }
                // Closing discards the selection: filePicked is cleared and the caller gets
                // nothing.
                btnClosePicker.setOnClickListener {
                    viewModel.filePicked.postValue(null)
                    popFragment()
                }

                binding.bottomSheetFilePickerView.transBtnCancelFilePicker.setOnClickListener {
                    viewModel.filePicked.postValue(null)
                    popFragment()
                }

                // Both callbacks are empty. setUpBottomSheet adds the callback that flips the
                // slide arrow.
                bottomSheetFilePicker.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(p0: View, p1: Int) {

                    }

                    override fun onSlide(p0: View, p1: Float) {

                    }
                })


                // Read once when the view is created and set to true again after a grant. A
                // permission revoked later in system settings is not seen until the view is
                // rebuilt.
                micPermission = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED



                // Three-state toggle: request the microphone permission, then start recording,
                // then stop and attach. isRecording is reset when the view is destroyed.
                binding.llAttachTypeVoice.setOnClickListener {
                   // Each tap first collapses the gallery sheet, whatever the tap then does.
                   bottomSheetFilePicker.state = BottomSheetBehavior.STATE_COLLAPSED
                    // Refuses a second voice note until the first is removed from the send list.
                    if (isVoiceAttached) {
                        Toast.makeText(requireContext(), "فایل صوتی قبلا ضمیمه شده است.", Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                    // The first tap only asks for the permission; after a grant the user has to
                    // tap again to record.
                    if (!micPermission) {
                        val permissions = PermissionManager.recordAudioPermission
                        permissionCallback = {
                            if (it) {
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
                        permissionLauncher.launch(permissions)
                        return@setOnClickListener
                    }
                    // Starting a recording turns the button into a red stop icon. The next tap
                    // reaches the code below and ends the recording.
                    if (!isRecording) {
                        btnVoiceMessage.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_stop_vector
                            )
                        )
                        btnVoiceMessage.setColorFilter(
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
                        return@setOnClickListener
                    }
                    // Stopping restores the grey mic icon. voice.LastMedia() supplies the path of
                    // the file just recorded.
                    isRecording = false
                    voice!!.stopRecording()
                    btnVoiceMessage.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_mic_filled
                        )
                    )
                    btnVoiceMessage.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grey_40
                        )
                    )
                    // Marked VOICE_FILE, so removing this row from the send list clears
                    // isVoiceAttached.
                    val filePickerData =
                        FilePickerData(
                            File(voice!!.LastMedia()),
                            FilePickType.VOICE_FILE
                        )
                     isVoiceAttached = true
                    viewModel.addFiles(filePickerData)


                }


                imgViewList["camera"] = imvAttachCamera
                imgViewList["file"] = imvAttachTypeFile
                imgViewList["image"] = imvAttachTypeImage
                imgViewList["video"] = imvAttachTypeVideo
                tvViewList["camera"] = tvAttachCamera
                tvViewList["file"] = tvAttachTypeFile
                tvViewList["image"] = tvAttachTypeImage
                tvViewList["video"] = tvAttachTypeVideo


                // Removes itself on the first layout pass and does nothing else.
                view.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }

                })

                observeActiveTab()

                // The camera tab is highlighted before the permission check, so it stays
                // highlighted even if permission is refused.
                binding.llAttachCamera.setOnClickListener {
                    viewModel.activeTab.postValue("camera")
                    val permissions = PermissionManager.cameraPermissions

                    if (PermissionManager.hasPermissions(
                            requireContext(),
                            permissions
                        )
                    ) {
                        openCamera()

                    } else {
                        permissionCallback = {
                            if (it) {
                                openCamera()
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "برای استفاده از دوربین به دسترسی نیاز است",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        permissionLauncher.launch(permissions)
                    }

                }
                // Collapses the gallery and opens the system document picker for openable files of
                // any MIME type. The chosen file arrives in onActivityResult under PICK_FILES.
                binding.llAttachTypeFile.setOnClickListener {


                    bottomSheetFilePicker.state = BottomSheetBehavior.STATE_COLLAPSED

                    viewModel.activeTab.postValue("file")
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "*/*"
                    startActivityForResult(intent, PICK_FILES)
                }
                // With image permission the tab is set, images are loaded and the sheet opens;
                // without it, the same three steps run from the callback after a grant. The video
                // option below follows the same pattern.
                binding.llAttachTypeImage.setOnClickListener {

                    val permissions = PermissionManager.imagePermissions
                    if (PermissionManager.hasPermissions(
                            requireContext(),
                            permissions
                        )
                    ) {
                        viewModel.activeTab.postValue("image")
                        viewModel.getImagesFiles()
                        setUpBottomSheet()
                    } else {
                        permissionCallback = {
                            if (it) {
                                viewModel.activeTab.postValue("image")
                                viewModel.getImagesFiles()
                                setUpBottomSheet()
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "برای دسترسی به عکس‌ها به دسترسی نیاز است",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        permissionLauncher.launch(permissions)
                    }
                }
                binding.llAttachTypeVideo.setOnClickListener {

                    val permissions = PermissionManager.videoPermissions
                    if (PermissionManager.hasPermissions(
                            requireContext(),
                            permissions
                        )
                    ) {
                        viewModel.activeTab.postValue("video")
                        viewModel.getVideoFiles()
                        setUpBottomSheet()
                    } else {
                        permissionCallback = {
                            if (it) {
                                viewModel.activeTab.postValue("video")
                                viewModel.getVideoFiles()
                                setUpBottomSheet()
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "برای دسترسی به ویدئوها به دسترسی نیاز است",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        permissionLauncher.launch(permissions)
                    }
                }

            }

    }

    /**
     * Hides each disabled option with GONE, so it takes no space. It then builds filePattern from
     * the enabled types.
     */
    private fun setConfigs() {
        binding.apply {
            multiSelect = configs!!.multiSelect
            if (!configs!!.file) {
                llAttachTypeFile.visibility = View.GONE
            }
            if (!configs!!.photo) {
                llAttachTypeImage.visibility = View.GONE
            }
            if (!configs!!.video) {
                llAttachTypeVideo.visibility = View.GONE
            }
            if (!configs!!.camera) {
                llAttachCamera.visibility = View.GONE
            }
            if (!configs!!.voice) {
                llAttachTypeVoice.visibility = View.GONE
            }


        }
        // divider is set once a group has been added, so later groups are joined with "|". For
        // example, photo and video alone give
        // ".*\\.((jpg|jpeg)|png|gif|mp4|avi|mkv|3gp|mpg|mpeg)$".
        var divider = ""
        if (configs!!.photo) {
            filePattern += "(jpg|jpeg)|png|gif"
            divider = "|"
        }
        if (configs!!.video) {
            filePattern += divider + "mp4|avi|mkv|3gp|mpg|mpeg"
            divider = "|"

        }
        if (configs!!.voice) {
            filePattern += divider + "mp3|aac|wav"
            divider = "|"

        }
        // Last group, so divider needs no update. If no type is enabled, the group in the pattern
        // is empty.
        if (configs!!.doucuments) {
            filePattern += "$divider" + "pdf|pptx|ppt|docs|xls|xlsx|txt|zip|rar"

        }
        filePattern = ".*\\.($filePattern)$"
    }

    /**
     * INVISIBLE hides the four options but keeps their layout space. The voice option is not
     * affected. showOthers makes the same four visible again.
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
     * A null or empty list shows the placeholder text instead of the send list.
     */
    private fun observeFilesPicked() {
        binding.apply {
            viewModel.filePicked.observe(viewLifecycleOwner) {
                if (it.isNullOrEmpty()) {
                    tvNoFileContent.visibility = View.VISIBLE
                    rcFilesToSend.visibility = View.GONE
                    return@observe
                }
                tvNoFileContent.visibility = View.GONE
                rcFilesToSend.visibility = View.VISIBLE
                // notifyDataSetChanged redraws every row even when submitList receives the same
                // list instance and finds no change.
                fileAdapter.differ.submitList(it)
                fileAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Colours the entry matching the current tab with the primary colour and all other entries
     * grey. A tab with no entry, such as "voice", leaves every option grey.
     */
    private fun observeActiveTab() {
        viewModel.activeTab.observe(viewLifecycleOwner) {
            imgViewList.forEach { photo ->
                if (photo.key == it)
                    photo.value.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                else
                    photo.value
                        .setColorFilter(ContextCompat.getColor(requireContext(), R.color.grey_40))
            }
            tvViewList.forEach { tv ->
                if (tv.key == it)
                    tv.value.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                else
                    tv.value
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_40))
            }
        }
    }


    /**
     * Null media is ignored. Each non-null list resets the adapter's multi-select flag and swaps
     * it into the gallery grid.
     */
    private fun observeGalleryMedia() {
        viewModel.galleryMedia.observe(viewLifecycleOwner) {
            if (it != null) {
                galleryAdapter.differ.submitList(it)
                galleryAdapter.multiSelect(multiSelect)
                binding.bottomSheetFilePickerView.rcGallery?.swapAdapter(galleryAdapter,true)

            }
        }
    }

   /**
    * Shows the gallery as a three-column grid and opens the sheet half expanded. isFitToContents
    * is set to false, which the half-expanded state depends on.
    */
   internal fun setUpBottomSheet() {
            binding.bottomSheetFilePickerView.rcGallery.apply {
                swapAdapter(galleryAdapter,true)
                layoutManager = GridLayoutManager(
                    requireContext(),
                    3
                )
            }


            // Registers one more observer and one more state callback on every call, so each is
            // added each time a gallery tab is opened.
            viewModel.galleryMedia.observe(viewLifecycleOwner){
                galleryAdapter.differ.submitList(it)
            }
       binding.llChooseAttachType.visibility = View.VISIBLE
       bottomSheetFilePicker.state = BottomSheetBehavior.STATE_HALF_EXPANDED
       bottomSheetFilePicker.isFitToContents = false
       // The slide thumb shows a down arrow only when fully expanded, and an up arrow in every
       // other state.
       bottomSheetFilePicker.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
           override fun onStateChanged(view: View, newState: Int) {
               if (newState== BottomSheetBehavior.STATE_EXPANDED){
                   binding.bottomSheetFilePickerView.imvSlideThumb.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                       R.drawable.ic_arrow_down_vector
                   ))

               }else{
                   binding.bottomSheetFilePickerView.imvSlideThumb.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                       R.drawable.ic_arrow_up_vector
                   ))

               }

           }

           override fun onSlide(view: View, v: Float) {

           }
       })

        }



    /**
     * Traced cases: with photo and camera both off, videos load only if video is on. With photo
     * off but camera on, images load. With photo on, images load whatever the rest says. With
     * photo, camera and video all off, nothing loads and the sheet is not set up.
     */
    private fun checkPermission() {
        when {
            !configs!!.photo && !configs!!.camera -> if (configs!!.video) {
                viewModel.getVideoFiles()
                setUpBottomSheet()
            }

            !configs!!.photo -> if (configs!!.camera) {
                viewModel.getImagesFiles()
                setUpBottomSheet()
            }

            else -> {
                viewModel.getImagesFiles()
                setUpBottomSheet()
            }
        }
        MApp.applicationContext().configFilePath()

    }

    /**
     * Only sets micPermission to true without any request, then calls configFilePath.
     */
    private fun checkMicPermission() {
        micPermission = true
        MApp.applicationContext().configFilePath()

    }

    /**
     * Creates an empty temp file named like photo<digits>.jpg in the public DCIM folder and asks
     * the camera app to write into it.
     */
    internal fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        try {
            takenPhotoFile = File.createTempFile("photo", ".jpg", path)
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                    requireContext(), requireContext().applicationContext.packageName + ".provider",
                    takenPhotoFile!!
                ) else Uri.fromFile(takenPhotoFile)
            )
            startActivityForResult(intent, CAPTURE_IMAGE)

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Always consumes the back press: a sheet that is not collapsed is collapsed first, and a
     * second press closes the picker. Closing this way leaves filePicked as it was.
     */
    override fun customOnBackPress(): Boolean {
        if(bottomSheetFilePicker.state!= BottomSheetBehavior.STATE_COLLAPSED){
            bottomSheetFilePicker.state = BottomSheetBehavior.STATE_COLLAPSED
        }else{
            popFragment()
        }
        return true
    }
    /**
     * Pops with slide-down animations for entering, exiting and both pop directions.
     */
    private fun popFragment(){
        mFragmentNavigation.popFragment(
            FragNavTransactionOptions.newBuilder()
                .customAnimations(
                    R.anim.slide_in_from_down,
                    R.anim.slide_out_to_down,
                    R.anim.slide_in_from_down,
                    R.anim.slide_out_to_down
                ).build()
        )

    }

    /**
     * Implemented by the caller passed to newInstance. It receives the picked list only through an
     * accept button.
     */
    interface FilePickerRel {
        fun sendSelectedFiles(fileList: List<FilePickerData>)
    }






}
