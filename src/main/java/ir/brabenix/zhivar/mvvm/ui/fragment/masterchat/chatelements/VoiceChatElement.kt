/*
 * Builds the chat row for one voice message, either the outgoing or the incoming layout, and
 * attaches it to the parent view supplied by the chat element interface. Play, pause and seek
 * actions go to the shared MusicPlay player. The player reports back through the MusicPlayRel
 * callbacks, which switch the play, pause and loading views and move the waveform. The message
 * content is read either as a plain file path or as JSON-encoded VoiceExtraData, which supplies
 * the file name, the duration and the waveform samples. Two LiveData streams keep rows in step:
 * one duration value per row drives the time label, and the view model's playingVoiceMessageId
 * resets every row except the one now playing.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.JsonElement

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.extention.AppUtils
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.controller.utils.getTimeFormDateTime
import ir.brabenix.zhivar.controller.utils.MusicPlay
import ir.brabenix.zhivar.databinding.RowChatVoiceReceiveBinding
import ir.brabenix.zhivar.databinding.RowChatVoiceSendBinding
import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import ir.brabenix.zhivar.mvvm.data.models.local.masterchat.VoiceExtraData
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.SendChatMessage
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.other.enums.MessageType
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.ChatElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageViewModel
import ir.brabenix.zhivar.mvvm.util.waveSeekBarUtils.SeekBarOnProgressChanged
import ir.brabenix.zhivar.mvvm.util.waveSeekBarUtils.WaveformSeekBar

import java.io.File

import linc.com.amplituda.Amplituda

/**
 * The constructor does all the setup. own is true only when messageType equals
 * ChatElementType.SEND_AUDIO.value, and the default of 2 goes through that same comparison.
 */
class VoiceChatElement(chatElementInterface: ChatElementInterface, messageType:Int = 2) : ChatElement(chatElementInterface), MusicPlay.MusicPlayRel {

    lateinit var context: Context
    val inflater: LayoutInflater
    val sendLayout: RowChatVoiceSendBinding
    val receiveLayout: RowChatVoiceReceiveBinding
    lateinit var vChatMessages: VChatMessages
    lateinit var viewModel: MChatMessageViewModel
    lateinit var lifeCycleOwner: LifecycleOwner
    /**
     * Set from the stored extra data at construction or from the player's getDuration callback;
     * observeDuration turns each non-null value into the time label.
     */
    private val duration: MutableLiveData<Long>

    /**
     * Chooses the outgoing layout bindings when true and the incoming ones when false.
     */
    var own: Boolean = false
    /**
     * These nullable views are assigned only for outgoing rows and stay null for incoming ones,
     * which is why they are always accessed with ?. below.
     */
    var pbPendingSend: LottieAnimationView? = null
    lateinit var btnVoicePlay: ImageView
    lateinit var btnVoicePause: ImageView
    lateinit var pbLoadingMusic: ProgressBar
    lateinit var audioSeekBar: WaveformSeekBar
    var tvVoiceTime: TextView? = null
    private lateinit var replyName: TextView
    private lateinit var replyContent: TextView
    var btnVoiceUpload: ImageView? = null
    var imvSendingFailed: ImageView? = null
    lateinit var textMessageTime: TextView
    /**
     * Holds the last progress reported by updateProgress and goes back to 0 when playback ends or
     * another message starts playing.
     */
    var touchedSeekProgress: Long = 0
    /**
     * Filled by the JSON parse in init; it stays null when the content is a JSON primitive or
     * fails to parse, and the code then treats content as the audio path.
     */
    private var voiceExtraData: VoiceExtraData? = null
    lateinit var llReply: LinearLayout
    var tvUserName: TextView? = null
    var imageView: ImageView? = null

    init {
        context = chatElementInterface.context
        inflater = LayoutInflater.from(context)
        // Both bindings are inflated without attaching, and only one root is added to the parent
        // at the end of init.
        sendLayout = RowChatVoiceSendBinding.inflate(
            inflater,
            chatElementInterface.parentView,
            false
        )
        receiveLayout = RowChatVoiceReceiveBinding.inflate(
            inflater,
            chatElementInterface.parentView,
            false
        )
        vChatMessages = chatElementInterface.vChatMessage
        viewModel = chatElementInterface.viewModel
        lifeCycleOwner = chatElementInterface.lifecycleOwner
        duration = MutableLiveData<Long>()
        val baseBarColor = viewModel.baseBarColor
        own = messageType == ChatElementType.SEND_AUDIO.value
        // Registered before the views are bound, but the observer reads tvVoiceTime only when it
        // fires, and duration gets its first value further down, after binding.
        observeDuration()
        if (own) {
            pbPendingSend = sendLayout.pbPendingSend
            textMessageTime = sendLayout.textMessageTimeSend
            btnVoicePlay = sendLayout.btnVoicePlaySend
            btnVoicePause = sendLayout.btnVoicePauseSend
            pbLoadingMusic = sendLayout.pbLoadingMusicSend
            audioSeekBar = sendLayout.audioSeekBarSend
            replyContent = sendLayout.tvReplyText
            replyName = sendLayout.tvReplyName
            tvVoiceTime = sendLayout.tvVoiceTime
            imvSendingFailed = sendLayout.ivSendingFailed
            btnVoiceUpload = sendLayout.btnVoiceUploadSend
            llReply = sendLayout.llReply
            if (baseBarColor != null) {
                val shape = GradientDrawable()
                shape.shape = GradientDrawable.RECTANGLE
                // GradientDrawable takes x/y radius pairs for top-left, top-right, bottom-right
                // and bottom-left, so every corner is rounded by 15dp except the square
                // bottom-right.
                shape.cornerRadii = floatArrayOf(
                    dip2px(context, 15f).toFloat(),
                    dip2px(context, 15f).toFloat(),
                    dip2px(context, 15f).toFloat(),
                    dip2px(context, 15f).toFloat(),
                    dip2px(context, 0f).toFloat(),
                    dip2px(context, 0f).toFloat(),
                    dip2px(context, 15f).toFloat(),
                    dip2px(context, 15f).toFloat(),
                )
                // Color.parseColor throws IllegalArgumentException if baseBarColor is not a
                // parseable colour string.
                shape.setColor(Color.parseColor(baseBarColor))
                sendLayout.chatMessageView.background = shape
            }
            if (btnVoiceUpload != null) {
                // Resend builds a new audio message under the same localKey. With extra data, the
                // content becomes that data re-serialised with fileName set to localPath, and the
                // file comes from localPath. Without it, the raw content is used both as the
                // content and as the file path.
                btnVoiceUpload!!.setOnClickListener {
                    val message = SendChatMessage()
                    message.chatId = vChatMessages.chatId
                    val audioFilePath: File
                    if (voiceExtraData != null) {
                        val extraData = voiceExtraData!!.copy()
                        extraData.fileName = vChatMessages.localPath
                        val contentString = Gson().toJson(extraData)
                        message.content = contentString
                        audioFilePath = File(vChatMessages.localPath)
                    } else {
                        message.content = vChatMessages.content
                        audioFilePath = File(vChatMessages.content)
                    }
                    message.type = MessageType.AUDIO.value
                    // The !! throws if the message has no localKey.
                    message.localKey = vChatMessages.localKey!!
                    viewModel.resendUploadFile(message, audioFilePath, voiceExtraData)
                }
            }
        } else {
            // The default avatar is the placeholder for loadImage and, when a bar colour exists,
            // is tinted with it through SRC_IN.
            val defaultAvatar: Drawable? = ContextCompat.getDrawable(
                context,
                R.drawable.ic_avatar_circle_filled_color_blue
            )
            tvVoiceTime = receiveLayout.tvVoiceTime
            tvUserName = receiveLayout.tvUserName
            imageView = receiveLayout.imvMessageAvatar
            tvUserName!!.text = vChatMessages.senderName ?: ""
            replyContent = receiveLayout.tvReplyText
            replyName = receiveLayout.tvReplyName
            textMessageTime = receiveLayout.textMessageTimeReceive
            btnVoicePlay = receiveLayout.btnVoicePlayReceive
            btnVoicePause = receiveLayout.btnVoicePauseReceive
            pbLoadingMusic = receiveLayout.pbLoadingMusicReceive
            audioSeekBar = receiveLayout.audioSeekBarReceive
            llReply = receiveLayout.llReply
            if (baseBarColor != null) {
                tvUserName!!.setTextColor(Color.parseColor(baseBarColor))
                defaultAvatar!!.setColorFilter(
                    Color.parseColor(baseBarColor),
                    PorterDuff.Mode.SRC_IN
                )
            }
            val appUtils: AppUtils = MApp.appUtils()
            if (imageView != null) {
                imageView!!.loadImage(
                    appUtils.context,
                    vChatMessages.senderPic ?: "",
                    defaultAvatar,
                    true
                )
            }
        }
        // pending and uploading show the loading spinner, failed shows the failure icon and the
        // upload button, and any other status shows the play button. On incoming rows the ?. views
        // are null and skipped.
        when (vChatMessages.sendStatus) {
            "pending", "uploading" -> {
                pbPendingSend?.visibility = View.VISIBLE
                btnVoicePlay.visibility = View.GONE
                btnVoicePause.visibility = View.GONE
                pbLoadingMusic.visibility = View.VISIBLE
                imvSendingFailed?.visibility = View.GONE
                btnVoiceUpload?.visibility = View.GONE
            }

            "failed" -> {
                pbPendingSend?.visibility = View.GONE
                btnVoicePlay.visibility = View.GONE
                btnVoicePause.visibility = View.GONE
                pbLoadingMusic.visibility = View.GONE
                imvSendingFailed?.visibility = View.VISIBLE
                btnVoiceUpload?.visibility = View.VISIBLE
            }

            else -> {
                pbPendingSend?.visibility = View.GONE
                btnVoicePlay.visibility = View.VISIBLE
                btnVoicePause.visibility = View.GONE
                pbLoadingMusic.visibility = View.GONE
                imvSendingFailed?.visibility = View.GONE
                btnVoiceUpload?.visibility = View.GONE
            }
        }

        // Content is either a plain path or a JSON object with the voice extra data
        try {
            // A JSON primitive or a parse error leaves voiceExtraData null; the empty catch
            // swallows any exception here.
            val jsonObject =
                Gson().fromJson(vChatMessages.content, JsonElement::class.java)
            if (!jsonObject.isJsonPrimitive) {
                voiceExtraData = Gson().fromJson(jsonObject, VoiceExtraData::class.java)
            }
        } catch (e: Exception) {

        }

        imageView?.setOnClickListener {
            profileImagePreview(vChatMessages, baseBarColor)
        }

        textMessageTime.text = getTimeFormDateTime(vChatMessages.sendDate)
        // The start position is the waveform progress, read as a percentage of the player's
        // duration. For example, progress 40 with a duration of 90000 gives 40 * 90000 / 100 =
        // 36000. If no duration is known yet, playback starts at 0.
        btnVoicePlay.setOnClickListener {
            val ctx = it.context
            val player =
                MusicPlay.playerInstance(this).player
            val duration = player?.duration ?: 0L
            val position = if (duration > 0) audioSeekBar.getProgress()
                .toLong() * duration / 100 else 0L
            // The source is the extra data's fileName when present, otherwise the raw content
            // string.
            if (voiceExtraData != null) {
                MusicPlay.playerInstance(this)
                    .play(
                        ctx,
                        voiceExtraData!!.fileName,
                        position
                    )
            } else {
                MusicPlay.playerInstance(this)
                    .play(
                        ctx,
                        vChatMessages.content,
                        position
                    )
            }
        }
        btnVoicePause.setOnClickListener {
            // The pause click resets the buttons itself through stopPlayerUI; the soundPause
            // callback does nothing.
            MusicPlay.playerInstance(this).pause()
            stopPlayerUI()
        }
        audioSeekBar.isEnabled = true
        audioSeekBar.setOnProgressChanged(object : SeekBarOnProgressChanged {
            override fun onProgressChanged(
                waveformSeekBar: WaveformSeekBar,
                progress: Float,
                fromUser: Boolean
            ) {
                // Only changes flagged as coming from the user trigger a seek, and only once the
                // player reports a positive duration. The target uses the same percentage formula
                // as the play button.
                if (fromUser) {
                    val player =
                        MusicPlay.playerInstance(this@VoiceChatElement).player
                    val duration = player?.duration ?: 0L
                    if (duration > 0) {
                        MusicPlay.playerInstance(this@VoiceChatElement)
                            .seekTo(
                                progress.toLong() * duration / 100,
                                context
                            )
                    }
                }
            }
        })
        // Long presses on the bubble, the message layout or the waveform all open the same action
        // dialog, anchored to the pressed area. Returning true consumes the long click.
        receiveLayout.chatMessageView.setOnLongClickListener {
            this@VoiceChatElement.onMoreActionDialogShow(
                own,
                receiveLayout.chatMessageView,
                vChatMessages,
                baseBarColor,
                sendLayout.messageLayout
            )
            true
        }
        sendLayout.messageLayout.setOnLongClickListener {
            this@VoiceChatElement.onMoreActionDialogShow(
                own,
                sendLayout.llSeekBar,
                vChatMessages,
                baseBarColor,
                sendLayout.messageLayout
            )
            true
        }
        audioSeekBar.setOnLongClickListener {
            this@VoiceChatElement.onMoreActionDialogShow(
                own,
                audioSeekBar,
                vChatMessages,
                baseBarColor,
                sendLayout.messageLayout
            )
            true
        }

        // A duration of 0 counts as unknown, so the label stays hidden until getDuration supplies
        // one.
        if (voiceExtraData != null && voiceExtraData!!.duration != 0L) {
            duration.value = voiceExtraData!!.duration
            tvVoiceTime?.text = getMediaDurationTime(voiceExtraData!!.duration.toInt())
            tvVoiceTime?.visibility = View.VISIBLE
        } else {
            tvVoiceTime?.text = ""
            tvVoiceTime?.visibility = View.GONE
        }
        // A replyId of 0 means the message is not a reply, and the reply block is hidden.
        llReply.visibility = if (vChatMessages.replyId != 0) View.VISIBLE else View.GONE
        replyContent.text = vChatMessages.replayText
        replyName.text = vChatMessages.replyName
        // Stored samples draw the waveform right away. Without extra data, Amplituda decodes
        // amplitudes from localPath and draws them in its callback.
        if (voiceExtraData != null) {
            audioSeekBar.setSample(
                voiceExtraData!!.voiceSampleRate.toIntArray()
            )
        } else {
            val amplituda = Amplituda(context)
            amplituda.fromPath(vChatMessages.localPath)
            amplituda.amplitudesAsList { ints ->
                audioSeekBar.setSampleFrom(ints?.toIntArray()!!)
            }
        }
        // Keep the parent from intercepting drags on the waveform
        audioSeekBar.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                else -> v.parent.requestDisallowInterceptTouchEvent(true)
            }
            false
        }
        // Whatever the parent held before is removed, so this row becomes its only child.
        chatElementInterface.parentView.removeAllViews()
        chatElementInterface.parentView.addView(if (own) sendLayout.root else receiveLayout.root)
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()
        // Started last, after all the views it resets have been assigned.
        observePlayingSound()
    }

    /**
     * Failed rows are left alone, so the play button never appears over the failure icon and
     * upload button.
     */
    private fun stopPlayerUI() {
        if (vChatMessages.sendStatus != "failed") {
            btnVoicePause.visibility = View.GONE
            btnVoicePlay.visibility = View.VISIBLE
            pbLoadingMusic.visibility = View.GONE
        }
    }

    private fun loadingVoice() {
        btnVoicePause.visibility = View.GONE
        btnVoicePlay.visibility = View.GONE
        pbLoadingMusic.visibility = View.VISIBLE
    }

    /**
     * Called by MusicPlay while the audio loads; play and pause are hidden behind the spinner.
     */
    override fun soundLoading() {
        loadingVoice()
    }

    override fun soundLoadingDone() {

    }

    override fun soundPause() {

    }

    /**
     * Returns the buttons to the idle state without touching the waveform progress, unlike
     * soundEnd.
     */
    override fun soundStop() {
        btnVoicePause.visibility = View.GONE
        btnVoicePlay.visibility = View.VISIBLE
        pbLoadingMusic.visibility = View.GONE
    }

    override fun soundPlay() {
        // Publishes this message as the one playing. Every row observing playingVoiceMessageId
        // resets itself if it is not that message, and postValue delivers the value on the main
        // thread.
        chatElementInterface.viewModel.playingVoiceMessageId.postValue(vChatMessages)
        btnVoicePause.visibility = View.VISIBLE
        btnVoicePlay.visibility = View.GONE
        pbLoadingMusic.visibility = View.GONE
    }

    /**
     * After resetting the UI, the extra data is written back into the message content and saved
     * whenever it holds a non-zero duration. That includes a duration filled in by getDuration, so
     * later loads can show the length straight away.
     */
    override fun soundEnd() {
        touchedSeekProgress = 0
        audioSeekBar.setProgress(0f)
        btnVoicePause.visibility = View.GONE
        btnVoicePlay.visibility = View.VISIBLE
        pbLoadingMusic.visibility = View.GONE
        if (voiceExtraData != null && voiceExtraData!!.duration != 0L) {
            vChatMessages.content = Gson().toJson(voiceExtraData)
            viewModel.updateMessage(vChatMessages.id, vChatMessages.content)
        }
    }

    /**
     * The progress is kept in the same percentage scale that the play and seek formulas divide by
     * 100.
     */
    override fun updateProgress(progress: Int) {
        touchedSeekProgress = progress.toLong()
        audioSeekBar.setProgress(progress.toFloat())
    }

    /**
     * A null value hides the label; otherwise the label shows the formatted current time.
     */
    override fun getCurrentDuration(dur: Long?) {
        tvVoiceTime?.isVisible = dur != null
        tvVoiceTime?.text = if (dur != null) getMediaDurationTime(dur.toInt()) else ""
    }

    /**
     * A null or 0 from the player falls back to the stored duration, and the observer ignores that
     * too if it is null. A real value is also written into voiceExtraData so that soundEnd can
     * save it.
     */
    override fun getDuration(dur: Long?) {
        if (dur == null || dur == 0L) {
            duration.value = voiceExtraData?.duration
        } else {
            voiceExtraData?.duration = dur
            duration.value = dur
        }
    }

    /**
     * Any other message becoming the playing one resets this row's progress and buttons to idle.
     */
    private fun observePlayingSound() {
        viewModel.playingVoiceMessageId.observe(lifeCycleOwner) {
            if (it != vChatMessages) {
                audioSeekBar.setProgress(0f)
                touchedSeekProgress = 0
                btnVoicePause.visibility = View.GONE
                btnVoicePlay.visibility = View.VISIBLE
                pbLoadingMusic.visibility = View.GONE
            }
        }
    }

    /**
     * Null values are ignored, so a missing duration never clears a label that is already shown.
     */
    private fun observeDuration() {
        duration.observe(lifeCycleOwner) {
            if (it != null) {
                tvVoiceTime?.text = getMediaDurationTime(it.toInt())
                tvVoiceTime?.visibility = View.VISIBLE
            }
        }
    }

}
