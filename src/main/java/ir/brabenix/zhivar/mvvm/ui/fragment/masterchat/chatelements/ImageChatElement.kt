/*
 * Builds one chat row for a photo message, either the sent or the received layout depending on
 * messageType, fills it from the VChatMessages record and makes it the only child of the
 * interface's parent view. All wiring happens in the constructor. It captures the chosen layout's
 * views into fields, parses the message content into PhotoExtraData when that content is a JSON
 * object, and loads the image from the local file, the extra data's file name or the raw content.
 * The row observes view-model LiveData maps keyed by local key (upload progress) and by message id
 * (download state and progress), and routes taps to resend, dismiss, preview and download actions.
 * The downloadOnly flag links the long-press callbacks, downlaodMedia and the download-state
 * observer, and decides whether a finished download is shared or only reported.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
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
import com.google.gson.JsonElement

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.controller.utils.getTimeFormDateTime
import ir.brabenix.zhivar.databinding.RowChatImageReceiveBinding
import ir.brabenix.zhivar.databinding.RowChatImageSendBinding
import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import ir.brabenix.zhivar.mvvm.data.models.local.masterchat.PhotoExtraData
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.SendChatMessage
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.other.enums.MessageType
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.ChatElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageViewModel
import ir.brabenix.zhivar.mvvm.util.showImageDialog

import java.io.File


/**
 * Any messageType other than ChatElementType.SEND_PHOTO's value, including the default 1 if it
 * differs, produces the received layout.
 */
class ImageChatElement(
        chatElementInterface: ChatElementInterface, messageType: Int = 1
) : ChatElement(chatElementInterface) {
    var context: Context = chatElementInterface.context
    val inflater: LayoutInflater
    val sendLayout: RowChatImageSendBinding
    val receiveLayout: RowChatImageReceiveBinding
    var vChatMessages: VChatMessages
    var viewModel: MChatMessageViewModel
    var lifeCycleOwner: LifecycleOwner
    /**
     * When true, the send binding supplies every view field; when false, the receive binding does.
     */
    var own: Boolean = false
    /**
     * These three stay null on received rows, so every use of them goes through a safe call.
     */
    var pbPendingSend: LottieAnimationView? = null
    var ivSendFail: ImageView? = null
    var btnReUpload: ImageView? = null
    var textMessageTime: TextView
    var imgMessage: ImageView
    var pbLoadingImage: ProgressBar
    var pbDownloadImage: ContentLoadingProgressBar
    private var replyContent: TextView
    private var replyName: TextView
    var llReply: LinearLayout
    /**
     * btnDismiss is set only on sent rows; tvUserName and imageView are set only on received rows.
     */
    var btnDismiss: ImageView? = null
    var tvUserName: TextView? = null
    /**
     * Both are lateinit but are assigned in both branches of init, so they are always initialised
     * before use.
     */
    lateinit var tvFileSize: TextView
    lateinit var llFileSize: LinearLayout
    var imageView: ImageView? = null
    /**
     * Stays null when the content is a bare JSON primitive or cannot be parsed; every image-source
     * choice below falls back to the raw content in that case.
     */
    var photoExtraData: PhotoExtraData? = null

    init {
        inflater = LayoutInflater.from(chatElementInterface.context)
        sendLayout = RowChatImageSendBinding.inflate(inflater, chatElementInterface.parentView, false)
        receiveLayout = RowChatImageReceiveBinding.inflate(inflater, chatElementInterface.parentView, false)
        vChatMessages = chatElementInterface.vChatMessage
        viewModel = chatElementInterface.viewModel
        lifeCycleOwner = chatElementInterface.lifecycleOwner
        var baseBarColor = viewModel.baseBarColor
        own = messageType == ChatElementType.SEND_PHOTO.value
        if (own) {
            pbPendingSend = sendLayout.pbPendingSend
            tvFileSize = sendLayout.tvFileSize
            llFileSize = sendLayout.llFileSize
            ivSendFail = sendLayout.ivSendingFailed
            btnReUpload = sendLayout.btnReSend
            textMessageTime = sendLayout.textMessageTimeSend
            imgMessage = sendLayout.ivImageMessageSend
            pbLoadingImage = sendLayout.pbLoadingImage
            pbDownloadImage = sendLayout.pbDownloadImage
            replyContent = sendLayout.tvReplyText
            replyName = sendLayout.tvReplyName
            llReply = sendLayout.llReply
            btnDismiss = sendLayout.ivDismiss
            if (baseBarColor != null) {
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                // GradientDrawable takes four (x, y) radius pairs in the order top-left,
                // top-right, bottom-right, bottom-left. Here the bottom-right pair is 0, so the
                // sent bubble gets 15dp corners everywhere except a square bottom-right corner.
                drawable.cornerRadii = floatArrayOf(dip2px(context, 15f).toFloat(), dip2px(context, 15f).toFloat(), dip2px(context, 15f).toFloat(), dip2px(context, 15f).toFloat(), dip2px(context, 0f).toFloat(), dip2px(context, 0f).toFloat(), dip2px(context, 15f).toFloat(), dip2px(context, 15f).toFloat())
                // Color.parseColor throws IllegalArgumentException for an unparseable string, so
                // baseBarColor must be a valid colour string such as "#RRGGBB".
                drawable.setColor(Color.parseColor(baseBarColor))
                sendLayout.chatMessageView.background = drawable
            }
        } else {
            // Default avatar placeholder; it is tinted with baseBarColor below when one is set.
            var drawable = ContextCompat.getDrawable(context, R.drawable.ic_avatar_circle_filled_color_blue)
            tvFileSize = receiveLayout.tvFileSize
            llFileSize = receiveLayout.llFileSize
            tvUserName = receiveLayout.tvUserName
            imageView = receiveLayout.imvMessageAvatar
            textMessageTime = receiveLayout.textMessageTimeReceive
            imgMessage = receiveLayout.ivImageMessageReceive
            pbLoadingImage = receiveLayout.pbLoadingImage
            pbDownloadImage = receiveLayout.pbDownloadImage
            replyContent = receiveLayout.tvReplyText
            replyName = receiveLayout.tvReplyName
            llReply = receiveLayout.llReply

            if (baseBarColor != null) {
                tvUserName!!.setTextColor(Color.parseColor(baseBarColor))
                drawable!!.setColorFilter(Color.parseColor(baseBarColor), PorterDuff.Mode.SRC_IN)
            }
            // A null senderPic is passed as an empty string instead of null.
            imageView?.loadImage(context, vChatMessages.senderPic ?: "", drawable, true)
            tvUserName?.text = vChatMessages.senderName
        }

        //upload file
        val localKey = vChatMessages.localKey
        if (localKey != null) {
            // A fresh LiveData replaces any earlier entry for this local key, so the observer
            // below attaches to the instance now stored in the map. Upload percentages are shown
            // on pbDownloadImage.
            viewModel.fileUploadingProcess[localKey] = MutableLiveData()
            (viewModel.fileUploadingProcess[localKey] as MutableLiveData<Int?>?)?.observe(lifeCycleOwner) {
                pbDownloadImage.visibility = View.VISIBLE

                pbDownloadImage.progress = it!!
            }
        }

        // pending or uploading shows the dismiss button and spinner; failed shows the resend
        // button and failure icon; any other status, null included, hides all four. On received
        // rows these views are null, so nothing changes.
        if (vChatMessages.sendStatus == "pending" || vChatMessages.sendStatus == "uploading") {
            btnDismiss?.visibility = View.VISIBLE
            pbPendingSend?.visibility = View.VISIBLE
            btnReUpload?.visibility = View.GONE
            ivSendFail?.visibility = View.GONE
        } else if (vChatMessages.sendStatus == "failed") {
            btnDismiss?.visibility = View.GONE
            pbPendingSend?.visibility = View.GONE
            btnReUpload?.visibility = View.VISIBLE
            ivSendFail?.visibility = View.VISIBLE
        } else {
            btnDismiss?.visibility = View.GONE
            pbPendingSend?.visibility = View.GONE
            btnReUpload?.visibility = View.GONE
            ivSendFail?.visibility = View.GONE
        }

        try {
            // Any exception is caught and printed, including one from null or malformed content,
            // and photoExtraData then stays null.
            var json = Gson().fromJson(vChatMessages.content, JsonElement::class.java)
            if (!json.isJsonPrimitive) {
                photoExtraData = Gson().fromJson(json, PhotoExtraData::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A size of 0 counts as unknown and hides the size label.
        if (photoExtraData != null && photoExtraData!!.size != 0) {
            llFileSize.visibility = View.VISIBLE
            tvFileSize.text = getSizeOfFile(photoExtraData!!.size, FileSizeType.MB)
        } else {
            llFileSize.visibility = View.GONE
        }
        textMessageTime.text = getTimeFormDateTime(vChatMessages.sendDate)

        // Source order for sent rows: the local file if it still exists, otherwise the extra
        // data's fileName, otherwise the raw content. Received rows skip the local-file check.
        if (own) {
            if (File(vChatMessages.localPath).exists()) {
                pbLoadingImage.visibility = View.VISIBLE
                imgMessage.loadImage(MApp.appUtils().context, vChatMessages.localPath, null, imgMessage, {
                    pbLoadingImage.visibility = View.GONE
                })
            } else {
                val glide = MApp.appUtils()
                pbLoadingImage.visibility = View.VISIBLE
                if (photoExtraData != null) {
                    imgMessage.loadImage(glide.context, photoExtraData!!.fileName, null, imgMessage, {
                        pbLoadingImage.visibility = View.GONE
                    })
                } else {
                    imgMessage.loadImage(glide.context, vChatMessages.content, null, imgMessage, {
                        pbLoadingImage.visibility = View.GONE
                    })
                }

            }

        } else if (!own) {
            val glide = MApp.appUtils()
            if (photoExtraData != null) {
                pbLoadingImage.visibility = View.VISIBLE
                glide.let {
                    imgMessage.loadImage(it.context, photoExtraData!!.fileName, null, imgMessage, {
                        pbLoadingImage.visibility = View.GONE
                    })
                }
            } else {
                glide.let {
                    imgMessage.loadImage(it.context, vChatMessages.content, null, imgMessage, {
                        pbLoadingImage.visibility = View.GONE
                    })
                }
            }
        }

        // This button is shown only on failed sent rows. It rebuilds the send request and
        // reuploads the local file under the same localKey. localKey must be non-null here.
        btnReUpload?.setOnClickListener {
            var sendChatMessage = SendChatMessage()
            sendChatMessage.chatId = vChatMessages.chatId
            var file: File
            if (photoExtraData != null) {
                // This mutates the shared photoExtraData, so later previews and downloads use the
                // local path instead of the remote file name.
                photoExtraData!!.fileName = vChatMessages.localPath
                sendChatMessage.content = Gson().toJson(photoExtraData)
                file = File(vChatMessages.localPath)
            } else {
                file = File(vChatMessages.localPath)
                sendChatMessage.content = vChatMessages.content
            }
            sendChatMessage.type = MessageType.PHOTO.value
            sendChatMessage.localKey = vChatMessages.localKey!!
            viewModel.resendUploadFile(sendChatMessage, file, photoExtraData, )
        }

        // Only received rows have an avatar, so this listener is attached only there.
        imageView?.setOnClickListener {
            profileImagePreview(vChatMessages, baseBarColor)
        }


        imgMessage.setOnClickListener {
            if (photoExtraData != null) {
                // Previews the same source that was loaded into imgMessage when extra data exists,
                // otherwise the raw content.
                showImageDialog(context, 80, photoExtraData!!.fileName)
            } else {
                showImageDialog(context, 80, vChatMessages.content)
            }
        }
        // The dialog callback gets an action string. "downloadOnly" sets the flag before starting
        // the download, so the completion observer reports the result instead of sharing.
        imgMessage.setOnLongClickListener {
            onMoreActionDialogShow(own,imgMessage, vChatMessages, baseBarColor, sendLayout.messageLayout) {
                if (it == "DownloadAndShare") {
                    downlaodMedia()
                }
                if (it=="downloadOnly"){
                    downloadOnly = true
                    downlaodMedia()
                }
            }

            true
        }
        // Applies the same action dialog to long presses on the send layout's message area.
        sendLayout.messageLayout.setOnLongClickListener {
            onMoreActionDialogShow(own,imgMessage, vChatMessages, baseBarColor, sendLayout.messageLayout) {
                if (it == "DownloadAndShare") {
                    downlaodMedia()
                }
                if (it=="downloadOnly"){
                    downloadOnly = true
                    downlaodMedia()
                }
            }

            true
        }

        // A replyId of 0 means the message is not a reply.
        llReply.visibility = if (vChatMessages.replyId != 0) View.VISIBLE else View.GONE
        replyContent.text = vChatMessages.replayText
        replyName.text = vChatMessages.replyName


        // These entries are keyed by message id and replaced on each bind. An earlier row's
        // observers are removed.
        viewModel.downloadState[vChatMessages.id]?.removeObservers(lifeCycleOwner)
        viewModel.downloadProgress[vChatMessages.id]?.removeObservers(lifeCycleOwner)
        viewModel.downloadState[vChatMessages.id] = MutableLiveData()
        viewModel.downloadProgress[vChatMessages.id] = MutableLiveData()

        (viewModel.downloadState[vChatMessages.id] as MutableLiveData<String?>?)?.observe(lifeCycleOwner) {
            it?.let {
                when (it) {
                    "onDownloadComplete" -> {
                        pbDownloadImage.visibility = View.GONE
                        // If checkFile finds no file, the bar is hidden and nothing is shared or
                        // reported.
                        checkFile(vChatMessages)?.let {
                            var uri = getUriFromFile(it)

                            if (!downloadOnly) {
                                shareContent(uri)
                            } else {
                                // The flag is reset so the next download shares by default again.
                                downloadOnly = false
                                downloadStatues(true)
                            }
                        }
                    }
                    "onError" -> {
                        pbDownloadImage.visibility = View.GONE
                        // A failed share-download only hides the progress bar; a failed
                        // download-only also reports failure and resets the flag.
                        if (downloadOnly) {
                            downloadOnly = false
                            downloadStatues(false)
                        }
                    }
                    "onProgress" -> {
                        pbDownloadImage.visibility = View.VISIBLE
                        // Sets a minimal non-zero progress so the bar shows something before
                        // downloadProgress emits real values.
                        pbDownloadImage.progress = 1
                    }
                }
            }
        }
        (viewModel.downloadProgress[vChatMessages.id] as MutableLiveData<Int?>?)?.observe(lifeCycleOwner) {
            // downloadProgress must never emit null, because the value is force-unwrapped.
            pbDownloadImage.progress = it!!
        }
        // Dismissing removes the message through the view model by id, then cancels any upload job
        // stored under the message's localKey.
        btnDismiss?.setOnClickListener {
            viewModel.dismissMessage(vChatMessages.id)
            val job = viewModel.uploadJob[vChatMessages.localKey]
            if (job != null) {
                job!!.cancel()
            }
        }

        // The parent is cleared first so this row's chosen root is its only child. requestLayout
        // then measures the new content.
        chatElementInterface.parentView.removeAllViews()
        chatElementInterface.parentView.addView(if (own) sendLayout.root else receiveLayout.root)
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()
    }

    /**
     * True only between choosing "downloadOnly" and the end of that download, or a permission
     * denial.
     */
    var downloadOnly = false
    /**
     * Downloads the extra data's fileName when present, otherwise the raw content, and passes the
     * message type along.
     */
    private fun downlaodMedia() {
        // The download starts only after checkPermission grants access. Denial clears downloadOnly.
        checkPermission({
            if (photoExtraData != null) {
                viewModel.downlaodMedia(vChatMessages.id, photoExtraData!!.fileName, type = vChatMessages.messageType)
            } else {
                viewModel.downlaodMedia(vChatMessages.id, vChatMessages.content, type = vChatMessages.messageType)
            }
        }, {
            downloadOnly = false
        })
    }

}
