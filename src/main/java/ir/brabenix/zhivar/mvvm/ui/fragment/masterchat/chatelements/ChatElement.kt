/*
 * Base class for chat message views that supplies the shared actions behind a message bubble. Its
 * collaborators, such as the view model, context, navigation and current message, are read from
 * the ChatElementInterface when it is constructed. A long press opens a balloon with save, share,
 * reply, delete and copy rows. Save and share go through checkFile; when no local file is found,
 * the caller is asked through a callback string to download first. Helpers locate downloaded
 * files, build shareable URIs, format durations and sizes, open the sender's mini profile and show
 * save results.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.extention.AppUtils
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.ChatEvent
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.models.constants.downloadAudioFolderPath
import ir.brabenix.zhivar.mvvm.data.models.constants.downloadDocFolderPath
import ir.brabenix.zhivar.mvvm.data.models.constants.downloadImageFolderPath
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import ir.brabenix.zhivar.mvvm.data.models.local.masterchat.ChatExtraData
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.ChatCreationData
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.SendChatMessage
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.other.enums.ForumType
import ir.brabenix.zhivar.mvvm.other.enums.MessageType
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.BuyTileBottomFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.ChatElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import ir.brabenix.zhivar.mvvm.util.permission.checkCameraAndWriteStoragePermission
import ir.brabenix.zhivar.controller.MApp

import java.io.File

import org.greenrobot.eventbus.EventBus

/**
 * Subclasses get every collaborator through chatElementInterface; the private fields below are
 * read from it once, as property initializers, when the element is built.
 */
abstract class ChatElement(var chatElementInterface: ChatElementInterface) {
    /**
     * checkFile tests this message's localPath before it looks at the item it is given.
     */
    private var vChatMessages = chatElementInterface.vChatMessage
    private val viewModel = chatElementInterface.viewModel
    private val lifeCycleOwner = chatElementInterface.lifecycleOwner
    private var isButtonClicked: Boolean = false
    private val context = chatElementInterface.context
    private val mNavigation = chatElementInterface.mNavigation
    val appUtils = AppUtils(context)
    fun addToParent(view: View) {
        chatElementInterface.parentView.addView(view)
    }

    /**
     * Highlights selectedView and anchors the action balloon to view. When no local file exists,
     * save and share report to the caller through callBack with "downloadOnly" or
     * "DownloadAndShare", and the caller then starts the download.
     */
    fun onMoreActionDialogShow(
        own: Boolean,
        view: View,
        item: VChatMessages,
        barColor: String?,
        selectedView: View,
        callBack: ((String) -> Unit)? = {}
    ): String? {
        var returnValue: String? = null
        // The highlight is removed in the dismiss listener, so it clears whether the balloon
        // closes by a tap, a row action or the 7 second auto-dismiss.
        selectedView.setBackgroundColor(ContextCompat.getColor(context, R.color.glass_shadow))

        val builder = Balloon.Builder(context)
            .setArrowSize(2)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .apply { marginRight = 10 }
            .setAutoDismissDuration(7000L)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.curve_white_back
                )
            )
        // Picks one of four layouts: own or received message, with the copy row only for TEXT
        // messages. Each row lookup below uses ?., so a row missing from the chosen layout simply
        // gets no listener.
        if (own) {
            builder.setLayout(
                if (item.messageType == MessageType.TEXT.value) {
                    R.layout.chat_more_action_tool_bar
                } else R.layout.chat_more_action_without_copy
            )

        } else
            builder.setLayout(
                if (item.messageType == MessageType.TEXT.value) {
                    R.layout.recieve_chat_more_action
                } else R.layout.recieve_chat_more_action_not_copy
            )
        // Binding the balloon to the lifecycle owner lets the library dismiss it with that
        // lifecycle.
        builder.setLifecycleOwner(lifeCycleOwner)
        val balloon = builder.build()
        balloon.setOnBalloonDismissListener {
            selectedView.setBackgroundColor(Color.TRANSPARENT)
        }
        balloon.show(view)
        // If the file is already on disk, save only dismisses the balloon; otherwise the caller is
        // asked to download it.
        balloon.getContentView().findViewById<LinearLayout>(R.id.llSave)?.setOnClickListener {
            if (checkFile(item) == null) {
                returnValue = "downloadOnly"
                callBack?.invoke("downloadOnly")
            }
            balloon.dismiss()
        }
        // An existing file is shared right away through a content URI; a missing one is handed
        // back to the caller so it can download the file and then share it.
        balloon.getContentView().findViewById<LinearLayout>(R.id.llShare)?.setOnClickListener {
            val file = checkFile(item)
            if (file != null) {
                shareContent(getUriFromFile(file))
            } else {
                returnValue = "DownloadAndShare"
                callBack?.invoke("DownloadAndShare")
            }
            balloon.dismiss()
        }
        balloon.getContentView().findViewById<LinearLayout>(R.id.llReply)?.setOnClickListener {
            // Reply is not handled here; the item is posted on the default EventBus under
            // "MessageToReply" for a subscriber to pick up.
            EventBus.getDefault().post(ChatEvent("MessageToReply", item))
            balloon.dismiss()
        }
        balloon.getContentView().findViewById<LinearLayout>(R.id.llDelete)?.setOnClickListener {
            balloon.dismiss()

            // A delete is sent as a chat message of type DELETE whose content is the target
            // message id as a string. It goes to the view model only when the user confirms the
            // dialog.
            val message = SendChatMessage()
            message.chatId = item.chatId
            message.content = item.id.toString()
            message.type = MessageType.DELETE.value
            showMessage(
                context,
                "",
                context.getString(R.string.delete_chat_confirm),
                context.getString(R.string.ok),
                context.getString(R.string.no),
                { viewModel.deleteMessage(message) }
            )
        }
        balloon.getContentView().findViewById<LinearLayout>(R.id.llCopy)?.setOnClickListener {
            balloon.dismiss()
            // Copies the raw message content as plain text. The row exists only in the TEXT
            // layouts chosen above.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("copyInviteText", item.content)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                context,
                context.getString(R.string.text_is_copied),
                Toast.LENGTH_SHORT
            ).show()

        }
        return returnValue
    }

    /**
     * Opens the sender's mini profile dialog with buttons for a private chat and for calls.
     * Color.parseColor throws IllegalArgumentException when barColor is not a valid colour string,
     * so a non-null barColor must be parseable.
     */
    fun profileImagePreview(item: VChatMessages, barColor: String?) {
        val builder = Dialog(context, R.style.ProfileImageDialogStyle)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setCanceledOnTouchOutside(true)
        builder.setContentView(R.layout.mini_profile_view)
        val userPic = builder.findViewById<ImageView>(R.id.iv_preview_image)
        val placeHolder = ContextCompat.getDrawable(context, R.drawable.ic_avatar_filled_grey)

        if (barColor != null) {
            builder.findViewById<ImageButton>(R.id.btn_open_private_chat)
                .setColorFilter(
                    Color.parseColor(barColor),
                    PorterDuff.Mode.SRC_IN
                )
            builder.findViewById<ImageButton>(R.id.btn_rtc_call).setColorFilter(
                Color.parseColor(barColor),
                PorterDuff.Mode.SRC_IN
            )

            val shape = GradientDrawable()
            shape.setColor(Color.parseColor(barColor))
            // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, in that order. The top corners round at 10dp and the bottom
            // corners at 25dp.
            shape.cornerRadii = floatArrayOf(
                context.dip2px(10f),
                context.dip2px(10f), context.dip2px(10f), context.dip2px(10f),
                context.dip2px(25f), context.dip2px(25f), context.dip2px(25f),
                context.dip2px(25f)
            )
            shape.shape = GradientDrawable.RECTANGLE
            builder.findViewById<RelativeLayout>(R.id.miniProfileBack).background = shape
        }
        userPic.loadImage(
            context, item.senderPic ?: "", placeHolder, true,
            {
                userPic.scaleType = ImageView.ScaleType.CENTER_CROP
            },
            {
                userPic.scaleType = ImageView.ScaleType.FIT_CENTER
            }
        )

        builder.findViewById<TextView>(R.id.tv_user_name).text = item.senderName
        builder.findViewById<ImageButton>(R.id.btn_open_private_chat).let { btn ->
            btn.setOnClickListener {
                // Builds a private chat request from the sender's fields alone. The fragment tag
                // embeds data.chatId exactly as ChatCreationData leaves it, because this block
                // never sets it.
                val data = ChatCreationData().apply {
                    lastName = item.senderName ?: ""
                    userId = item.senderId
                    pic = item.senderPic ?: ""
                    chatType = ForumType.PRIVATE
                }
                // The !! means this button throws if the interface supplied no navigation.
                mNavigation!!.pushFragmentSaveCurrent(
                    MChatMessageFragment.newInstance(
                        data
                    ),
                    customTag = "MChatMessageFragment_${
                        data.chatId
                    }"
                )
                builder.dismiss()
            }
        }
        // The two visibility sources run in order. When settingsExtraData is present, it overrides
        // the video button set from baseProfileSettings and also sets the voice button.
        viewModel.baseProfileSettings.value?.also {
            builder.findViewById<ImageButton>(R.id.btn_rtc_call)
                .visibility = if (it.showVideoCallIcon) View.VISIBLE else View.GONE
        }
        val settingsExtraData = viewModel.settingsExtraData
        settingsExtraData?.let {
            builder.findViewById<ImageButton>(R.id.btn_rtc_call)
                .visibility = if (it.videoCall) View.VISIBLE else View.GONE
            builder.findViewById<ImageButton>(R.id.btnRtcVoiceCall)
                .visibility = if (it.voiceCall) View.VISIBLE else View.GONE
        }
        // Sends a CALL_REQUEST for the sender over SignalR. It then wraps the sender as
        // MChatMember JSON in a TileAdapterModel tagged "RTC_Call", posts it on EventBus and
        // passes it to EventClickClass with the shared main view model.
        builder.findViewById<ImageButton>(R.id.btn_rtc_call).setOnClickListener {
            SignalRWebSocket.instance(context).invokeMethod(
                SignalMethods.CALL_REQUEST.value,
                item.senderId
            )
            val tileData = TileAdapterModel()
            val gsonCall = Gson()

            val member = gsonCall.toJson(
                MChatMember(
                    item.senderId,
                    item.senderName ?: "",
                    "",
                    item.senderPic ?: "",
                    item.isOnline
                )
            )
            tileData.eventData = member
            tileData.event = "RTC_Call"
            EventBus.getDefault().post(Event("RTC_Call", tileData))
            EventClickClass.create(tileData, BuyTileBottomFragment.mainViewModel)

            builder.dismiss()
        }

        builder.show()
    }

    /**
     * Resolves the message's file on disk, or null. First it tries the stored localPath. Failing
     * that, object or array JSON content is read as ChatExtraData and its fileName is looked up in
     * the download folder for the message type. Primitive JSON content always yields null.
     */
    fun checkFile(item: VChatMessages): File? {
        var file: File? = null
        if (File(vChatMessages.localPath).exists()) {
            file = File(vChatMessages.localPath)
        } else {
            val content: JsonElement? = Gson().fromJson(item.content, JsonElement::class.java)
            var appFile = file
            if (!content!!.isJsonPrimitive) {
                val chatExtraData: ChatExtraData = Gson().fromJson(content, ChatExtraData::class.java)

                // Look in the download folder that matches the message type
                val folderPath =
                    when (item.messageType) {
                        MessageType.PHOTO.value -> {
                            downloadImageFolderPath.path
                        }
                        MessageType.AUDIO.value -> {
                            downloadAudioFolderPath.path
                        }
                        MessageType.VIDEO.value -> {
                            downloadImageFolderPath.path
                        }
                        MessageType.FILE.value -> {
                            downloadDocFolderPath.path
                        }
                        else -> downloadDocFolderPath.path
                    }
                // For example, a PHOTO whose fileName is "a.jpg" resolves to the image folder
                // path, then a separator, then "a.jpg".
                appFile = File(folderPath + File.separator + chatExtraData.fileName)

                // A fileName such as "../x" can resolve outside the folder. Such a path is treated
                // like a missing file, so the caller is asked to download instead.
                if (!isInsideFolder(folderPath, appFile) || !appFile.exists()) {
                    appFile = null
                }
            }
            return appFile
        }
        return file
    }

    /**
     * Canonical paths resolve "." and ".." segments and links before comparing. The trailing
     * separator keeps a sibling such as "/dl/img2/a" from passing for base "/dl/img", because the
     * prefix becomes "/dl/img/".
     */
    private fun isInsideFolder(folderPath: String, file: File): Boolean {
        val basePath = File(folderPath).canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }

    /**
     * Takes milliseconds. For 125000: minutes = 125000/60000 = 2, seconds = (125000 % 60000)/1000
     * = 5, giving "02:05". Minutes are not wrapped at 60, so 3,900,000 ms shows as "65:00".
     */
    fun getMediaDurationTime(dur: Int): String {
        val minutes = dur / 60000 % 60000
        val seconds = dur % 60000 / 1000
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Integer division truncates. With KB, 800,000 gives "800 KB", while 2,500,000 gives 2500 KB,
     * which is over 1000, so it becomes 2,500,000/1,024,000 = "2 MB". With MB, any size under
     * 1,024,000 falls back to KB.
     */
    fun getSizeOfFile(size: Int, type: FileSizeType = FileSizeType.KB): String {
        var fileSize = ""
        when (type) {
            FileSizeType.KB -> {
                val kbSize = size / 1000
                fileSize = "$kbSize KB"
                if (kbSize > 1000) {
                    fileSize = "${size / 1024000} MB"
                }
            }
            FileSizeType.MB -> {
                val mbSize = size / 1024000
                fileSize = "$mbSize MB"
                if (mbSize <= 0) {
                    fileSize = "${size / 1000} KB"
                }
            }

        }
        return fileSize
    }

    /**
     * The MIME type is resolved from the URI, falling back to any type, and the read grant lets the
     * receiving app open the content URI.
     */
    fun shareContent(uri: Uri?) {
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        share.type = uri?.let { context.contentResolver.getType(it) } ?: "*/*"
        context.startActivity(Intent.createChooser(share, ""))
    }

    /**
     * From API 24 a content URI comes from FileProvider under the authority packageName +
     * ".provider". That provider must cover the file's folder, or getUriForFile throws
     * IllegalArgumentException. Older versions use a plain file URI.
     */
    fun getUriFromFile(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".provider",
                file
            )
        } else Uri.fromFile(file)

    }

    /**
     * When the camera and storage permissions are granted, the success callback runs first and the
     * application's file path setup runs after it.
     */
    fun checkPermission(successCallBack: () -> Unit, failureCallBack: () -> Unit) {
        checkCameraAndWriteStoragePermission(
            context,
            {
                successCallBack()
                MApp.applicationContext().configFilePath()
            }, {
                failureCallBack()
            })
    }

    /**
     * true shows the saved toast and false shows the saving error toast.
     */
    fun downloadStatues(state: Boolean) {
        if (state)
            Toast.makeText(context,
                context.getString(R.string.successfully_saved), Toast.LENGTH_SHORT).show()
        else if (!state)
            Toast.makeText(context,
                context.getString(R.string.Error_Saving), Toast.LENGTH_SHORT).show()

    }
}
