/*
 * Runs the screen for one chat: the message list, the text composer, attachments, stickers,
 * reactions, press-and-hold voice recording and the call button. newInstance packs the chat id,
 * name, type and avatar into arguments. These arguments key StreamChatViewModel and drive
 * onViewCreated, which binds views first and then runs the setup steps in order. LiveData
 * observers push message lists into ChatMessageAdapter and relay SignalRManager events and player
 * status to the view model and rows. User actions call back into the view model. Recording keeps
 * its own state in currentRecordingState, recordedAudioFile and the timer fields.
 * pendingPermissionAction carries work across a permission request.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.model.signalr.SignalRSetPosition
import ir.brabenix.zhivar.mvvm.data.models.constants.ON_BACK_PRESS
import ir.brabenix.zhivar.mvvm.data.signalr.DeletionScope
import ir.brabenix.zhivar.mvvm.data.signalr.SignalRManager
import ir.brabenix.zhivar.mvvm.data.signalr.StreamChatEvent
import ir.brabenix.zhivar.mvvm.ui.activity.WebRTCCallActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.social.profile.ProfileFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.CustomCameraFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.StickerPickerFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.StreamChatViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.audio.AudioPlayerManager
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.audio.AudioRecorderManager
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.audio.PlayerState
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.audio.PlayerStatus
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.fullscreen.FullScreenImageDialogFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.helper.SwipeActionsCallback
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.helper.SwipeActionsListener
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.player.VideoPlayerFragment
import ir.brabenix.zhivar.mvvm.util.permission.PermissionManager
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.net.URLDecoder
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * Acts as the ChatMessageClickListener handed to the adapter and as the SwipeActionsListener
 * handed to SwipeActionsCallback, so taps, long presses and swipes on rows all come back into this
 * class.
 */
class StreamChatMessageFragment : Fragment(), ChatMessageClickListener, SwipeActionsListener {

    /**
     * Every lateinit view field is bound in initializeViews, which onViewCreated calls before any
     * setup step; reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var progressBarSyncing: ProgressBar
    private lateinit var messagesRecyclerView: RecyclerView
    private lateinit var editTextMessageInput: EditText
    private lateinit var buttonSendMessage: FloatingActionButton
    private lateinit var buttonRecordVoice: FloatingActionButton
    private lateinit var buttonCamera: View
    private lateinit var buttonAttachFile: View
    private lateinit var buttonEmoji: View
    private lateinit var replyPreviewLayout: View
    private lateinit var replyPreviewName: TextView
    private lateinit var replyPreviewText: TextView
    private lateinit var replyPreviewClose: ImageView

    private lateinit var chatMessageAdapter: ChatMessageAdapter
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Work to run once requestPermissionLauncher reports that every permission was granted; the
     * result callback clears it after each result, so only the most recently assigned action can
     * run.
     */
    private var pendingPermissionAction: (() -> Unit)? = null
    private lateinit var recordingUiLayout: View
    private lateinit var includedToolbar: Toolbar
    private lateinit var stopVoiceRecording: View
    private lateinit var textViewRecordingTimer: TextView
    private lateinit var layout_review_ui: View
    private lateinit var lockWidgetContainer: View
    private lateinit var textInputLayout: View
    private lateinit var tvMemberName: TextView
    private lateinit var tvChatStatus: TextView
    private lateinit var ivMemberAvatar: ImageView
    /**
     * The Timer's task adds 1000 to recordingTime on the timer thread, and the displayed text is
     * updated by a post to recordingTimerHandler on the main thread.
     */
    private var recordingTimer: Timer? = null
    private var recordingTime: Long = 0
    /**
     * Chooses which of the three bottom panels is shown; only updateRecordingUI changes it, apart
     * from the reset in onDestroyView.
     */
    private var currentRecordingState = RecordingState.IDLE
    private val recordingTimerHandler = Handler(Looper.getMainLooper())
    /**
     * Set to the target file on ACTION_DOWN, then replaced by whatever
     * AudioRecorderManager.stopRecording returns; updateRecordingUI(IDLE) drops the reference, and
     * callers delete the file before that when it is discarded.
     */
    private var recordedAudioFile: File? = null
    /**
     * Message id last reported as playing or paused, kept so the playerStatus observer can refresh
     * the row that stops as well as the row that starts.
     */
    private var currentlyPlayingMessageId: String? = null
    /**
     * Guards the bulk mark-as-read in the chatMessages observer, so it fires once per fragment
     * instance, on the first list that yields unread incoming ids.
     */
    private var hasMarkedAllAsRead = false
    /**
     * Raw screen coordinates captured on ACTION_DOWN; ACTION_MOVE measures the drag distance from
     * them.
     */
    private var initialX: Float = 0f
    private var initialY: Float = 0f
    /**
     * True when the finger has slid left past the cancel distance or the system cancelled the
     * gesture; on release the recording is then deleted instead of reviewed.
     */
    private var isCancelled = false
    /**
     * Replaced in onViewCreated from the arguments. Value 1 enables the otherUser observer and
     * lets any message be deleted for everyone; value 2 sets the status label and limits
     * delete-for-all to the user's own messages.
     */
    private var chatType: Int = 1
    /**
     * Kept so setupReviewUIListeners can remove the previous review observer before adding a new
     * one, instead of adding another observer on each entry into review.
     */
    private var reviewStatusObserver: Observer<PlayerStatus>? = null

    /**
     * The delegate is lazy, so this factory runs on first access, after arguments are set. A
     * missing or non-numeric chat id becomes 0, and MApp.database!! throws if the database is
     * null.
     */
    private val viewModel: StreamChatViewModel by viewModels {
        val chatId = arguments?.getString(ARG_CHAT_ID)?.toIntOrNull() ?: 0
        StreamChatViewModel.Factory(MApp.database!!, chatId)
    }

    /**
     * Scoped to the host activity, so it shares profile, settings and toolbar colour with the rest
     * of the app.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The picker launchers are registered as property initializers, during construction, which
     * satisfies the Activity Result API's rule that registration happen before the fragment is
     * started. A null uri means the user backed out and is ignored.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            uri?.let { viewModel.sendImageMessage(requireContext(), it) }
        }

    private val pickDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            uri?.let { viewModel.sendFileMessage(requireContext(), it) }
        }

    private val pickAudioLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let { viewModel.sendVoiceMessage(requireContext(), it) }
        }

    companion object {
        private const val ARG_CHAT_ID = "chat_id"
        private const val ARG_CHAT_NAME = "chat_name"
        private const val ARG_CHAT_TYPE = "chat_type"
        private const val ARG_AVATAR_URL = "avatar_url"

        /**
         * Position values sent in SignalRSetPosition: DISCUSS while this chat is resumed, NONE
         * with value 0 once paused. DISCUSS is also the default chat type when the argument is
         * absent.
         */
        private const val CHAT_POSITION_NONE = 0
        private const val CHAT_POSITION_DISCUSS = 1

        @JvmStatic
        fun newInstance(chatId: String, chatName: String, chatType: Int, avatarUrl: String?) =
            StreamChatMessageFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CHAT_ID, chatId)
                    putString(ARG_CHAT_NAME, chatName)
                    putInt(ARG_CHAT_TYPE, chatType)
                    putString(ARG_AVATAR_URL, avatarUrl)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, which is still before STARTED. The pending action runs only if
        // every requested permission was granted; any denial shows a toast. Kotlin's all returns
        // true for an empty map, so an empty result also runs the action.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                if (permissions.values.all { it }) {
                    pendingPermissionAction?.invoke()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "برای انجام این کار، به مجوزهای درخواستی نیاز است.",
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Cleared in both branches so a stale action cannot run after some later,
                // unrelated grant.
                pendingPermissionAction = null
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_stream_chat_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val chatName = arguments?.getString(ARG_CHAT_NAME) ?: "چت"
        // getInt falls back to CHAT_POSITION_DISCUSS (1) when the key is absent; the !! throws
        // only when arguments itself is null.
        chatType = arguments?.getInt(ARG_CHAT_TYPE, CHAT_POSITION_DISCUSS)!!
        // Parsed the same way as in the view-model factory, so both see 0 for a missing or
        // non-numeric id.
        chatId = arguments?.getString(ARG_CHAT_ID)?.toIntOrNull() ?: 0
        // Must come before the setup calls, which read the lateinit views.
        initializeViews(view)

        tvMemberName.text = chatName
        if(chatType == 2){
            tvChatStatus.text = "گروه"
        }
        // setupRecyclerView must precede setupObservers, because the chatMessages observer submits
        // lists to chatMessageAdapter. chatType is already set here, so setupObservers can decide
        // whether to observe otherUser.
        setupRecyclerView()
        setupColorObserver()
        setupClickListeners()
        setupObservers()
        setupBackButton()
        setupStickerResultListener()
        setupResultListeners()

        val avatarUrl = arguments?.getString(ARG_AVATAR_URL)
        if (!avatarUrl.isNullOrEmpty()) {
            // The stored avatar path is appended to ApiService.appFiles. The same grey drawable
            // shows while loading and on failure. For chatType 1 the otherUser observer may later
            // replace this image.
            val imageUrl = ApiService.appFiles + avatarUrl
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.ic_avatar_filled_grey)
                .error(R.drawable.ic_avatar_filled_grey)
                .into(ivMemberAvatar)
        }
    }
    override fun onResume() {
        super.onResume()

        // Hides the main action bar whenever this screen resumes; onDestroyView posts the matching
        // show event.
        EventBus.getDefault()
            .post(PushEvent("HIDE_MAIN_ACTION_BAR"))

        // Reads the same argument as ARG_CHAT_ID through a literal key. Ids of 0 or below, which
        // include missing or invalid ones, skip the report.
        val chatId = arguments?.getString("chat_id")?.toIntOrNull() ?: 0
        if (chatId > 0) {
            val setPos = SignalRSetPosition(
                value = chatId,
                position = CHAT_POSITION_DISCUSS
            )

            // For chat "42" this sends value 42 with position 1; onPause sends value 0 with
            // position 0, so the socket only sees this chat as open between resume and pause.
            SignalRWebSocket
                .instance(requireContext())
                .setSignalPosition(setPos)
        }
    }

    override fun onPause() {
        super.onPause()

        val setPos = SignalRSetPosition(
            value = 0,
            position = CHAT_POSITION_NONE
        )

        SignalRWebSocket
            .instance(requireContext())
            .setSignalPosition(setPos)
    }

    /**
     * Set in onViewCreated from the same argument that keys the view model.
     */
    private var chatId: Int = 0

    private fun initializeViews(view: View) {
        progressBarSyncing = view.findViewById(R.id.progressBar_syncing)
        messagesRecyclerView = view.findViewById(R.id.recyclerView_messages)
        editTextMessageInput = view.findViewById(R.id.editText_message_input)
        buttonSendMessage = view.findViewById(R.id.button_send_message)
        buttonRecordVoice = view.findViewById(R.id.button_record_voice)
        buttonCamera = view.findViewById(R.id.button_camera)
        buttonAttachFile = view.findViewById(R.id.button_attach_file)
        buttonEmoji = view.findViewById(R.id.button_emoji)
        includedToolbar = view.findViewById(R.id.included_chat_action_bar)
        recordingUiLayout = view.findViewById(R.id.layout_recording_ui)
        stopVoiceRecording = view.findViewById(R.id.button_stop_recording_locked)
        textViewRecordingTimer = view.findViewById(R.id.textView_recording_timer)
        textInputLayout = view.findViewById(R.id.linearLayout_message_input_area)
        replyPreviewLayout = view.findViewById(R.id.layout_reply_preview)
        replyPreviewName = view.findViewById(R.id.textView_reply_name)
        replyPreviewText = view.findViewById(R.id.textView_reply_text)
        replyPreviewClose = view.findViewById(R.id.button_close_reply)
        tvMemberName = includedToolbar.findViewById(R.id.tvMemberName)
        tvChatStatus = includedToolbar.findViewById(R.id.tvChatStatus)
        ivMemberAvatar = includedToolbar.findViewById(R.id.ivMemberPic)
        layout_review_ui = view.findViewById(R.id.layout_review_ui)
        lockWidgetContainer = view.findViewById(R.id.lock_widget_container)
    }



    /**
     * stackFromEnd keeps a short conversation pinned to the bottom of the list. The scroll
     * listener rechecks for visible unread rows on every scroll, including programmatic ones.
     * ItemTouchHelper routes swipes to onMessageSwipedLeft and onMessageSwipedRight.
     */
    private fun setupRecyclerView() {
        chatMessageAdapter = ChatMessageAdapter(this)
        messagesRecyclerView.adapter = chatMessageAdapter
        val layoutManager = LinearLayoutManager(messagesRecyclerView.context)
        layoutManager.stackFromEnd = true
        messagesRecyclerView.layoutManager = layoutManager
        messagesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkForVisibleMessagesAndMarkAsRead()
            }
        })
        val swipeActionsCallback = SwipeActionsCallback(requireContext(), this)
        val itemTouchHelper = ItemTouchHelper(swipeActionsCallback)
        itemTouchHelper.attachToRecyclerView(messagesRecyclerView)
    }

    private fun setupClickListeners() {
        // Swaps the two action buttons: any text, even whitespace only, shows send; empty text
        // shows record. The send handler trims, so whitespace-only input is never sent.
        editTextMessageInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                if (!s.isNullOrEmpty()) {
                    buttonRecordVoice.visibility = View.GONE
                    buttonSendMessage.visibility = View.VISIBLE
                } else {
                    buttonRecordVoice.visibility = View.VISIBLE
                    buttonSendMessage.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // Blank input is left in place and nothing is sent. Clearing the field fires the watcher,
        // which brings the record button back.
        buttonSendMessage.setOnClickListener {
            val messageText = editTextMessageInput.text.toString().trim()
            if (messageText.isNotEmpty()) {
                viewModel.sendMessage(messageText)
                editTextMessageInput.text.clear()
            }
        }

        buttonAttachFile.setOnClickListener {
            showAttachmentMenu()
        }
        buttonCamera.setOnClickListener {
            openCustomCamera()
        }

        val buttonEmoji = requireView().findViewById<View>(R.id.button_emoji)
        buttonEmoji.setOnClickListener {
            StickerPickerFragment().show(parentFragmentManager, "StickerPickerFragment")
        }

        // The whole hold, slide and release gesture is handled in handleRecordButtonTouch, which
        // consumes the events so the button keeps receiving MOVE and UP.
        buttonRecordVoice.setOnTouchListener { v, event ->
            handleRecordButtonTouch(v, event)
        }

        // The stop button is visible only in LOCKED, and the state check guards that. The timer is
        // stopped first in every case. A result over 500 bytes goes to review; anything smaller or
        // missing is deleted and the UI returns to idle with a toast.
        stopVoiceRecording.setOnClickListener {
            stopRecordingTimer()
            if (currentRecordingState == RecordingState.LOCKED) {
                recordedAudioFile = AudioRecorderManager.stopRecording()
                if (recordedAudioFile != null && recordedAudioFile!!.exists() && recordedAudioFile!!.length() > 500) {
                    updateRecordingUI(RecordingState.REVIEW)
                } else {
                    recordedAudioFile?.delete()
                    updateRecordingUI(RecordingState.IDLE)
                    Toast.makeText(requireContext(), "ضبط بسیار کوتاه بود", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        // Needs otherUser to be loaded and the user's own appUserId, where "0" counts as missing.
        // The call activity receives both ids as strings, the other user's full name and picture
        // path, with an empty string when the picture is null.
        val ivVideoCall = includedToolbar.findViewById<ImageView>(R.id.ivVideoCall)
        ivVideoCall.setOnClickListener {
            val targetUser = viewModel.otherUser.value
            if (targetUser == null) {
                Toast.makeText(
                    requireContext(),
                    "اطلاعات کاربر برای تماس در دسترس نیست.",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            val senderId = mainViewModel.baseProfile.value?.appUserId?.toString()

            if (senderId.isNullOrEmpty() || senderId == "0") {
                Toast.makeText(requireContext(), "خطا: شناسه شما یافت نشد!", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            val intent = Intent(requireContext(), WebRTCCallActivity::class.java).apply {
                putExtra("senderId", senderId)
                putExtra("receiverId", targetUser.id.toString())
                putExtra(
                    "fullName",
                    "${targetUser.firstName} ${targetUser.lastName}"
                )
                putExtra("pic", targetUser.pic ?: "")
            }
            requireContext().startActivity(intent)
        }
    }

    private fun setupObservers() {
        // Each call icon is shown only when the profile flag and the matching settingsExtraData
        // flag are both true. settingsExtraData is read when settings emit and is not observed, so
        // a change to it alone does not update the icons. The group-info icon is always hidden
        // here.
        mainViewModel.baseProfileSettings.observe(viewLifecycleOwner) { settings ->
            if (settings != null) {
                val ivVideoCall = includedToolbar.findViewById<ImageView>(R.id.ivVideoCall)
                val ivCall = includedToolbar.findViewById<ImageView>(R.id.ivCall)
                val btnGroupInfo = includedToolbar.findViewById<ImageView>(R.id.icGroupInfo)

                val extraSettings = mainViewModel.settingsExtraData
                ivVideoCall.visibility =
                    if (settings.showVideoCallIcon && extraSettings?.videoCall == true) View.VISIBLE else View.GONE
                ivCall.visibility =
                    if (settings.showVideoCallIcon && extraSettings?.voiceCall == true) View.VISIBLE else View.GONE
                btnGroupInfo.visibility = View.GONE
            }
        }

        // The commit callback runs after DiffUtil has applied the list. The posted block then runs
        // after layout, so the scroll to the last item and the visible-read check see the new
        // rows. Every emitted list scrolls to the bottom.
        viewModel.chatMessages.observe(viewLifecycleOwner) { messages ->
            chatMessageAdapter.submitList(messages) {
                messagesRecyclerView.post {
                    if (!messages.isNullOrEmpty()) {
                        messagesRecyclerView.scrollToPosition(messages.size - 1)
                    }
                    checkForVisibleMessagesAndMarkAsRead()
                }
            }
            if (!hasMarkedAllAsRead) {
                if (!messages.isNullOrEmpty()) {
                    // Marks every unread incoming message in the list, not only visible ones. The
                    // id is the server id as text when present, otherwise the local message id.
                    // The flag is set only when ids were found, so lists with nothing unread keep
                    // the check open for later lists.
                    val unreadIds = messages
                        .filter { !it.isSentByUser && it.status != MessageSendStatus.READ }
                        .mapNotNull { it.serverId?.toString() ?: it.messageId }
                    if (unreadIds.isNotEmpty()) {
                        viewModel.markMessagesAsRead(unreadIds)
                        hasMarkedAllAsRead = true
                    }
                }
            }
            // The stuck-message check runs once per view model, on the first list (the messages
            // stored when the chat opens). The view model is told the check is done right after it
            // starts.
            if (messages != null && !viewModel.hasCheckedForStuckMessages) {
                viewModel.checkForStuckMessages(requireContext(), messages)
                viewModel.onStuckMessagesCheckCompleted()
            }
        }
        // A null sender name shows a fixed fallback label; a null message hides the preview.
        viewModel.replyingToMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                replyPreviewName.text = message.senderName ?: "شما"
                replyPreviewText.text = message.content
                replyPreviewLayout.visibility = View.VISIBLE
            } else {
                replyPreviewLayout.visibility = View.GONE
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            progressBarSyncing.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        // Only asks the view model to cancel; the preview hides when replyingToMessage next emits
        // null.
        replyPreviewClose.setOnClickListener {
            viewModel.cancelReply()
        }
        // SignalRManager.chatEvent is shared across the app, and this observer passes each event
        // to this chat's view model without filtering by chat itself. The null branch makes the
        // when exhaustive over a nullable value.
        SignalRManager.chatEvent.observe(viewLifecycleOwner) { event: StreamChatEvent? ->
            when (event) {
                is StreamChatEvent.MessageReceived -> {
                    viewModel.handleIncomingMessage(event.message)
                }

                is StreamChatEvent.MessageSent -> {
                    viewModel.handleSentConfirmation(event.confirmation)
                }

                is StreamChatEvent.MessagesDelivered -> {
                    viewModel.updateMessagesStatusToDelivered(event.messageIds)
                }

                is StreamChatEvent.MessagesRead -> {
                    viewModel.updateMessagesStatusToRead(event.messageIds)
                }

                is StreamChatEvent.MessageDeleted -> {
                    viewModel.handleMessageDeleted(event.messageId)
                }

                is StreamChatEvent.MessageUpdated -> {
                    viewModel.handleMessageUpdate(event.message)
                }

                null -> {}
            }
        }

        // PLAYING and PAUSED count as active; any other state means nothing is active. When A
        // plays and then B starts, rows A and B are refreshed. Pausing A refreshes only A. The
        // review clip's id matches no row, so indexOfFirst returns -1 and nothing is notified.
        AudioPlayerManager.playerStatus.observe(viewLifecycleOwner) { status ->
            val currentList = chatMessageAdapter.currentList
            val oldPlayingId = currentlyPlayingMessageId
            val newPlayingId = if (status.state == PlayerState.PLAYING || status.state == PlayerState.PAUSED) {
                status.messageId
            } else {
                null
            }
            if (oldPlayingId != null && oldPlayingId != newPlayingId) {
                val oldPosition = currentList.indexOfFirst { it.messageId == oldPlayingId }
                if (oldPosition != -1) {
                    chatMessageAdapter.notifyItemChanged(oldPosition)
                }
            }
            if (newPlayingId != null) {
                val newPosition = currentList.indexOfFirst { it.messageId == newPlayingId }
                if (newPosition != -1) {
                    chatMessageAdapter.notifyItemChanged(newPosition)
                }
            }
            currentlyPlayingMessageId = newPlayingId
        }

        // Decided once, when observers are set up; chatType is already read from arguments by
        // then. A loaded user overrides the name and avatar from the arguments. Null shows a fixed
        // label and grey avatar and removes the avatar click.
        if (chatType == 1) {
            viewModel.otherUser.observe(viewLifecycleOwner) { otherUser ->
                if (otherUser != null) {
                    tvMemberName.text = "${otherUser.firstName} ${otherUser.lastName}"
                    if (!otherUser.pic.isNullOrEmpty()) {
                        Glide.with(this).load(ApiService.appFiles + otherUser.pic)
                            .placeholder(R.drawable.ic_avatar_filled_grey)
                            .error(R.drawable.ic_avatar_filled_grey)
                            .into(ivMemberAvatar)
                    } else {
                        ivMemberAvatar.setImageResource(R.drawable.ic_avatar_filled_grey)
                    }
                    // The history tile is added before the push. The push is skipped when the host
                    // is not MainActivity, but the tile is still added. pageHistory!! throws if
                    // the history list is null.
                    ivMemberAvatar.setOnClickListener {
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                tvMemberName.text.toString()
                            )
                        )
                        val profileFragment =
                            ProfileFragment.newInstance(otherUser.id)
                        (activity as? MainActivity)?.mainViewModel?.fragNavController?.pushFragmentSaveCurrent(
                            profileFragment
                        )
                    }
                } else {
                    tvMemberName.text = "کاربر حذف شده"
                    ivMemberAvatar.setImageResource(R.drawable.ic_avatar_filled_grey)
                    ivMemberAvatar.setOnClickListener(null)
                }
            }
        }
    }

    private fun setupBackButton() {
        // Bound to the view lifecycle, so the callback is removed with the view. While a reply is
        // open, back only cancels it; otherwise ON_BACK_PRESS is posted on the event bus for the
        // host to handle.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (viewModel.isReplying()) {
                        viewModel.cancelReply()
                    } else {
                        EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))
                    }
                }
            })
    }

    private fun setupStickerResultListener() {
        // Uses parentFragmentManager because StickerPickerFragment is shown on that manager; this
        // listener is tied to the fragment's own lifecycle.
        parentFragmentManager.setFragmentResultListener(
            "sticker_selected",
            this
        ) { _, bundle ->
            val stickerAssetPath = bundle.getString("sticker_file_name")
            if (!stickerAssetPath.isNullOrEmpty()) {
                viewModel.sendStickerMessage(stickerAssetPath)
            }
        }

    }

    /**
     * Swipe left starts a reply. notifyItemChanged rebinds the row so it slides back into place,
     * since ItemTouchHelper leaves a swiped view offset until the adapter is notified.
     */
    override fun onMessageSwipedLeft(viewHolder: RecyclerView.ViewHolder) {
        val position = viewHolder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val message = chatMessageAdapter.currentList[position]
            viewModel.startReply(message)
        }
        chatMessageAdapter.notifyItemChanged(position)
    }

    /**
     * Swipe right opens the delete dialog; the row is rebound for the same reason as with a left
     * swipe.
     */
    override fun onMessageSwipedRight(viewHolder: RecyclerView.ViewHolder) {
        val position = viewHolder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val message = chatMessageAdapter.currentList[position]
            showDeleteConfirmationDialog(message)
        }
        chatMessageAdapter.notifyItemChanged(position)
    }

    override fun onMessageLongClicked(message: ChatMessageItem, messageView: View) {
        showReactionsPopup(messageView, message)
    }

    /**
     * Passing true for focusable lets a touch outside dismiss the popup, and the empty
     * ColorDrawable background lets that outside touch reach the window on older Android versions.
     */
    private fun showReactionsPopup(anchorView: View, message: ChatMessageItem) {
        val inflater = LayoutInflater.from(requireContext())
        val popupView = inflater.inflate(R.layout.popup_reactions, null)
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.setBackgroundDrawable(ColorDrawable())
        // Each reaction button's text is the reaction sent. Tapping the current reaction clears it
        // to null, and any other replaces it. The row is updated in a copied list and submitted
        // before the view model is told, so the change shows at once. The row is found by
        // messageId because the message argument may be stale.
        val clickListener = View.OnClickListener { view ->
            val reaction = (view as TextView).text.toString()
            val newReaction = if (message.emojiReaction == reaction) null else reaction
            val currentList = chatMessageAdapter.currentList.toMutableList()
            val index = currentList.indexOfFirst { it.messageId == message.messageId }
            if (index != -1) {
                currentList[index] = currentList[index].copy(emojiReaction = newReaction)
                chatMessageAdapter.submitList(currentList)
            }
            viewModel.sendReaction(message.messageId, newReaction)
            popupWindow.dismiss()
        }
        popupView.findViewById<TextView>(R.id.reaction_like).setOnClickListener(clickListener)
        popupView.findViewById<TextView>(R.id.reaction_love).setOnClickListener(clickListener)
        popupView.findViewById<TextView>(R.id.reaction_laugh).setOnClickListener(clickListener)
        popupView.findViewById<TextView>(R.id.reaction_wow).setOnClickListener(clickListener)
        popupView.findViewById<TextView>(R.id.reaction_sad).setOnClickListener(clickListener)
        popupView.findViewById<TextView>(R.id.reaction_pray).setOnClickListener(clickListener)
        // showAsDropDown places the popup under the anchor, so a negative offset lifts it above.
        // popupWindow.height is still the WRAP_CONTENT value (-2) given to the constructor, so a
        // 120 px row gives -(120 - 2 + 40) = -158.
        val yOffset = -(anchorView.height + popupWindow.height + 40)
        popupWindow.showAsDropDown(anchorView, 0, yOffset)
    }

    /**
     * A null image url is ignored. The dialog is shown on the activity's supportFragmentManager
     * only when the host is MainActivity.
     */
    override fun onImageMessageClick(chatMessage: ChatMessageItem) {
        val imageUrl = chatMessage.imageUrl
        if (imageUrl != null) {
            (activity as? MainActivity)?.supportFragmentManager?.let { fm ->
                FullScreenImageDialogFragment.newInstance(imageUrl)
                    .show(fm, "FullScreenImageDialog")
            }
        }
    }

    override fun onOpenFileClick(filePath: String) {
        val decodedPath = URLDecoder.decode(filePath, "UTF-8")
        val cleanedPath = decodedPath.replace("file://", "")
        val file = File(cleanedPath)
        if (!file.exists()) {
            Toast.makeText(requireContext(), "فایل پیدا نشد.", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            // The authority must match a FileProvider declared in the manifest. Otherwise
            // getUriForFile throws IllegalArgumentException, which the catch turns into a toast,
            // as it does when no app can handle the intent.
            val authority = "${requireContext().packageName}.provider"
            val uri: Uri =
                FileProvider.getUriForFile(requireContext(), authority, file)
            val intent = Intent(Intent.ACTION_VIEW)
            // The type is null for an unknown extension. The read-grant flag lets the chosen app
            // open the content URI.
            intent.setDataAndType(uri, getMimeType(file.path))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            startActivity(Intent.createChooser(intent, "باز کردن فایل با"))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                requireContext(),
                "برنامه‌ای برای باز کردن این فایل پیدا نشد.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * MimeTypeMap expects a lowercase extension: "Report.PDF" gives "PDF", lowered to "pdf", then
     * "application/pdf". An extension it cannot parse or map yields null.
     */
    private fun getMimeType(url: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
    }

    /**
     * A null video url is ignored. The history tile is added before the push, and the push is
     * skipped when the host is not MainActivity.
     */
    override fun onVideoMessageClick(chatMessage: ChatMessageItem) {
        val videoUrl = chatMessage.videoUrl
        if (videoUrl != null) {
            val mm = (activity as? MainActivity)
            MApp.dataParser.pageHistory!!.add(createTileForHistory("پخش ویدئو"))
            mm?.mainViewModel?.fragNavController?.pushFragmentSaveCurrent(
                VideoPlayerFragment.newInstance(videoUrl)
            )
        }
    }

    override fun onVoiceMessageClick(chatMessage: ChatMessageItem) {
    }

    /**
     * When permissions are missing, the download is stored as the pending action and starts from
     * the permission callback once everything is granted.
     */
    override fun onFileMessageClick(chatMessage: ChatMessageItem) {
        val requiredPermissions = PermissionManager.getFileDownloadPermissions()
        if (PermissionManager.hasPermissions(requireContext(), requiredPermissions)) {
            startFileDownload(chatMessage)
        } else {
            pendingPermissionAction = { startFileDownload(chatMessage) }
            PermissionManager.requestPermissions(requestPermissionLauncher, requiredPermissions)
        }
    }

    override fun onRetryMessageClick(message: ChatMessageItem) {
        viewModel.retryFailedMessage(requireContext(), message)
    }

    private fun startFileDownload(chatMessage: ChatMessageItem) {
        // Requires a non-empty file url and a numeric message id, because that id, as an Int, keys
        // the download id stored in the view model.
        if (chatMessage.fileUrl.isNullOrEmpty() || chatMessage.messageId?.toIntOrNull() == null) {
            Toast.makeText(context, "آدرس یا شناسه فایل نامعتبر است.", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            val downloadManager =
                requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadUrl = chatMessage.fileUrl
            // Saves into the public Downloads folder under the name from downloadFileName. It may
            // use Wi-Fi, mobile, metered or roaming networks, and it shows a notification while
            // running and on completion. An unsupported url scheme or storage problem throws and
            // is caught below.
            val request = DownloadManager.Request(downloadUrl.toUri())
                .setTitle(chatMessage.fileName ?: "در حال دانلود فایل...")
                .setDescription("Downloading")
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    downloadFileName(chatMessage.fileName)
                )
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)
            val downloadId = downloadManager.enqueue(request)
            viewModel.setDownloadIdForMessage(
                chatMessage.messageId.toInt(),
                downloadId
            )
            checkDownloadStatus(downloadId)
            Toast.makeText(context, "دانلود فایل شروع شد...", Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "خطا در شروع دانلود فایل.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * File(name).name keeps only the last path segment, so "../../a.pdf" becomes "a.pdf". Null,
     * blank, "." or ".." fall back to "downloaded_file.bin", so the download never targets a
     * directory outside Downloads.
     */
    private fun downloadFileName(name: String?): String {
        val baseName = name?.let { File(it).name }
        return if (baseName.isNullOrBlank() || baseName == "." || baseName == "..") {
            "downloaded_file.bin"
        } else {
            baseName
        }
    }

    /**
     * Queries DownloadManager once for this id and reads the status and reason of the first row;
     * the cursor is closed whether or not a row exists.
     */
    private fun checkDownloadStatus(downloadId: Long) {
        val downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query: DownloadManager.Query =
            DownloadManager.Query().setFilterById(downloadId)

        val cursor: Cursor = downloadManager.query(query)
        if (cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
        }
        cursor.close()
    }

    /**
     * Cancel does nothing and delete-for-self is always offered. The delete-for-all button is
     * added for any message when chatType is 1, only for the user's own messages when it is 2, and
     * never for other types.
     */
    private fun showDeleteConfirmationDialog(message: ChatMessageItem) {
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setTitle("حذف پیام")
            .setMessage("آیا از حذف این پیام مطمئن هستید؟")
            .setNeutralButton("انصراف", null)
            .setNegativeButton("حذف برای من") { _, _ ->
                viewModel.deleteMessage(message, DeletionScope.FOR_SELF)
            }

        when (chatType) {
            1 -> {
                dialogBuilder.setPositiveButton("حذف برای همه") { _, _ ->
                    viewModel.deleteMessage(message, DeletionScope.FOR_ALL)
                }
            }
            2 -> {
                if (message.isSentByUser) {
                    dialogBuilder.setPositiveButton("حذف برای همه") { _, _ ->
                        viewModel.deleteMessage(message, DeletionScope.FOR_ALL)
                    }
                }
            }
        }
        dialogBuilder.show()
    }

    /**
     * Each option dismisses the sheet before launching its picker. The gallery is limited to
     * images, documents accept any MIME type, and the camera option follows the same path as the
     * camera button.
     */
    private fun showAttachmentMenu() {
        val dialog = BottomSheetDialog(requireContext())
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_attachment_menu, null)
        sheetView.findViewById<View>(R.id.layout_gallery).setOnClickListener {
            dialog.dismiss()
            pickImageLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }
        sheetView.findViewById<View>(R.id.layout_document).setOnClickListener {
            dialog.dismiss()
            pickDocumentLauncher.launch(arrayOf("*/*"))
        }
        sheetView.findViewById<View?>(R.id.layout_audio).setOnClickListener {
            dialog.dismiss()
            pickAudioLauncher.launch("audio/*")
        }
        sheetView.findViewById<View>(R.id.layout_camera).setOnClickListener {
            dialog.dismiss()
            openCustomCamera()
        }
        dialog.setContentView(sheetView)
        dialog.show()
    }

    /**
     * Returns silently unless hosted by MainActivity. With permission, it pushes
     * CustomCameraFragment, whose capture comes back under "camera_result" in
     * setupResultListeners. Without permission, the pending action calls this method again after a
     * full grant.
     */
    private fun openCustomCamera() {
        val mainActivity = activity as? MainActivity ?: return

        if (PermissionManager.hasPermissions(
                requireContext(),
                PermissionManager.getRecordVideoPermissions()
            )
        ) {
            MApp.dataParser.pageHistory!!.add(createTileForHistory("دوربین"))
            mainActivity.mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                CustomCameraFragment.newInstance()
            )
        } else {
            pendingPermissionAction = { openCustomCamera() }
            PermissionManager.requestPermissions(
                requestPermissionLauncher,
                PermissionManager.getRecordVideoPermissions()
            )
        }
    }

    /**
     * Without the audio permission, a touch only triggers the request and is consumed. The pending
     * action just shows a toast, so the user must press again to record. Every action except the
     * else branch returns true, so the button keeps receiving the rest of the gesture.
     */
    private fun handleRecordButtonTouch(v: View, event: MotionEvent): Boolean {
        if (!PermissionManager.hasPermissions(
                requireContext(),
                PermissionManager.getRecordAudioPermission()
            )
        ) {
            pendingPermissionAction = {
                Toast.makeText(
                    requireContext(),
                    "مجوز داده شد. لطفاً دوباره برای ضبط تلاش کنید.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            PermissionManager.requestPermissions(
                requestPermissionLauncher,
                PermissionManager.getRecordAudioPermission()
            )
            return true
        }
        val lockIconView =
            lockWidgetContainer.findViewById<ImageView>(R.id.icon_lock)

        when (event.action) {
            android.view.MotionEvent.ACTION_DOWN -> {
                this.isCancelled = false
                this.initialX = event.rawX
                this.initialY = event.rawY
                // Each recording goes to a new cache-dir file named with the current time in
                // milliseconds.
                val audioFile = File(
                    requireContext().cacheDir,
                    "voice_message_${System.currentTimeMillis()}.3gp"
                )

                // Only a successful start enters RECORDING. The lock hint fades and slides up 50
                // px into place over 300 ms while the button grows to 1.2x. On failure the state
                // stays as it was, so ACTION_MOVE ignores the drag.
                if (AudioRecorderManager.startRecording(requireContext(), audioFile)) {
                    this.recordedAudioFile = audioFile
                    updateRecordingUI(RecordingState.RECORDING)
                    startRecordingTimer()

                    lockWidgetContainer.apply {
                        visibility = View.VISIBLE
                        alpha = 0f
                        translationY = 50f
                        animate()
                            .alpha(1f)
                            .translationY(0f)
                            .setDuration(300)
                            .start()
                    }
                    v.animate()
                        .scaleX(1.2f)
                        .scaleY(1.2f)
                        .setDuration(150)
                        .start()

                } else {
                    Toast.makeText(context, "خطا در شروع ضبط صدا", Toast.LENGTH_SHORT).show()
                }
                return true
            }

            android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                // A gesture cancelled by the system is handled like a release with the cancel flag set.
                if (event.action == android.view.MotionEvent.ACTION_CANCEL) {
                    this.isCancelled = true
                }
                // A locked recording keeps its timer and keeps recording after the finger lifts;
                // the locked stop button ends it later.
                if (currentRecordingState != RecordingState.LOCKED) {
                    stopRecordingTimer()
                }
                // The end action resets the lock widget's offset and the icon's scale, so the next
                // press starts from a clean widget.
                lockWidgetContainer.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .withEndAction {
                        lockWidgetContainer.visibility = View.GONE
                        lockWidgetContainer.translationY = 0f
                        lockIconView.scaleX = 1.0f
                        lockIconView.scaleY = 1.0f
                    }
                    .start()
                v.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(150)
                    .start()
                if (currentRecordingState == RecordingState.LOCKED) {
                    return true
                }
                // Cancelled recordings are deleted. Otherwise the same 500-byte threshold as the
                // locked stop button decides between review and a too-short toast.
                this.recordedAudioFile = AudioRecorderManager.stopRecording()

                if (this.isCancelled) {
                    this.recordedAudioFile?.delete()
                    updateRecordingUI(RecordingState.IDLE)
                    Toast.makeText(requireContext(), "ضبط لغو شد", Toast.LENGTH_SHORT).show()
                } else {
                    if (this.recordedAudioFile != null && this.recordedAudioFile!!.exists() && this.recordedAudioFile!!.length() > 500) {
                        updateRecordingUI(RecordingState.REVIEW)
                    } else {
                        this.recordedAudioFile?.delete()
                        updateRecordingUI(RecordingState.IDLE)
                        Toast.makeText(
                            requireContext(),
                            "ضبط بسیار کوتاه بود",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                return true
            }

            // Only in RECORDING. deltaY is negative when the finger moves up, and deltaX is
            // positive when it moves left. A drag of deltaY -100 moves the widget to -40 and
            // scales the icon to 1.25; at -200 it reaches -80 and 1.5, and both then stay clamped.
            android.view.MotionEvent.ACTION_MOVE -> {
                if (currentRecordingState == RecordingState.RECORDING) {
                    val deltaY = event.rawY - initialY
                    val deltaX = initialX - event.rawX


                    if (deltaY < 0) {
                        val translationY =
                            deltaY * 0.4f
                        lockWidgetContainer.translationY = translationY.coerceIn(-100f, 0f)
                        val scale = 1.0f + ((-deltaY) / 200f) * 0.5f
                        lockIconView.scaleX = scale.coerceIn(1.0f, 1.5f)
                        lockIconView.scaleY = scale.coerceIn(1.0f, 1.5f)
                    }

                    // Passing 200 px upward locks the recording and returns before the cancel
                    // checks, so a diagonal drag that locks cannot also cancel.
                    if (deltaY < -200) {
                        updateRecordingUI(RecordingState.LOCKED)
                        lockWidgetContainer.visibility = View.GONE
                        return true
                    }

                    // Sliding more than 200 px left marks the recording cancelled with one toast;
                    // sliding back under 200 clears the mark. At exactly 200 the flag is left
                    // unchanged.
                    if (deltaX > 200 && !this.isCancelled) {
                        this.isCancelled = true
                        Toast.makeText(requireContext(), "لغو می‌شود", Toast.LENGTH_SHORT).show()
                    }

                    if (deltaX < 200 && this.isCancelled) {
                        this.isCancelled = false
                    }
                }
                return true
            }

            else -> return false
        }
    }

    private fun setupResultListeners() {
        // Expects "uri" and "type" in the bundle. "image" and "video" are sent, and a missing key
        // or any other type is ignored. Bound to the view lifecycle, so a result set while the
        // view is stopped is kept by the FragmentManager and delivered on return.
        parentFragmentManager.setFragmentResultListener("camera_result", viewLifecycleOwner) { _, bundle ->
            val uriString = bundle.getString("uri")
            val type = bundle.getString("type")

            if (uriString != null && type != null) {
                val uri = uriString.toUri()
                when (type) {
                    "image" -> {
                        viewModel.sendImageMessage(requireContext(), uri)
                    }
                    "video" -> {
                        viewModel.sendVideoMessage(requireContext(), uri)
                    }
                }
            }
        }
        // The FragmentManager keeps one listener per request key, so this registration, bound to
        // the view lifecycle, replaces the one from setupStickerResultListener for
        // "sticker_selected".
        parentFragmentManager.setFragmentResultListener("sticker_selected", viewLifecycleOwner) { _, bundle ->
            val stickerFileName = bundle.getString("sticker_file_name")
            if (!stickerFileName.isNullOrEmpty()) {
                viewModel.sendStickerMessage(stickerFileName)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops any playback, whether of a message or of the review clip, when the screen is no
        // longer visible.
        AudioPlayerManager.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
        // A recording still running when the view goes away is stopped and its file deleted, so no
        // recorder outlives the screen.
        if (currentRecordingState == RecordingState.RECORDING || currentRecordingState == RecordingState.LOCKED) {
            AudioRecorderManager.stopRecording()?.delete()
            currentRecordingState = RecordingState.IDLE
        }
        // Cancelling the timer and dropping queued handler posts keeps a late tick from writing to
        // the destroyed timer view.
        recordingTimer?.cancel()
        recordingTimer = null
        recordingTimerHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Hides all three panels, then shows the one for the new state. IDLE drops the file reference
     * without deleting it, since callers delete first when needed, and stops playback. RECORDING
     * and LOCKED differ only in showing the slide-up hint or the stop button. REVIEW shows the
     * clip length and wires the review controls.
     */
    private fun updateRecordingUI(state: RecordingState) {
        currentRecordingState = state
        textInputLayout.visibility = View.GONE
        recordingUiLayout.visibility = View.GONE
        layout_review_ui.visibility = View.GONE

        when (state) {
            RecordingState.IDLE -> {
                textInputLayout.visibility = View.VISIBLE
                recordedAudioFile = null
                AudioPlayerManager.stop()
            }

            RecordingState.RECORDING -> {
                recordingUiLayout.visibility = View.VISIBLE
                view?.findViewById<View>(R.id.button_stop_recording_locked)?.visibility = View.GONE
                view?.findViewById<View>(R.id.icon_slide_up_to_lock)?.visibility = View.VISIBLE
            }

            RecordingState.LOCKED -> {
                recordingUiLayout.visibility = View.VISIBLE
                view?.findViewById<View>(R.id.button_stop_recording_locked)?.visibility =
                    View.VISIBLE
                view?.findViewById<View>(R.id.icon_slide_up_to_lock)?.visibility = View.GONE
            }

            RecordingState.REVIEW -> {
                layout_review_ui.visibility = View.VISIBLE
                recordedAudioFile?.let {
                    val durationStr = getAudioFileDuration(it)
                    view?.findViewById<TextView>(R.id.textview_recording_preview_time)?.text =
                        durationStr
                }
                setupReviewUIListeners()
            }
        }
    }

    /**
     * Runs on each entry into REVIEW. Any playing audio is stopped first, so the review clip
     * starts from a clean player.
     */
    private fun setupReviewUIListeners() {
        val playButton = view?.findViewById<ImageButton>(R.id.button_play_recording)
        val pauseButton = view?.findViewById<ImageButton>(R.id.button_pause_recording)
        val deleteButton = view?.findViewById<ImageButton>(R.id.button_delete_recording)
        val sendButton = view?.findViewById<FloatingActionButton>(R.id.button_send_recording)
        val seekBar = view?.findViewById<SeekBar>(R.id.seekbar_recording_preview)
        val timerView = view?.findViewById<TextView>(R.id.textview_recording_preview_time)

        AudioPlayerManager.stop()

        sendButton?.setOnClickListener {
            recordedAudioFile?.let {
                if (it.exists() && it.length() > 0) {
                    val audioUri =
                        Uri.fromFile(it)
                    viewModel.sendVoiceMessage(requireContext(), audioUri)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "خطا: فایل صوتی یافت نشد یا خالی است.", Toast.LENGTH_SHORT
                    ).show()
                }
                updateRecordingUI(RecordingState.IDLE)
            }
        }
        deleteButton?.setOnClickListener {
            recordedAudioFile?.delete()
            updateRecordingUI(RecordingState.IDLE)
        }

        playButton?.setOnClickListener {
            recordedAudioFile?.let {
                val uri = Uri.fromFile(it)
                // The fixed id "review_audio" is what the review observer filters on; no chat row
                // has that id, so the list's player observer refreshes nothing for it.
                AudioPlayerManager.play(uri.toString(), "review_audio")
                playButton.visibility = View.GONE
                pauseButton?.visibility = View.VISIBLE
            }
        }

        pauseButton?.setOnClickListener {
            AudioPlayerManager.pause()
            playButton?.visibility = View.VISIBLE
            pauseButton.visibility = View.GONE
        }

        // Removes the previous review observer before adding this one; the new observer is also
        // tied to the view lifecycle.
        reviewStatusObserver?.let { AudioPlayerManager.playerStatus.removeObserver(it) }
        // Acts only while in REVIEW and only for the review clip's id. It mirrors the player's
        // position onto the seek bar and timer. On STOPPED or IDLE it restores the play button,
        // rewinds the bar and shows the full length.
        reviewStatusObserver = Observer<PlayerStatus> { status ->
            if (currentRecordingState == RecordingState.REVIEW && status.messageId == "review_audio") {
                seekBar?.max = status.totalDuration
                seekBar?.progress = status.currentPosition
                timerView?.text = formatMillisToTime(status.currentPosition)

                if (status.state == PlayerState.STOPPED || status.state == PlayerState.IDLE) {
                    playButton?.visibility = View.VISIBLE
                    pauseButton?.visibility = View.GONE
                    seekBar?.progress = 0
                    timerView?.text = formatMillisToTime(status.totalDuration)
                }
            }
        }.also { AudioPlayerManager.playerStatus.observe(viewLifecycleOwner, it) }

        // User drags update only the timer text to the dragged position.
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    timerView?.text = formatMillisToTime(progress)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {}

            override fun onStopTrackingTouch(bar: SeekBar?) {}
        })
    }

    /**
     * Integer division truncates, so 75,500 ms gives 75 s and "01:15". Minutes do not wrap, so
     * 3,600,000 ms gives "60:00".
     */
    internal fun formatMillisToTime(milliseconds: Int): String {
        val totalSeconds = milliseconds / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    /**
     * Scans the visible range inclusively. getOrNull skips positions past the end of the current
     * list. Incoming rows not yet READ are sent using the server id when present, else the local
     * id. This runs on every scroll, so the same ids can be sent again until their status becomes
     * READ.
     */
    private fun checkForVisibleMessagesAndMarkAsRead() {
        val layoutManager = messagesRecyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
            return
        }

        val visibleUnreadMessageIds = mutableListOf<String>()

        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val message = chatMessageAdapter.currentList.getOrNull(i)

            if (message != null && !message.isSentByUser && message.status != MessageSendStatus.READ) {
                visibleUnreadMessageIds.add(message.serverId?.toString() ?: message.messageId)
            }
        }

        if (visibleUnreadMessageIds.isNotEmpty()) {
            viewModel.markMessagesAsRead(visibleUnreadMessageIds)
        }
    }

    /**
     * A transparent toolbar colour is replaced: inputDarkColor (#E0E0E0) becomes the background
     * and inputLightColor (#444444) the icons and text. Otherwise isColorDark picks white or black
     * foreground. The result tints the toolbar, both composer buttons, the two toolbar texts and
     * the four toolbar icons.
     */
    private fun setupColorObserver() {
        mainViewModel.toolbarColor.observe(viewLifecycleOwner) { color ->
            if (color != null) {
                val toolbar = includedToolbar.findViewById<RelativeLayout>(R.id.chatActionBarCnt)
                val defaultColor =
                    ContextCompat.getColor(requireContext(), android.R.color.transparent)
                val inputDarkColor = "#E0E0E0".toColorInt()
                val inputLightColor = "#444444".toColorInt()
                var finalColor = color
                val finalTextColor: Int
                when {
                    finalColor == defaultColor -> {
                        finalColor = inputDarkColor
                        finalTextColor = inputLightColor
                    }
                    isColorDark(finalColor) -> {
                        finalTextColor = Color.WHITE
                    }
                    else -> {
                        finalTextColor = Color.BLACK
                    }
                }
                toolbar.setBackgroundColor(finalColor)
                buttonSendMessage.backgroundTintList = ColorStateList.valueOf(finalColor)
                buttonRecordVoice.backgroundTintList = ColorStateList.valueOf(finalColor)
                buttonSendMessage.imageTintList = ColorStateList.valueOf(finalTextColor)
                buttonRecordVoice.imageTintList = ColorStateList.valueOf(finalTextColor)

                tvMemberName.setTextColor(finalTextColor)
                tvChatStatus.setTextColor(finalTextColor)
                toolbar.findViewById<ImageView>(R.id.ivMainDrawer)
                    .setColorFilter(finalTextColor)
                toolbar.findViewById<ImageView>(R.id.ivVideoCall).setColorFilter(finalTextColor)
                toolbar.findViewById<ImageView>(R.id.ivCall).setColorFilter(finalTextColor)
                toolbar.findViewById<ImageView>(R.id.icGroupInfo).setColorFilter(finalTextColor)
            }
        }
    }

    /**
     * Uses the Rec. 601 luma weights and ignores alpha. Grey 128 gives darkness 1 - 128/255 =
     * 0.498, which is not dark, so black text is used; grey 127 gives 0.502, which is dark, so
     * white text is used.
     */
    private fun isColorDark(@ColorInt color: Int): Boolean {
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return darkness >= 0.5
    }

    /**
     * Stopping first also resets the label to 00:00 and avoids two timers running at once. The
     * first tick comes after one second. After 125 ticks recordingTime is 125,000 and the label
     * reads "02:05"; minutes wrap at 60.
     */
    private fun startRecordingTimer() {
        stopRecordingTimer()
        recordingTime = 0
        recordingTimer = Timer()
        recordingTimer?.schedule(object : TimerTask() {
            override fun run() {
                recordingTime += 1000
                recordingTimerHandler.post {
                    val seconds = (recordingTime / 1000) % 60
                    val minutes = (recordingTime / (1000 * 60)) % 60
                    val timeString = String.format("%02d:%02d", minutes, seconds)
                    textViewRecordingTimer.text = timeString
                }
            }
        }, 1000, 1000) // تایمر هر ثانیه (1000 میلی‌ثانیه) یک بار اجرا می‌شود
    }

    /**
     * Cancelling prevents further ticks; the label is reset on the calling thread, which is the
     * main thread for every caller shown.
     */
    private fun stopRecordingTimer() {
        recordingTimer?.cancel()
        recordingTimer = null
        textViewRecordingTimer.text = "00:00"
    }

    /**
     * Reads the container's duration metadata. A missing or non-numeric value becomes 0 and
     * "00:00", and so does any exception. For 83,400 ms the minutes are 1 and the seconds 83 - 60
     * = 23, giving "01:23".
     */
    private fun getAudioFileDuration(file: File): String {
        return try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(file.absolutePath)
            val durationStr =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val durationMillis = durationStr?.toLongOrNull() ?: 0L
            retriever.release()
            val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) -
                    TimeUnit.MINUTES.toSeconds(minutes)
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        } catch (e: Exception) {
            "00:00"
        }
    }
}
