/*
 * Runs a one-to-one call screen that loads a bundled WebRTC page in a WebView and drives the call
 * from the page's and the app's EventBus messages. Intent extras pick the role: with no room name
 * the screen is the caller, which asks for a room and follows a status LiveData; with one it is
 * the callee, which joins at once or first shows accept and reject buttons. Every start step runs
 * only after the record, audio and camera permission check passes. Flags shared by all handlers
 * (callConnect, isEndFromUser, isShowingRate, webViewLoading) stop repeated events from loading
 * the page twice, closing twice or stacking rating sheets. A deadline timer ends the call if it
 * has not connected in time.
 */
package ir.brabenix.zhivar.mvvm.ui.activity

import android.app.Activity
import android.app.KeyguardManager
import android.media.MediaPlayer
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.myclasses.webviewbridge.WebJSBridge
import ir.brabenix.zhivar.controller.utils.SingletonRingtonePlayer
import ir.brabenix.zhivar.databinding.ActivityWebRtcCallBinding
import ir.brabenix.zhivar.model.eventBus.ActionEvent
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.eventBus.WebViewEvent
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEvents
import ir.brabenix.zhivar.mvvm.data.models.local.webrtc.WebRTCCallData
import ir.brabenix.zhivar.mvvm.data.repository.webrtc.WebRTCRepository
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.other.enums.CallStatus
import ir.brabenix.zhivar.mvvm.other.enums.RateDialogType
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.customeview.CameraPreview
import ir.brabenix.zhivar.mvvm.ui.fragment.rate.RateBottomFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.rate.RateBottomRel
import ir.brabenix.zhivar.mvvm.ui.fragment.webrtc.WebRTCViewModel
import ir.brabenix.zhivar.mvvm.util.Constants
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.permission.checkRecordAndAudioAndCameraPermission

import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements RateBottomRel so the rating sheet can close this screen through dialogClose.
 */
class WebRTCCallActivity : BaseActivity(), RateBottomRel {
    /**
     * Built in onCreate from a factory given the repository; its callStatus, room and
     * showControlUIs LiveData carry the call state used below.
     */
    lateinit var viewModel: WebRTCViewModel
    lateinit var bindng: ActivityWebRtcCallBinding
    /**
     * Repeating app-event writer, started only when a room name comes in the extras.
     */
    var timer: CountDownTimer? = null
    var mediaPlayer: MediaPlayer? = null
    /**
     * From the SHOW_ACCEPT_REJECT extra; when true, start-up shows accept and reject buttons and
     * waits for a tap instead of joining.
     */
    var showAcceptReject = false
    var showControlUI = false
    /**
     * One-shot deadline that ends an unconnected call; callEndAfterSeconds replaces it, and
     * RINGING, callEnd and onDestroy cancel it.
     */
    var callEndTimer: CountDownTimer? = null
    /**
     * Set on the first initWebView call and never reset, so the page loads at most once per
     * screen.
     */
    var webViewLoading = false
    var loadPageFinish = false
    /**
     * Set by callEnd so that later remote END or REJECT events do not act a second time.
     */
    var isEndFromUser = false
    var isSender = false
    /**
     * Set only by initCallUI; it picks the rating sheet over a plain close, enables the control
     * toggle and makes the deadline do nothing.
     */
    var callConnect = false
    /**
     * Keeps the rating sheet to a single showing and blocks closing paths while it is up.
     */
    var isShowingRate = false
    /**
     * The room name is appended after the '#', and the query follows it, so the page reads its
     * parameters from the fragment.
     */
    var webRTCCallLink = "file:///android_asset/Webrtc/index.html#"
    var roomName: String? = null
    var roomId: String? = null
    var fullName = "..."
    var senderId = ""
    var receiverId = ""
    var pic: String = ""
    var endCallDate: String = ""
    var endCallTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindng = DataBindingUtil.setContentView(
            this,
            R.layout.activity_web_rtc_call
        )
        setContentView(bindng.root)
        // The !! throws if the app database has not been set up before this screen opens.
        val webRTCRepository = WebRTCRepository(MApp.database!!)
        viewModel = BaseViewModelFactory(
            MApp.applicationContext(),
            webRTCRepository
        ).create(WebRTCViewModel::class.java)
        // Missing ids default to "0", which still parses when the caller later calls
        // getRoom(receiverId.toInt()).
        intent.extras?.let {
            fullName = it.getString("fullName", "")
            senderId = it.getString("senderId", "0")
            receiverId = it.getString("receiverId", "0")
            roomName = it.getString("roomName")
            roomId = it.getString("roomId")
            pic = it.getString("pic", "")
            endCallDate = it.getString("endCallDate", "")
            endCallTime = it.getString("endCallTime", "")
            showAcceptReject = it.getBoolean("SHOW_ACCEPT_REJECT", false)
        }
        with(bindng) {

            // No room name means this side is placing the call; only a callee with a room starts
            // the event timer.
            if (roomName.isNullOrEmpty()) isSender = true
            else setTimer()
            // Runs before the permission check, so an incoming call can show over the lock screen
            // and wake the device.
            turnScreenOnAndKeyguardOff(this@WebRTCCallActivity)
            checkPermission()
            rlRTCRootView.setOnClickListener { showControlUI() }
            // Passes true so the other side is told even when this side ends before connecting.
            flCallEnd.setOnClickListener { callEnd(true) }
            flCallAccept.setOnClickListener {
                SingletonRingtonePlayer.instance(this@WebRTCCallActivity).stop()
                tvCallBy.text = fullName
                tvCallStatus.text = getString(R.string.tryConnectCall)
                llRejectAcceptCnt.visibility = View.GONE
                flCallEnd.visibility = View.VISIBLE
                // Only with a known room does accepting send the response and load the page;
                // otherwise only the buttons change.
                roomName?.let {
                    viewModel.sendCallResponse(false, false, it)
                    initWebView()
                }
            }
            flCallReject.setOnClickListener { callEnd() }
            // The preview shows while waiting; hideWaitingUI removes its container once the page
            // loads.
            resetCameraView()
            initReceiverUI()
            // If the call has not connected by CALL_WAITING_TIME, callEnd runs with no notify
            // flag.
            callEndAfterSeconds(Constants.CALL_WAITING_TIME)
        }
    }


    /**
     * Runs up to 7,200,000 ms, which is two hours, with a tick every 4,000 ms, so at most about
     * 1,800 events; onFinish only cancels.
     */
    private fun setTimer() {
        timer?.cancel()
        // Records an app event for the sender on every tick
        timer = object : CountDownTimer(7_200_000, 4_000) {
            override fun onTick(p0: Long) {
                viewModel.upsertAppEvent(
                    AppEvents(
                        0,
                        senderId,
                        Date().time.toString()
                    )
                )
            }

            override fun onFinish() {
                timer?.cancel()
            }
        }.start()
    }

    /**
     * Marks the end as local, silences both sound sources and the deadline, answers the room, then
     * rates or closes.
     */
    private fun callEnd(notifyReceiver: Boolean = false) {
        isEndFromUser = true
        mediaPlayer?.release()
        callEndTimer?.cancel()
        SingletonRingtonePlayer.instance(this).stop()
        roomName?.let {
            // The other side is notified when the call was connected, this side is the caller, or
            // the end button was tapped. For example, a callee pressing reject before accepting
            // gives false || false || false = false.
            viewModel.sendCallResponse(true, callConnect || isSender || notifyReceiver, it)
        }
        // Only a call that actually connected gets a rating; anything else just closes.
        if (callConnect) showRateDialog()
        else closeActivity()
    }

    private fun showRateDialog() {
        if (!isShowingRate) {
            isShowingRate = true
            // The WebView is destroyed and the root cleared before the sheet, which ends the media
            // page.
            bindng.wvRtcCallContainer.destroy()
            bindng.rlRTCRootView.removeAllViews()
            // roomName is set by then, because callConnect only turns true after initWebView,
            // which already needs it.
            RateBottomFragment.instance(this, RateDialogType.CALL_RATE, roomName!!, getString(R.string.call_rate_title))
                .show(supportFragmentManager, "RateBottomFragment")
        }
    }

    // The rate sheet, also one made again with this screen, closes the screen when it goes
    override fun dialogClose() = closeActivity()

    /**
     * The argument is in milliseconds. Each call replaces the running deadline, so BUSY's
     * CALL_BUSY_TIME takes over from the waiting time.
     */
    private fun callEndAfterSeconds(milliSecond: Long) {
        callEndTimer?.cancel()
        callEndTimer = object : CountDownTimer(milliSecond, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // A call that connected in the meantime is left alone.
                if (!callConnect) callEnd()
            }
        }.start()
    }

    private fun initWebView() {
        with(bindng) {
            // Accept taps, RTC_CALL_ACCEPT, the room reply and start-up can all call this method;
            // only the first one loads the page.
            if (webViewLoading) return
            webViewLoading = true
            hideWaitingUI()
            wvRtcCallContainer.requestFocus()
            // Settings let the file: page run scripts, open windows and reach content and other
            // origins. Cache is off, so each call loads the page fresh.
            wvRtcCallContainer.settings.apply {
                javaScriptEnabled = true
                allowFileAccess = true
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
                allowContentAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // The page can call WebJSBridge under the global name Android.
            wvRtcCallContainer.addJavascriptInterface(WebJSBridge(), "Android")
            // Lets the page play remote audio and video without a user tap.
            wvRtcCallContainer.settings.mediaPlaybackRequiresUserGesture = false
            wvRtcCallContainer.webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Any certificate error refuses that load.
                    handler?.cancel()
                    super.onReceivedSslError(view, handler, error)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    loadPageFinish = true
                }
            }
            wvRtcCallContainer.webChromeClient = object : WebChromeClient() {
                // The call page needs camera and microphone access
                override fun onPermissionRequest(request: PermissionRequest?) {
                    request?.grant(request.resources)
                }
            }
            val encodedRoomName = Uri.encode(roomName!!)
            val ltl = "$webRTCCallLink$encodedRoomName"
            wvRtcCallContainer.loadUrl(
                "$ltl?appuserId=${Uri.encode(senderId)}&reciverId=${Uri.encode(receiverId)}&roomId=$encodedRoomName"
            )
        }
    }

    /**
     * Before connection taps do nothing; after it, each tap slides the reject button in or out
     * over 300 ms.
     */
    private fun showControlUI() {
        if (callConnect) {
            YoYo.with(if (!showControlUI) Techniques.SlideInUp else Techniques.SlideOutDown)
                .duration(300).playOn(bindng.flCallReject)
            showControlUI = !showControlUI
        }
    }

    /**
     * Only the caller observes this. Each status replaces the current looping tone, and the system
     * ringtone is stopped after every status.
     */
    private fun observeCallStatus() {
        with(bindng) {
            viewModel.callStatus.observe(this@WebRTCCallActivity) {
                when (it) {
                    CallStatus.PENDING -> {
                        mediaPlayer?.release()
                        mediaPlayer =
                            MediaPlayer.create(applicationContext, R.raw.call_waiting)?.apply {
                                start()
                            }
                        mediaPlayer?.isLooping = true
                    }
                    CallStatus.BUSY -> {
                        tvCallStatus.text = getString(R.string.callConnectionFailed)
                        mediaPlayer?.release()
                        mediaPlayer =
                            MediaPlayer.create(applicationContext, R.raw.call_busy)?.apply {
                                start()
                            }
                        mediaPlayer?.isLooping = true
                        // Restarts the deadline so the screen ends after the busy tone has played
                        // for CALL_BUSY_TIME.
                        callEndAfterSeconds(Constants.CALL_BUSY_TIME)
                    }
                    CallStatus.END_CALL -> {
                        mediaPlayer?.release()
                    }
                    CallStatus.RINGING -> {
                        // Once the other device rings, the waiting deadline no longer ends the
                        // call from here.
                        callEndTimer?.cancel()
                        tvCallStatus.text = getString(R.string.ringing)
                        mediaPlayer?.release()
                        mediaPlayer =
                            MediaPlayer.create(applicationContext, R.raw.call_ringing)?.apply {
                                start()
                            }
                        mediaPlayer?.isLooping = true
                    }
                    CallStatus.ANSWER -> {
                        mediaPlayer?.release()
                    }
                    CallStatus.MISS_CALL -> {
                        mediaPlayer?.release()
                    }
                    else -> {}
                }
                SingletonRingtonePlayer.instance(this@WebRTCCallActivity).stop()
            }
        }
    }

    /**
     * Caller path: the room reply either marks the line busy or fills in the callee's details and
     * joins the page.
     */
    private fun observeRoomName() {
        with(bindng) {
            viewModel.room.observe(this@WebRTCCallActivity) { response ->
                when (response) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        try {
                            response.data?.let { data ->
                                if (data.callRequestData.status == CallStatus.BUSY.value) {
                                    viewModel.callStatus.postValue(CallStatus.BUSY)
                                } else {
                                    roomName = data.callRequestData.roomName
                                    roomId = data.callRequestData.roomId
                                    // An empty room name or one containing '!' is treated as busy,
                                    // the same as a BUSY status.
                                    if (roomName.isNullOrEmpty() || roomName!!.contains("!"))
                                        viewModel.callStatus.postValue(CallStatus.BUSY)
                                    else {
                                        data.callRequestData.fullName?.let { fullName = it }
                                        data.callRequestData.profilePic?.let { pic = it }
                                        tvCallBy.text = fullName
                                        // Shows the reply's device count followed by the
                                        // devicesFound text.
                                        tvCallStatus.text =
                                            "${data.callRequestData.deviceNumbers} ${getString(R.string.devicesFound)}"
                                        initReceiverUI()
                                        initWebView()
                                    }
                                }
                            }
                        } catch (_: Exception) {
                            // Any failure while reading the reply, and any error response below,
                            // becomes BUSY, which brings the busy tone and the short deadline.
                            viewModel.callStatus.postValue(CallStatus.BUSY)
                        }
                    }
                    is Resource.Error -> {
                        viewModel.callStatus.postValue(CallStatus.BUSY)
                    }
                }
            }
        }
    }

    /**
     * Called again after the room reply because pic may have changed; the avatar drawable is the
     * placeholder.
     */
    private fun initReceiverUI() {
        bindng.imgUserRTC.loadImage(
            this@WebRTCCallActivity,
            pic,
            ContextCompat.getDrawable(this@WebRTCCallActivity, R.drawable.ic_avatar_user)
        )
    }

    /**
     * The block passed in holds the whole start-up; if any step throws, the screen closes.
     */
    private fun checkPermission() {
        with(bindng) {
            checkRecordAndAudioAndCameraPermission(this@WebRTCCallActivity, {
                try {
                    if (isSender) observeCallStatus()
                    tvCallBy.text = fullName
                    tvCallStatus.text = getString(R.string.tryConnectCall)
                    // Three cases: caller without buttons requests a room; callee without buttons
                    // joins at once; with buttons it waits for accept or reject.
                    if (!showAcceptReject)
                        if (isSender) {
                            observeRoomName()
                            // toInt throws on a non-numeric id, which the catch below turns into
                            // closing the screen.
                            viewModel.getRoom(receiverId.toInt())
                        } else {
                            initReceiverUI()
                            initWebView()
                        }
                    else {
                        llRejectAcceptCnt.visibility = View.VISIBLE
                        flCallEnd.visibility = View.GONE
                        initReceiverUI()
                    }
                } catch (e: Exception) {
                    closeActivity()
                }
            })
        }
    }

    /**
     * Drops the camera preview container and swaps the pulse animation for the loading one while
     * the page connects.
     */
    private fun hideWaitingUI() {
        with(bindng) {
            rlRTCRootView.removeView(flCameraViewCnt)
            lottiePulse.visibility = View.GONE
            lottieCallLoading.visibility = View.VISIBLE
        }
    }

    private fun resetCameraView() {
        with(bindng.flCameraViewCnt) {
            addView(
                CameraPreview(
                    this@WebRTCCallActivity,
                    null
                ).apply the@{
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                })
        }
    }

    /**
     * Runs on the page's connected event: it hides the status area, shows the call view and
     * silences the tone.
     */
    private fun initCallUI() {
        viewModel.callStatus.postValue(CallStatus.CONNECTED)
        with(bindng) {
            llCallStatusCnt.visibility = View.GONE
            wvRtcCallContainer.visibility = View.VISIBLE
            callConnect = true
            try {
                // stop throws IllegalStateException on a player that is released or in the wrong
                // state, so it is caught before release.
                mediaPlayer?.stop()
            } catch (_: IllegalStateException) {
            }
            mediaPlayer?.release()
            viewModel.showControlUIs.postValue(false)

        }
    }

    /**
     * API 27 and later use the activity's own show-when-locked and turn-screen-on calls plus
     * keep-screen-on; older versions use window flags.
     */
    private fun turnScreenOnAndKeyguardOff(context: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            setShowWhenLocked(true)
            setTurnScreenOn(
                true
            )
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val keyguardManager = getSystemService(
                KEYGUARD_SERVICE
            ) as KeyguardManager
            // API 26 and later ask the keyguard manager to dismiss for this activity; older
            // versions use the dismiss flag.
            keyguardManager.requestDismissKeyguard(context, null)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }
    }

    /**
     * Undoes show-when-locked, and on API 27 and later also keep-screen-on, when the screen is
     * destroyed.
     */
    private fun turnScreenOffAndKeyguardOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            setShowWhenLocked(false)
        } else {
            @Suppress("DEPRECATION")
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            )
        }
    }

    private fun toggleCamera() {
        with(bindng) {
            wvRtcCallContainer?.evaluateJavascript("toggleCamera();", null)
            wvRtcCallContainer?.destroy()
        }
    }

    /**
     * Asks the page to hang up, then destroys the WebView; onDestroy runs it.
     */
    private fun callDisconnectFunction() {
        with(bindng) {
            wvRtcCallContainer?.evaluateJavascript("hangup();", null)
            wvRtcCallContainer?.destroy()
        }
    }

    /**
     * Closes only when the event is for this room. For example, with current room "abc", an event
     * for "xyz" is ignored. An event with no contents closes unconditionally.
     */
    private fun endCallIfRoomNameValid(event: ActionEvent, rn: String) {
        if (event.contents != null) {
            val webRTCCallData =
                Gson().fromJson(event.contents, WebRTCCallData::class.java)
            if (webRTCCallData.roomName == rn) {
                closeActivity()
            }
        } else closeActivity()
    }

    private fun closeActivity() {
        // The LoadAppEvent is posted before finishing, and it is posted even when finish is
        // skipped.
        EventBus.getDefault().post(LoadAppEvent("DO_NOT_SHOW_LOCK", ""))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later the screen stays open while in picture-in-picture mode.
            if (!this@WebRTCCallActivity.isFinishing && !this@WebRTCCallActivity.isInPictureInPictureMode) finish()
        } else if (!this@WebRTCCallActivity.isFinishing) finish()
    }

    override fun onResume() {
        super.onResume()
        // Registers this screen as the app's current activity; clearReferences undoes it on pause
        // and destroy.
        MApp.applicationContext().setCurrentActivity(this)
    }

    override fun onStart() {
        super.onStart()
        // Handlers below are subscribed only between onStart and onStop, so events posted while
        // the screen is stopped do not reach them.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        clearReferences()
        super.onPause()
    }

    /**
     * Hangs up the page, stops both sound sources and cancels both timers after the base teardown.
     */
    override fun onDestroy() {
        clearReferences()
        super.onDestroy()
        turnScreenOffAndKeyguardOn()
        callDisconnectFunction()
        SingletonRingtonePlayer.instance(this).stop()
        mediaPlayer?.release()
        callEndTimer?.cancel()
        timer?.cancel()
    }

    private fun clearReferences() {
        val currActivity = MApp.applicationContext().getCurrentActivity()
        // Clears the reference only if no other activity has taken the current slot since.
        if (this == currActivity) MApp.applicationContext().setCurrentActivity(null)
    }

    /**
     * Messages that come through EventBus are handled on the main thread: the page reports
     * connected, closed or ready to show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webViewEventSubscribe(event: WebViewEvent) {
        when (event.message) {
            "WEB_VIEW_RTC_CONNECTED" -> {
                initCallUI()
            }
            "WEB_VIEW_RTC_WEB_CLOSE" -> {
                // A page-side close goes through the same path as a local end, with no notify
                // flag.
                callEnd()
            }
            "WEB_VIEW_RTC_SHOW_WEB_VIEW" -> {
                bindng.wvRtcCallContainer.visibility =
                    View.VISIBLE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionEventSubscribe(event: ActionEvent) {
        when (event.message.toString()) {
            "RTC_CALL_ACCEPT" -> {
                // postValue applies later on the main thread, so a quick second accept can pass
                // this check; initWebView's own guard still blocks a second load.
                if (viewModel.callStatus.value != CallStatus.ANSWER) {
                    viewModel.callStatus.postValue(CallStatus.ANSWER)
                    initWebView()
                }
            }
            "RTC_CALL_DELIVERY" -> {
                viewModel.callStatus.postValue(CallStatus.RINGING)
            }
            "RTC_END_CALL" -> {
                roomName?.let {
                    // A remote end after connection opens the rating sheet. Before connection, or
                    // after a local end, the screen closes only for a matching room, and not while
                    // rating.
                    if (callConnect && !isEndFromUser)
                        showRateDialog()
                    else if (!isShowingRate)
                        endCallIfRoomNameValid(event, it)
                }
            }
            "RTC_MISS_CALL" -> {
                roomName?.let {
                    endCallIfRoomNameValid(event, it)
                }
            }
            "RTC_CALL_REJECT" -> {
                // A reject is ignored when a reject has already been posted, this side ended the
                // call, or the rating sheet is showing.
                if (viewModel.callStatus.value != CallStatus.REJECT && !isEndFromUser && !isShowingRate) {
                    viewModel.callStatus.postValue(CallStatus.REJECT)
                    closeActivity()
                }
            }
        }
    }
}
