/*
 * Shows a discussion thread as a RecyclerView list with separate row layouts for the user's own
 * messages, received messages and system messages. An AsyncListDiffer holds the current list, and
 * every lookup reads from it: the count, the view type and the bound item. getItemViewType turns
 * each message's owner flag and comment type into a number, onCreateViewHolder inflates the
 * matching binding for that number, and onBindViewHolder picks the binding branch from the
 * holder's class. A colour string set through setColor is shared by every later bind and tints
 * own-message bubbles, sender names and received-row icons. Taps, playback, downloads and reply
 * jumps are not handled here; they are passed to the constructor callbacks.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Environment
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.extention.AppUtils
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.databinding.RowCommentReceiveImageViewBinding
import ir.brabenix.zhivar.databinding.RowCommentReceiveVideoBinding
import ir.brabenix.zhivar.databinding.RowCommentRecieveFileViewBinding
import ir.brabenix.zhivar.databinding.RowCommentRecieveVoiceMessageBinding
import ir.brabenix.zhivar.databinding.RowCommentReciveBinding
import ir.brabenix.zhivar.databinding.RowCommentSendBinding
import ir.brabenix.zhivar.databinding.RowCommentSendFileViewBinding
import ir.brabenix.zhivar.databinding.RowCommentSendImageViewBinding
import ir.brabenix.zhivar.databinding.RowCommentSendVideoViewBinding
import ir.brabenix.zhivar.databinding.RowCommentSendVoiceMessageBinding
import ir.brabenix.zhivar.databinding.RowCommentSystemMessageBinding
import ir.brabenix.zhivar.mvvm.appUtils.getFullUrl
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.extentions.loadImagePb

import java.io.File

/**
 * Every callback is nullable and is called with ?.invoke, so passing null turns that action off
 * without an error. onTouch, onVoiceMessageClicked and onFileDownload have no default value and
 * must always be passed in. The other callbacks default to empty lambdas.
 */
class DiscussAdapter(
    val onTouch: (() -> Unit)?,
    val onImageMessageClicked: ((drawable: Drawable) -> Unit)? = {},
    val onProfileImageClicked: ((comment: DiscussComments) -> Unit)? = {},
    val onVoiceMessageClicked: ((
        audioUrl: String,
        actionType: String,
        sender: RowCommentSendVoiceMessageBinding?,
        receiver: RowCommentRecieveVoiceMessageBinding?
    ) -> Unit)?,
    val onVideoPlayClicked: ((videoUrl: String) -> Unit)? = {},
    val onFileShowClicked: ((comment: DiscussComments) -> Unit)? = {},
    val onFileDownload: ((comment: DiscussComments, sender: RowCommentRecieveFileViewBinding) -> Unit)?,
    val onReplyClicked: ((msgId: Int) -> Unit)? = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Theme colour that Color.parseColor reads on each bind, for example "#3F51B5". While it is
    // null, bubbles get an uncoloured shape and no tint is applied. Because setColor does not
    // rebind, a change only shows on rows bound afterwards.
    private var color: String? = null
    // Lets the differ work out row moves, inserts and content changes off the main thread, so a
    // submitted list only redraws the rows that differ.
    private val differCallBack = object : DiffUtil.ItemCallback<DiscussComments>() {
        // Rows are matched by id only. A pending message with a negative id that comes back with a
        // server id is therefore treated as a removal plus an insert, not as an update.
        override fun areItemsTheSame(oldItem: DiscussComments, newItem: DiscussComments): Boolean {
            return oldItem.id == newItem.id
        }

        // Uses the model's equals, so any changed field, such as a new date or reply text, makes
        // the row rebind.
        override fun areContentsTheSame(oldItem: DiscussComments, newItem: DiscussComments): Boolean {
            return oldItem == newItem
        }
    }
    // The only store of rows. Callers must submit lists through it, because getItemCount,
    // getItemViewType and onBindViewHolder all index differ.currentList.
    val differ: AsyncListDiffer<DiscussComments> = AsyncListDiffer(this, differCallBack)

    // View types: 10..14 own messages, 0..4 received messages, -1 system message
    override fun getItemViewType(position: Int): Int {
        // The position comes from RecyclerView and is always within the current list, so the
        // lookup stays in range.
        val message = differ.currentList[position]
        // If the owner flag is neither true nor false, the else branch returns -1 and the row is
        // drawn as a system message.
        when (message.own) {
            true -> when (message.commentType) {
                CommentType.TEXT.value -> return 10
                CommentType.PHOTO.value -> return 11
                CommentType.AUDIO.value -> return 12
                CommentType.FILE.value -> return 13
                CommentType.VIDEO.value -> return 14
            }

            // Received messages use the same order as own messages, minus 10. For example, an own
            // AUDIO message is 12 and a received one is 2.
            false -> when (message.commentType) {
                CommentType.TEXT.value -> return 0
                CommentType.PHOTO.value -> return 1
                CommentType.AUDIO.value -> return 2
                CommentType.FILE.value -> return 3
                CommentType.VIDEO.value -> return 4
            }

            else -> return -1
        }

        // Reached only when commentType matches none of the five CommentType values. Such a
        // message is drawn as a received text row (type 0), even if it is the user's own.
        return 0
    }

    // Each view type makes its own holder class, and onBindViewHolder depends on that class to
    // choose its branch. A new type therefore needs a case here and a matching "is" branch there.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The binding is inflated with attachToRoot false, because RecyclerView attaches the row
        // view itself.
        return when (viewType) {
            11 -> {
                val binding = RowCommentSendImageViewBinding.inflate(inflater, parent, false)
                SendImage(binding)
            }

            10 -> {
                val binding = RowCommentSendBinding.inflate(inflater, parent, false)
                SendText(binding)
            }

            14 -> {
                val binding = RowCommentSendVideoViewBinding.inflate(inflater, parent, false)
                SendVideo(binding)
            }

            12 -> {
                val binding = RowCommentSendVoiceMessageBinding.inflate(inflater, parent, false)
                SendVoice(binding)
            }

            13 -> {
                val binding = RowCommentSendFileViewBinding.inflate(inflater, parent, false)
                SendFile(binding)

            }

            1 -> {
                val binding = RowCommentReceiveImageViewBinding.inflate(inflater, parent, false)
                ReceiveImage(binding)

            }

            0 -> {
                val binding = RowCommentReciveBinding.inflate(inflater, parent, false)
                ReceiveText(binding)

            }

            3 -> {
                val binding = RowCommentRecieveFileViewBinding.inflate(inflater, parent, false)
                ReceiveFile(binding)

            }

            4 -> {
                val binding = RowCommentReceiveVideoBinding.inflate(inflater, parent, false)
                ReceiveVideo(binding)
            }

            2 -> {
                val binding = RowCommentRecieveVoiceMessageBinding.inflate(inflater, parent, false)
                ReceiveVoice(binding)
            }

            -1 -> {
                val binding = RowCommentSystemMessageBinding.inflate(inflater, parent, false)
                SystemMessages(binding)

            }

            else -> {
                // Any unknown view type falls back to the received-text layout. This matches what
                // getItemViewType does for an unknown comment type.
                val binding = RowCommentReciveBinding.inflate(inflater, parent, false)
                ReceiveText(binding)
            }
        }
    }

    // Holders are recycled, so every branch resets visibility, text, listeners and play/pause
    // state on each bind. Without this, a row would keep another message's state.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A new AppUtils is made on each bind. It is used only for the isShow calls that show or
        // hide the reply preview.
        val myUtils = AppUtils(holder.itemView.context)
        // A new avatar placeholder is fetched on each bind. Received rows pass it to loadImage
        // when there is no picture or while the picture loads.
        val cImage: Drawable? =
            ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.ic_avatar_circle_filled_color_blue
            )
        // One shape is built per bind and set as the background of whichever own-message bubble is
        // being bound. With no colour it stays an empty GradientDrawable.
        val shape = GradientDrawable()
        // The placeholder is tinted with SRC_IN, so the colour replaces its pixels and keeps their
        // alpha.
        color?.let {
            cImage!!.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN)

            // The bubble is shaped only when the string is not empty, starts with "#" and does not
            // contain "trans". Otherwise the shape stays unset and the bubble has no fill.
            if (it.isNotEmpty() && !it.contains("trans") && it.startsWith("#")) {
                shape.shape = GradientDrawable.RECTANGLE
                // GradientDrawable reads these eight values as x/y radius pairs for top-left,
                // top-right, bottom-right and bottom-left. This gives 15 dp on every corner except
                // bottom-right, which is square.
                shape.cornerRadii = floatArrayOf(
                    dip2px(holder.itemView.context, 15f).toFloat(),
                    dip2px(holder.itemView.context, 15f).toFloat(),
                    dip2px(holder.itemView.context, 15f).toFloat(),
                    dip2px(holder.itemView.context, 15f).toFloat(),
                    dip2px(holder.itemView.context, 0f).toFloat(),
                    dip2px(holder.itemView.context, 0f).toFloat(),
                    dip2px(holder.itemView.context, 15f).toFloat(),
                    dip2px(holder.itemView.context, 15f).toFloat()
                )
                // The same parsed colour fills the bubble, so the bubble matches the tinted
                // placeholder and the received rows' sender names.
                shape.setColor(Color.parseColor(it))
            }
        }

        // Each click listener below captures this message object, so a tap reports the message
        // bound at that time, not a later one.
        val message = differ.currentList[position]
        // A received row's avatar opens its writer's profile preview.
        holder.itemView.findViewById<View>(R.id.imv_message_avatar)?.setOnClickListener { onProfileImageClicked?.invoke(message) }
        // Each holder class handles one layout, and the SystemMessages branch only sets text. Own
        // rows show a pending spinner. Received rows show the sender's avatar, name and a colour
        // tint.
        when (holder) {

            is SendText -> {
                // A null-colour bind sets a blank shape here, which also clears any colour left
                // from a recycled bind.
                holder.binding.chatMessageView.background = shape
                holder.binding.apply {
                    // A negative id marks a message not yet confirmed. For example, id -3 shows
                    // the progress bar and hides the time, and once the server id 57 arrives the
                    // time shows again.
                    if (message.id < 0) {
                        pbPendingSend?.visibility = View.VISIBLE
                        textMessageTime?.visibility = View.GONE
                    } else {
                        pbPendingSend?.visibility = View.GONE
                        textMessageTime?.visibility = View.VISIBLE
                    }
                    textMessageBody?.text = message.comment
                    textMessageTime?.text = message.date
                    // The listener is set even when there is no reply. In that case the preview is
                    // GONE and cannot be tapped, so the reply id passed on is only reached when
                    // the preview is visible.
                    textReciveMessageReply?.setOnClickListener {
                        onReplyClicked?.invoke(message.reply.id)
                    }
                    // The preview shows only when the reply id is positive and the reply text is
                    // non-empty. A positive id with empty text hides it through isShow(false), and
                    // a zero or negative id sets it to GONE.
                    if (message.reply.id > 0) {
                        if (message.reply.txt != null && message.reply.txt != "") {
                            myUtils.isShow(true, llReciveMessageReply)
                            textReciveMessageReply.text = message.reply.txt
                        } else if (llReciveMessageReply != null) {
                            myUtils.isShow(false, llReciveMessageReply)
                        }
                    } else llReciveMessageReply?.visibility = View.GONE

                }

            }

            is SendImage -> {
                // Own image rows share the text row's bubble shape and pending/time logic. They
                // differ only in where the picture is loaded from.
                holder.binding.chatMessageView.background = shape
                holder.binding.apply {
                    if (message.id < 0) {
                        pbPendingSend?.visibility = View.VISIBLE
                        textMessageTime?.visibility = View.GONE
                    } else {
                        pbPendingSend?.visibility = View.GONE
                        textMessageTime?.visibility = View.VISIBLE
                    }
                    textMessageTime?.text = message.date
                    Environment.getExternalStoragePublicDirectory(message.eventData.localPath)
                    // The image is loaded from the sender's local file path, not from a server
                    // URL. The AUTOMATIC strategy leaves disk caching to Glide based on the
                    // source.
                    Glide.with(holder.itemView.context)
                        .load(message.eventData.localPath)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(ivImageMessage)
                    // Taps are ignored until Glide has put a drawable in the view. This keeps a
                    // null drawable from reaching the image viewer callback.
                    ivImageMessage?.setOnClickListener {
                        if (ivImageMessage.drawable == null) return@setOnClickListener
                        onImageMessageClicked?.invoke(ivImageMessage.drawable)
                    }
                    textReciveMessageReply?.setOnClickListener {
                        onReplyClicked?.invoke(message.reply.id)
                    }
                    if (message.reply.id > 0) {
                        if (message.reply.txt != null && message.reply.txt != "") {
                            myUtils.isShow(true, llReciveMessageReply)
                            textReciveMessageReply.text = message.reply.txt
                        } else if (llReciveMessageReply != null) {
                            myUtils.isShow(false, llReciveMessageReply)
                        }
                    } else llReciveMessageReply?.visibility = View.GONE

                    // Returning true means the root consumes each touch event, so onTouch runs
                    // once for every MotionEvent (down, move and up), not once per tap.
                    root.setOnTouchListener(object :
                        View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            onTouch?.invoke()
                            return true
                        }
                    })

                }

            }

            is SendFile -> {
                holder.binding.chatMessageView.background = shape
                holder.binding.apply {
                    if (message.id < 0) {
                        pbPendingSend?.visibility = View.VISIBLE
                        textMessageTime?.visibility = View.GONE
                    } else {
                        pbPendingSend?.visibility = View.GONE
                        textMessageTime?.visibility = View.VISIBLE
                    }
                    // File rows show the server file name as their body text.
                    textMessageBody?.text = message.eventData.serverFileName
                    textMessageTime?.text = message.date
                    // For own files, the show icon always opens the file. No download check is
                    // done here, unlike received files.
                    ivFileShow?.setOnClickListener {
                        onFileShowClicked?.invoke(message)
                    }
                    textReciveMessageReply?.setOnClickListener {
                        onReplyClicked?.invoke(message.reply.id)
                    }
                    if (message.reply.id > 0) {
                        if (message.reply.txt != null && message.reply.txt != "") {
                            myUtils.isShow(true, llReciveMessageReply)
                            textReciveMessageReply.text = message.reply.txt
                        } else if (llReciveMessageReply != null) {
                            myUtils.isShow(false, llReciveMessageReply)
                        }
                    } else llReciveMessageReply?.visibility = View.GONE

                    root.setOnTouchListener(object :
                        View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            onTouch?.invoke()
                            return true
                        }
                    })

                }

            }

            is SendVoice -> {
                // Own voice rows attach the touch listener before any other setup. The order has
                // no effect, since nothing below depends on it.
                holder.binding.apply {
                    root.setOnTouchListener(object :
                        View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            onTouch?.invoke()
                            return true
                        }
                    })
                    chatMessageView.background = shape
                    if (message.id < 0) {
                        pbPendingSend?.visibility = View.VISIBLE
                        textMessageTime?.visibility = View.GONE
                    } else {
                        pbPendingSend?.visibility = View.GONE
                        textMessageTime?.visibility = View.VISIBLE
                    }
                    textMessageTime?.text = message.date
                    // A recycled holder may have been left in the pause state, so each bind resets
                    // it to play-visible and pause-hidden.
                    btnVoicePlay?.visibility = View.VISIBLE
                    btnVoicePause?.visibility = View.GONE
                    // The buttons are swapped before the callback runs, so the UI shows the new
                    // state even if the player fails. The callback gets this row's binding to
                    // drive its own seek bar or time.
                    btnVoicePlay?.setOnClickListener {
                        btnVoicePause?.visibility = View.VISIBLE
                        btnVoicePlay?.visibility = View.GONE
                        // Own voice messages play from localPath and fill the sender binding,
                        // leaving the receiver binding null. The callback tells the two cases
                        // apart by which binding is non-null.
                        onVoiceMessageClicked?.invoke(
                            message.eventData.localPath,
                            "play",
                            holder.binding,
                            null
                        )
                    }
                    // Pause sends the same path with "pause", so the callback can match it to the
                    // clip that is playing.
                    btnVoicePause?.setOnClickListener {
                        btnVoicePause?.visibility = View.GONE
                        btnVoicePlay?.visibility = View.VISIBLE
                        onVoiceMessageClicked?.invoke(
                            message.eventData.localPath,
                            "pause",
                            holder.binding,
                            null
                        )
                    }
                    textReciveMessageReply?.setOnClickListener {
                        onReplyClicked?.invoke(message.reply.id)
                    }
                    if (message.reply.id > 0) {
                        if (message.reply.txt != null && message.reply.txt != "") {
                            myUtils.isShow(true, llReciveMessageReply)
                            textReciveMessageReply.text = message.reply.txt
                        } else if (llReciveMessageReply != null) {
                            myUtils.isShow(false, llReciveMessageReply)
                        }
                    } else llReciveMessageReply?.visibility = View.GONE

                }

            }

            is SendVideo -> {
                holder.binding.apply {
                    root.setOnTouchListener(object :
                        View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            onTouch?.invoke()
                            return true
                        }
                    })
                    chatMessageView.background = shape
                    if (message.id < 0) {
                        pbPendingSend?.visibility = View.VISIBLE
                        textMessageTime?.visibility = View.GONE
                    } else {
                        pbPendingSend?.visibility = View.GONE
                        textMessageTime?.visibility = View.VISIBLE
                    }
                    // The body text is the server file name, but playback below uses the local
                    // path.
                    textMessageBody?.text = message.eventData.serverFileName
                    textMessageTime?.text = message.date
                    // Own videos play from eventData.localPath. Received videos build a server URL
                    // instead.
                    ivPlayVideo?.setOnClickListener {
                        onVideoPlayClicked?.invoke(message.eventData.localPath)
                    }
                    textReciveMessageReply?.setOnClickListener {
                        onReplyClicked?.invoke(message.reply.id)
                    }
                    if (message.reply.id > 0) {
                        if (message.reply.txt != null && message.reply.txt != "") {
                            myUtils.isShow(true, llReciveMessageReply)
                            textReciveMessageReply.text = message.reply.txt
                        } else if (llReciveMessageReply != null) {
                            myUtils.isShow(false, llReciveMessageReply)
                        }
                    } else llReciveMessageReply?.visibility = View.GONE

                }

            }

            is ReceiveText -> {
                holder.binding.apply {
                    root.setOnTouchListener(object :
                        View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            onTouch?.invoke()
                            return true
                        }
                    })
                    // Received text rows have no pending state, since only own messages can have a
                    // negative id.
                    textMessageBody?.text = message.comment
                    // A picture string is required for the avatar load. A null or empty one still
                    // calls loadImage with a null URL, so the placeholder replaces any image left
                    // from a recycled row.
                    if (!message.pic.isNullOrEmpty()) {
                        // The case-insensitive replace collapses a doubled slash after "api" in
                        // avatar URLs; for example "x/api//u.png" becomes "x/api/u.png". If `pic`
                        // is null or empty, the avatar placeholder shows (a null load).
                        val url = message.pic.replace("api//", "api/", true)
                        imvMessageAvatar.loadImage(holder.itemView.context, url, cImage) {}
                    } else imvMessageAvatar.loadImage(holder.itemView.context, null, cImage) {}
                    // The date string is shown exactly as stored, with no formatting done here.
                    textMessageTime?.text = message.date
                    tvUserName?.text = message.name
                    // The sender name takes the theme colour when one is set. Otherwise it keeps
                    // the colour it already has.
                    color?.let {
                        tvUserName?.setTextColor(Color.parseColor(it))
                    }

                    textReciveMessageReply?.setOnClickListener {
                        onReplyClicked?.invoke(message.reply.id)
                    }
                    if (message.reply.id > 0) {
                        if (message.reply.txt != null && message.reply.txt != "") {
                            myUtils.isShow(true, llReciveMessageReply)
                            textReciveMessageReply.text = message.reply.txt
                        } else if (llReciveMessageReply != null) {
                            myUtils.isShow(false, llReciveMessageReply)
                        }
                    } else llReciveMessageReply?.visibility = View.GONE

                }

            }

            is ReceiveFile -> {
                holder.binding.apply {
                    // Both file icons are tinted with the theme colour before their visibility is
                    // decided. Whichever one shows is already coloured.
                    color?.let {
                        ivFileDownload?.setColorFilter(Color.parseColor(it))
                        ivFileShow?.setColorFilter(Color.parseColor(it))
                    }
                    root.setOnTouchListener(object :
                        View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            onTouch?.invoke()
                            return true
                        }
                    })
                    // The server file name is shown as the body and is also used to find the
                    // downloaded copy below.
                    textMessageBody?.text = message.eventData.serverFileName
                    // This uses the same avatar URL cleanup and placeholder fallback as the
                    // received-text row.
                    if (!message.pic.isNullOrEmpty()) {
                        val url = message.pic.replace("api//", "api/", true)
                        imvMessageAvatar.loadImage(holder.itemView.context, url, cImage) {}
                    } else imvMessageAvatar.loadImage(holder.itemView.context, null, cImage) {}
                    textMessageTime?.text = message.date
                    tvUserName?.text = message.name
                    color?.let {
                        tvUserName?.setTextColor(Color.parseColor(it))
                    }
                    // The file is looked for by name in the public Downloads folder. For example,
                    // serverFileName "report.pdf" is looked for as Downloads/report.pdf.
                    val shipmentFile =
                        File(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ).path + File.separator + message.eventData.serverFileName
                        )
                    // If the file already exists, only the show icon is offered. If not, only the
                    // download icon is. This is checked again on every bind, so a finished
                    // download shows once the row is rebound.
                    if (shipmentFile.exists()) {
                        ivFileDownload?.visibility = View.GONE
                        ivFileShow?.visibility = View.VISIBLE
                    } else {
                        ivFileDownload?.visibility = View.VISIBLE
                        ivFileShow?.visibility = View.GONE
                    }
                    // The binding is passed along with the message so the download handler can
                    // update this row's views directly.
                    ivFileDownload?.setOnClickListener {
                        onFileDownload?.invoke(message, holder.binding)
                    }
                    // The show handler gets the whole message and has to find the file on its own.
                    ivFileShow?.setOnClickListener { onFileShowClicked?.invoke(message) }
                    textReciveMessageReply?.setOnClickListener {
                        onReplyClicked?.invoke(message.reply.id)
                    }
                    if (message.reply.id > 0) {
                        if (message.reply.txt != null && message.reply.txt != "") {
                            myUtils.isShow(true, llReciveMessageReply)
                            textReciveMessageReply.text = message.reply.txt
                        } else if (llReciveMessageReply != null) {
                            myUtils.isShow(false, llReciveMessageReply)
                        }
                    } else llReciveMessageReply?.visibility = View.GONE

                }

            }

            is ReceiveVoice -> {
                holder.binding.apply {
                    // The play, pause and seek-bar progress drawables are tinted to the theme
                    // colour. The seek bar uses SRC_IN to recolour its progress track.
                    color?.let {
                        btnVoicePause?.setColorFilter(Color.parseColor(it))
                        btnVoicePlay?.setColorFilter(Color.parseColor(it))
                        audioSeekBar?.progressDrawable?.setColorFilter(
                            Color.parseColor(it),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    root.setOnTouchListener(object :
                        View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            onTouch?.invoke()
                            return true
                        }
                    })
                    // This uses the same avatar URL cleanup and placeholder fallback as the
                    // received-text row.
                    if (!message.pic.isNullOrEmpty()) {
                        val url = message.pic.replace("api//", "api/", true)
                        imvMessageAvatar.loadImage(holder.itemView.context, url, cImage) {}
                    } else imvMessageAvatar.loadImage(holder.itemView.context, null, cImage) {}

                    textMessageTime?.text = message.date
                    tvUserName?.text = message.name
                    color?.let {
                        tvUserName?.setTextColor(Color.parseColor(it))
                    }
                    // The play/pause state is reset on each bind, for the same recycling reason as
                    // own voice rows.
                    btnVoicePlay?.visibility = View.VISIBLE
                    btnVoicePause?.visibility = View.GONE
                    btnVoicePlay?.setOnClickListener {
                        btnVoicePause?.visibility = View.VISIBLE
                        btnVoicePlay?.visibility = View.GONE
                        // Received audio is streamed from getFullUrl of the server file name. The
                        // receiver binding is passed and the sender binding is left null.
                        onVoiceMessageClicked?.invoke(
                            getFullUrl(message.eventData.serverFileName),
                            "play",
                            null,
                            holder.binding
                        )
                    }
                    btnVoicePause?.setOnClickListener {
                        btnVoicePause?.visibility = View.GONE
                        btnVoicePlay?.visibility = View.VISIBLE
                        onVoiceMessageClicked?.invoke(
                            getFullUrl(message.eventData.serverFileName),
                            "pause",
                            null,
                            holder.binding
                        )
                    }
                    textReciveMessageReply?.setOnClickListener {
                        onReplyClicked?.invoke(message.reply.id)
                    }
                    if (message.reply.id > 0) {
                        if (message.reply.txt != null && message.reply.txt != "") {
                            myUtils.isShow(true, llReciveMessageReply)
                            textReciveMessageReply.text = message.reply.txt
                        } else if (llReciveMessageReply != null) {
                            myUtils.isShow(false, llReciveMessageReply)
                        }
                    } else llReciveMessageReply?.visibility = View.GONE

                }

            }

            is ReceiveVideo -> {
                holder.binding.apply {
                    root.setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            onTouch?.invoke()
                            return true
                        }
                    })
                    // This uses the same avatar URL cleanup and placeholder fallback as the
                    // received-text row.
                    if (!message.pic.isNullOrEmpty()) {
                        val url = message.pic.replace("api//", "api/", true)
                        imvMessageAvatar.loadImage(holder.itemView.context, url, cImage) {}
                    } else imvMessageAvatar.loadImage(holder.itemView.context, null, cImage) {}
                    // Received videos show the server file name and build their playback URL from
                    // the same name.
                    textMessageBody?.text = message.eventData.serverFileName
                    textMessageTime?.text = message.date
                    tvUserName?.text = message.name
                    color?.let {
                        tvUserName?.setTextColor(Color.parseColor(it))
                    }
                    ivPlayVideo?.setOnClickListener {
                        // The URL comes from getFullUrl of the server file name, so received
                        // videos play from the server, not a local file.
                        onVideoPlayClicked?.invoke(getFullUrl(message.eventData.serverFileName))
                    }
                    textReciveMessageReply?.setOnClickListener {
                        onReplyClicked?.invoke(message.reply.id)
                    }
                    if (message.reply.id > 0) {
                        if (message.reply.txt != null && message.reply.txt != "") {
                            myUtils.isShow(true, llReciveMessageReply)
                            textReciveMessageReply.text = message.reply.txt
                        } else if (llReciveMessageReply != null) {
                            myUtils.isShow(false, llReciveMessageReply)
                        }
                    } else llReciveMessageReply?.visibility = View.GONE

                }

            }

            is ReceiveImage -> {
                holder.binding.apply {
                    root.setOnTouchListener(object :
                        View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            onTouch?.invoke()
                            return true
                        }
                    })
                    if (!message.pic.isNullOrEmpty()) {
                        val url = message.pic.replace("api//", "api/", true)
                        imvMessageAvatar.loadImage(holder.itemView.context, url, cImage) {}
                    } else imvMessageAvatar.loadImage(holder.itemView.context, null, cImage) {}
                    textMessageTime?.text = message.date
                    tvUserName?.text = message.name
                    color?.let {
                        tvUserName?.setTextColor(Color.parseColor(it))
                    }
                    // Uses the server file name when one is set. When it is the empty string, the
                    // comment text is used as the image source. For example, serverFileName ""
                    // with comment "img/p.jpg" loads "img/p.jpg".
                    val imageUrl =
                        if (message.eventData.serverFileName == "") message.comment else message.eventData.serverFileName
                    // The image is loaded through loadImagePb with a null placeholder and true as
                    // its last flag.
                    ivImageMessage.loadImagePb(holder.itemView.context, imageUrl, null, true)
                    // Taps are ignored until the image has loaded, the same rule as own image
                    // rows.
                    ivImageMessage?.setOnClickListener {
                        if (ivImageMessage.drawable == null) return@setOnClickListener
                        onImageMessageClicked?.invoke(ivImageMessage.drawable)
                    }
                    textReciveMessageReply?.setOnClickListener {
                        onReplyClicked?.invoke(message.reply.id)
                    }
                    if (message.reply.id > 0) {
                        if (message.reply.txt != null && message.reply.txt != "") {
                            myUtils.isShow(true, llReciveMessageReply)
                            textReciveMessageReply.text = message.reply.txt
                        } else if (llReciveMessageReply != null) {
                            myUtils.isShow(false, llReciveMessageReply)
                        }
                    } else llReciveMessageReply?.visibility = View.GONE

                }

            }

            is SystemMessages -> {
                holder.binding.apply {
                    // System rows show only the comment text. They set no touch, avatar or reply
                    // handling.
                    tvSystemMessageTxt.text = message.comment
                }
            }
        }
    }

    // The count reads the differ's list, so it stays in step with whatever getItemViewType and
    // onBindViewHolder index.
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    // The colour is only stored. Rows already on screen keep their old tint until they are bound
    // again.
    fun setColor(color: String) {
        this.color = color
    }

    // Each holder only wraps its typed binding. onBindViewHolder reaches the views through that
    // binding after its "is" check.
    inner class ReceiveFile(val binding: RowCommentRecieveFileViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ReceiveVoice(val binding: RowCommentRecieveVoiceMessageBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ReceiveImage(val binding: RowCommentReceiveImageViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ReceiveText(val binding: RowCommentReciveBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ReceiveVideo(val binding: RowCommentReceiveVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Own-message holders all have chatMessageView, pbPendingSend and textMessageTime, which the
    // pending logic and bubble shape rely on.
    inner class SendFile(val binding: RowCommentSendFileViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SendVoice(val binding: RowCommentSendVoiceMessageBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SendText(val binding: RowCommentSendBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SendImage(val binding: RowCommentSendImageViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SendVideo(val binding: RowCommentSendVideoViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    // The system-message holder is made for view type -1 and only has tvSystemMessageTxt set.
    inner class SystemMessages(val binding: RowCommentSystemMessageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
