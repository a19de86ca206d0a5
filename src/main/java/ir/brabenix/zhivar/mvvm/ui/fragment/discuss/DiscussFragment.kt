/*
 * Shows one forum or chat as a scrolling comment list and lets the user send text, voice, photo,
 * video and file comments, reply to or delete comments by swiping, and see who is online. Server
 * answers and live events are not put on screen directly: they are written to the local store
 * through DiscussViewModel, and the list follows the local LiveData from getCurrentComments.
 * Outgoing comments are stored locally first and sent afterwards, and their server answer, by
 * observer or by event, updates the stored row. selectedFile and fileTypeState carry a pick from
 * the camera, gallery or file picker to the upload, and then to the comment built from its
 * response. One shared mediaPlayer serves every voice row and the recording preview, and live
 * events arrive only between onStart and onStop.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.size
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnPauseListener
import com.downloader.OnProgressListener
import com.downloader.OnStartOrResumeListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.nbsp.materialfilepicker.MaterialFilePicker

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.databinding.FrgDiscussBinding
import ir.brabenix.zhivar.databinding.RowCommentRecieveFileViewBinding
import ir.brabenix.zhivar.databinding.RowCommentRecieveVoiceMessageBinding
import ir.brabenix.zhivar.databinding.RowCommentSendVoiceMessageBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.appUtils.getFullUrl
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.OnlineMembers
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.ReplyComments
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.SystemMessage
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.models.remote.response.discusscomment.DiscussCommentResponse
import ir.brabenix.zhivar.mvvm.data.repository.discuss.ChatCreationResponse
import ir.brabenix.zhivar.mvvm.data.repository.discuss.DiscussRepository
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.chat.ChatEntry
import ir.brabenix.zhivar.mvvm.ui.fragment.chat.ForumType
import ir.brabenix.zhivar.mvvm.util.DownTimer
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.permission.checkCameraAndWriteStoragePermission
import ir.brabenix.zhivar.mvvm.util.permission.checkRecordAndWriteStoragePermission
import ir.brabenix.zhivar.mvvm.util.voiceRecorder.Voice

import java.io.File
import java.io.IOException
import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscussFragment : BaseFragment(), BaseFragment.CommonFunctions {

    /**
     * Back first collapses an open attach sheet and clears the pending file (the event is
     * consumed). With the sheet collapsed, back is left to the main screen, which pops the page
     * and gives the header the title of the page below.
     */
    override fun customOnBackPress(): Boolean {
        // Any state other than collapsed counts as open here, so a half-expanded, dragging or
        // settling sheet is also closed by the first back press.
        return if (bottomSheet.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.llGallerySelectedPics?.visibility = View.GONE
            binding.llAttachTypes.visibility = View.VISIBLE
            selectedFile = null
            true
        } else {
            false
        }
    }

    /** The forum (or chat) id and title of this page, from its arguments; a chat opened from it has its own. */
    val data: String? get() = arguments?.getString("chatId")
    /**
     * Like data, this reads the arguments on every access, so it is null until newInstance or a
     * caller has set the bundle.
     */
    val chatName: String? get() = arguments?.getString("chatName")
    /**
     * Id of the last comment in the local list, refreshed by every emission in loadForums. It is
     * passed to getForums, sendComments and the reconnect signal, and set to 0 before getForums
     * whenever the list is to be loaded from the start.
     */
    var lastItemId = 0

    /**
     * These values belong to the class, not to one page, so every DiscussFragment on the back
     * stack sees and changes the same timer, address and query.
     */
    companion object {
        var jsonData: JsonObject? = null
        /**
         * Cancelled both in onPause and in onDestroyView; because it is shared, pausing any
         * DiscussFragment cancels it for all of them.
         */
        var downTimer = DownTimer()
        /**
         * onSendClick takes the dynamic send path whenever this is non-empty; a value set for one
         * page stays in force for every later page until it is changed.
         */
        var apiAddress = ""
        var queryString = ""
        /**
         * The two keys written here, chatId and chatName, are the only ones that data and chatName
         * read back.
         */
        fun newInstance(chatId: String, chatTitleName:String): DiscussFragment {
            val bundle = Bundle()
            val fragment = DiscussFragment()
            bundle.putString("chatId", chatId)
            bundle.putString("chatName", chatTitleName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Index of the last row, taken from the list size in loadForums: 12 comments give 11, an empty
     * list gives -1, which turns off the scrolls that test for -1.
     */
    var lastItemPosition = 0
    /**
     * Count of unseen incoming comments shown on the new-message badge; it is reset when the user
     * jumps to the end or when the list is scrolled there automatically.
     */
    var newMessagesCount = 0
    /**
     * Read on each list emission in loadForums: true scrolls to the last row, false shows the
     * new-message banner instead. Sending sets it to true, and incoming events set it from the
     * current scroll position.
     */
    var shouldGoToEnd = false
    /**
     * Keeps only a value that passed the checks in observeBarColor (non-empty, no "trans",
     * starting with "#"), so the Color.parseColor calls in profileImagePreview get such a value.
     */
    private var barColor :String? = null
    /**
     * Request codes matched in onActivityResult: PICK_FILES for the file picker, CAPTURE_IMAGE for
     * the camera.
     */
    private val PICK_FILES = 2000
    private val CAPTURE_IMAGE = 3000
    lateinit var binding: FrgDiscussBinding
    /**
     * File waiting to be uploaded by btnSendAttach; set by the file picker, the camera or a
     * gallery selection, and cleared whenever the attach sheet collapses or slides to rest.
     */
    private var selectedFile : File? = null
    var takenPhotoFile: File? = null
    /**
     * Kind of the pending upload: 0 photo, 1 video, 2 file, 3 audio, -1 none.
     * uploadFileResponseObserve reads it to set the type of the comment built from the upload
     * response, then sets it back to -1.
     */
    private var fileTypeState = -1
    var selectedItem = 0
    var lastId = 0
    /**
     * Records voice messages; created in onViewCreated, so the voice buttons must not run before
     * the view exists.
     */
    private var voice: Voice? = null
    lateinit var bottomSheet: BottomSheetBehavior<View>
    /**
     * The voice row, sent or received, whose playback mediaPlayer drives; switching rows in the
     * adapter callback sets one of the two and clears the other.
     */
    var voiceView: RowCommentSendVoiceMessageBinding? = null
    var receivedVoiceView: RowCommentRecieveVoiceMessageBinding? = null
    /**
     * Last fully or partly visible row, updated on every scroll; -1 until the first scroll, which
     * keeps incoming messages from scrolling to the end before the user has scrolled at all.
     */
    var rcPosition = -1
    /**
     * Set by a right swipe and attached to the next text comment; it stays set until the close
     * button or a discussGetMessage event clears it.
     */
    var commentToReply: ReplyComments? = null
    lateinit var discussViewModel: DiscussViewModel
    /**
     * Shared by the voice rows (initMusicPlayer) and the recording preview (initVoicePreview);
     * because initVoicePreview calls stopMusicPlayer first, at most one of them plays at a time.
     */
    var mediaPlayer: MediaPlayer? = null
    // The progress bar and done icon of a file download, when the screen shows them; the row's
    // own views are left as they are.
    var pbDownloadProgress: ProgressBar? = null
    var ivFileDownloaded: ImageView? = null
    /**
     * Runs the mRunnable and voicePreview polling loops; both are removed in onDestroyView, so
     * nothing is posted after the view has gone.
     */
    private val mHandler = Handler()

    /**
     * Only RESULT_OK is handled; a cancelled picker or camera leaves selectedFile, fileTypeState
     * and the sheet as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_FILES) {
                val filePath = data?.getStringExtra("result_file_path")
                // The picker returns the chosen path in the result_file_path extra; without it the
                // !! throws.
                selectedFile = File(filePath!!)
                binding.llAttachTypes.visibility = View.GONE
                binding.llGallerySelectedPics?.visibility = View.VISIBLE
                binding.tvSelectedPicsName.text = selectedFile?.name!!
                fileTypeState = 2
            } else if (requestCode == CAPTURE_IMAGE) {
                // The camera wrote the full image to takenPhotoFile through EXTRA_OUTPUT;
                // insertImage copies it into the device gallery with an empty title and
                // description before it is offered for upload.
                MediaStore.Images.Media.insertImage(
                    requireActivity().contentResolver,
                    takenPhotoFile?.absolutePath,
                    "",
                    ""
                )
                selectedFile = File(takenPhotoFile!!.path)
                // 0 makes the comment built after the upload a photo comment.
                fileTypeState = 0
                binding.llAttachTypes.visibility = View.GONE
                binding.llGallerySelectedPics?.visibility = View.VISIBLE
                binding.tvSelectedPicsName.text = selectedFile?.name!!
            }
        }
    }

    /**
     * The view model is made by calling the factory's create directly rather than through a
     * ViewModelProvider, so it is not kept in a ViewModelStore; it must be set here because
     * onViewCreated, onDestroyView and onDestroy all use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val repository = DiscussRepository(MApp.database!!)
        val viewModelProviderFactory = BaseViewModelFactory(
            MApp.applicationContext(),
            repository
        )
        discussViewModel = viewModelProviderFactory
            .create(
                DiscussViewModel::class.java
            )
        binding = FrgDiscussBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * This forum's synced comments (pending ones stay) and its online members are removed both
     * here and in onDestroyView. Either callback alone is enough to leave no stale rows behind.
     */
    override fun onDestroy() {
        discussViewModel.deleteNotSyncedComments(data!!)
        discussViewModel.deleteAllOnlineMembers(data!!)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The soft input mode is switched before registering, and onStop switches it back to pan,
        // so the mode change lasts exactly as long as the page is started.
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
        // Registering also delivers the most recent sticky GenericEvent to getNewMessage, because
        // that subscriber is declared sticky.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        downTimer.cancel()
    }

    override fun onStop() {
        // Unregistered before the mode is restored; events posted while stopped are not delivered
        // here, except the latest sticky one on the next registration.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
        super.onStop()
    }

    override fun onDestroyView() {
        // Same clean-up as onDestroy, done here too so a page kept on the back stack with its view
        // destroyed leaves no synced rows or members behind.
        discussViewModel.deleteNotSyncedComments(data!!)
        discussViewModel.deleteAllOnlineMembers(data!!)
        downTimer.cancel()
        // The player is released before its polling runnables are removed; both runnables check
        // mediaPlayer for null before using it.
        mediaPlayer?.release()
        mediaPlayer = null
        mHandler.removeCallbacks(mRunnable)
        mHandler.removeCallbacks(voicePreview)
        // Stops a recording still running when the page closes, so the recorder does not outlive
        // the view.
        voice?.stopRecording()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val keyboard = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Loading starts before the observers below are attached; LiveData keeps its latest value,
        // so an observer attached afterwards still receives a result that already arrived.
        startLoadingChatData()
        binding.ivArrowGoDown?.setOnClickListener {
            binding.tvNewMessageCount.visibility = View.GONE
            newMessagesCount = 0
            // Scrolls to the last row unless the list is empty (lastItemPosition -1).
            if (lastItemPosition != -1) binding.rcDiscussList?.smoothScrollToPosition(
                lastItemPosition
            )
            // The banner is hidden 20 ms after the scroll starts rather than at once.
            Handler().postDelayed({
                binding.llNewMessage?.visibility = View.GONE
            }, 20)
        }
        binding.rcDiscussList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll recomputes rcPosition and decides whether the new-message banner
                // shows.
                newMessageComming()
            }
        })
        // Must be set before customOnBackPress or any sheet handler runs, because bottomSheet is
        // lateinit.
        bottomSheet = BottomSheetBehavior.from(binding.attachBottomSheet.root)
        voice = Voice(requireContext())
        observeBarColor()
        loadForums()
        observeCount()
        observeTheOnlineMembers()
        observeTheSendMessage()
        observeTheForumsMessages()
        uploadFileResponseObserve()
        observeChatState()
        // Does nothing with no file selected. The request carries the plain path and a multipart
        // part named file whose file name is URL-encoded, so "my photo.jpg" is sent as
        // "my+photo.jpg".
        binding.btnSendAttach?.setOnClickListener {
            if (selectedFile != null) {
                val file: RequestBody =
                    RequestBody.create(MediaType.parse("text/plain"), selectedFile!!.path)
                val requestFile: RequestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), selectedFile!!)
                val body: MultipartBody.Part =
                    MultipartBody.Part.createFormData(
                        "file",
                        URLEncoder.encode(selectedFile!!.name, "utf-8"),
                        requestFile
                    )
                discussViewModel.uploadFle(file, body)
                // Collapsing here can clear selectedFile through the callback from
                // setUpBottomSheet; the request body already holds the file, and fileTypeState,
                // which the upload response needs, is left as it is.
                bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.llGallerySelectedPics?.visibility = View.GONE
                binding.llAttachTypes.visibility = View.VISIBLE
            }
        }
        binding.llAttachTypeImage.setOnClickListener {
            // The kind is set before the gallery loads, so an upload started from this sheet
            // becomes a photo comment; the video button below sets 1 the same way.
            fileTypeState = 0
            hideBottomSheet()
            discussViewModel.getImagesFiles()
            setUpBottomSheet()
        }
        binding.llAttachTypeVideo.setOnClickListener {
            fileTypeState = 1
            hideBottomSheet()
            discussViewModel.getVideoFiles()
            setUpBottomSheet()
        }
        // The camera writes into a new temporary file in the public DCIM folder, for example
        // photo1234.jpg. On Android N and later the file is passed as a content URI from
        // FileProvider, older versions get a file URI. An IOException while creating the file
        // means no capture is started.
        binding.llAttachCamera.setOnClickListener {
            fileTypeState = 0
            val myIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            try {
                takenPhotoFile = File.createTempFile("photo", ".jpg", storageDir)
                val photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    FileProvider.getUriForFile(requireContext(), "com.downloader.provider", takenPhotoFile!!)
                else {
                    Uri.fromFile(takenPhotoFile)
                }
                myIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(myIntent, CAPTURE_IMAGE)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        binding.btnVoiceMessage.setOnClickListener {
            // The keyboard is hidden first; the recording view only opens after the microphone and
            // storage permission check succeeds.
            keyboard.hideSoftInputFromWindow(binding.clDiscussParentLayout.windowToken, 0)
            checkMicPermission()
        }
        // Puts the recording view back to its start state and uploads the last recording. Unlike
        // btnSendAttach, the multipart part is named after the file itself; fileTypeState 3 makes
        // the resulting comment an audio comment.
        binding.btnSendVoice.setOnClickListener {
            binding.cvType.transitionToStart()
            binding.llVoicePreview.visibility = View.GONE
            binding.llVoiceRecordInfo.visibility = View.VISIBLE
            binding.ivVoiceOk.visibility = View.VISIBLE
            binding.btnSendVoice.visibility = View.GONE
            fileTypeState =  3
            val path = voice!!.LastMedia()
            val file = File(path)
            val pathBody: RequestBody =
                RequestBody.create(MediaType.parse("text/plain"), file.path)
            val requestFile: RequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData(
                    file.name,
                    file.name,
                    requestFile
                )
            discussViewModel.uploadFle(pathBody, body)
        }
        // Discards the current recording: the chronometer and recorder stop, any preview stops,
        // and the typing bar returns through the voice_view transition. The recorded file is not
        // uploaded.
        binding.ivCloseVoiceView.setOnClickListener {
            binding.chronometer.stop()
            binding.chronometer.base = SystemClock.elapsedRealtime()
            voice!!.stopRecording()
            stopVoicePreview()
            binding.cvType.setTransition(R.id.voice_view)
            binding.cvType.transitionToStart()
            binding.llVoicePreview.visibility = View.GONE
            binding.llVoiceRecordInfo.visibility = View.VISIBLE
            binding.ivVoiceOk.visibility = View.VISIBLE
            binding.btnSendVoice.visibility = View.GONE
        }
        // Ends recording and shows the preview with the send button; the recording is uploaded
        // only when btnSendVoice is pressed.
        binding.ivVoiceOk.setOnClickListener {
            binding.chronometer.stop()
            binding.chronometer.base = SystemClock.elapsedRealtime()
            voice!!.stopRecording()
            binding.llVoicePreview.visibility = View.VISIBLE
            binding.llVoiceRecordInfo.visibility = View.GONE
            binding.ivVoiceOk.visibility = View.GONE
            binding.btnSendVoice.visibility = View.VISIBLE
        }
        binding.btnVoicePreviewPlay.setOnClickListener {
            // Plays the most recent recording that Voice reports, through the shared mediaPlayer.
            val path = voice!!.LastMedia()
            initVoicePreview(path)
        }
        binding.btnVoicePreviewPause.setOnClickListener {
            stopVoicePreview()
        }
        binding.btnSendComment.setOnClickListener {
            onSendClick()
        }
        binding.btnAttachComment.setOnClickListener {
            keyboard.hideSoftInputFromWindow(binding.clDiscussParentLayout.windowToken, 0)
            // The keyboard is hidden before the permission check; on success checkPermission opens
            // the sheet with image files.
            checkPermission()
        }
        binding.llAttachTypeFile.setOnClickListener {
            // The chosen path comes back to onActivityResult under PICK_FILES, where it becomes
            // selectedFile with fileTypeState 2.
            MaterialFilePicker()
                .withSupportFragment(this)
                .withCloseMenu(true)
                .withHiddenFiles(false)
                .withFilterDirectories(true)
                .withTitle("فایل را انتخاب نمایید ")
                .withRequestCode(PICK_FILES)
                .start()
        }
        binding.clDiscussParentLayout.setOnClickListener {
            // A tap on the page closes the sheet only when it is expanded or half-expanded.
            if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheet.state == BottomSheetBehavior.STATE_HALF_EXPANDED)
                bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.ivCloseReply.setOnClickListener {
            commentToReply = null
            binding.llReplyDiscuss.visibility = View.GONE
        }
        // Chooses between the voice and the send button as the user types.
        binding.etCommentType.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNullOrEmpty()) {
                    // The transition is set again on each change because checkMicPermission and
                    // the close button switch cvType to the voice_view transition. An empty field
                    // returns to the start state with the voice button, any text moves to the end
                    // with the send button.
                    binding.cvType.setTransition(R.id.voice_btn_visibility)
                    binding.cvType.transitionToStart()
                    binding.btnAttachComment.visibility = View.VISIBLE
                } else {
                    binding.cvType.setTransition(R.id.voice_btn_visibility)
                    binding.cvType.transitionToEnd()
                    binding.btnAttachComment.visibility = View.GONE
                }
            }
        })

        // Tapping the shadow behind the sheet closes the sheet and brings back the typing bar.
        binding.viewBackShadowBottomSheet?.setOnClickListener {
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.llChooseAttachType?.visibility = View.GONE
            binding.cvType?.visibility = View.VISIBLE
            binding.viewBackShadowBottomSheet?.visibility = View.GONE
        }

        // This view, btnShowOnlineMembers and llOnlineCount open the same members dialog for this
        // forum id.
        binding.llOnlineMembers.setOnClickListener {
            val bundle = Bundle()
            val onlineMembersDialog = OnlineMembersDialog()
            bundle.putString("forumId",data!!)
            onlineMembersDialog.arguments = bundle
            onlineMembersDialog.show(childFragmentManager,"onlineMembersDialog")
        }

        binding.btnShowOnlineMembers.setOnClickListener {
            val bundle = Bundle()
            val onlineMembersDialog = OnlineMembersDialog()
            bundle.putString("forumId",data!!)
            onlineMembersDialog.arguments = bundle
            onlineMembersDialog.show(childFragmentManager,"onlineMembersDialog")
        }

        binding.llOnlineCount.setOnClickListener {
            val bundle = Bundle()
            val onlineMembersDialog = OnlineMembersDialog()
            bundle.putString("forumId",data!!)
            onlineMembersDialog.arguments = bundle
            onlineMembersDialog.show(childFragmentManager,"onlineMembersDialog")
        }

        // Two ItemTouchHelpers share the list: onReply handles right swipes and onDelete left
        // swipes, so each direction has one handler.
        onReply()
        onDelete()
    }

    /**
     * A color is applied only when non-empty, free of "trans" and starting with "#": "#FF0000" is
     * used, "transparent" and "red" are ignored. The recycler is set up on every emission, with
     * the last accepted color or null.
     */
    private fun observeBarColor() {
        discussViewModel.barColor.observe(viewLifecycleOwner, { barColor ->
            if (!barColor.isNullOrEmpty() && !barColor.contains("trans")) {
                if (barColor.startsWith("#")) {
                    this.barColor = barColor
                    binding.apply {
                        ivArrowGoDown?.setColorFilter(Color.parseColor(barColor))
                        tvNewMessageCount?.setTextColor(Color.parseColor(barColor))
                        viewOnlineBlockFirst?.setBackgroundColor(Color.parseColor(barColor))
                        viewOnlineBlockSec?.setBackgroundColor(Color.parseColor(barColor))
                        btnShowOnlineMembers?.setColorFilter(Color.parseColor(barColor))
                    }
                }
            }
            // Runs on every emission, so the adapter and a new layout manager are assigned again
            // each time the color changes.
            setUpRecycler(this.barColor)
        })
    }

    private fun startLoadingChatData() {
        discussViewModel.loadBarColor()
        discussViewModel.getProfileInfo()
        // The forum id must be numeric: toInt throws on any other argument.
        discussViewModel.discussSetPosition(data!!.toInt())
        discussViewModel.getForumsCount(data!!)
        discussViewModel.getChatState(data!!)
    }

    /**
     * Both branches clear the unread messages; only the online members strip differs, hidden for a
     * private chat and shown otherwise, including when the state is null.
     */
    private fun observeChatState() {
        discussViewModel.chatState.observe(viewLifecycleOwner, {
            if (it?.forumType == ForumType.PRIVATE.value) {
                binding.llOnlineMembers?.visibility = View.GONE
                discussViewModel.removeUnreadMsg(data!!)
            } else {
                binding.llOnlineMembers?.visibility = View.VISIBLE
                discussViewModel.removeUnreadMsg(data!!)
            }
        })
    }

    /**
     * The answer to this request opens its chat; an earlier answer still held is set aside first,
     * and the observer goes once the answer came.
     */
    private fun observeTheChatCreation(dialog: Dialog, item: DiscussComments) {
        discussViewModel.createChat.value = Resource.Loading()
        discussViewModel.createChat.observe(viewLifecycleOwner, object : Observer<Resource<ChatCreationResponse>> {
            override fun onChanged(value: Resource<ChatCreationResponse>) {
                if (value is Resource.Loading) return
                discussViewModel.createChat.removeObserver(this)
                // An error also ends the observation, but opens nothing and leaves the dialog
                // open.
                if (value !is Resource.Success) return
                value.data?.chatId?.let { id ->
                    // Id -1 marks a history entry with no server page; back takes the forum's title again.
                    MApp.dataParser.pageHistory!!.add(createTileForHistory(item.name, -1))
                    mFragmentNavigation.pushFragmentSaveCurrent(
                        newInstance(
                            id.toString(),
                            item.name
                        )
                    )
                    MApp.appUtils().setHeaderTitle(item.name)
                    dialog.dismiss()
                }
            }
        })
    }

    /**
     * Fills the attach sheet with the media the view model loaded and opens it half-expanded.
     */
    private fun setUpBottomSheet() {
        binding.attachBottomSheet.rcGallery.apply {
            // swapAdapter replaces any adapter from an earlier opening and drops its cached views;
            // the grid has 3 columns.
            swapAdapter(galleryAdapter, true)
            layoutManager = GridLayoutManager(requireContext(), 3)
        }
        discussViewModel.galleryMedia.observe(viewLifecycleOwner) {
            galleryAdapter.differ.submitList(it)
        }
        binding.viewBackShadowBottomSheet.visibility = View.VISIBLE
        bottomSheet.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        bottomSheet.isFitToContents = true
        bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any collapse, by drag, back press or code, drops the pending file and brings
                // back the attach type list.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.llGallerySelectedPics?.visibility = View.GONE
                    binding.llAttachTypes.visibility = View.VISIBLE
                    selectedFile = null
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of 0 means the sheet has come to rest; the typing bar returns and the
                // shadow goes.
                if (slideOffset == 0f) {
                    binding.cvType?.visibility = View.VISIBLE
                    binding.llChooseAttachType?.visibility = View.GONE
                    binding.viewBackShadowBottomSheet?.visibility = View.GONE
                    selectedFile = null
                }
            }
        })
    }

    /**
     * Built when the fragment is constructed, before any view exists, so its callbacks may only
     * touch binding once the view is there. The callbacks hide the keyboard, preview an image,
     * show a profile, play voice, play video, open or download a file, and jump to a replied
     * comment.
     */
    val discussAdapter = DiscussAdapter({
        val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.clDiscussParentLayout.windowToken, 0) }, {
        imageMessagePreview(it)}, {
        profileImagePreview(it)}, { path, state, sendVoice, receiveVoice ->
        if (sendVoice != null) {
            // Switching to another row resets the previous row's seek bar and buttons and releases
            // the player, so, after play on row A and then on row B, A returns to its start state
            // and B gets a new player.
            if (voiceView?.root != sendVoice?.root) {
                voiceView?.audioSeekBar?.progress = 0
                voiceView?.btnVoicePlay?.visibility = View.VISIBLE
                voiceView?.btnVoicePause?.visibility = View.GONE
                stopMusicPlayer()
                voiceView = sendVoice
                receivedVoiceView = null
            }
            // play creates a player when none exists, otherwise it resumes the paused one; pause
            // only pauses and keeps the position.
            if (state == "play") {
                if (mediaPlayer == null) {
                    initMusicPlayer(path)
                    sendVoice?.btnVoicePlay?.visibility = View.GONE
                    sendVoice?.btnVoicePause?.visibility = View.VISIBLE
                } else {
                    mediaPlayer?.start()
                    sendVoice?.btnVoicePlay?.visibility = View.GONE
                    sendVoice?.btnVoicePause?.visibility = View.VISIBLE
                }
                // Set on every play so that finishing the audio puts this row's buttons back to
                // play and releases the player.
                mediaPlayer?.setOnCompletionListener {
                    stopMusicPlayer()
                    sendVoice?.btnVoicePlay?.visibility = View.VISIBLE
                    sendVoice?.btnVoicePause?.visibility = View.GONE
                }
            } else if (state == "pause") {
                mediaPlayer?.pause()
                sendVoice?.btnVoicePlay?.visibility = View.VISIBLE
                sendVoice?.btnVoicePause?.visibility = View.GONE
            }

        } else {
            // Same switching rule for a received voice row; comparing the root views tells whether
            // the tap came from the row already in use.
            if (receivedVoiceView?.root != receiveVoice?.root) {
                receivedVoiceView?.audioSeekBar?.progress = 0
                receivedVoiceView?.btnVoicePlay?.visibility = View.VISIBLE
                receivedVoiceView?.btnVoicePause?.visibility = View.GONE
                stopMusicPlayer()
                receivedVoiceView = receiveVoice
                voiceView = null
            }

            if (state == "play") {
                if (mediaPlayer == null) {
                    initMusicPlayer(path)
                    receiveVoice?.btnVoicePlay?.visibility = View.GONE
                    receiveVoice?.btnVoicePause?.visibility = View.VISIBLE
                } else {
                    mediaPlayer?.start()
                    receiveVoice?.btnVoicePlay?.visibility = View.GONE
                    receiveVoice?.btnVoicePause?.visibility = View.VISIBLE
                }
                mediaPlayer?.setOnCompletionListener {
                    stopMusicPlayer()
                    receiveVoice?.btnVoicePlay?.visibility = View.VISIBLE
                    receiveVoice?.btnVoicePause?.visibility = View.GONE
                }
            } else if (state == "pause") {
                mediaPlayer?.pause()
                receiveVoice?.btnVoicePlay?.visibility = View.VISIBLE
                receiveVoice?.btnVoicePause?.visibility = View.GONE
            }
        }
    }, {
        videoPlay(it)
    }, {
        fileShow(it)
    }, { comment, view ->
        downloadFile(comment,view)
    },{
        scrollToRepliedMessage(it)
    })

    private fun setUpRecycler(color: String?) {
        binding.rcDiscussList?.apply {
            if (color != null) discussAdapter.setColor(color)
            adapter = discussAdapter
            layoutManager = LinearLayoutManager(requireContext()).apply {
                // stackFromEnd makes a short list sit at the bottom and a new layout start at the
                // last row.
                stackFromEnd = true
                isSmoothScrollbarEnabled = true
                onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
            }
        }
    }

    /**
     * Attaches the single observer through which the local comment list reaches the screen; each
     * emission updates the adapter, the scroll position and the banner.
     */
    private fun loadForums() {
        // System comments from earlier visits are removed first, so those added by systemMessage
        // events last only until the page is loaded again.
        discussViewModel.deleteSystemCommentLocally(data!!)
        binding.etCommentType.text?.clear()
        discussViewModel.getCurrentComments(data!!)
            .observe(viewLifecycleOwner, {
                // With 12 comments lastItemPosition becomes 11 and lastItemId the id of the 12th
                // comment in the order the store returned.
                discussAdapter.differ.submitList(pendingLast(it))
                lastItemPosition = it.size - 1
                if (shouldGoToEnd) {
                    // The adapter's differ computes the change off the main thread, so the scroll
                    // waits 15 ms to reach the new last row instead of the old one.
                    Handler().postDelayed({
                        if (lastItemPosition != -1) binding.rcDiscussList?.smoothScrollToPosition(
                            lastItemPosition
                        )
                    }, 15)
                    binding.llNewMessage?.visibility = View.GONE
                    newMessagesCount = 0
                } else {
                    // The banner is shown whenever the list did not jump to the end; the badge
                    // inside it appears only while newMessagesCount is above 0.
                    binding.llNewMessage?.visibility = View.VISIBLE
                    if (newMessagesCount != 0) {
                        binding.tvNewMessageCount.visibility = View.VISIBLE
                        binding.tvNewMessageCount.text = newMessagesCount.toString()
                    } else {
                        binding.tvNewMessageCount.visibility = View.GONE
                    }
                }
                if (it.isNotEmpty()) {
                    lastItemId = it[it.size - 1].id
                }
            })
    }

    /**
     * The comments as the list shows them: the date order, but one's own comments still waiting for
     * the server's answer (negative local ids, undated, so first by date) at the end, oldest first.
     */
    private fun pendingLast(comments: List<DiscussComments>) = comments.sortedBy { if (it.id < 0) -it.id else 0 }

   private fun observeCount() {
        // Decides whether the forum must be fetched from the server or the local list can be
        // shown.
        discussViewModel.count.observe(viewLifecycleOwner, {
            var count = 0
            // 0 loads the whole forum from the start and scrolls to the end when it arrives.
            if (it == 0) {
                shouldGoToEnd = true
                lastItemId = 0
                discussViewModel.getForums(lastItemId, data!!)
            } else {
                // The coroutine is tied to GlobalScope, not to the view lifecycle. It reads the
                // current list once and then ends.
                GlobalScope.launch(Dispatchers.Main) {
                    discussViewModel.getCurrentComments(data!!)
                        .asFlow()
                        .first().let { comment ->
                            if (comment.isNotEmpty()) {
                                if (comment.first() != null) {
                                    discussAdapter.differ.submitList(pendingLast(comment))
                                    // The index is the last position of the list. The !!
                                    // throws when commentCount is null.
                                    count =
                                        comment[comment.size - 1].commentCount?.toInt()!!
                                    // The last local comment's commentCount picks the case: 0 and
                                    // 1 both reload from the start and set lastItemId to the last
                                    // local id, 2 shows the list at once, and any other value
                                    // leaves the loading view as it is.
                                    if (count == 0) {
                                        lastItemId = 0
                                        shouldGoToEnd = true
                                        discussViewModel.getForums(lastItemId, data!!)
                                        // getForums has already been called with 0; lastItemId is
                                        // then set to the last local id for later sends.
                                        if (comment.isNotEmpty()) {
                                            lastItemId = comment[comment.size - 1].id
                                        }
                                        return@let
                                    }
                                    when (comment.last().commentCount!!.toInt()) {
                                        1 -> {
                                            lastItemId = 0
                                            shouldGoToEnd = true
                                            discussViewModel.getForums(lastItemId, data!!)
                                            if (comment.isNotEmpty()) {
                                                lastItemId = comment[comment.size - 1].id
                                            }
                                        }
                                        2 -> {
                                            binding.llLoadingMessages.visibility = View.GONE
                                            binding.rcDiscussList.visibility = View.VISIBLE
                                        }
                                    }
                                }
                                return@let
                            }
                        }
                }
            }
        })

   }

    /**
     * Success turns the uploaded file into an own comment; Loading and Error change nothing on
     * screen.
     */
    private fun uploadFileResponseObserve() {
        discussViewModel.uploadFile.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    var profile = Profile()
                    // profile is filled only if the profile LiveData already holds a value.
                    // Otherwise the default Profile is used and the comment keeps its default pic.
                    discussViewModel.profile.observe(viewLifecycleOwner) {
                        profile = it!!
                    }
                    val eventData = it.data?.mediaFilePath
                    val comment = DiscussComments()
                    // The comment text is the server's file name; a response without mediaFilePath
                    // makes the !! throw.
                    comment.comment = eventData?.serverFileName!!
                    comment.own = true
                    profile.pic?.let { comment.pic = it }
                    comment.eventData = eventData
                    // fileTypeState picks the type: 0 photo, 1 video, 2 file, 3 audio. With -1 the
                    // comment keeps its default type.
                    when (fileTypeState) {
                        0 -> comment.commentType = CommentType.PHOTO.value
                        1 -> comment.commentType = CommentType.VIDEO.value
                        2 -> comment.commentType = CommentType.FILE.value
                        3 -> {
                            comment.commentType = CommentType.AUDIO.value
                        }
                    }
                    comment.commentId = data!!
                    shouldGoToEnd = true
                    // The comment is stored locally, then sent through SignalR.
                    GlobalScope.launch(Dispatchers.Main) {
                        // join waits until the local store has finished before sending, so the
                        // sent comment already exists locally.
                        discussViewModel.localUpsertComment(comment).join()
                        sendUploadedFileComment(comment, this@DiscussFragment)
                    }
                    // Reset after the type was read above; the coroutine only uses the comment
                    // that was already built.
                    selectedFile = null
                    fileTypeState = -1
                }
                is Resource.Error -> {

                }
            }
        })
    }

    /**
     * A server page of comments is written to the local store, not to the adapter; loadForums then
     * shows it. Loading shows the spinner and Error shows the list as it is.
     */
    private fun observeTheForumsMessages() {
        discussViewModel.forums.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Success -> {
                    binding.llLoadingMessages.visibility = View.GONE
                    binding.rcDiscussList.visibility = View.VISIBLE
                    val ids = ChatEntry()
                    ids.id = data!!
                    ids.chatName = chatName
                    // param_1 gives the forum type: 0 public, 1 private, 2 group, 3 channel, 4
                    // support, 5 live. Only private hides the online members strip; any other
                    // number leaves the type unset and the strip as it was.
                    when (it.data?.param_1?.toInt()) {
                        0 -> {
                            ids.forumType = ForumType.PUBLIC.value
                            binding.llOnlineMembers?.visibility = View.VISIBLE
                        }
                        1 -> {
                            ids.forumType = ForumType.PRIVATE.value
                            binding.llOnlineMembers?.visibility = View.GONE
                        }
                        2 ->{
                            binding.llOnlineMembers?.visibility = View.VISIBLE
                            ids.forumType = ForumType.GROUP.value
                        }
                        3 ->  {
                            binding.llOnlineMembers?.visibility = View.VISIBLE
                            ids.forumType = ForumType.CHANNEL.value
                        }
                        4 -> {
                            binding.llOnlineMembers?.visibility = View.VISIBLE
                            ids.forumType = ForumType.SUPPORT.value
                        }
                        5 -> {
                            binding.llOnlineMembers?.visibility = View.VISIBLE
                            ids.forumType = ForumType.LIVE.value
                        }
                    }
                    discussViewModel.upsertChatEntry(ids)
                    // Every comment is stamped with this forum's id before storing, so the store
                    // query for this page returns it.
                    it.data?.comments?.forEach { comment ->
                        comment.commentId =
                            data!!
                    }
                    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
                    it.data?.comments?.let { comments ->
                        discussViewModel.addCommentsLocally(
                            comments
                        )
                    }
                        // Online members are requested only after the page of comments has been
                        // stored.
                        discussViewModel.getOnlineMembersInvoke(data!!)
                }
                is Resource.Loading -> {
                    binding.llLoadingMessages.visibility = View.VISIBLE
                    binding.rcDiscussList.visibility = View.GONE
                    binding.llNewMessage?.visibility = View.GONE
                }
                is Resource.Error -> {
                    binding.llLoadingMessages.visibility = View.GONE
                    binding.rcDiscussList.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun observeTheSendMessage() {
        discussViewModel.sendComments.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    // The ids come back as text and are forced with !!; a missing param_1, result
                    // or param_2 throws.
                    val id = it.data?.param_1?.toInt()
                    val newId = it.data?.result?.toInt()
                    val result = it.data?.param_2!!
                    discussViewModel.updateLocalComment(newId!!, id!!,result)
                }
                is Resource.Error -> when (it.errorType) {
                    // Network and server errors show the same dialog with different text; its
                    // second action leaves the page and lets the page below restore itself.
                    ErrorType.NETWORK_ERROR -> {
                        showMessage(
                            requireContext(),
                            null,
                            getString(R.string.network_error),
                            "",
                            getString(R.string.diconfirm),
                            {
                            },
                            {
                                mFragmentNavigation.popFragment()
                                MApp.appUtils().onFragmentBelow()
                            }
                        )
                    }
                    ErrorType.SERVER_ERROR -> {
                        showMessage(
                            requireContext(),
                            null,
                            getString(R.string.server_error),
                            "",
                            getString(R.string.diconfirm),
                            {
                            },
                            {
                                mFragmentNavigation.popFragment()
                                MApp.appUtils().onFragmentBelow()
                            }
                        )
                    }
                    else -> {

                    }
                }
            }
        })
    }

    private fun observeTheOnlineMembers() {
        discussViewModel.getOnlineMembers(data!!)
            .observe(viewLifecycleOwner, {
                // The count text is built from the size of the stored member list, so 4 members
                // give a text starting with 4.
                binding.tvOnlineMembersCount?.text = "${it.size} کاربر بر خط"
            })
    }

    /**
     * Left swipe deletes one's own comment after a confirmation.
     */
    private fun onDelete() {
        val simpleCallback = object : ItemTouchHelper.SimpleCallback(
            0,
            ItemTouchHelper.LEFT
        ) {
            override fun onMove(
                rc: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun getAnimationDuration(
                recyclerView: RecyclerView,
                animationType: Int,
                animateDx: Float,
                animateDy: Float
            ): Long {
                return super.getAnimationDuration(
                    recyclerView,
                    ItemTouchHelper.LEFT,
                    animateDx,
                    animateDy
                )
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                val swipX = -dX
                // The row moves only while the swipe is between 0 and half the screen width: on a
                // 1080 px screen it is drawn for swipes up to 540 px, beyond that it stays where
                // it was drawn last.
                if (swipX > 0 && swipX < MApp.appUtils().displayWidth / 2) {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                }
            }

            // Only one's own comments get the dialog; own must not be null, because the !! throws.
            override fun onSwiped(rc: RecyclerView.ViewHolder, direction: Int) {
                val position = rc.adapterPosition
                val currentItem = discussAdapter.differ.currentList[position]
                if (currentItem.own!!) {
                    showMessage(
                        requireContext(),
                        null,
                        "آیا از حذف مطمئن هستید؟",
                        getString(R.string.ok),
                        getString(R.string.diconfirm),
                        {
                            GlobalScope.launch(Dispatchers.Main) {
                                // The server delete is called before the local one inside the same
                                // coroutine.
                                discussViewModel.deleteUserComments(currentItem.id, data!!.toInt())
                                discussViewModel.deleteLocalCommentUser(currentItem.id)
                            }
                        },
                        null
                    )
                }
                // The row is always redrawn, so it returns to its place even when the dialog is
                // still open or the comment was someone else's.
                discussAdapter.notifyItemChanged(rc.adapterPosition)
            }
        }
        ItemTouchHelper(simpleCallback).attachToRecyclerView(binding.rcDiscussList)
    }

    /**
     * With 21 rows (lastItemPosition 20) and row 17 as the last visible one, the banner shows;
     * once row 20 is visible it hides.
     */
    private fun newMessageComming() {
        val layoutManager =
            this@DiscussFragment.binding.rcDiscussList?.layoutManager as LinearLayoutManager
        rcPosition = layoutManager.findLastVisibleItemPosition()
        if (rcPosition < lastItemPosition) binding.llNewMessage.visibility =
            View.VISIBLE else binding.llNewMessage.visibility =
            View.GONE
    }

    /**
     * Right swipe prepares a reply to that comment.
     */
    private fun onReply() {
        val simpleCallback = object : ItemTouchHelper.SimpleCallback(
            0,
            ItemTouchHelper.RIGHT
        ) {
            override fun onMove(
                rc: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun getAnimationDuration(
                recyclerView: RecyclerView,
                animationType: Int,
                animateDx: Float,
                animateDy: Float
            ): Long {
                return super.getAnimationDuration(
                    recyclerView,
                    ItemTouchHelper.DOWN,
                    animateDx,
                    animateDy
                )
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                val swipX = dX
                if (swipX > 0 && swipX < MApp.appUtils().displayWidth / 2) {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                }
            }

            override fun onSwiped(rc: RecyclerView.ViewHolder, direction: Int) {
                val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                binding.llReplyDiscuss.visibility = View.VISIBLE
                // The reply keeps only the comment's id and text; sendComment attaches it to the
                // next text comment.
                val currentItem = discussAdapter.differ.currentList[rc.absoluteAdapterPosition]
                binding.tvReplyDiscuss?.text = currentItem.comment
                val reply = ReplyComments()
                reply.id = currentItem.id
                reply.txt = currentItem.comment
                commentToReply = reply
                binding.cvType.requestFocus()
                // Redrawing the row brings it back after the swipe, since the swipe itself removes
                // nothing.
                discussAdapter.notifyItemChanged(rc.adapterPosition)
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        }
        ItemTouchHelper(simpleCallback).attachToRecyclerView(binding.rcDiscussList)
    }

    private fun scrollToRepliedMessage(replyId: Int) {
        val list = discussAdapter.differ.currentList
        // indexOf finds no match for a missing id and gives -1, so a reply to a comment not in the
        // list does not scroll.
        val index = list.indexOf(list.firstOrNull { it.id == replyId })
        if (index != -1) binding.rcDiscussList.smoothScrollToPosition(index)
    }

    /**
     * Shows the image of a message full screen; a strong fling to the right closes it.
     */
    private fun imageMessagePreview(image: Drawable) {
        val dialog = Dialog(requireContext(), R.style.MyImageDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.image_profile_preview)
        val window: Window? = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()
        val imageMessagePreviewView = dialog.findViewById<ImageView>(R.id.iv_preview_image_message)
        imageMessagePreviewView.setImageDrawable(image)
        imageMessagePreviewView.setOnClickListener {
            dialog.dismiss()
        }
        val gestureDetectorCompat =
            GestureDetector(MApp.applicationContext(), object : GestureDetector.OnGestureListener {
                override fun onDown(p0: MotionEvent): Boolean {
                    return false
                }

                override fun onShowPress(p0: MotionEvent) {

                }

                override fun onSingleTapUp(p0: MotionEvent): Boolean {
                    return false
                }

                override fun onScroll(
                    p0: MotionEvent?,
                    p1: MotionEvent,
                    p2: Float,
                    p3: Float
                ): Boolean {
                    return false
                }

                override fun onLongPress(p0: MotionEvent) {

                }

                override fun onFling(
                    p0: MotionEvent?,
                    p1: MotionEvent,
                    velocityX: Float,
                    p3: Float
                ): Boolean {
                    // Only a fling faster than 8000 pixels per second to the right closes the
                    // preview.
                    return if (velocityX > 8000) {
                        dialog.dismiss()
                        true
                    } else {
                        false
                    }
                }
            })
        // The listener returns true in every case, so all touches on the image go to the gesture
        // detector and none reach the image itself.
        imageMessagePreviewView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
                if (gestureDetectorCompat.onTouchEvent(event!!)) {
                    return true
                }
                return true
            }
        })
    }

    /**
     * Shows the author's picture and name, with a button that opens a private chat with that user.
     */
    private fun profileImagePreview(item: DiscussComments) {
        val dialog = Dialog(requireContext(), R.style.ProfileImageDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.mini_profile_view)
        val drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar_circle_filled_color_blue)
        // Tinting uses barColor only when a valid color was accepted; otherwise the avatar
        // placeholder keeps its own color.
        barColor?.let {
            drawable!!.setColorFilter(
                Color.parseColor(barColor),
                PorterDuff.Mode.SRC_IN
            )
            dialog.findViewById<ImageView>(R.id.btn_open_private_chat).setColorFilter(
                Color.parseColor(barColor),
                PorterDuff.Mode.SRC_IN
            )
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(Color.parseColor(barColor))
            gradientDrawable.cornerRadius = requireContext().dip2px(15f)
            gradientDrawable.shape = GradientDrawable.RECTANGLE
        }
        dialog.findViewById<ImageView>(R.id.iv_preview_image)
            .loadImage(requireContext(), item.pic, drawable, true)
        dialog.findViewById<TextView>(R.id.tv_user_name).text = item.name
        dialog.findViewById<ImageButton>(R.id.btn_open_private_chat).setOnClickListener {
            // The request is made first and the observer attached right after;
            // observeTheChatCreation sets the LiveData to Loading before it listens.
            discussViewModel.createChat(item.name, item.userId)
            observeTheChatCreation(dialog, item)
        }
        dialog.show()
    }

    private fun onSendClick() {
        // An empty apiAddress means the normal path that stores the comment locally; otherwise the
        // dynamic path sends the fields to that address without a local copy.
        if (apiAddress.isNullOrEmpty()) sendComment() else sendCommentDynamic()
    }

    private fun sendComment(i: Int = 0) {
        // An empty field sends nothing.
        if (binding.etCommentType.text!!.isEmpty()) return
        var profile = Profile()
        // The same profile read as in uploadFileResponseObserve: the picture is set only if the
        // profile is already known.
        discussViewModel.profile.observe(viewLifecycleOwner) {profile = it!!}
        binding.llReplyDiscuss.visibility = View.GONE
        val comment = DiscussComments()
        comment.comment= binding.etCommentType.text.toString()
        binding.etCommentType.text?.clear()
        comment.own = true
        profile.pic?.let { comment.pic = it }
        // Without a pending reply the comment keeps its default reply, whose id is then sent
        // below.
        if (commentToReply != null) comment.reply = commentToReply!!
        comment.commentId = data!!
        comment.commentType = CommentType.TEXT.value
        val stored = discussViewModel.localUpsertComment(comment)
        shouldGoToEnd = true
        // The send waits for the local upsert job, so the server request always follows the local
        // row it refers to.
        GlobalScope.launch(Dispatchers.Main) {
            stored.join()
            discussViewModel.sendComments(comment.comment, data!!, lastItemId, comment.reply.id, comment.id)
        }
    }

    private fun sendCommentDynamic(i: Int = 0) {
        // Sends the text, forum id, last id, selectedItem and queryString as five text parts;
        // nothing is stored locally, and the field is cleared before the request is made.
        if (binding.etCommentType.text!!.isEmpty()) return
        val comment :RequestBody= RequestBody.create(MediaType.parse("text/plain"), binding.etCommentType.text.toString())
        val channelId: RequestBody = RequestBody.create(MediaType.parse("text/plain"), data!!)
        val lastPostId : RequestBody = RequestBody.create(MediaType.parse("text/plain"), lastItemId.toString())
        val SelectedItem: RequestBody = RequestBody.create(MediaType.parse("text/plain"), selectedItem.toString())
        val quesuryString: RequestBody = RequestBody.create(MediaType.parse("text/Plain"), queryString)
        binding.etCommentType.text?.clear()
       discussViewModel.sendCommentsDynamically(apiAddress, comment , channelId, lastPostId, SelectedItem ,quesuryString)
    }

    /**
     * Declared sticky, so on register it also receives the last sticky GenericEvent posted before
     * this page started; ThreadMode.MAIN lets each branch touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun getNewMessage(genericEvent: GenericEvent) {
        when (genericEvent.message) {
            "discussNewMessage" -> {
                // The badge counts every incoming comment since it was last cleared.
                newMessagesCount += 1
                val comment = genericEvent.dataModel as DiscussComments
                comment.commentId =
                    data!!
                comment.own = false
                // Jumps to the end only if the user is already at the last row: with 30 rows, last
                // visible 29 jumps, last visible 25 shows the banner, and -1 before any scroll
                // never jumps.
                shouldGoToEnd = lastItemPosition == rcPosition && rcPosition != -1
                discussViewModel.addCommentLocally(comment)
                try {
                    // The short sound releases its player when done; any failure to create or play
                    // it is printed and ignored.
                    MediaPlayer.create(requireContext(), R.raw.msg_recieve).apply { setOnCompletionListener { it.release() } }.start()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            "discussGetMessage" -> {
                // The server's acknowledgement of one's own comment: the ids are forced with !!,
                // so a missing value throws.
                val discussCommentResponse = genericEvent.dataModel as DiscussCommentResponse
                val id = discussCommentResponse.param_1?.toInt()
                val newId = discussCommentResponse.result?.toInt()
                shouldGoToEnd = true
                val result = discussCommentResponse.param_2

                // The reply is cleared only when the server confirms, so a pending reply still
                // applies to any comment sent before then.
                commentToReply = null
                discussViewModel.deliveryLocalComment(newId!!, id!!,result!!)
                discussViewModel.updateChatEntryLastMsg(newId.toString(),data!!)
                try {
                    MediaPlayer.create(requireContext(), R.raw.msg_send).apply { setOnCompletionListener { it.release() } }.start()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            "DeleteMsgForum" -> {
                val commentId = genericEvent.dataModel as Int
                discussViewModel.deleteCommentById(
                    data!!,
                    commentId
                )
            }
            "discussNewMessageArray" -> {
                // The badge is set to the number of comments in this batch, not added to it; the
                // sound plays even for an empty batch.
                shouldGoToEnd = false
                val comments = genericEvent.dataModel as ArrayList<DiscussComments>
                for (comment in comments) {
                    comment.commentId = data!!
                    comment.own = false
                }
                if (comments.size > 0) {
                    shouldGoToEnd = false
                    discussViewModel.addCommentsLocally(comments)
                    newMessagesCount = comments.size
                }
                try {
                    MediaPlayer.create(requireContext(), R.raw.msg_send).apply { setOnCompletionListener { it.release() } }.start()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            "systemMessage" -> {
                // System comments are local only, and loadForums deletes them the next time the
                // page loads.
                shouldGoToEnd = false
                val systemMessage = genericEvent.dataModel as SystemMessage
                val comment = DiscussComments()
                GlobalScope.launch(Dispatchers.Main) {
                    comment.commentId =
                        data!!
                    comment.name = "سیستم"
                    comment.commentType = CommentType.SYSTEM.value
                    comment.own = false
                    comment.comment = systemMessage.txt
                    comment.pic = systemMessage.icon
                    comment.shouldAttachFile = false
                    discussViewModel.addCommentLocally(comment)
                }
            }
            "memberEnterForum" -> {
                val member = genericEvent.dataModel as OnlineMembers
                discussViewModel.addOnlineMember(member)
            }
            "memberLeftForum" -> {
                val member = genericEvent.dataModel as OnlineMembers
                // Members are removed by connection id, so a user connected twice loses only the
                // one connection that left.
                discussViewModel.deleteOnlineMemberByConnection(data!!, member.connectionId)
            }
            "getCurrentOnlineMembers" -> {
                val members = genericEvent.dataModel as ArrayList<OnlineMembers>
                discussViewModel.addOnlineMembers(members, data!!)
            }
            "reconnectDiscussSignal" -> {
                // After a reconnect, asks the server for what was missed, based on the local list.
                var ids = ArrayList<Int>()
                var offset = 0
                GlobalScope.launch(Dispatchers.Main) {
                    // The list is taken once: the reload changes it, and each change would reload
                    // again.
                    discussViewModel.getCurrentComments(data!!).asFlow().first().let {
                        if (it.isNotEmpty()) {
                            // A commentCount of 0 reloads from lastItemId; otherwise the count
                            // becomes the offset and the largest local id is sent. With local ids
                            // 101, 102 and 99 and a count of 2, offset is 2 and the largest id
                            // 102.
                            if (it.last().commentCount?.toInt()!! == 0) {
                                discussViewModel.getForums(lastItemId, data!!)
                                return@let
                            } else {
                                offset = it.last().commentCount!!.toInt()
                                it.forEach {
                                    ids.add(it.id)
                                }
                                try {
                                    discussViewModel.sendReconnectCommentSignal(
                                        data!!,
                                        discussViewModel.signalR.getSignalRId(),
                                        offset,
                                        lastItemId,
                                        ids.maxOrNull()!!
                                    )
                                } catch (e: NoSuchElementException) {
                                }
                                return@let
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * On permission, the typing bar gives way to the attach type chooser and the sheet opens with
     * images, counted as photos.
     */
    private fun checkPermission() {
        checkCameraAndWriteStoragePermission(requireActivity(), {
            binding.cvType.visibility = View.GONE
            binding.llChooseAttachType.visibility = View.VISIBLE
            fileTypeState = 0
            discussViewModel.getImagesFiles()
            setUpBottomSheet()
        })
    }

    private fun checkMicPermission() {
        checkRecordAndWriteStoragePermission(requireActivity(), {
            binding.cvType.setTransition(R.id.voice_view)
            // Removing before adding keeps a single listener even after repeated taps, so
            // recording starts once per transition.
            binding.cvType.removeTransitionListener(voiceViewListener)
            binding.cvType.addTransitionListener(voiceViewListener)
            binding.cvType.transitionToEnd()
        })
    }

    /**
     * Both players are stopped first, so the preview never plays over a voice row.
     */
    private fun initVoicePreview(url: String?) {
        stopMusicPlayer()
        stopVoicePreview()
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setDataSource(url)
        mediaPlayer!!.prepareAsync()
        mediaPlayer!!.setOnPreparedListener { mp ->
            binding.btnVoicePreviewPlay.visibility = View.GONE
            binding.btnVoicePreviewPause.visibility = View.VISIBLE
            mp.start()
            // Polling starts only once playback has begun, after the asynchronous prepare.
            voicePreview.run()

        }
    }

    private val voiceViewListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {

        }

        override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {

        }

        // Recording starts only when the voice_view transition reaches its end state; other
        // transitions of cvType are ignored.
        override fun onTransitionCompleted(mView: MotionLayout?, currentId: Int) {
            if (mView != null) {
                if (currentId == mView.endState) {
                    voice!!.startRecording()
                    binding.chronometer.base = SystemClock.elapsedRealtime()
                    binding.chronometer.start()
                    // The listener is removed in a posted task, after the current callback
                    // returns, and checkMicPermission adds it again for the next recording.
                    mView.post { mView.removeTransitionListener(this) }
                }
            }
        }

        override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {

        }
    }

    /**
     * Releases the shared player and puts the preview seek bar and buttons back to their start
     * state; it also stops the polling loop.
     */
    private fun stopVoicePreview() {
        if (mediaPlayer != null) {
            mediaPlayer?.reset()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        mHandler.removeCallbacks(voicePreview)
        binding.voicePreviewSeekBar.progress = 0
        mediaPlayer?.seekTo(0)
        mediaPlayer?.stop()
        binding.btnVoicePreviewPause.visibility = View.GONE
        binding.btnVoicePreviewPlay.visibility = View.VISIBLE
    }

    /**
     * Prepares asynchronously; once ready it starts, shows pause on the sent row and starts the
     * mRunnable polling.
     */
    private fun initMusicPlayer(url: String?) {
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setDataSource(url)
        mediaPlayer?.prepareAsync()
        mediaPlayer?.setOnPreparedListener { mp ->
            voiceView?.btnVoicePlay?.visibility = View.GONE
            voiceView?.btnVoicePause?.visibility = View.VISIBLE
            mp.start()
            mRunnable.run()
        }
    }

    private fun play() {
        mediaPlayer?.start()
    }

    private fun pause() {
        mediaPlayer?.pause()
    }

    /**
     * Resets both voice rows, since either one may have been playing.
     */
    private fun stopMusicPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer?.reset()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        mHandler.removeCallbacks(mRunnable)
        voiceView?.audioSeekBar?.progress = 0
        receivedVoiceView?.audioSeekBar?.progress = 0
        mediaPlayer?.seekTo(0)
        mediaPlayer?.stop()
        voiceView?.btnVoicePause?.visibility = View.GONE
        voiceView?.btnVoicePlay?.visibility = View.VISIBLE
        receivedVoiceView?.btnVoicePause?.visibility = View.GONE
        receivedVoiceView?.btnVoicePlay?.visibility = View.VISIBLE
    }

    // Polls the playing voice message every 10 ms to keep its seek bar in sync
    private val mRunnable = object : Runnable {
        override fun run() {
            // When the player is gone the body is skipped, but the runnable still posts itself
            // again; only stopMusicPlayer and onDestroyView remove it.
            if (mediaPlayer != null) {
                val totalDuration = mediaPlayer!!.duration
                val currentDuration = mediaPlayer!!.currentPosition
                voiceView?.audioSeekBar?.max = totalDuration
                voiceView?.audioSeekBar?.progress = currentDuration
                receivedVoiceView?.audioSeekBar?.max = totalDuration
                receivedVoiceView?.audioSeekBar?.progress = currentDuration
                MApp.appUtils().getTimeString(currentDuration.toLong())
                // Reaching the full duration stops playback and resets the rows.
                if (mediaPlayer!!.currentPosition == totalDuration) {
                    stopMusicPlayer()
                }
                // A click on the seek bar seeks to its current progress and resumes, showing
                // pause.
                voiceView?.audioSeekBar?.setOnClickListener {
                    mediaPlayer?.seekTo(voiceView?.audioSeekBar?.progress!!)
                    mediaPlayer?.start()
                    voiceView?.btnVoicePause?.visibility = View.VISIBLE
                    voiceView?.btnVoicePlay?.visibility = View.GONE
                }
                voiceView?.audioSeekBar?.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {

                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {

                    }

                })
            }
            mHandler.postDelayed(this, 10)
        }
    }

    private val voicePreview = object : Runnable {
        override fun run() {
            // Same loop for the preview seek bar; the completion listener returns the preview to
            // its start state.
            if (mediaPlayer != null) {
                val totalDuration = mediaPlayer!!.duration
                val currentDuration = mediaPlayer!!.currentPosition
                binding.voicePreviewSeekBar?.max = totalDuration
                binding.voicePreviewSeekBar?.progress = currentDuration
                MApp.appUtils().getTimeString(currentDuration.toLong())
                mediaPlayer!!.setOnCompletionListener {
                    stopVoicePreview()
                }
                binding.voicePreviewSeekBar?.setOnClickListener {
                    mediaPlayer?.seekTo(binding.voicePreviewSeekBar?.progress!!)
                    mediaPlayer?.start()
                }
                binding.voicePreviewSeekBar?.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {

                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {

                    }

                })
            }
            // Repeats every 10 ms until stopVoicePreview or onDestroyView removes it.
            mHandler.postDelayed(this, 10)
        }
    }

    /**
     * Resolves a server file name inside the public Download folder and returns null when the
     * result lands outside it, for example "docs/a.pdf" gives Download/docs/a.pdf, while
     * "../a.pdf" gives null, so fileShow and downloadFile then do nothing.
     */
    private fun downloadTarget(serverFileName: String): File? {
        val base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).canonicalFile
        val target = File(base, serverFileName).canonicalFile
        return if (target.path.startsWith(base.path + File.separator)) target else null
    }

    /**
     * Opens a downloaded file in another app through a chooser with read permission granted; the
     * file is expected to be where downloadFile puts it.
     */
    private fun fileShow(discussComments: DiscussComments) {
        val intent = Intent(Intent.ACTION_VIEW)
        val file = downloadTarget(discussComments.eventData!!.serverFileName) ?: return
        // Android N and later get a content URI from FileProvider, older versions a file URI.
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            FileProvider.getUriForFile(requireContext(), "com.downloader.provider", file)
        else
            Uri.fromFile(file)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = uri
        startActivity(Intent.createChooser(intent, ""))
    }

    /**
     * Downloads the file into the same place downloadTarget gives fileShow, with the folder and
     * name split for the downloader; start, pause, cancel, progress and error change nothing on
     * screen.
     */
    private fun downloadFile(discussComments: DiscussComments,fileView: RowCommentRecieveFileViewBinding) {
        val target = downloadTarget(discussComments.eventData!!.serverFileName) ?: return
        PRDownloader.download(
            getFullUrl(
                discussComments.eventData!!.serverFileName
            ), target.parent, target.name)
            .build()
            .setOnStartOrResumeListener(object :
                OnStartOrResumeListener {
                override fun onStartOrResume() {
                }
            })
            .setOnPauseListener(object : OnPauseListener {
                override fun onPause() {
                }
            })
            .setOnCancelListener(object : OnCancelListener {
                override fun onCancel() {
                }
            })
            .setOnProgressListener(object : OnProgressListener {
                override fun onProgress(progress: Progress?) {
                }
            })
            .start(object : OnDownloadListener {
                // Completion hides the progress bar and shows the done icon.
                override fun onDownloadComplete() {
                    fileView.apply {
                        pbDownloadProgress?.visibility = View.GONE
                        ivFileDownloaded?.visibility = View.VISIBLE
                    }
                }

                override fun onError(error: com.downloader.Error?) {
                }

            })
    }

    /**
     * Stores each selected path as one's own text comment in the local list only; nothing is
     * uploaded or sent here, and an empty list stores nothing.
     */
    private fun sendSelectedList(selectedList: List<GalleryPics>) {
        if (selectedList.isNotEmpty()) {
            for (item in selectedList) {
                val comment = DiscussComments()
                comment.comment = item.path
                comment.own = true
                comment.commentId = data!!
                comment.commentType = CommentType.TEXT.value
                discussViewModel.localUpsertComment(comment)
            }
        }
    }

    /**
     * Selecting an item makes it the pending file and shows its name; deselecting drops it and
     * brings back the attach type list.
     */
    var galleryAdapter = GalleryAdapter(
        { onGalleryImageClicked(it) }, { sendSelectedList(it) }, { selected, path ->
            if (selected) {
                selectedFile = File(path)
                binding.llAttachTypes.visibility = View.GONE
                binding.llGallerySelectedPics?.visibility = View.VISIBLE
                binding.tvSelectedPicsName.text = selectedFile!!.name
            } else {
                binding.llGallerySelectedPics?.visibility = View.GONE
                binding.llAttachTypes.visibility = View.VISIBLE
                selectedFile = null
            }
        })

    /**
     * Same full-screen preview as imageMessagePreview, but only the right fling above 8000 closes
     * it; there is no tap to close.
     */
    private fun onGalleryImageClicked(image: Drawable) {
        val dialog = Dialog(requireContext(), R.style.MyImageDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.image_profile_preview)
        val window: Window? = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()
        val imageMessagePreviewView = dialog.findViewById<ImageView>(R.id.iv_preview_image_message)
        imageMessagePreviewView.setImageDrawable(image)
        val gestureDetectorCompat =
            GestureDetector(MApp.applicationContext(), object : GestureDetector.OnGestureListener {
                override fun onDown(p0: MotionEvent): Boolean {
                    return false
                }

                override fun onShowPress(p0: MotionEvent) {

                }

                override fun onSingleTapUp(p0: MotionEvent): Boolean {
                    return false
                }

                override fun onScroll(
                    p0: MotionEvent?,
                    p1: MotionEvent,
                    p2: Float,
                    p3: Float
                ): Boolean {
                    return false
                }

                override fun onLongPress(p0: MotionEvent) {

                }

                override fun onFling(
                    p0: MotionEvent?,
                    p1: MotionEvent,
                    velocityX: Float,
                    p3: Float
                ): Boolean {
                    return if (velocityX > 8000) {
                        dialog.dismiss()
                        true
                    } else {
                        false
                    }
                }
            })
        imageMessagePreviewView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
                if (gestureDetectorCompat.onTouchEvent(event!!)) {
                    return true
                }
                return true
            }
        })
    }

    /**
     * The path is wrapped as the beforeVideo field of a TileAdapterModel, serialised to JSON and
     * posted as a PLAY_BEFORE_VIDEO event; whoever receives that event plays it.
     */
    private fun videoPlay(path :String) {
        val adapterModel = TileAdapterModel()
        adapterModel.beforeVideo = path
        val template = Gson().toJson(adapterModel)
        EventBus.getDefault().post(LoadAppEvent("PLAY_BEFORE_VIDEO",template ))
    }

    private fun hideBottomSheet() {
    }
}
