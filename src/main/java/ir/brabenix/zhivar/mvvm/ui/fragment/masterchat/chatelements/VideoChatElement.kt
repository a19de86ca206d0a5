/*
 * Builds a single chat row for a video message and attaches it as the only child of the parent
 * view. The constructor inflates both the send and receive bindings, then copies the chosen
 * binding's views into shared fields so later code works on either layout. It shows upload state
 * from sendStatus and reads the message content, either as JSON video data or as a raw path, to
 * show the thumbnail and file size. It also wires the long-press menu, dismiss, re-upload and play
 * actions. Download and upload progress reach this row through LiveData held in the view model's
 * maps, keyed by message id and by local key.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.controller.utils.getTimeFormDateTime
import ir.brabenix.zhivar.databinding.RowChatVideoReceiveBinding
import ir.brabenix.zhivar.databinding.RowChatVideoSendBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.ChatEvent
import ir.brabenix.zhivar.mvvm.appUtils.getFullUrl
import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import ir.brabenix.zhivar.mvvm.data.models.local.masterchat.VideoExtraData
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.SendChatMessage
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.other.enums.MessageType
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.ChatElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageViewModel

import java.io.File

import org.greenrobot.eventbus.EventBus

/**
 * messageType picks the layout. Only ChatElementType.SEND_VIDEO.value gives the sending layout,
 * and any other value, including the default, gives the receiving one.
 */
class VideoChatElement(
    chatElementInterface: ChatElementInterface,
    messageType: Int = 3
) : ChatElement(chatElementInterface) {
    val inflater: LayoutInflater
    val sendLayout: RowChatVideoSendBinding
    val receiveLayout: RowChatVideoReceiveBinding
    var vChatMessages: VChatMessages
    var viewModel: MChatMessageViewModel
    var lifeCycleOwner: LifecycleOwner
    var context: Context
    var own = false
    /**
     * These nullable views exist only on the send binding and stay null for received rows. Every
     * ?. visibility call on them therefore does nothing there.
     */
    var pbPendingSend: LottieAnimationView? = null
    var textMessageTime: TextView
    var imgMessage: ImageView
    var pbLoadingImage: ProgressBar
    var imvPlayBtn: ImageView
    var playVideoCnt: FrameLayout
    var pbCircleProgress: ProgressBar? = null
    var pbDownLaodImage: ContentLoadingProgressBar
    var ivSendFail: ImageView? = null
    var btnDismiss: ImageView? = null
    var btnReUplaod: FrameLayout? = null
    private var replyContent: TextView
    private var replyName: TextView
    var llReply: LinearLayout
    /**
     * Marked lateinit because both branches of init assign it, so it is set before any use.
     */
    lateinit var tvFileSize: TextView
    lateinit var llFileSize: LinearLayout
    /**
     * Set by the "downloadOnly" menu action and read by the download-state observer. On completion
     * it decides between sharing the file and only reporting the download. The observer resets it
     * to false on completion and on error.
     */
    var downloadOnly: Boolean = false
    /**
     * These are only assigned for received rows: the sender's name and avatar.
     */
    var tvUserName: TextView? = null
    var imageView: ImageView? = null
    /**
     * Stays null unless the message content parses as a JSON object or array. When it is null, the
     * raw content is used as the file path or URL.
     */
    var videoExtraData: VideoExtraData? = null

    init {
        context = chatElementInterface.context
        inflater = LayoutInflater.from(chatElementInterface.context)
        sendLayout = RowChatVideoSendBinding.inflate(
            inflater,
            chatElementInterface.parentView,
            false
        )
        receiveLayout = RowChatVideoReceiveBinding.inflate(
            inflater,
            chatElementInterface.parentView,
            false
        )
        vChatMessages = chatElementInterface.vChatMessage
        viewModel = chatElementInterface.viewModel
        this.lifeCycleOwner = chatElementInterface.lifecycleOwner
        val baseBarColor = viewModel.baseBarColor

        // Both bindings are already inflated, but only the one chosen here is attached to the
        // parent at the end of init.
        own = messageType == ChatElementType.SEND_VIDEO.value
        if (own) {
            pbPendingSend = sendLayout.pbPendingSend
            textMessageTime = sendLayout.textMessageTimeSend
            llFileSize = sendLayout.llFileSize
            tvFileSize = sendLayout.tvFileSize
            imgMessage = sendLayout.ivVideoMessageSend
            pbLoadingImage = sendLayout.pbLoadingVideoSend
            imvPlayBtn = sendLayout.imvPlayBtnSend
            playVideoCnt = sendLayout.flVideoChatCntSend
            pbCircleProgress = sendLayout.pbCircleProgress
            pbDownLaodImage = sendLayout.pbDownloadImage
            ivSendFail = sendLayout.ivSendingFailed
            btnDismiss = sendLayout.ivDismiss
            btnReUplaod = sendLayout.btnReSend
            replyContent = sendLayout.tvReplyText
            replyName = sendLayout.tvReplyName
            llReply = sendLayout.llReply
            if (baseBarColor != null) {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                // GradientDrawable reads these eight values as x/y radius pairs for top-left,
                // top-right, bottom-right and bottom-left. That gives 15dp on three corners and a
                // square bottom-right corner.
                gradientDrawable.cornerRadii = floatArrayOf(
                    context.dip2px(15f), context.dip2px(15f),
                    context.dip2px(15f), context.dip2px(15f), context.dip2px(0f), context.dip2px(0f),
                    context.dip2px(15f), context.dip2px(15f)
                )
                gradientDrawable.setColor(Color.parseColor(baseBarColor))
                sendLayout.chatMessageView.background = gradientDrawable
            }
        } else {
            // The placeholder is tinted with baseBarColor when it is set, and is used while the
            // sender's avatar loads.
            val avatarPlaceHolder =
                ContextCompat.getDrawable(context, R.drawable.ic_avatar_circle_filled_color_blue)
            tvUserName = receiveLayout.tvUserName
            imageView = receiveLayout.imvMessageAvatar
            llFileSize = receiveLayout.llFileSize
            tvFileSize = receiveLayout.tvFileSize
            textMessageTime = receiveLayout.textMessageTimeReceive
            imgMessage = receiveLayout.ivVideoMessageReceive
            pbLoadingImage = receiveLayout.pbLoadingVideoReceive
            imvPlayBtn = receiveLayout.imvPlayBtnReceive
            playVideoCnt = receiveLayout.flVideoChatCntReceive
            replyContent = receiveLayout.tvReplyText
            replyName = receiveLayout.tvReplyName
            llReply = receiveLayout.llReply
            pbDownLaodImage = receiveLayout.pbDownloadImage
            if (baseBarColor != null) {
                tvUserName!!.setTextColor(Color.parseColor(baseBarColor))
                avatarPlaceHolder!!.setColorFilter(
                    Color.parseColor(baseBarColor),
                    PorterDuff.Mode.SRC_IN
                )
            }
            val utils = MApp.appUtils()
            imageView?.loadImage(
                utils.context, vChatMessages.senderPic.orEmpty(),
                avatarPlaceHolder, true
            )
            tvUserName?.text = vChatMessages.senderName
        }
        // sendStatus decides which buttons show. "pending" shows the pending animation,
        // "uploading" shows the progress ring and dismiss button, and "failed" shows the re-send
        // button and failure icon. Any other value shows the play button.
        if (vChatMessages.sendStatus == "pending") {
            sendLayout.flVideoButtons?.visibility = View.VISIBLE
            pbPendingSend?.visibility = View.VISIBLE
            pbCircleProgress?.visibility = View.GONE
            imvPlayBtn.visibility = View.GONE
            btnReUplaod?.visibility = View.GONE
            ivSendFail?.visibility = View.GONE
            btnDismiss?.visibility = View.GONE
        } else if (vChatMessages.sendStatus == "uploading") {
            sendLayout.flVideoButtons?.visibility = View.VISIBLE
            btnDismiss?.visibility = View.VISIBLE
            pbPendingSend?.visibility = View.GONE
            pbCircleProgress?.visibility = View.VISIBLE
            imvPlayBtn.visibility = View.GONE
            btnReUplaod?.visibility = View.GONE
            ivSendFail?.visibility = View.GONE
        } else if (vChatMessages.sendStatus == "failed") {

            btnDismiss?.visibility = View.GONE
            pbPendingSend?.visibility = View.GONE
            sendLayout.flVideoButtons?.visibility = View.GONE
            imvPlayBtn.visibility = View.GONE
            btnReUplaod?.visibility = View.VISIBLE
            ivSendFail?.visibility = View.VISIBLE
        } else {
            btnDismiss?.visibility = View.GONE
            pbPendingSend?.visibility = View.GONE
            pbCircleProgress?.visibility = View.GONE
            imvPlayBtn.visibility = View.VISIBLE
            btnReUplaod?.visibility = View.GONE
            ivSendFail?.visibility = View.GONE
        }

        // If the content is not valid JSON, or parses to a primitive such as a plain string, the
        // exception or the check leaves videoExtraData null.
        try {
            val ja = Gson().fromJson(vChatMessages.content, JsonElement::class.java)
            if (!ja.isJsonPrimitive) {
                videoExtraData = Gson().fromJson(ja, VideoExtraData::class.java)
            }
        } catch (e: Exception) {
        }

        if (videoExtraData != null) {
            // A size of 0 is treated as unknown and hides the size row. Any other size is
            // formatted as megabytes.
            if (videoExtraData!!.size != 0) {
                llFileSize.visibility = View.VISIBLE
                tvFileSize.text = getSizeOfFile(videoExtraData!!.size, FileSizeType.MB)
            } else {
                llFileSize.visibility = View.GONE
            }
        } else {
            llFileSize.visibility = View.GONE
        }

        textMessageTime.text = getTimeFormDateTime(vChatMessages.sendDate)
        // The loading spinner stays visible until the thumbnail's load callback hides it and
        // reveals the play button.
        pbLoadingImage.visibility = View.VISIBLE

        if (videoExtraData != null) {
            val utils = MApp.appUtils()
            imgMessage.loadImage(utils.context, videoExtraData!!.fileName, null, imgMessage,
                {
                    pbLoadingImage.visibility = View.GONE
                    imvPlayBtn.visibility = View.VISIBLE
                })
        } else {
            val utils = MApp.appUtils()
            imgMessage.loadImage(utils.context, vChatMessages.content, null, imgMessage,
                {
                    pbLoadingImage.visibility = View.GONE
                    imvPlayBtn.visibility = View.VISIBLE
                })
        }

        // The long-press menu gives back an action string. "DownloadAndShare" downloads and later
        // shares the file. "downloadOnly" sets the flag first so that completion only reports the
        // download.
        imgMessage.setOnLongClickListener {
            onMoreActionDialogShow(
                own, imgMessage, vChatMessages, baseBarColor,
                sendLayout.messageLayout, {
                    when (it) {
                        "DownloadAndShare" -> {
                            downlaodMedia()
                        }

                        "downloadOnly" -> {
                            downloadOnly = true
                            downlaodMedia()
                        }
                    }
                })
            true
        }

        sendLayout.messageLayout.setOnLongClickListener {
            onMoreActionDialogShow(own, imgMessage, vChatMessages, baseBarColor,
                sendLayout.messageLayout, {
                    when (it) {
                        "DownloadAndShare" -> {
                            downlaodMedia()
                        }

                        "downloadOnly" -> {
                            downloadOnly = true
                            downlaodMedia()
                        }
                    }

                })
            true
        }

        // Removes the message through the view model and cancels the upload job stored under this
        // message's local key. If no job is stored, the cancel is skipped.
        btnDismiss?.setOnClickListener {
            viewModel.dismissMessage(vChatMessages.id)
            viewModel.uploadJob[vChatMessages.localKey]?.cancel()
        }

        btnReUplaod?.setOnClickListener {
            val model = SendChatMessage()
            model.chatId = vChatMessages.chatId
            val file: File = if (videoExtraData != null) {
                videoExtraData!!.fileName = vChatMessages.localPath
                vChatMessages.content = Gson().toJson(videoExtraData)
                File(videoExtraData!!.fileName)
            } else {
                val file = File(vChatMessages.localPath)
                model.content = vChatMessages.content
                file
            }
            model.content = vChatMessages.content

            model.type = MessageType.VIDEO.value
            // The !! throws if the message has no local key.
            model.localKey = vChatMessages.localKey!!
            // Keyed by local key so the dismiss button can cancel the resent upload
            viewModel.uploadJob[model.localKey] =
                viewModel.resendUploadFile(model, file, videoExtraData)
        }



        imvPlayBtn.setOnClickListener {

            val tileadpter = TileAdapterModel()
            // Playback uses the parsed file name when content is JSON, else the raw content,
            // turned into a full URL; the event is serialised with only @Expose fields.
            tileadpter.beforeVideo = if (videoExtraData != null) {
                getFullUrl(videoExtraData!!.fileName)
            } else {
                getFullUrl(vChatMessages.content)
            }
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            EventBus.getDefault().post(
                ChatEvent(
                    "PLAY_BEFORE_VIDEO",
                    gson.toJson(tileadpter)
                )
            )
        }

        // imageView is only set for received rows, so sent rows get no avatar click handler.
        imageView?.setOnClickListener {
            profileImagePreview(vChatMessages, baseBarColor)
        }

        // A replyId of 0 means the message is not a reply, and the quote block is hidden. The
        // reply texts are still assigned either way.
        if (vChatMessages.replyId == 0) {
            llReply.visibility = View.GONE
        } else {
            llReply.visibility = View.VISIBLE
        }
        replyContent.text = vChatMessages.replayText
        replyName.text = vChatMessages.replyName

        // Fresh LiveData objects are stored under this message id, replacing any earlier ones,
        // before observing. The view model's download code then posts to the objects this row
        // observes.
        viewModel.downloadState[vChatMessages.id] = MutableLiveData<String>()
        viewModel.downloadProgress[vChatMessages.id] = MutableLiveData<Int>()
        viewModel.downloadState[vChatMessages.id]?.observe(lifeCycleOwner, { type ->
            when (type) {
                "onDownloadComplete" -> {
                    pbDownLaodImage.visibility = View.GONE
                    val file = checkFile(vChatMessages)
                    if (file != null) {
                        val uri = getUriFromFile(file)
                        if (!downloadOnly) {
                            shareContent(uri)
                        } else {
                            downloadOnly = false
                            downloadStatues(true)
                        }
                    }
                }

                "onProgress" -> {
                    // Shows the bar and resets it to 1. Real progress values then arrive through
                    // the downloadProgress observer below.
                    pbDownLaodImage.visibility = View.VISIBLE
                    pbDownLaodImage.progress = 1
                }

                "onError" -> {
                    pbDownLaodImage.visibility = View.GONE
                    if (downloadOnly) {
                        downloadOnly = false
                        downloadStatues(false)
                    }
                }
            }
        })

        viewModel.downloadProgress[vChatMessages.id]?.observe(lifeCycleOwner, { progress ->
            pbDownLaodImage.progress = progress
        })

        // Clearing the parent first leaves this row's root as its only child, even when the parent
        // is reused.
        chatElementInterface.parentView.removeAllViews()
        chatElementInterface.parentView.addView(if (own) sendLayout.root else receiveLayout.root)
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()

        // Upload progress is observed last, after the row is attached and its views are set up.
        observeUploadProgress()
    }


    /**
     * The request only runs from the first callback passed to checkPermission, and the second
     * callback is empty. The request sends the parsed file name when the content is JSON,
     * otherwise the raw content, along with the message id and type.
     */
    fun downlaodMedia() {
        checkPermission({
            if (videoExtraData != null) {
                viewModel.downlaodMedia(
                    vChatMessages.id, videoExtraData!!.fileName,
                    vChatMessages.messageType
                )
            } else {
                viewModel.downlaodMedia(
                    vChatMessages.id, vChatMessages.content, vChatMessages.messageType
                )
            }
        }, {})
    }

    private fun observeUploadProgress() {
        // Nothing is observed when the message has no local key or no progress entry exists for
        // it.
        vChatMessages.localKey?.let { localKey ->
            viewModel.fileUploadingProcess[localKey]?.observe(lifeCycleOwner, { progress ->
                pbCircleProgress?.progress = progress
                // Once progress reaches 100, the entry is removed from the view model's map and
                // the ring is hidden. For example, 100 or a higher value both end the upload
                // display.
                if (progress >= 100) {
                    viewModel.fileUploadingProcess.remove(localKey)
                    pbCircleProgress?.visibility = View.GONE
                }
            })
        }
    }
}
