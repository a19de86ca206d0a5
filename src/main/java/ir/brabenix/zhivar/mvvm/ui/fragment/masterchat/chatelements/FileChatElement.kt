/*
 * Builds one chat row for a file message, using the sent layout when messageType equals
 * ChatElementType.SEND_FILE.value and the received layout otherwise. All the work happens during
 * construction. It binds views from the chosen layout and reads the message content as either a
 * bare name or a JSON FileExtraData. It then sets button visibility from the send status and
 * whether the file exists on disk, and observes the view model's LiveData maps keyed by message id
 * and local key. Last, it wires the click handlers and places the chosen root into the parent. The
 * toShare and downloadOnly flags link a long-press menu choice to the later "onDownloadComplete"
 * or "onError" state delivered through downloadState.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.JsonElement

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.controller.utils.getTimeFormDateTime
import ir.brabenix.zhivar.databinding.RowChatFileReceiveBinding
import ir.brabenix.zhivar.databinding.RowChatFileSendBinding
import ir.brabenix.zhivar.mvvm.data.models.constants.DOWNLOAD_DOC
import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import ir.brabenix.zhivar.mvvm.data.models.local.masterchat.FileExtraData
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.SendChatMessage
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.other.enums.MessageType
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.ChatElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageViewModel

import java.io.File


/**
 * messageType defaults to 1, and only a match with ChatElementType.SEND_FILE.value makes the row
 * own. Every other value, including the default unless it equals that constant, yields the
 * received layout.
 */
class FileChatElement(chatElementInterface: ChatElementInterface, messageType: Int = 1) : ChatElement(chatElementInterface) {
    /**
     * Stays null when the content parses to a JSON primitive, is null, or fails to parse. Every
     * file-name lookup below falls back to the raw content in that case.
     */
    var fileExtraData: FileExtraData? = null
    var context: Context
    var vChatMessages: VChatMessages
    var viewModel: MChatMessageViewModel
    var lifeCycleOwner: LifecycleOwner
    val inflater: LayoutInflater
    lateinit var llFileSize: LinearLayout
    lateinit var tvFileSize: TextView
    lateinit var messageBody: TextView
    lateinit var btnFileShow: ImageButton
    lateinit var pbLoadingDownload: ProgressBar
    /**
     * These three views exist only in the send layout, so they remain null for received rows and
     * are always reached through safe calls.
     */
    var pbPendingSend: LottieAnimationView? = null
    var btnReUpload: ImageView? = null
    var imvSendingFailed: ImageView? = null
    lateinit var btnFileDownload: ImageButton
    lateinit var pbDownloadProgress: ContentLoadingProgressBar
    lateinit var textMessageTime: TextView
    /**
     * Set only for received rows, where it holds the sender avatar. Its click opens the profile
     * preview.
     */
    var imageView: ImageView? = null
    var llReply: LinearLayout? = null
    /**
     * Bound only for sent rows. Clicking it dismisses the message and cancels that message's
     * upload job.
     */
    var btnDismiss: ImageView? = null
    private lateinit var replyContent: TextView
    private lateinit var replyName: TextView

    /**
     * Set only for received rows and filled with the sender name.
     */
    var tvUserName: TextView? = null

    var own = false
    /**
     * toShare and downloadOnly are raised by the long-press menu just before downlaodMedia runs.
     * The downloadState observer reads them and resets them when the download completes, and also
     * clears them on error.
     */
    var toShare = false
    var downloadOnly = false
    /**
     * Both bindings are always inflated, but only the root matching own is added to the parent at
     * the end of init.
     */
    val sendImageLayout: RowChatFileSendBinding
    val recieveOmagelayout: RowChatFileReceiveBinding

    init {
        context = chatElementInterface.context
        vChatMessages = chatElementInterface.vChatMessage
        viewModel = chatElementInterface.viewModel
        lifeCycleOwner = chatElementInterface.lifecycleOwner
        inflater = LayoutInflater.from(chatElementInterface.context)
        // Inflated with attachToParent false, because the parent is cleared and the chosen root is
        // added by hand once everything is bound.
        sendImageLayout = RowChatFileSendBinding.inflate(inflater, chatElementInterface.parentView, false)
        recieveOmagelayout = RowChatFileReceiveBinding.inflate(inflater, chatElementInterface.parentView, false)
        // Puts a fresh LiveData under this message id, replacing any earlier entry. This must run
        // before the observe call further down, which would otherwise skip through its safe call
        // or attach to a stale instance.
        viewModel.downloadState[vChatMessages.id] = MutableLiveData<String>()

        val baseBarColor = viewModel.baseBarColor
        own = messageType == ChatElementType.SEND_FILE.value
        if (own) {
            pbPendingSend = sendImageLayout.pbPendingSend
            messageBody = sendImageLayout.textMessageBody
            llFileSize = sendImageLayout.llFileSize
            tvFileSize = sendImageLayout.tvFileSize
            btnFileShow = sendImageLayout.ivFileShow
            btnReUpload = sendImageLayout.btnReUpload
            imvSendingFailed = sendImageLayout.ivSendingFailed
            btnFileDownload = sendImageLayout.ivFileDownloadSend
            textMessageTime = sendImageLayout.textMessageTimeSend
            pbLoadingDownload = sendImageLayout.pbLoadingDownloadSend
            llReply = sendImageLayout.llReply
            pbDownloadProgress = sendImageLayout.pbCircleProgress
            replyContent = sendImageLayout.tvReplyText
            replyName = sendImageLayout.tvReplyName
            btnDismiss = sendImageLayout.ivDismiss
            if (baseBarColor != null) {
                val shapeSend = GradientDrawable()
                shapeSend.shape = GradientDrawable.RECTANGLE
                // GradientDrawable reads eight radii as x/y pairs for top-left, top-right,
                // bottom-right and bottom-left. Only the bottom-right corner therefore gets 0, and
                // the other three use the 15 value.
                shapeSend.setCornerRadii(floatArrayOf(dip2px(context, 15f).toFloat(), dip2px(context, 15f).toFloat(), dip2px(context, 15f).toFloat(), dip2px(context, 15f).toFloat(), dip2px(context, 0f).toFloat(), dip2px(context, 0f).toFloat(), dip2px(context, 15f).toFloat(), dip2px(context, 15f).toFloat()))
                // Color.parseColor throws IllegalArgumentException if baseBarColor is not a colour
                // string it understands.
                shapeSend.setColor(Color.parseColor(baseBarColor))
                sendImageLayout.chatMessageView.background = shapeSend
            }

        } else {
            // These three drawables are tinted with baseBarColor when it is set. download and file
            // replace the button icons, and array is handed to loadImage together with the sender
            // picture.
            val array = ContextCompat.getDrawable(context, R.drawable.ic_avatar_circle_filled_color_blue)
            val download = ContextCompat.getDrawable(context, R.drawable.ic_arrow_circle_down_vector)
            val file = ContextCompat.getDrawable(context, R.drawable.ic_file_filled)
            llFileSize = recieveOmagelayout.llFileSize
            tvFileSize = recieveOmagelayout.tvFileSize
            tvUserName = recieveOmagelayout.tvUserName
            textMessageTime = recieveOmagelayout.textMessageTimeReceive
            messageBody = recieveOmagelayout.textMessageBody
            btnFileDownload = recieveOmagelayout.ivFileDownloadReceive
            btnFileShow = recieveOmagelayout.ivFileShow
            llReply = recieveOmagelayout.llReply
            imageView = recieveOmagelayout.imvMessageAvatar
            pbLoadingDownload = recieveOmagelayout.pbLoadingDownloadReceive
            pbDownloadProgress = recieveOmagelayout.pbCircleProgress
            tvUserName?.text = vChatMessages.senderName
            replyContent = recieveOmagelayout.tvReplyText
            replyName = recieveOmagelayout.tvReplyName

            if (baseBarColor != null) {
                // The non-null assertions here assume the text view and every looked-up drawable
                // are present whenever a bar colour is configured.
                tvUserName!!.setTextColor(Color.parseColor(baseBarColor))
                array!!.setColorFilter(Color.parseColor(baseBarColor), PorterDuff.Mode.SRC_IN)
                download!!.setColorFilter(Color.parseColor(baseBarColor), PorterDuff.Mode.SRC_IN)
                file!!.setColorFilter(Color.parseColor(baseBarColor), PorterDuff.Mode.SRC_IN)
            }
            btnFileDownload.setImageDrawable(download)
            btnFileShow.setImageDrawable(file)
            // A null sender picture is replaced before the call, so loadImage always receives a
            // String.
            imageView?.let { it.loadImage(context, vChatMessages.senderPic ?: "", array, true) }
        }

        // content holds either a plain file name or a JSON object with file details
        try {
            // Null content returns null from Gson, and the isJsonPrimitive call then throws. That
            // case, like any malformed text, ends in the empty catch with fileExtraData left null.
            val jelement = Gson().fromJson(vChatMessages.content, JsonElement::class.java)
            if (!jelement.isJsonPrimitive) {
                fileExtraData = Gson().fromJson(jelement, FileExtraData::class.java)
            }
        } catch (ex: Exception) {
        }

        // For sent rows the check runs only when localPath is non-empty. Without a local path the
        // layout defaults stand until the send-status block below.
        if (own) {
            if (!vChatMessages.localPath.isNullOrEmpty()) {
                if (File(vChatMessages.localPath).exists()) {
                    btnFileShow.visibility = View.VISIBLE
                    btnFileDownload.visibility = View.GONE
                    pbLoadingDownload.visibility = View.GONE
                } else {
                    var file: File
                    if (fileExtraData != null) {
                        // The fallback location is the DOWNLOAD_DOC public directory plus only the
                        // last name segment, so a name like "a/b/report.pdf" resolves to
                        // "report.pdf" in that directory.
                        file = File(Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path + File.separator + baseFileName(fileExtraData!!.fileName))
                    } else {
                        file = File(Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path + File.separator + baseFileName(vChatMessages.content))
                    }

                    if (file.exists()) {
                        btnFileShow.visibility = View.VISIBLE
                        btnFileDownload.visibility = View.GONE
                        pbLoadingDownload.visibility = View.GONE
                    } else {
                        btnFileShow.visibility = View.GONE
                        btnFileDownload.visibility = View.VISIBLE
                        pbLoadingDownload.visibility = View.GONE
                    }
                }
            }
        } else {
            // Always true inside this else. Received rows never look at localPath and check only
            // the download directory.
            if (!own) {
                var file: File
                if (fileExtraData != null) {
                    file = File(Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path + File.separator + baseFileName(fileExtraData!!.fileName))
                } else {
                    file = File(Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path + File.separator + baseFileName(vChatMessages.content))
                }
                if (file.exists()) {
                    btnFileShow.visibility = View.VISIBLE
                    btnFileDownload.visibility = View.GONE
                    pbLoadingDownload.visibility = View.GONE
                } else {
                    btnFileShow.visibility = View.GONE
                    btnFileDownload.visibility = View.VISIBLE
                    pbLoadingDownload.visibility = View.GONE
                }
            }
        }


        if (fileExtraData != null) {
            messageBody.text = fileExtraData!!.fileName
        } else {
            messageBody.text = vChatMessages.content
        }
        // A size of 0 is treated as unknown, and the whole size row is hidden.
        if (fileExtraData != null && fileExtraData!!.size != 0) {
            llFileSize.visibility = View.VISIBLE
            tvFileSize.text = getSizeOfFile(fileExtraData!!.size)
        } else {
            llFileSize.visibility = View.GONE
        }
        // The send status is applied after the existence checks and overrides them. Pending or
        // uploading leaves the show and download buttons as already set. Failed hides both buttons
        // and offers re-upload.
        if (vChatMessages.sendStatus == "pending" || vChatMessages.sendStatus == "uploading") {

            pbLoadingDownload.visibility = View.GONE
            imvSendingFailed?.visibility = View.GONE
            btnReUpload?.visibility = View.GONE
            pbPendingSend?.visibility = View.VISIBLE
            btnDismiss?.visibility = View.VISIBLE
        } else if (vChatMessages.sendStatus == "failed") {
            btnDismiss?.visibility = View.GONE
            pbLoadingDownload.visibility = View.GONE
            pbPendingSend?.visibility = View.GONE
            imvSendingFailed?.visibility = View.VISIBLE
            btnFileShow.visibility = View.GONE
            btnFileDownload.visibility = View.GONE
            btnReUpload?.visibility = View.VISIBLE
        } else {
            btnDismiss?.visibility = View.GONE
            pbLoadingDownload.visibility = View.GONE
            pbPendingSend?.visibility = View.GONE
            imvSendingFailed?.visibility = View.GONE
            btnReUpload?.visibility = View.GONE
            // The completed-status branch repeats the localPath test only when a path is present.
            // Received rows with no local path keep the visibility chosen earlier.
            if (!vChatMessages.localPath.isNullOrEmpty()) {
                if (File(vChatMessages.localPath).exists()) {
                    btnFileShow.visibility = View.VISIBLE
                    btnFileDownload.visibility = View.GONE
                    pbLoadingDownload.visibility = View.GONE
                } else {
                    var file: File
                    if (fileExtraData != null) {
                        file = File(Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path + File.separator + baseFileName(fileExtraData!!.fileName))
                    } else {
                        file = File(Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path + File.separator + baseFileName(vChatMessages.content))
                    }

                    if (file.exists()) {
                        btnFileShow.visibility = View.VISIBLE
                        btnFileDownload.visibility = View.GONE
                        pbLoadingDownload.visibility = View.GONE
                    } else {
                        btnFileShow.visibility = View.GONE
                        btnFileDownload.visibility = View.VISIBLE
                        pbLoadingDownload.visibility = View.GONE
                    }
                }
            }
        }
        // Only messages with a local key get an upload-progress feed. Each emitted value shows the
        // circular bar with that progress and hides the show button, and this observer never hides
        // the bar again.
        vChatMessages.localKey?.let { localKey ->
            viewModel.fileUploadingProcess[localKey] = MutableLiveData<Int>()
            viewModel.fileUploadingProcess[localKey]?.observe(lifeCycleOwner) { process ->
                pbDownloadProgress.visibility = View.VISIBLE
                pbDownloadProgress.progress = process
                btnFileShow.visibility = View.GONE
            }
        }
        // The menu callback returns a string. "DownloadAndShare" and "downloadOnly" each set their
        // flag before starting the download, because the completion observer decides what to do
        // from that flag.
        sendImageLayout.fileContainer.setOnLongClickListener {
            onMoreActionDialogShow(
                    own, sendImageLayout.fileContainer, vChatMessages, baseBarColor, sendImageLayout.messageLayout
            ) { message ->

                if (message == "DownloadAndShare") {
                    toShare = true
                    downlaodMedia()
                }
                if (message == "downloadOnly") {
                    downloadOnly = true
                    downlaodMedia()
                }
            }
            return@setOnLongClickListener true
        }
        // Same menu handling as above, anchored on the message body. Like the two handlers after
        // it, it passes sendImageLayout.messageLayout as the last argument.
        messageBody.setOnLongClickListener {
            onMoreActionDialogShow(own, messageBody, vChatMessages, baseBarColor, sendImageLayout.messageLayout) { message ->

                if (message == "DownloadAndShare") {
                    toShare = true
                    downlaodMedia()
                }
                if (message == "downloadOnly") {
                    downloadOnly = true
                    downlaodMedia()
                }
            }
            return@setOnLongClickListener true
        }
        sendImageLayout.chatMessageView.setOnLongClickListener {
            onMoreActionDialogShow(own, messageBody, vChatMessages, baseBarColor, sendImageLayout.messageLayout) { message ->

                if (message == "DownloadAndShare") {
                    toShare = true
                    downlaodMedia()
                }
                if (message == "downloadOnly") {
                    downloadOnly = true
                    downlaodMedia()
                }
            }
            return@setOnLongClickListener true
        }
        sendImageLayout.messageLayout.setOnLongClickListener {
            onMoreActionDialogShow(own, messageBody, vChatMessages, baseBarColor, sendImageLayout.messageLayout) { message ->

                if (message == "DownloadAndShare") {
                    toShare = true
                    downlaodMedia()
                }
                if (message == "downloadOnly") {
                    downloadOnly = true
                    downlaodMedia()
                }
            }
            return@setOnLongClickListener true
        }
        // Resolves the file with the same rule as the visibility checks. Sent rows try localPath
        // first, then fall back to the download directory, while received rows use only the
        // download directory.
        btnFileShow.setOnClickListener {


            val path: File = if (own) {
                val file = File(vChatMessages.localPath ?: "")
                if (file.exists()) file
                else {
                    if (fileExtraData != null) {
                        File(Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path + File.separator + baseFileName(fileExtraData!!.fileName))
                    } else {
                        File(Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path + File.separator + baseFileName(vChatMessages.content))
                    }
                }
            } else {
                if (fileExtraData != null) {
                    File(Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path + File.separator + baseFileName(fileExtraData!!.fileName))
                } else {
                    File(Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path + File.separator + baseFileName(vChatMessages.content))
                }
            }
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.N
            ) FileProvider.getUriForFile(
                context, context.applicationContext.packageName + ".provider", path
            ) else Uri.fromFile(path)
            // setFlags replaces any existing flags, so the read grant must be set first and
            // NEW_TASK added after it. The grant lets the chosen app read the content Uri.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = uri
            var intentaction: Intent
            val fileType = ""
            // The chooser wrapper, with an empty title, is what gets started, not the view intent
            // itself.
            intentaction = Intent.createChooser(intent, fileType)
            context.startActivity(intentaction)
        }
        // Shows the loading bar and hides the re-upload button until the view model's upload feed
        // or status changes take over.
        btnReUpload?.setOnClickListener {
            pbLoadingDownload?.visibility = View.VISIBLE
            btnReUpload?.visibility = View.GONE
            val sendChatMessage = SendChatMessage().apply {
                chatId = vChatMessages.chatId
            }

            var file: File
            if (fileExtraData != null) {
                // Overwrites fileName on the shared fileExtraData with the full local path, so the
                // serialized content and later name lookups in this element see that path.
                // baseFileName still reduces it to the last segment.
                fileExtraData!!.fileName = vChatMessages.localPath
                val json = Gson().toJson(fileExtraData)
                sendChatMessage.content = json
                file = File(vChatMessages.localPath)
            } else {
                file = File(vChatMessages.localPath)
                sendChatMessage.content = vChatMessages.content
            }
            sendChatMessage.type = MessageType.FILE.value
            // Throws if the message has no local key.
            sendChatMessage.localKey = vChatMessages.localKey!!

            viewModel.resendUploadFile(sendChatMessage, file, fileExtraData)
        }

        // The download runs only in the permission-granted callback. The denied callback does
        // nothing, leaving the buttons unchanged.
        btnFileDownload.setOnClickListener {
            checkPermission({
                if (fileExtraData != null) {
                    viewModel.downlaodMedia(vChatMessages.id, baseFileName(fileExtraData!!.fileName), vChatMessages.messageType)
                } else {
                    viewModel.downlaodMedia(vChatMessages.id, baseFileName(vChatMessages.content), vChatMessages.messageType)
                }

            }) { }
        }
        // Reacts to string states for this message id. Any other string changes nothing.
        viewModel.downloadState[vChatMessages.id]?.observe(lifeCycleOwner) { message ->


            when (message) {
                "onProgress" -> {
                    // pbLoadingDownload is set visible and then gone in the same pass, so the net
                    // effect is the circular progress bar showing and the download button hidden.
                    pbLoadingDownload.visibility = View.VISIBLE
                    btnFileDownload.visibility = View.GONE
                    pbDownloadProgress.visibility = View.VISIBLE
                    pbLoadingDownload.visibility = View.GONE
                }
                "onDownloadComplete" -> {
                    if (toShare) {
                        // The flag is cleared before sharing so that a later completion for the
                        // same row does not share again.
                        toShare = false

                        // Sharing happens only if checkFile returns a file. A null result skips
                        // sharing, though the buttons below still switch to the show state.
                        val file = checkFile(vChatMessages)
                        file?.let { shareContent(getUriFromFile(it)) }
                    }
                    if (downloadOnly) {
                        downloadOnly = false
                        downloadStatues(true)
                    }
                    pbDownloadProgress.visibility = View.GONE
                    pbLoadingDownload.visibility = View.GONE
                    btnFileDownload.visibility = View.GONE
                    btnFileShow.visibility = View.VISIBLE
                }
                "onError" -> {
                    pbDownloadProgress.visibility = View.GONE
                    pbLoadingDownload.visibility = View.GONE
                    btnFileDownload.visibility = View.VISIBLE
                    btnFileShow.visibility = View.GONE
                    // The failure status is reported only for a download-only request; a share
                    // request that fails is silently cleared here.
                    toShare = false
                    if (downloadOnly) {
                        downloadOnly = false
                        downloadStatues(false)
                    }
                }
                "onCancel" -> {
                    pbDownloadProgress.visibility = View.GONE
                    pbLoadingDownload.visibility = View.GONE
                    btnFileDownload.visibility = View.VISIBLE
                    btnFileShow.visibility = View.GONE
                }
                "onStartOrResume" -> {
                    pbLoadingDownload.visibility = View.VISIBLE
                    btnFileDownload.visibility = View.GONE
                    btnFileShow.visibility = View.GONE
                }
            }
        }

        // No entry is created for downloadProgress here, so nothing is observed unless the view
        // model already holds one for this id when the row is built. Null values are ignored.
        viewModel.downloadProgress[vChatMessages.id]?.observe(lifeCycleOwner) { progress ->
            if (progress != null) {
                pbLoadingDownload.visibility = View.GONE
                pbDownloadProgress.progress = progress
            }
        }
        textMessageTime.text = getTimeFormDateTime(vChatMessages.sendDate)
        imageView?.setOnClickListener {
            profileImagePreview(vChatMessages, baseBarColor)
        }
        // A replyId of 0 means the message is not a reply, so the reply block is hidden. The reply
        // texts are still assigned either way.
        llReply?.visibility = if (vChatMessages.replyId == 0) View.GONE else View.VISIBLE
        replyContent.text = vChatMessages.replayText
        replyName.text = vChatMessages.replyName
        // Dismisses by message id, then cancels any upload job stored under the local key. A
        // missing job is skipped by the safe call.
        btnDismiss?.setOnClickListener {
            viewModel.dismissMessage(vChatMessages.id)
            viewModel.uploadJob[vChatMessages.localKey]?.cancel()
        }
        // Clears whatever row the parent held before, so it shows exactly one layout, the one
        // matching own.
        chatElementInterface.parentView.removeAllViews()
        chatElementInterface.parentView.addView(if (own) sendImageLayout.root else recieveOmagelayout.root)
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()
    }

    /**
     * Same download path as the download button. The long-press menu calls it after setting
     * toShare or downloadOnly, and the view model reports progress back through downloadState.
     */
    fun downlaodMedia() {
        checkPermission({
            if (fileExtraData != null) {
                viewModel.downlaodMedia(vChatMessages.id, baseFileName(fileExtraData!!.fileName), vChatMessages.messageType)
            } else {
                viewModel.downlaodMedia(vChatMessages.id, baseFileName(vChatMessages.content), vChatMessages.messageType)
            }

        }) { }

    }

    /**
     * Keeps only the last path segment. For example, "dir/sub/report.pdf" gives "report.pdf". A
     * null name, ".." or "." gives an empty name, so the built path never climbs out of the
     * download directory.
     */
    private fun baseFileName(name: String?): String {
        val baseName = File(name ?: "").name
        return if (baseName == ".." || baseName == ".") "" else baseName
    }
}
