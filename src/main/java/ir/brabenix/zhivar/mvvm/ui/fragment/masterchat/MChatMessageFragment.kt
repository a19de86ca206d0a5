/*
 * Shows one chat conversation. The user can send text, voice recordings and picked files, start a
 * reply to a message by swiping it or through an event, and watch a pre-roll video in a bottom
 * sheet. onViewCreated builds a view model over the app database, registers the LiveData observers
 * and requests the base profile. The profile observer sets up the list and starts a chain that
 * resolves or creates the chat id held in getChatMessage. Once an id is known, the last stored
 * message sets fromMessageId, a diff request fetches newer messages, and the results are stored
 * through the view model and read back into the list. EventBus connects the fragment to the host
 * activity: it posts toolbar and soft-input commands, and between onStart and onStop it receives
 * delivery and reply events.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.controller.utils.convertGeoToPersian
import ir.brabenix.zhivar.controller.utils.currentTime24Format
import ir.brabenix.zhivar.controller.utils.getPDateTwoDigitFormat
import ir.brabenix.zhivar.controller.utils.persianCurrentDate
import ir.brabenix.zhivar.controller.utils.MusicPlay
import ir.brabenix.zhivar.databinding.FrgMchatMessageBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.ActionEvent
import ir.brabenix.zhivar.model.eventBus.ChatEvent
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory
import ir.brabenix.zhivar.mvvm.data.models.local.masterchat.FileExtraData
import ir.brabenix.zhivar.mvvm.data.models.local.masterchat.PhotoExtraData
import ir.brabenix.zhivar.mvvm.data.models.local.masterchat.VideoExtraData
import ir.brabenix.zhivar.mvvm.data.models.local.masterchat.VoiceExtraData
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.DeliveryChatMessageResponse
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.ChatCreationData
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.GetChatMessage
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.Reply
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.SendChatMessage
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.other.enums.CallTypeStatus
import ir.brabenix.zhivar.mvvm.other.enums.ForumType
import ir.brabenix.zhivar.mvvm.other.enums.MessageType
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.GroupChatEventData
import ir.brabenix.zhivar.mvvm.ui.fragment.video.VideoFragment
import ir.brabenix.zhivar.mvvm.util.FilePicker
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import ir.brabenix.zhivar.mvvm.util.permission.checkDexterPermission
import ir.brabenix.zhivar.mvvm.util.permission.checkRecordAndWriteStoragePermission
import ir.brabenix.zhivar.mvvm.util.voiceRecorder.Voice

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

class MChatMessageFragment : BaseFragment(), BaseFragment.CommonFunctions,
    BaseFragment.CustomLifeCycles {

    /**
     * Inflated in onCreateView. Every view access in the fragment, including those inside delayed
     * handlers and coroutines, goes through this binding.
     */
    lateinit var mBinding: FrgMchatMessageBinding
    /**
     * Assigned only in setupRecycler, which runs when a base profile arrives. The scroll listener,
     * swipe callback, send button and message observer all read adapter.differ, so none of them
     * may fire before the profile has been delivered.
     */
    lateinit var adapter: MChatMessageAdp
    /**
     * onViewCreated calls the factory's create directly instead of going through a
     * ViewModelProvider. The instance is therefore not held in the fragment's ViewModelStore.
     */
    lateinit var viewModel: MChatMessageViewModel
    /**
     * Created in onViewCreated from bottomSheetVideo. Its state and peekHeight decide whether the
     * pre-roll video is showing and when it gets torn down.
     */
    lateinit var videoBottomSheet: BottomSheetBehavior<View>
    /**
     * Holds the last transaction that put the pre-roll VideoFragment into the media container.
     */
    private var beforeVideoFrgTrans: FragmentTransaction? = null
    private var imm: InputMethodManager? = null
    /**
     * Player for the voice preview only. initVoicePreview creates it, and stopVoicePreview
     * releases it and sets it back to null.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * List size recorded the last time the list auto-scrolled to the bottom. While the user is
     * scrolled up, the new-message badge shows the current size minus this value.
     */
    private var oldMessagesCount = 0
    /**
     * Non-null while a reply is being composed. Its messageId is copied into
     * SendChatMessage.reply, which becomes 0 when this is null. Sending, closing the reply bar or
     * pressing back clears it.
     */
    var reply: Reply? = null
    /**
     * onSlide sets this when the sheet is dragged at least halfway below its collapsed height.
     * onStateChanged tears the video down on collapse only when this is true.
     */
    private var videoCanClose: Boolean = false
    /**
     * Voice recorder. LastMedia gives the path of the latest recording, and sampleRate supplies
     * the array shown on the preview seek bar and passed along with the upload.
     */
    private var voice: Voice? = null
    /**
     * One builder is kept for the fragment's lifetime, and each attach tap reconfigures it before
     * building a picker.
     */
    private var filePicker = FilePicker.Builder()
    /**
     * Set to the date currently shown in the floating date label whenever that label is refreshed.
     */
    private var lastDateMark = ""
    /**
     * True while the list is at its bottom, which makes each new message list scroll to the end.
     * The scroll listener sets it to false when the last row is no longer visible and back to true
     * when the bottom is reached.
     */
    private var allowResetScroll = true
    /**
     * Runs the repeating voicePreview task. Calling removeCallbacks on this handler in
     * stopVoicePreview is what ends the loop.
     */
    private val mHandler = Handler()
    /**
     * Chat id whose message-list and member-count observers have already been added. onDestroyView
     * resets it, because those observers die with the view lifecycle.
     */
    private var observedChatId: Int? = null
    /**
     * Chat id whose deleted-messages observer has already been added. It is reset together with
     * observedChatId.
     */
    private var deletedObservedChatId: Int? = null
    /**
     * Tag under which the pre-roll VideoFragment is added, so destroyVideo can find it again.
     */
    private var beforeVideoTag = "before_video_frag"
    private var musicPlayerTag = "musicPlayerTag"

    /**
     * This chat's own state: the creation data and tile that newInstance put in the arguments, so
     * a chat opened over this one does not change the ids and data this one reads and sends with.
     * The request starts with id 0 and direction 0 until an observer fills them in.
     */
    val getChatMessage: GetChatMessage = GetChatMessage()
    /**
     * Parsed lazily from the JSON string that newInstance stores, and cached after the first read.
     * Reading it before arguments are set makes requireArguments throw. Because the value is
     * cached, the userId written in observeUserChatId stays visible to all later reads in this
     * instance.
     */
    val chatCreationData: ChatCreationData by lazy { Gson().fromJson(requireArguments().getString("chatCreationData"), ChatCreationData::class.java) }
    /**
     * Falls back to an empty GroupChatEventData when the creation data has none, so group creation
     * and the pending-group updates never receive null from here.
     */
    val groupChatEventData: GroupChatEventData by lazy { chatCreationData.groupChatEventData ?: GroupChatEventData() }
    /**
     * Cast from the Serializable argument. newInstance always stores a non-null tile.
     */
    val tile: TileAdapterModel by lazy { requireArguments().getSerializable("tile") as TileAdapterModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Switches the host to adjust-nothing for the keyboard and shows the chat toolbar.
        // Registration happens after these posts, so the @Subscribe methods receive events only
        // between onStart and onStop.
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
        EventBus.getDefault().post(PushEvent("SHOW_CHAT_ACTION_BAR"))
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // The view is being destroyed, so the preview player is released and the chat-id markers
        // are cleared. The next view then registers fresh observers for whichever chat it loads.
        stopVoicePreview()
        observedChatId = null
        deletedObservedChatId = null
        super.onDestroyView()
    }


    override fun onStop() {
        super.onStop()
        // Restores pan mode for the keyboard. It then looks one entry back in the navigation
        // stack. If that fragment's name does not contain MChatMessageFragment, the main bar
        // returns. Otherwise the chat bar stays, and that includes a null lookup, because null ==
        // false is false.
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
        when {
            (mainViewModel.fragNavController?.findPrevFragmentName(1)
                ?.contains("MChatMessageFragment") == false) -> {
                EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
            }
            else -> {
                EventBus.getDefault().post(PushEvent("SHOW_CHAT_ACTION_BAR"))
            }
        }
        // Unregistering here pairs with the register call in onStart. After this point, delivery
        // and reply events are no longer handled.
        EventBus.getDefault().unregister(this)
    }

    override fun onCustomPause() {

    }

    /**
     * Returns the send box MotionLayout to its start state, so a recording layout that was open
     * when the user left is not shown on return.
     */
    override fun onCustomResume(savedInstanceState: Bundle?) {
        EventBus.getDefault().post(PushEvent("SHOW_CHAT_ACTION_BAR"))
        mBinding.cvSendBoxCnt.transitionToStart()
    }

    override fun onCustomCreate() {

    }

    /**
     * Returns true when it consumed the back press and false when the caller should handle it.
     * Closing an expanded video comes first, then cancelling a pending reply.
     */
    override fun customOnBackPress(): Boolean {
        // Stops the shared MusicPlay sound on every back press, including presses that are then
        // passed on with false.
        MusicPlay.playerInstance().stopSound()
        when {
            videoBottomSheet.state == BottomSheetBehavior.STATE_EXPANDED -> {
                videoBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                // customOnBackPressWork runs on the IO dispatcher. The coroutine then resumes on
                // Main to remove the video fragment and hide the sheet. Because it is launched in
                // GlobalScope, it is not tied to this fragment's lifecycle.
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        customOnBackPressWork()
                    }
                    destroyVideo()
                    mBinding.bottomSheetVideo.visibility = View.GONE
                }
                return true
            }
            reply != null -> {
                mBinding.btnAttachComment.visibility = View.VISIBLE
                // Puts the send box back on the voice_view transition and returns it to start.
                // Typing had switched it to voice_btn_visibility, and this lets the next mic tap
                // animate the recording layout.
                mBinding.cvSendBoxCnt.setTransition(R.id.voice_view)
                mBinding.cvSendBoxCnt.transitionToStart()
                mBinding.llReplyContainer.transitionToStart()
                reply = null
                return true
            }
            else -> return false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false, so the fragment manager adds the returned root itself.
        mBinding = FrgMchatMessageBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Updates the toolbar status chip whenever privateChatMemberStatus changes. Online shows the
     * online string in green. Anything else, including null, shows last-seen-recently in white.
     * Each non-null member also rebinds the video call button to that member. Nothing happens if
     * the activity binding is null.
     */
    private fun observePrivateMemberStatus() {
        mainViewModel.mainActivityBinding?.apply {
            viewModel.privateChatMemberStatus.observe(viewLifecycleOwner, {
                if (it?.isOnline == true) {
                    toolbarMain.tvChatStatus?.text =
                        requireContext().getString(R.string.is_online)
                    toolbarMain.tvChatStatus?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.green_600
                        )
                    )
                    toolbarMain.tvChatStatus?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.online_status_back)
                } else {
                    toolbarMain.tvChatStatus?.text =
                        requireContext().getString(R.string.last_seen_recently)
                    toolbarMain.tvChatStatus?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    toolbarMain.tvChatStatus?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.offline_curve_shape)
                }
                it?.let { mChatMember ->
                    toolbarMain.ivVideoCall?.apply {
                        setOnClickListener {
                            // Asks the server over the SignalR connection for a CALL_REQUEST to
                            // the member id. It then records a local call-history row with the
                            // member's full name, id, the current Persian date, the 24-hour time
                            // and Joda's ISO timestamp.
                            SignalRWebSocket.instance(requireContext())
                                .invokeMethod(
                                    SignalMethods.CALL_REQUEST.value,
                                    mChatMember.id
                                )
                            viewModel.insertCallHistory(
                                CallHistory(
                                    0,
                                    "",
                                    2,
                                    mChatMember.firstName + " " + mChatMember.lastName,
                                    mChatMember.id,
                                    "",
                                    persianCurrentDate(),
                                    currentTime24Format(),
                                    DateTime.now().toString(),
                                )
                            )

                            // The tile carries the member serialized as JSON in eventData, with
                            // event RTC_Call. The same tile object is posted on EventBus and
                            // passed to EventClickClass.create.
                            val tileAdapterModel = TileAdapterModel().apply {
                                eventData = Gson().toJson(mChatMember)
                                event = "RTC_Call"
                            }

                            EventBus.getDefault().post(
                                Event(
                                    "RTC_Call",
                                    tileAdapterModel
                                )
                            )

                            EventClickClass.create(tileAdapterModel, mainViewModel)
                        }
                    }
                }

            })
        }
    }

    private fun setUpChatActionBar() {
        mainViewModel.mainActivityBinding?.apply {
            // PRIVATE and PRIVATE_MOBILE show the call icons, and GROUP shows the group info icon.
            // Any other chat type leaves the icons as they were.
            when (chatCreationData.chatType.value) {
                ForumType.PRIVATE.value -> {
                    showCallConnections()
                }
                ForumType.PRIVATE_MOBILE.value -> {
                    showCallConnections()
                }
                ForumType.GROUP.value -> {
                    showGroupInfoIcon()
                }
            }
            val ic_avatar_fiiled_white = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_avatar_fiiled_white
            )
            // Loads the chat picture into the toolbar avatar, using the white avatar drawable as
            // the fallback image. Tapping the avatar opens chatProfileImagePreview.
            toolbarMain.ivMemberPic?.loadImage(
                requireContext(),
                chatCreationData.pic,
                ic_avatar_fiiled_white,
                true
            )
            toolbarMain.ivMemberPic?.setOnClickListener {
                this@MChatMessageFragment.chatProfileImagePreview()
            }

            // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for anything else. A null baseBarColor leaves the bar color
            // unchanged.
            mainViewModel.baseBarColor?.let { color ->
                toolbarMain.chatActionBarCnt.setBackgroundColor(Color.parseColor(color))
            }
            toolbarMain.tvMemberName?.text =
                chatCreationData.firstName + " " + chatCreationData.lastName
            toolbarMain.ivMainDrawer?.setOnClickListener {
                EventBus.getDefault().post(PushEvent("OPEN_DRAWER"))
            }
        }
    }

    private fun showGroupInfoIcon() {
        mainViewModel.mainActivityBinding?.apply {
            toolbarMain.ivCall?.visibility = View.GONE
            toolbarMain.ivVideoCall?.visibility = View.GONE
            toolbarMain.icGroupInfo?.visibility = View.VISIBLE
            toolbarMain.icGroupInfo?.setOnClickListener {
                // getChatMessage.id is read at click time, not when the listener is set. The
                // dialog therefore gets whatever id the observers have stored by the moment of the
                // tap.
                ChatMembersDialog.newInstance(viewModel, getChatMessage.id)
                    .show(childFragmentManager, "ChatMembersDialog")
            }
        }
    }


    private fun showCallConnections() {
        mainViewModel.mainActivityBinding?.apply {
            // Reads the current settings value once and does not observe it. If the settings have
            // not loaded yet, both call icons keep their current visibility.
            val profileSettingsResource = mainViewModel.baseProfileSettings.value
            profileSettingsResource?.apply {
                // Each icon needs showVideoCallIcon plus its own feature flag. For example,
                // showVideoCallIcon true, videoCall true and voiceCall null shows only the video
                // icon. The group info icon is always hidden on this path.
                toolbarMain.ivVideoCall?.visibility =
                    if (this.showVideoCallIcon && mainViewModel.settingsExtraData?.videoCall == true) View.VISIBLE else View.GONE
                toolbarMain.ivCall?.visibility =
                    if (this.showVideoCallIcon && mainViewModel.settingsExtraData?.voiceCall == true) View.VISIBLE else View.GONE
            }
            toolbarMain.icGroupInfo?.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // MApp.getDatabase() is force-unwrapped, so a null database throws NullPointerException
        // before any UI setup runs.
        val repository = MChatMessageRepository(MApp.getDatabase()!!)
        val viewModelProviderFactory = BaseViewModelFactory(
            MApp.applicationContext(),
            repository
        )
        viewModel = viewModelProviderFactory.create(MChatMessageViewModel::class.java)

        imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        voice = Voice(requireContext())
        // The toolbar is configured from chatCreationData before any chat id is known. The
        // observers registered next are all bound to viewLifecycleOwner.
        setUpChatActionBar()
        observeProfile()
        observeChatExistence()
        observeGroupChatId()
        observeMinChatId()
        observeUserChatId()
        observeLastChatMessage()
        observeCreationChats()
        observeDiffMessage()
        observeChatMembers()
        observePrivateMemberStatus()
        // Requesting the base profile starts the chain. observeProfile then builds the adapter and
        // resolves the chat id, and each later step is driven by the next observer's result.
        viewModel.getBaseProfile()
        viewModel.getBaseSettings()
        viewModel.getBaseProfileSettings()
        // Asks the view model to send any messages still waiting locally. This happens on every
        // view creation, independent of which chat id is resolved.
        viewModel.sendPendingMessages()

        observeBaseSetting()

        mBinding.apply {

            videoBottomSheet = BottomSheetBehavior.from(mBinding.bottomSheetVideo)
            videoBottomSheet.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // BottomSheetBehavior reports offsets from -1 (hidden) up to 0 (collapsed) and
                    // positive values when expanding. An offset of -0.5 or lower marks the video
                    // as closable.
                    videoCanClose = slideOffset <= -0.5f
                    // At -1 the sheet is fully hidden. The screen returns to portrait, peekHeight
                    // is set to 0 so the sheet cannot peek back, and the video fragment is
                    // removed.
                    if (slideOffset <= -1) {
                        requireActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        videoBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                        videoBottomSheet.peekHeight = 0
                        destroyVideo()
                        mBinding.bottomSheetVideo.visibility = View.GONE
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A collapse closes the video only if the last drag passed the halfway mark. A
                    // collapse reached through a shorter drag leaves playback running.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED && videoCanClose) {
                        requireActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        videoBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                        videoBottomSheet.peekHeight = 0
                        destroyVideo()
                        mBinding.bottomSheetVideo.visibility = View.GONE
                    }
                }
            })



            // Hides the keyboard, then checks RECORD_AUDIO. Recording itself starts only when the
            // send box transition completes at its end state.
            btnVoiceMessage.setOnClickListener {
                imm!!.hideSoftInputFromWindow(mBinding.mChatMainContaniner.windowToken, 0)
                checkMicPermission()
            }

            btnCloseReply.setOnClickListener {
                // The attach button comes back only when the text box is empty. This matches
                // onTextChanged, which hides the button while there is any text.
                if (etChatMessage.text.isNullOrEmpty()) {
                    mBinding.btnAttachComment.visibility = View.VISIBLE
                }
                mBinding.llReplyContainer.transitionToStart()
                reply = null
            }

            // Resets the record layout and uploads the last recording as an AUDIO message. The
            // local file path is used as the content, and the reply id is 0 when no reply is
            // pending.
            btnSendVoice.setOnClickListener {
                mBinding.apply {
                    cvSendBoxCnt.transitionToStart()
                    llVoicePreview.visibility = View.GONE
                    llVoiceRecordInfo.visibility = View.VISIBLE
                    ivVoiceOk.visibility = View.VISIBLE
                    btnSendVoice.visibility = View.GONE
                    val path = voice!!.LastMedia()
                    val file = File(path)
                    val sendChatMessage = SendChatMessage().apply {
                        chatId = getChatMessage.id
                        content = file.path
                        type = MessageType.AUDIO.value
                        reply = this@MChatMessageFragment.reply?.messageId ?: 0
                    }

                    // The reply object and the recorder's sample array are passed separately from
                    // sendChatMessage, so the view model gets both the reply details and the
                    // sample data for this voice message.
                    viewModel.uploadFile(
                        sendChatMessage,
                        file,
                        this@MChatMessageFragment.reply,
                        voice!!.sampleRate,
                        MessageType.AUDIO.value
                    )
                    // When a reply was pending, the send box is also switched back to the
                    // voice_view transition so the next mic tap animates correctly.
                    if (this@MChatMessageFragment.reply != null) {
                        mBinding.btnAttachComment.visibility = View.VISIBLE
                        mBinding.cvSendBoxCnt.setTransition(R.id.voice_view)
                        mBinding.cvSendBoxCnt.transitionToStart()
                    }
                    reply = null
                }

            }

            // Each tap builds a new MediaPlayer for the latest recording. Playback and the
            // progress loop begin only once the asynchronous prepare finishes.
            btnVoicePreviewPlay.setOnClickListener {
                val path = voice!!.LastMedia()
                initVoicePreview(path)
            }

            btnVoicePreviewPause.setOnClickListener {
                stopVoicePreview()
            }

            // Discards the recording. It stops the timer and recorder, releases any preview player
            // and returns the UI to record mode without uploading anything.
            ivCloseVoiceView.setOnClickListener {
                chronometer.stop()
                chronometer.base = SystemClock.elapsedRealtime()

                voice!!.stopRecording()
                stopVoicePreview()

                cvSendBoxCnt.transitionToStart()
                llVoicePreview.visibility = View.GONE
                llVoiceRecordInfo.visibility = View.VISIBLE
                ivVoiceOk.visibility = View.VISIBLE
                btnSendVoice.visibility = View.GONE
                if (reply != null) {
                    // When a reply was pending, it is dropped 200 ms later. At that point
                    // voiceViewListener is detached, so further transitions do not reach it until
                    // checkMicPermission attaches it again, and the send box is reset to
                    // voice_view.
                    Handler(Looper.getMainLooper()).postDelayed({
                        mBinding.cvSendBoxCnt.removeTransitionListener(voiceViewListener)
                        mBinding.cvSendBoxCnt.setTransition(R.id.voice_view)
                        mBinding.cvSendBoxCnt.transitionToStart()
                        mBinding.btnAttachComment.visibility = View.VISIBLE
                        reply = null
                    }, 200)
                }
            }

            // Stops the recording and switches to preview mode. The send button appears, and the
            // recorder's sample array is drawn on the preview seek bar.
            ivVoiceOk.setOnClickListener {
                chronometer.stop()
                chronometer.base = SystemClock.elapsedRealtime()
                voice!!.stopRecording()
                mBinding.apply {
                    llVoicePreview.visibility = View.VISIBLE
                    llVoiceRecordInfo.visibility = View.GONE
                    ivVoiceOk.visibility = View.GONE
                    btnSendVoice.visibility = View.VISIBLE
                    voicePreviewSeekBar.setSample(voice!!.sampleRate.toIntArray())
                }


            }


            etChatMessage.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {}

                // Any non-empty text, spaces included, runs voice_btn_visibility to its end and
                // hides attach. Empty text runs it back to start and shows attach.
                // voiceViewListener is detached first because reaching an end state with it
                // attached would start a recording.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    when {
                        s.toString().isNotEmpty() -> {
                            mBinding.cvSendBoxCnt.removeTransitionListener(voiceViewListener)
                            mBinding.cvSendBoxCnt.setTransition(R.id.voice_btn_visibility)
                            mBinding.cvSendBoxCnt.transitionToEnd()
                            btnAttachComment.visibility = View.GONE
                        }
                        else -> {
                            mBinding.cvSendBoxCnt.removeTransitionListener(voiceViewListener)
                            mBinding.cvSendBoxCnt.setTransition(R.id.voice_btn_visibility)
                            mBinding.cvSendBoxCnt.transitionToStart()
                            btnAttachComment.visibility = View.VISIBLE
                        }
                    }
                }
            })


            btnSendMessage.setOnClickListener {
                // Blank or whitespace-only input is ignored. Only the TEXT message type builds and
                // sends a message; with any other type, the tap just scrolls the list.
                if (!etChatMessage.text.isNullOrBlank()) {
                    if (viewModel.messageType == MessageType.TEXT.value) {
                        val sendChatMessage = SendChatMessage().apply {
                            chatId = getChatMessage.id
                            content = etChatMessage.text.toString()
                            type = viewModel.messageType
                            reply = this@MChatMessageFragment.reply?.messageId ?: 0
                        }

                        viewModel.sendTextMessage(sendChatMessage, this@MChatMessageFragment.reply)
                        // Clearing the text fires onTextChanged with empty input, which returns
                        // the send box to start and shows the attach button.
                        etChatMessage.setText("")
                        if (this@MChatMessageFragment.reply != null) {
                            btnAttachComment.visibility = View.VISIBLE
                            llReplyContainer.transitionToStart()
                        }
                        reply = null

                    }

                    // Scrolls toward the end of the list as it currently stands. The sent message
                    // reaches the list later, through the observeChatMessages emission.
                    rcChatMessageList.smoothScrollToPosition(
                        adapter.differ.currentList.size
                    )

                }

            }

            // Tapping the new-message badge scrolls to the end. The scroll listener then resets
            // the counter once the bottom is reached.
            flNewMessageCont.setOnClickListener {
                rcChatMessageList.smoothScrollToPosition(adapter.differ.currentList.size)
            }

            btnAttachComment.setOnClickListener {
                imm!!.hideSoftInputFromWindow(mBinding.mChatMainContaniner.windowToken, 0)
                // Reconfigures the shared builder for single selection of files, photos and videos
                // in chat mode. The picker is pushed over this fragment, the current one is kept,
                // and results come back through pickerCallback.
                filePicker
                    .AllMulti(false)
                    .AllType(false)
                    .filePickSettings(true, false)
                    .photoPickSettings(true, false)
                    .videoPickSettings(true, false)
                    .chatMode(true)
                    .build(pickerCallback(this@MChatMessageFragment)).apply {
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                            this,
                            FragNavTransactionOptions.newBuilder().customAnimations(
                                R.anim.slide_in_from_down,
                                R.anim.slide_out_to_down,
                                R.anim.slide_in_from_down,
                                R.anim.slide_out_to_down
                            ).build()

                        )
                    }

            }
        }
        recyclerScrollListen()
        initSwipeActions()
        mBinding.executePendingBindings()
    }

    private fun observeBaseSetting() {
        // Each non-null settings value triggers a bar-color request. setUpChatActionBar reads the
        // result from mainViewModel.baseBarColor.
        viewModel.baseSettings.observe(viewLifecycleOwner,  {
            it?.let {
                viewModel.getBaseBarColor()
            }
        })
    }

    private fun observeChatExistence() {
        // Receives the result of getChatId. If there is no row or mChatId is 0, no local chat
        // exists yet: a chat entry and the member are inserted, and the minimum chat entry id is
        // requested. Otherwise the stored id is used with direction 1.
        viewModel.chatId.observe(viewLifecycleOwner,  {
            when {
                it == null || it.mChatId == 0 -> {
                    val mChatEntry = MChatEntry().apply {
                        chatType = chatCreationData.chatType.value
                        chatPic = chatCreationData.pic
                        title = chatCreationData.firstName + " " + chatCreationData.lastName
                    }

                    viewModel.insertChatEntry(mChatEntry)

                    val mChatMember = MChatMember().apply {
                        id = chatCreationData.userId
                        firstName = chatCreationData.firstName
                        lastName = chatCreationData.lastName
                        pic = chatCreationData.pic
                        // The mobile number is stored only for PRIVATE_MOBILE chats, the type that
                        // checkChatExistence looks up by mobile.
                        if (chatCreationData.chatType == ForumType.PRIVATE_MOBILE) {
                            mMobile = chatCreationData.mobile
                        }
                    }

                    viewModel.insertMChatMember(mChatMember)

                    // Handler() uses the current looper, which is the main one inside this
                    // observer. The minimum-id read is posted 200 ms after the two inserts are
                    // requested, and its result arrives through observeMinChatId.
                    Handler().postDelayed({
                        viewModel.getMinChatEntryId()
                    }, 200)


                }
                else -> {
                    getChatMessage.id = it.mChatId
                    getChatMessage.direction = 1
                    createChat(getChatMessage)
                }
            }

        })
    }

    private fun observeMinChatId() {
        // The minimum entry id is converted with toInt and goes through createChat. There, an id
        // of 0 or less triggers server creation, and a positive id loads the last stored message.
        viewModel.minChatId.observe(viewLifecycleOwner,  {
            it?.let { minChatId ->
                getChatMessage.id = minChatId.toInt()
                getChatMessage.direction = 1
                createChat(getChatMessage)
            }
        })
    }


    private fun recyclerScrollListen() {
        mBinding.rcChatMessageList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The date label follows the last fully visible row. NO_POSITION, for example when
                // no row is fully visible, hides the label. Rows of type DELETE leave it
                // unchanged.
                val positionLastItem =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                if (positionLastItem != RecyclerView.NO_POSITION) {
                    if (adapter.differ.currentList[positionLastItem].messageType != MessageType.DELETE.value) {
                        // The first ten characters of sendDate are taken as yyyy-MM-dd, converted
                        // to a Persian date and reformatted with two-digit parts and slashes.
                        // Today's date goes through the same steps from DateTime.now(), whose ISO
                        // string starts the same way, so the two can be compared directly.
                        val mLastMessageDate = getPDateTwoDigitFormat(
                            "/",
                            convertGeoToPersian(
                                "-",
                                adapter.differ.currentList[positionLastItem].sendDate.substring(
                                    0,
                                    10
                                )
                            )
                        )
                        val mNowDate = getPDateTwoDigitFormat(
                            "/",
                            convertGeoToPersian("-", DateTime.now().toString().substring(0, 10))
                        )

                        if (!mLastMessageDate.isNullOrEmpty()) {
                            // A zero-duration SlideInDown is used only for its onStart hook. That
                            // hook shows the label with the Today string when the dates match and
                            // the formatted date otherwise.
                            YoYo.with(Techniques.SlideInDown)
                                .duration(0)
                                .onStart {
                                    lastDateMark = mLastMessageDate
                                    mBinding.llDate.visibility = View.VISIBLE
                                    mBinding.tvDate.text =
                                        when (mLastMessageDate) {
                                            mNowDate -> {
                                                requireContext().getString(R.string.title_today)
                                            }
                                            else -> {
                                                mLastMessageDate
                                            }
                                        }
                                }
                                .playOn(mBinding.llDate)
                        }

                    }


                } else {
                    mBinding.llDate.visibility = View.GONE
                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, a visible label fades out after a 4-second delay and is
                // then hidden in onEnd.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mBinding.llDate.visibility == View.VISIBLE) {
                        YoYo.with(Techniques.FadeOut).delay(4000).duration(20)
                            .onEnd { mBinding.llDate.visibility = View.GONE }
                            .playOn(mBinding.llDate)
                    }
                }
                // canScrollVertically(1) is false at the bottom, so auto-scroll is allowed again
                // and the counter is cleared. Otherwise, if the last visible row is above the
                // final item (for example, index 40 in a 50-item list), auto-scroll stops and the
                // counter container is shown.
                if (!recyclerView.canScrollVertically(1)) {
                    allowResetScroll = true
                    mBinding.newMessageCount = ""
                    mBinding.showNewMessageCnt = false
                } else {
                    if ((recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        < adapter.differ.currentList.size - 1
                    ) {
                        allowResetScroll = false
                        mBinding.showNewMessageCnt = true
                    }

                }
            }


        })
    }

    /**
     * A left swipe on any row except a date mark starts a reply to that message. Drag-to-move is
     * off, and no row is ever removed.
     */
    private fun initSwipeActions() {
        // Declared before the callback so onSwiped can reach the helper that was attached with it.
        var mItemTouchHelper: ItemTouchHelper? = null
        val swipeCallback =
            object : ItemTouchHelper.SimpleCallback(
                0,
                ItemTouchHelper.LEFT
            ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder,
                ): Boolean {
                    return false
                }

                override fun onSwiped(
                    viewHolder: RecyclerView.ViewHolder,
                    direction: Int,
                ) {
                    val mMessage =
                        adapter.differ.currentList[viewHolder.bindingAdapterPosition]

                    // Date marks are skipped. Every other type gets a fresh Reply holding the
                    // sender name, display content and message id, and the reply bar slides open.
                    if (mMessage.messageType != MessageType.DateMark.value) {
                        reply = Reply()
                        mBinding.tvReplyName.text = mMessage.senderName
                        reply?.name = mMessage.senderName ?: ""
                        when {
                            (mMessage.messageType == MessageType.AUDIO.value) -> {
                                mBinding.ivLastMessageType.visibility = View.VISIBLE
                                mBinding.ivLastMessageType.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_audio
                                    )
                                )
                                // Media content is parsed as JSON. An object is decoded into the
                                // matching extra-data class and its fileName is shown. A JSON
                                // primitive, such as a plain string, is shown as the raw content.
                                val mJsonElement =
                                    Gson().fromJson(mMessage.content, JsonElement::class.java)
                                when {
                                    (!mJsonElement.isJsonPrimitive) -> {
                                        Gson().fromJson(
                                            mJsonElement,
                                            VoiceExtraData::class.java
                                        )
                                            .apply {
                                                mBinding.tvReplyText.text = this.fileName
                                                reply?.content = this.fileName
                                            }
                                    }
                                    else -> {
                                        mBinding.tvReplyText.text = mMessage.content
                                        reply?.content = mMessage.content
                                    }
                                }
                            }
                            (mMessage.messageType == MessageType.VIDEO.value) -> {
                                mBinding.ivLastMessageType.visibility = View.VISIBLE
                                mBinding.ivLastMessageType.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_movie_filled
                                    )
                                )
                                val mJsonElement =
                                    Gson().fromJson(mMessage.content, JsonElement::class.java)
                                when {
                                    (!mJsonElement.isJsonPrimitive) -> {
                                        Gson().fromJson(
                                            mJsonElement,
                                            VideoExtraData::class.java
                                        )
                                            .apply {
                                                mBinding.tvReplyText.text = this.fileName
                                                reply?.content = this.fileName
                                            }
                                    }
                                    else -> {
                                        mBinding.tvReplyText.text = mMessage.content
                                        reply?.content = mMessage.content
                                    }
                                }

                            }
                            (mMessage.messageType == MessageType.FILE.value) -> {
                                mBinding.ivLastMessageType.visibility = View.VISIBLE
                                mBinding.ivLastMessageType.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_file_filled
                                    )
                                )
                                val mJsonElement =
                                    Gson().fromJson(mMessage.content, JsonElement::class.java)
                                when {
                                    (!mJsonElement.isJsonPrimitive) -> {
                                        Gson().fromJson(
                                            mJsonElement,
                                            FileExtraData::class.java
                                        )
                                            .apply {
                                                mBinding.tvReplyText.text = this.fileName
                                                reply?.content = this.fileName
                                            }
                                    }
                                    else -> {
                                        mBinding.tvReplyText.text = mMessage.content
                                        reply?.content = mMessage.content
                                    }
                                }
                            }
                            (mMessage.messageType == MessageType.PHOTO.value) -> {
                                mBinding.ivLastMessageType.visibility = View.VISIBLE
                                mBinding.ivLastMessageType.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_photo_filled
                                    )
                                )
                                val mJsonElement =
                                    Gson().fromJson(mMessage.content, JsonElement::class.java)
                                when {
                                    (!mJsonElement.isJsonPrimitive) -> {
                                        Gson().fromJson(
                                            mJsonElement,
                                            PhotoExtraData::class.java
                                        )
                                            .apply {
                                                mBinding.tvReplyText.text = this.fileName
                                                reply?.content = this.fileName
                                            }
                                    }
                                    else -> {
                                        mBinding.tvReplyText.text = mMessage.content
                                        reply?.content = mMessage.content
                                    }
                                }
                            }
                            (mMessage.messageType == MessageType.CallHistory.value) -> {
                                mBinding.ivLastMessageType.visibility = View.VISIBLE
                                // Call-history content holds a CallTypeStatus number. toInt throws
                                // on non-numeric content. A number matching none of the three
                                // cases sets no reply text and no icon.
                                when (mMessage.content.toInt()) {
                                    CallTypeStatus.MissedCall.value -> {
                                        mBinding.tvReplyText.text =
                                            requireContext().getString(R.string.missed_call)
                                        reply?.content =
                                            requireContext().getString(R.string.missed_call)
                                        mBinding.ivLastMessageType
                                            .setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    requireContext(),
                                                    R.drawable.ic_call_missed
                                                )
                                            )
                                    }
                                    CallTypeStatus.IncomingCall.value -> {
                                        mBinding.tvReplyText.text =
                                            requireContext().getString(R.string.incoming_call)
                                        reply?.content =
                                            requireContext().getString(R.string.incoming_call)
                                        mBinding.ivLastMessageType
                                            .setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    requireContext(),
                                                    R.drawable.ic_arrow_bottom_left
                                                )
                                            )
                                    }
                                    CallTypeStatus.OutGoingCall.value -> {
                                        mBinding.tvReplyText.text =
                                            requireContext().getString(R.string.out_going_call)
                                        reply?.content =
                                            requireContext().getString(R.string.out_going_call)
                                        mBinding.ivLastMessageType
                                            .setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    requireContext(),
                                                    R.drawable.ic_arrow_top_right
                                                )
                                            )
                                    }
                                }


                            }
                            else -> {
                                // Text and any unlisted type show the raw content, with the type
                                // icon hidden.
                                mBinding.ivLastMessageType.visibility = View.GONE
                                mBinding.tvReplyText.text = mMessage.content
                                reply?.content = mMessage.content
                            }
                        }
                        reply?.messageId = mMessage.id
                        mBinding.llReplyContainer.transitionToEnd()
                        // Rebinding the swiped position redraws the row in its original place
                        // instead of leaving it swiped off-screen.
                        adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
                        // Re-attaching resets the swiped item so it can be swiped again
                        mItemTouchHelper?.attachToRecyclerView(null)
                        mItemTouchHelper?.attachToRecyclerView(mBinding.rcChatMessageList)
                    }


                }

                // Date marks are drawn with zero offsets, so they stay still during a swipe even
                // though the callback allows the left direction for every row.
                override fun onChildDraw(
                    c: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean,
                ) {
                    val mMessage =
                        adapter.differ.currentList[viewHolder.bindingAdapterPosition]

                    when {
                        (mMessage.messageType != MessageType.DateMark.value) -> {
                            super.onChildDraw(
                                c,
                                recyclerView,
                                viewHolder,
                                dX,
                                dY,
                                actionState,
                                isCurrentlyActive
                            )
                        }
                        else -> {
                            super.onChildDraw(
                                c,
                                recyclerView,
                                viewHolder,
                                0f,
                                0f,
                                actionState,
                                isCurrentlyActive
                            )
                        }
                    }


                }

            }

        mItemTouchHelper = ItemTouchHelper(swipeCallback)
        mItemTouchHelper.attachToRecyclerView(mBinding.rcChatMessageList)

    }


    /**
     * Recording starts only when the send box transition completes at its end state. At that
     * moment the chronometer is reset to now and started. The other three callbacks do nothing.
     */
    private val voiceViewListener = object : MotionLayout.TransitionListener {
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            if (motionLayout != null) {
                if (currentId == motionLayout.endState) {
                    voice!!.startRecording()
                    mBinding.chronometer.base = SystemClock.elapsedRealtime()
                    mBinding.chronometer.start()
                }
            }
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float,
        ) {
        }

        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float,
        ) {
        }

    }

    /**
     * Reschedules itself on mHandler every 10 ms. While a player exists, it sets the seek bar's
     * maximum to the duration and its progress to the current position, and reattaches the
     * completion, click and progress listeners on each pass. It keeps posting until
     * stopVoicePreview removes it.
     */
    private val voicePreview: Runnable = object : Runnable {
        override fun run() {
            if (mediaPlayer != null) {
                val total = mediaPlayer!!.duration
                if (mBinding.voicePreviewSeekBar != null) {
                    mBinding.voicePreviewSeekBar?.setMaxProgress(total.toFloat())
                }
                if (mBinding.voicePreviewSeekBar != null) mBinding.voicePreviewSeekBar?.progress =
                    mediaPlayer!!.currentPosition.toFloat()
                MApp.appUtils().getTimeString(mediaPlayer!!.currentPosition.toLong())
                mediaPlayer!!.setOnCompletionListener {
                    stopVoicePreview()
                }
                if (mBinding.voicePreviewSeekBar != null) {
                    mBinding.voicePreviewSeekBar?.setOnClickListener {
                        mediaPlayer?.seekTo(mBinding.voicePreviewSeekBar?.progress!!.toInt())
                        mediaPlayer?.start()
                        mBinding.btnVoicePreviewPlay.visibility = View.VISIBLE
                        mBinding.btnVoicePreviewPlay.visibility = View.GONE
                    }
                }

                mBinding.voicePreviewSeekBar.setOnProgressChanged(voicePreviewProgressChanged(this@MChatMessageFragment))
            }
            mHandler.postDelayed(this, 10)
        }
    }

    /**
     * Each call replaces mediaPlayer with a new player on the given path. The prepared listener
     * swaps the play button for pause, starts playback and runs the progress loop for the first
     * time.
     */
    private fun initVoicePreview(path: String) {
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setDataSource(path)
        mediaPlayer!!.prepareAsync()
        mediaPlayer!!.setOnPreparedListener { mp ->
            mBinding.btnVoicePreviewPlay.visibility = View.GONE
            mBinding.btnVoicePreviewPause.visibility = View.VISIBLE
            mp.start()
            voicePreview.run()
        }
    }

    /**
     * Releases the player and sets it to null, cancels the progress loop, resets the seek bar to 0
     * and shows play again. It is called from pause, on completion, on discard and in
     * onDestroyView.
     */
    private fun stopVoicePreview() {
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        mHandler.removeCallbacks(voicePreview)
        mBinding.voicePreviewSeekBar?.progress = 0.toFloat()
        if (mediaPlayer != null) {
            mediaPlayer!!.seekTo(0)
            mediaPlayer!!.stop()
        }
        mBinding.btnVoicePreviewPause.visibility = View.GONE
        mBinding.btnVoicePreviewPlay.visibility = View.VISIBLE
    }


    /**
     * If RECORD_AUDIO is already granted, the mic animation runs immediately. Otherwise
     * checkRecordAndWriteStoragePermission asks, then runs the animation if granted or shows a
     * short toast if denied.
     */
    private fun checkMicPermission() {
        val permissions = mutableListOf(
            Manifest.permission.RECORD_AUDIO,
        )

        val deniedPermissions = requireContext().checkDexterPermission(permissions)
        // Calls configFilePath on the application context and keeps the reply bar open when a
        // reply is pending. It attaches voiceViewListener before transitionToEnd so that
        // completing the transition starts the recorder.
        fun initMicAnimation() {
            MApp.applicationContext().configFilePath()
            if (reply != null) {
                mBinding.llReplyContainer.transitionToEnd()
            }
            mBinding.cvSendBoxCnt.setTransitionListener(voiceViewListener)
            mBinding.cvSendBoxCnt.transitionToEnd()
        }


        when {
            deniedPermissions.isEmpty() -> initMicAnimation()

            else -> {
                checkRecordAndWriteStoragePermission(requireActivity(),
                    {
                        initMicAnimation()
                    },
                    {
                        Toast.makeText(
                            requireContext(),
                            "دسترسی به میکروفن برای ارسال پیام صوتی ضروری است.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                )
            }
        }


    }

    /**
     * An id of 0 or less means the chat does not exist on the server yet. Private and
     * private-mobile chats are created from the tile's eventData and the user id; groups are
     * created from the serialized GroupChatEventData. A positive id skips creation and loads the
     * last stored message, which feeds observeLastChatMessage.
     */
    private fun createChat(getChatMessage: GetChatMessage) {
        when {
            getChatMessage.id <= 0 -> {
                when (chatCreationData.chatType.value) {
                    ForumType.PRIVATE.value -> {
                        viewModel.createPrivateChat(
                            tile.eventData,
                            tile,
                            chatCreationData.userId.toString()
                        )

                    }
                    ForumType.PRIVATE_MOBILE.value -> {
                        viewModel.createPrivateChat(
                            tile.eventData,
                            tile,
                            chatCreationData.userId.toString()
                        )
                    }
                    ForumType.GROUP.value -> {
                        viewModel.createMGroupChat(
                            Gson().toJson(groupChatEventData),
                            groupChatEventData.groupChatId,
                            tile
                        )

                    }
                }
            }
            else -> viewModel.getLastMessageByChatId(getChatMessage.id)
        }

    }


    /**
     * Requests messages newer than fromMessageId for the chat. The list observer is added before
     * the request and the member-count observer after it, both only when the id differs from
     * observedChatId. For example, two emissions for chat 12 register the observers once but send
     * the request twice.
     */
    private fun getDiffMessages(getChatMessage: GetChatMessage) {
        val isNewChatId = observedChatId != getChatMessage.id
        if (isNewChatId) {
            observedChatId = getChatMessage.id
            observeChatMessages(getChatMessage.id)
        }
        viewModel.getDiffChatMessages(getChatMessage)
        if (isNewChatId) {
            observeMembersCount(getChatMessage.id)
        }
    }

    private fun observeLastChatMessage() {
        // A null last message leaves fromMessageId unchanged, for instance at 0 for a newly
        // created chat, so the diff then covers the whole chat.
        viewModel.lastChatMessage.observe(viewLifecycleOwner,  {
            it?.let {
                getChatMessage.fromMessageId = it.id
            }
            // This runs on every emission; the messages and members-count observers are added
            // only once per chat id.
            getDiffMessages(getChatMessage)

        })
    }

    private fun observeProfile() {
        // Each non-null profile rebuilds the adapter and then resolves the chat id. A null chatId
        // checks local existence. A negative one looks up the user row with that id. Zero or a
        // positive id goes straight to createChat, where 0 leads to server creation.
        viewModel.baseProfile.observe(viewLifecycleOwner,  { profile ->
            profile?.let {
                setupRecycler()
                when {
                    (chatCreationData.chatId) == null -> checkChatExistence()
                    (chatCreationData.chatId!! < 0) -> {

                        viewModel.getChatUserId(
                            chatCreationData.chatId!!
                        )
                    }
                    else -> {
                        getChatMessage.id = chatCreationData.chatId!!
                        getChatMessage.direction = 1
                        createChat(getChatMessage)
                    }
                }
            }

        })
    }

    private fun checkChatExistence() {
        // Lookup depends on the chat type: private by user id, private-mobile by mobile number,
        // group by groupChatId. groupChatId is force-unwrapped, so a group without it throws here.
        when (chatCreationData.chatType.value) {
            ForumType.PRIVATE.value -> {
                viewModel.getChatId(chatCreationData.userId.toString())
            }
            ForumType.PRIVATE_MOBILE.value -> {
                viewModel.getExistenceMemberByMobile(chatCreationData.mobile)
            }
            ForumType.GROUP.value -> {
                viewModel.getGroupChatIdChatEntry(chatCreationData.groupChatId!!)
            }
        }

    }

    private fun observeGroupChatId() {
        // If there is no row or groupChatId is empty, a group entry titled with lastName is
        // inserted through mainViewModel. createChat then runs 200 ms later with the id still in
        // getChatMessage, 0 unless an earlier observer set it, which creates the group on the
        // server. Otherwise the found id is used directly.
        viewModel.groupChatId.observe(viewLifecycleOwner,  {
            when {
                it == null || it.groupChatId == "" -> {
                    val mChatEntry = MChatEntry().apply {
                        chatType = ForumType.GROUP.value
                        title = chatCreationData.lastName
                        groupChatId =
                            chatCreationData.groupChatEventData?.groupChatId!!
                    }

                    mainViewModel.insertChatEntry(mChatEntry)

                    Handler().postDelayed({
                        createChat(getChatMessage)
                    }, 200)


                }
                else -> {
                    getChatMessage.id = it.id
                    getChatMessage.direction = 1
                    createChat(getChatMessage)
                }
            }
        })
    }

    private fun observeUserChatId() {
        // Writes the looked-up user id back into the cached chatCreationData. Later private-chat
        // creation and pending-row updates then use that id instead of the original one.
        viewModel.userChatId.observe(viewLifecycleOwner,  {
            it?.let {
                chatCreationData.userId = it.id
                getChatMessage.id = it.mChatId
                getChatMessage.direction = 1
                createChat(getChatMessage)
            }


        })
    }

    private fun observeCreationChats() {
        // On success, the new server id arrives in keyValue.key and is parsed with toInt. Pending
        // messages and the chat entry row for the user are moved to that id, pending members are
        // deleted, the input is re-enabled, and the last message is requested with fromMessageId
        // reset to 0.
        viewModel.createPrivateChat.observe(viewLifecycleOwner,  { resource ->

            when (resource) {
                is Resource.Loading -> {
                    mBinding.loading = true
                }

                is Resource.Success -> {

                    // Posts an ActionEvent with fixed arguments to other subscribers after every
                    // successful private-chat creation.
                    EventBus.getDefault().post(ActionEvent("Newd.", ""))

                    val userId = chatCreationData.userId
                    viewModel.updatePendingChatMessages(
                        userId,
                        resource.data!!.keyValue.key.toInt()
                    )

                    viewModel.updateChatEntryRow(
                        userId,
                        resource.data!!.keyValue.key.toInt()
                    )

                    viewModel.deletePendingChatMembers(userId)
                    mBinding.loading = false
                    mBinding.etChatMessage.isEnabled = true
                    mBinding.etChatMessage.isClickable = true
                    getChatMessage.direction = 1
                    getChatMessage.fromMessageId = 0
                    getChatMessage.id = resource.data!!.keyValue.key.toInt()
                    viewModel.getLastMessageByChatId(getChatMessage.id)
                }

                is Resource.Error -> {
                    // On failure, the diff fetch still runs with the current id, which also
                    // registers the message-list observer for it.
                    getDiffMessages(getChatMessage)
                    mBinding.etChatMessage.isEnabled = true
                    mBinding.etChatMessage.isClickable = true
                    mBinding.loading = false
                }
            }

        })

        // Group creation follows the same steps, keyed by groupChatId. The server id comes
        // directly as data.chatId, and the input field's enabled state is not touched.
        viewModel.createGroupChat.observe(viewLifecycleOwner,  { resource ->
            when (resource) {
                is Resource.Loading -> {
                    mBinding.loading = true
                }

                is Resource.Success -> {
                    viewModel.updatePendingChatMessagesGroupChat(
                        groupChatEventData.groupChatId,
                        resource.data!!.chatId
                    )

                    viewModel.updateGroupChatEntryRow(
                        groupChatEventData.groupChatId,
                        resource.data!!.chatId
                    )

                    mBinding.loading = false
                    getChatMessage.direction = 1
                    getChatMessage.fromMessageId = 0
                    getChatMessage.id = resource.data!!.chatId
                    viewModel.getLastMessageByChatId(getChatMessage.id)
                }

                is Resource.Error -> {
                    getDiffMessages(getChatMessage)
                    mBinding.loading = false
                }
            }
        })

    }

    /**
     * Each emission filters out DELETE rows and submits the rest to the differ, with item
     * animations turned off. At the bottom, the size is recorded and the list scrolls to the end.
     * Otherwise the badge shows how many rows arrived since; for example, 40 recorded and 43 now
     * gives 3.
     */
    private fun observeChatMessages(chatId: Int) {
        viewModel.getChatMessages(chatId)
            .observe(viewLifecycleOwner,  { list ->
                val items = mutableListOf<VChatMessages>()
                // Force-unwrapped, so a null emission from getChatMessages throws.
                items.addAll(list!!)
                mBinding.rcChatMessageList.itemAnimator = null

                val newItems = mutableListOf<VChatMessages>()
                items.forEach { mItem ->
                    if (mItem.messageType != MessageType.DELETE.value) {
                        newItems.add(mItem)
                    }
                }


                adapter.differ.submitList(newItems)

                if (allowResetScroll) {
                    oldMessagesCount = adapter.differ.currentList.size
                    mBinding.rcChatMessageList.smoothScrollToPosition(newItems.size)
                } else if (oldMessagesCount < newItems.size) {
                    mBinding.newMessageCount =
                        (newItems.size - oldMessagesCount).toString()
                }
            })
    }

    private fun observeDiffMessage() {

        viewModel.chatMessagesResponse.observe(viewLifecycleOwner,  { resource ->
            when (resource) {
                is Resource.Loading -> {
                    mBinding.loading = true
                }

                is Resource.Success -> {

                    mBinding.loading = false
                    // The deleted-messages observer is added only once per chat id.
                    if (deletedObservedChatId != getChatMessage.id) {
                        deletedObservedChatId = getChatMessage.id
                        observeAllDeletedMessages(getChatMessage)
                    }

                    // baseProfile.value and its appUserId are both force-unwrapped here. This path
                    // is only reached after observeProfile has received a profile.
                    resource.data!!.mChatMessages?.let { mChatMessage ->
                        viewModel.insertDiffChatMessages(
                            mChatMessage,
                            viewModel.baseProfile.value!!.appUserId!!
                        )
                    }

                    viewModel.getChatMembers(getChatMessage.id)

                }

                is Resource.Error -> {
                    mBinding.loading = false
                }
            }


        })
    }

    private fun observeChatMembers() {
        // Stores the returned members for the current chat id together with the chat type and
        // mobile number. Loading and error results are ignored.
        viewModel.chatMembersResponse.observe(viewLifecycleOwner,  { resource ->
            when (resource) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    resource.data!!.mChatMembers?.let { mChatMembers ->
                        viewModel.insertChatMembers(
                            mChatMembers,
                            getChatMessage.id,
                            chatCreationData.chatType.value,
                            chatCreationData.mobile
                        )
                    }
                }

                is Resource.Error -> {

                }
            }


        })
    }

    private fun observeMembersCount(chatId: Int) {
        // For groups, the status chip shows the count followed by the member string and opens the
        // members dialog on tap. For other types, each count change asks for online status, which
        // observePrivateMemberStatus displays. If the activity binding is null, no observer is
        // added.
        mainViewModel.mainActivityBinding?.apply {
            viewModel.getChatMembersCount(chatId)
                .observe(viewLifecycleOwner,  { mMemberCounts ->
                    if (chatCreationData.chatType == ForumType.GROUP) {
                        toolbarMain.tvChatStatus?.text = mMemberCounts.toString() + getString(
                            R.string.member
                        )
                        toolbarMain.tvChatStatus?.setOnClickListener {
                            ChatMembersDialog.newInstance(viewModel, getChatMessage.id)
                                .show(childFragmentManager, "ChatMembersDialog")
                        }
                    } else {
                        viewModel.getMemberOnlineStatus(chatId)
                    }
                })
        }
    }

    private fun observeMembersInChat() {
    }

    /**
     * Requires baseProfile with a non-null appUserId. It runs on every profile emission, so each
     * one replaces the adapter and the layout manager. The adapter reaches the list through the
     * binding variable mChatMessageAdapter.
     */
    private fun setupRecycler() {
        adapter = MChatMessageAdp(
            viewModel.baseProfile.value!!.appUserId!!,
            viewModel,
            viewLifecycleOwner,
            mFragmentNavigation
        )

        mBinding.rcChatMessageList.apply {
            setNestedScrollingEnabled(false)
            layoutManager = chatLayoutManager(requireContext())
        }
        mBinding.apply {
            mChatMessageAdapter = adapter

        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGenericEvent(genericEvent: GenericEvent) {
        val eventName = genericEvent.message
        val data = genericEvent.dataModel
        when (eventName) {
            "CHAT_DELIVERY_MESSAGES" -> {
                Handler().postDelayed({
                    data as List<DeliveryChatMessageResponse>
                    viewModel.updateDeliveryMessages(data)
                    if (data.any { it.messageType != MessageType.DELETE.value }) {
                        try {
                            // Each player releases itself when playback completes.
                            // MediaPlayer.create returns null on failure, and the call that
                            // follows on that null is caught and printed by the surrounding try.
                            MediaPlayer.create(context, R.raw.send_message).apply {
                                setOnCompletionListener { it.release() }
                                start()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }, 40)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatEvent(chatEvent: ChatEvent) {
        val eventName = chatEvent.message
        val data = chatEvent.data

        when (eventName) {
            "PLAY_BEFORE_VIDEO" -> {
                val tileModel =
                    GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                        .fromJson(data.toString(), TileAdapterModel::class.java)
                runBeforeVideo(tileModel!!)
            }
            "MessageToReply" -> {
                data as VChatMessages
                if (data.messageType != MessageType.DateMark.value) {
                    reply = Reply()
                    mBinding.tvReplyName.text = data.senderName
                    reply?.name = data.senderName ?: ""
                    when {
                        (data.messageType == MessageType.AUDIO.value) -> {
                            mBinding.ivLastMessageType.visibility = View.VISIBLE
                            mBinding.ivLastMessageType.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_audio
                                )
                            )
                            val mJsonElement =
                                Gson().fromJson(data.content, JsonElement::class.java)
                            when {
                                (!mJsonElement.isJsonPrimitive) -> {
                                    Gson().fromJson(
                                        mJsonElement,
                                        VoiceExtraData::class.java
                                    )
                                        .apply {
                                            mBinding.tvReplyText.text = this.fileName
                                            reply?.content = this.fileName
                                        }
                                }
                                else -> {
                                    mBinding.tvReplyText.text = data.content
                                    reply?.content = data.content
                                }
                            }
                        }
                        (data.messageType == MessageType.VIDEO.value) -> {
                            mBinding.ivLastMessageType.visibility = View.VISIBLE
                            mBinding.ivLastMessageType.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_movie_filled
                                )
                            )
                            val mJsonElement =
                                Gson().fromJson(data.content, JsonElement::class.java)
                            when {
                                (!mJsonElement.isJsonPrimitive) -> {
                                    Gson().fromJson(
                                        mJsonElement,
                                        VideoExtraData::class.java
                                    )
                                        .apply {
                                            mBinding.tvReplyText.text = this.fileName
                                            reply?.content = this.fileName
                                        }
                                }
                                else -> {
                                    mBinding.tvReplyText.text = data.content
                                    reply?.content = data.content
                                }
                            }

                        }
                        (data.messageType == MessageType.FILE.value) -> {
                            mBinding.ivLastMessageType.visibility = View.VISIBLE
                            mBinding.ivLastMessageType.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_file_filled
                                )
                            )
                            val mJsonElement =
                                Gson().fromJson(data.content, JsonElement::class.java)
                            when {
                                (!mJsonElement.isJsonPrimitive) -> {
                                    Gson().fromJson(
                                        mJsonElement,
                                        FileExtraData::class.java
                                    )
                                        .apply {
                                            mBinding.tvReplyText.text = this.fileName
                                            reply?.content = this.fileName
                                        }
                                }
                                else -> {
                                    mBinding.tvReplyText.text = data.content
                                    reply?.content = data.content
                                }
                            }
                        }
                        (data.messageType == MessageType.PHOTO.value) -> {
                            mBinding.ivLastMessageType.visibility = View.VISIBLE
                            mBinding.ivLastMessageType.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_photo_filled
                                )
                            )
                            val mJsonElement =
                                Gson().fromJson(data.content, JsonElement::class.java)
                            when {
                                (!mJsonElement.isJsonPrimitive) -> {
                                    Gson().fromJson(
                                        mJsonElement,
                                        PhotoExtraData::class.java
                                    )
                                        .apply {
                                            mBinding.tvReplyText.text = this.fileName
                                            reply?.content = this.fileName
                                        }
                                }
                                else -> {
                                    mBinding.tvReplyText.text = data.content
                                    reply?.content = data.content
                                }
                            }
                        }
                        (data.messageType == MessageType.CallHistory.value) -> {
                            mBinding.ivLastMessageType.visibility = View.VISIBLE
                            when (data.content.toInt()) {
                                CallTypeStatus.MissedCall.value -> {
                                    mBinding.tvReplyText.text =
                                        requireContext().getString(R.string.missed_call)
                                    reply?.content =
                                        requireContext().getString(R.string.missed_call)
                                    mBinding.ivLastMessageType
                                        .setImageDrawable(
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.ic_call_missed
                                            )
                                        )
                                }
                                CallTypeStatus.IncomingCall.value -> {
                                    mBinding.tvReplyText.text =
                                        requireContext().getString(R.string.incoming_call)
                                    reply?.content =
                                        requireContext().getString(R.string.incoming_call)
                                    mBinding.ivLastMessageType
                                        .setImageDrawable(
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.ic_arrow_bottom_left
                                            )
                                        )
                                }
                                CallTypeStatus.OutGoingCall.value -> {
                                    mBinding.tvReplyText.text =
                                        requireContext().getString(R.string.out_going_call)
                                    reply?.content =
                                        requireContext().getString(R.string.out_going_call)
                                    mBinding.ivLastMessageType
                                        .setImageDrawable(
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.ic_arrow_top_right
                                            )
                                        )
                                }
                            }


                        }
                        else -> {
                            mBinding.ivLastMessageType.visibility = View.GONE
                            mBinding.tvReplyText.text = data.content
                            reply?.content = data.content
                        }
                    }
                    reply?.messageId = data.id
                    mBinding.llReplyContainer.transitionToEnd()

                }
            }
        }

    }

    /**
     * Shows and expands the sheet immediately and runs runBeforeVideoWork on IO. Back on Main, it
     * sets peekHeight to the display height minus the status bar height and then adds the video
     * fragment.
     */
    private fun runBeforeVideo(model: TileAdapterModel) {
        mBinding.bottomSheetVideo.visibility = View.VISIBLE
        videoBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                runBeforeVideoWork()
            }
            videoBottomSheet.peekHeight =
                MApp.appUtils().getDisplayHeight()
                    .toInt() - AppSchema.instance.getStatusBarHeight()

            initVideoPlayer(model)
        }
    }

    /**
     * Replaces the media container in the child fragment manager with a VideoFragment tagged
     * beforeVideoTag. It plays the tile's beforeVideo URL with the bar and rotate controls hidden,
     * and destroyVideo later finds it by that tag.
     */
    private fun initVideoPlayer(itemEvent: TileAdapterModel) {
        val bundle = Bundle().apply {
            putSerializable("tileData", itemEvent)
            putString("videoUrl", itemEvent.beforeVideo)
            putBoolean("showBar", false)
            putBoolean("showRotate", false)
            putBoolean("beforeVideoMode", true)
            putBoolean("shouldShowActionBarOnExit", false)
        }

        VideoFragment().apply {
            arguments = bundle
            this@MChatMessageFragment.childFragmentManager.beginTransaction().also {
                beforeVideoFrgTrans = it
                it.replace(R.id.fl_main_media_container, this, beforeVideoTag)
                it.commit()
                it.isEmpty
            }

        }
    }

    /**
     * Posts HIDE_MAIN_ACTION_BAR. If the tagged fragment is a VideoFragment, it stops the player,
     * calls the fragment's onStop directly and removes it. If there is no such fragment, only the
     * post happens.
     */
    private fun destroyVideo() {
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
        when (val fragment: Fragment? =
            childFragmentManager.findFragmentByTag(beforeVideoTag)) {
            is VideoFragment -> {
                childFragmentManager.beginTransaction().also {
                    fragment.stopPlayer()
                    fragment.onStop()
                    it.remove(fragment)
                }.apply {
                    commit()
                }

            }
        }
    }

    /**
     * Opens a titleless dialog showing the chat picture, with the same fallback image as the
     * toolbar. Touching outside closes it.
     */
    fun chatProfileImagePreview() {
        val previewDialog = Dialog(requireContext(), R.style.ProfileImageDialogStyle)
        previewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        previewDialog.setCanceledOnTouchOutside(true)
        previewDialog.setContentView(R.layout.image_profile_preview)
        previewDialog.findViewById<ImageView>(R.id.iv_preview_image_message).loadImage(
            requireContext(),
            chatCreationData.pic,
            ContextCompat.getDrawable(requireContext(),R.drawable.ic_avatar_fiiled_white),
            true
        )

        previewDialog.show()
    }

    /**
     * Every emission of deleted messages for the chat is passed to deleteMessages. The list is
     * force-unwrapped, so a null emission throws.
     */
    fun observeAllDeletedMessages(getChatMessage: GetChatMessage) {
        viewModel.getAllDeletedMessages(getChatMessage.id)
            .observe(viewLifecycleOwner, { mItems ->
                viewModel.deleteMessages(mItems!!)
            })
    }

    companion object {
        /**
         * chatCreationData travels as a Gson JSON string and is parsed back lazily. A null tile is
         * replaced with an empty TileAdapterModel, so the cast in the tile property never meets
         * null.
         */
        fun newInstance(
            chatCreationData: ChatCreationData,
            getChatMessage: GetChatMessage? = null,
            tile: TileAdapterModel? = null,
        ): MChatMessageFragment {
            val args = Bundle().apply {
                putString("chatCreationData", Gson().toJson(chatCreationData))
                putSerializable("tile", tile ?: TileAdapterModel())
            }
            return MChatMessageFragment().apply {
                arguments = args

            }
        }

    }
}
