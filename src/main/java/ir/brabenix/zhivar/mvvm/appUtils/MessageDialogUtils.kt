/*
 * These top-level helpers do two jobs. They open an already-downloaded file or hand its URL to the
 * system DownloadManager, and they build message, waiting, permission and snack dialogs with
 * DialogPlus. showDownloadDialog picks a path by its type string. EPUB files download into the
 * app's EPUB folder behind a waiting dialog, and EpubReaderActivity starts once a completion
 * broadcast carries the matching download id. Any other type is opened from, or queued into, the
 * public Downloads folder through an ACTION_VIEW chooser. Each dialog builder creates and shows
 * the dialog first, then looks up its views in the holder's inflated view.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.enums.MessageType
import ir.brabenix.zhivar.mvvm.data.models.constants.EPUB_EXTENSION
import ir.brabenix.zhivar.mvvm.data.models.constants.getEpubFolderPath
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.util.dialogplus.DialogPlus
import ir.brabenix.zhivar.mvvm.util.dialogplus.ViewHolder
import ir.brabenix.zhivar.view.activity.EpubReaderActivity

import java.io.File

/**
 * The title falls back to the app_title string when item.title is empty. "Pdf" and "Image" become
 * fixed MIME types, and EPUB_EXTENSION goes to the EPUB flow. Any other type string is used as the
 * MIME type itself, so type "video/mp4" opens with that MIME.
 */
fun showDownloadDialog(
    context: Context,
    url: String,
    fileName: String,
    type: String,
    item: TileAdapterModel,
    fileExtension: String = "",
) {
    val title = if (item.title.isNotEmpty()) item.title else context.getString(R.string.app_title)
    // Matching is by exact string, so a type of "pdf" in lowercase misses the first branch and is
    // passed on as a literal MIME type.
    when (type) {
        "Pdf" -> handleDownloadOrOpen(context, url, fileName, title, "application/pdf")
        "Image" -> handleDownloadOrOpen(context, url, fileName, title, "image/*")
        EPUB_EXTENSION -> handleEpubDownloadOrOpen(context, url, fileName, title)
        else -> handleDownloadOrOpen(context, url, fileName, title, type)
    }
}

/**
 * Whether Downloads/fileName exists decides between opening and downloading. A second call made
 * after the download has finished therefore opens the file. Any exception thrown on either path
 * ends in the short error toast rather than propagating.
 */
private fun handleDownloadOrOpen(
    context: Context,
    url: String,
    fileName: String,
    title: String,
    mimeType: String
) {
    try {
        val fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(fileDir, fileName)
        if (file.exists()) {
            // The authority is packageName + ".provider" and must match a FileProvider in the
            // manifest whose paths cover the Downloads folder. Otherwise getUriForFile throws
            // IllegalArgumentException and the catch shows the error toast.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                // The read grant lets the chosen app read the content URI. NEW_TASK is needed
                // because the context passed in may not be an Activity.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val chooser = Intent.createChooser(intent, "باز کردن فایل با...")
            // The plain intent is checked, not the chooser, since the chooser intent would resolve
            // to the system chooser anyway. If no app handles mimeType, a toast is shown instead.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(chooser)
            } else {
                Toast.makeText(context, "هیچ برنامه\u200cای برای باز کردن این نوع فایل یافت نشد.", Toast.LENGTH_LONG).show()
            }
        } else {
            // The destination is Downloads/fileName, the same path the existence test checks, so
            // the next call for this file takes the open branch once the download has finished.
            // Progress shows in the system notification while it runs.
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setDescription("در حال دانلود...")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            dm.enqueue(request)
            Toast.makeText(context, "دانلود \"$fileName\" آغاز شد...", Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        Toast.makeText(context, "خطا در پردازش فایل.", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Unlike the generic path, this one waits for the download itself and then opens the reader
 * automatically, using a receiver registered for the length of the download.
 */
private fun handleEpubDownloadOrOpen(
    context: Context,
    url: String,
    fileName: String,
    title: String
) {
    try {
        // The same File serves as the existence test, the DownloadManager destination (as a file
        // URI) and the path handed to the reader, so all three agree.
        val file = File(getEpubFolderPath(fileName).toString())
        if (file.exists()) {
            openEpubReader(context, file.path)
        } else {
            // در حال دانلود
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setDescription("در حال دانلود کتاب...")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationUri(file.toUri())

            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The returned id is the only link between this request and the completion broadcast
            // the receiver filters on.
            val downloadId = downloadManager.enqueue(request)

            // نمایش دیالوگ صبر
            val waitingDialog = showWaitingDialog(
                context,
                title,
                "در حال بارگذاری و آماده\u200cسازی کتاب...",
                null,
                null
            )

            // The receiver captures downloadId, waitingDialog, downloadManager and file. It
            // handles only its own id and unregisters itself after doing so, so broadcasts
            // carrying other ids leave it registered and waiting.
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(ctx: Context, intent: Intent?) {
                    // A null intent gives null, and a missing extra gives -1; neither equals the
                    // id returned by enqueue, so such broadcasts are ignored.
                    val completedId = intent?.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID,
                        -1
                    )
                    if (completedId == downloadId) {
                        waitingDialog?.dismiss()
                        // The completion broadcast alone does not decide success. The status query
                        // picks between opening the reader and the error toast.
                        if (isDownloadSuccessful(downloadManager, downloadId)) {
                            openEpubReader(context, file.path)
                        } else {
                            Toast.makeText(context, "خطا در پردازش کتاب.", Toast.LENGTH_SHORT).show()
                        }
                        // The receiver is unregistered from the same context it was registered on,
                        // which is the outer context, not ctx.
                        context.unregisterReceiver(this)
                    }
                }
            }

            // On API 33 and up, the platform overload that takes an export flag is called
            // directly. Below that, ContextCompat's overload accepts the same flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(
                    receiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    Context.RECEIVER_EXPORTED
                )
            } else {
                ContextCompat.registerReceiver(
                    context,
                    receiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    ContextCompat.RECEIVER_EXPORTED
                )
            }
        }
    } catch (e: Exception) {
        // An exception thrown after enqueue, for example while showing the dialog or registering,
        // still shows this toast even though the download stays queued.
        Toast.makeText(context, "خطا در پردازش کتاب.", Toast.LENGTH_SHORT).show()
    }
}


/**
 * This returns true only when the query returns a cursor, that cursor has a first row, the status
 * column exists, and its value is STATUS_SUCCESSFUL. A null cursor, no rows or a missing column
 * all give false. The return inside use leaves the function, and use closes the cursor.
 */
private fun isDownloadSuccessful(dm: DownloadManager, id: Long): Boolean {
    dm.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
        if (cursor.moveToFirst()) {
            val index = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            return index >= 0 && cursor.getInt(index) == DownloadManager.STATUS_SUCCESSFUL
        }
    }
    return false
}

/**
 * The intent carries no extras; the path reaches the reader only through
 * AppSchema.getInstance().epubFile, which is set before the activity starts. NEW_TASK allows
 * starting from a non-Activity context.
 */
private fun openEpubReader(context: Context, path: String) {
    AppSchema.getInstance().epubFile = path
    val intent = Intent(context, EpubReaderActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * The dialog is not cancelable, so only its buttons close it. With positiveTxt empty and
 * negativeTxt null or empty, both buttons are hidden and nothing in the dialog's own views
 * dismisses it. A non-null rootView is passed to setDecorView.
 */
fun showMessage(
    context: Context,
    title: String?, // title of dialog
    content: String,
    positiveTxt: String,
    negativeTxt: String?,
    positiveCallBack: (() -> Unit)? = null,
    negativeCallBack: (() -> Unit)? = null,
    rootView: View? = null,
    gravity: Int = Gravity.BOTTOM,
) {
    val viewMessageHolder = ViewHolder(R.layout.view_bottom_message_dialog)
    val dialogMessage = DialogPlus.newDialog(context)
        .setDecorView(rootView)
        .setContentHolder(viewMessageHolder)
        .setContentBackgroundResource(R.drawable.circle_top_card_view)
        .setOverlayBackgroundResource(R.color.color_transparent)
        .setGravity(gravity)
        .setCancelable(false)
        .create()
    dialogMessage.show()
    val viewDialog: View = viewMessageHolder.inflatedView
    val tvTitle = viewDialog.findViewById<TextView>(R.id.tv_dialog_title)
    val tvContent = viewDialog.findViewById<TextView>(R.id.tv_dialog_message)
    val btnNegative = viewDialog.findViewById<TextView>(R.id.btn_dialog_negative)
    val btnPositive = viewDialog.findViewById<TextView>(R.id.btn_dialog_positive)
    val viewDivider = viewDialog.findViewById<LinearLayout>(R.id.divider_view)

    // title
    if (!title.isNullOrEmpty()) tvTitle.text = title else {
        // A missing title hides the divider along with it, so no separator line is left above the
        // message.
        tvTitle.visibility = View.GONE
        viewDivider.visibility = View.GONE
    }
    //negative
    if (!negativeTxt.isNullOrEmpty()) {
        btnNegative.text = negativeTxt
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        btnNegative.setOnClickListener {
            negativeCallBack?.invoke()
            dialogMessage.dismiss()
        }
    } else btnNegative.visibility = View.GONE
    //positive
    if (positiveTxt.isEmpty()) btnPositive.visibility = View.GONE
    else {
        btnPositive.text = positiveTxt
        btnPositive.setOnClickListener {
            positiveCallBack?.invoke()
            dialogMessage.dismiss()
        }
    }
    //message
    tvContent.text = content
}

/** The receiver form of [showMessage] that screens call on their activity. */
fun Context.showMessage(
    title: String?,
    content: String,
    positiveTxt: String,
    negativeTxt: String?,
    positiveCallBack: (() -> Unit)? = null,
    negativeCallBack: (() -> Unit)? = null
) = showMessage(this, title, content, positiveTxt, negativeTxt, positiveCallBack, negativeCallBack)

/**
 * This follows showMessage but uses the waiting layout, allows a null positiveTxt, and returns the
 * DialogPlus. The caller must keep that reference to close the dialog, as the EPUB flow does when
 * its download completes.
 */
fun showWaitingDialog(
    context: Context,
    title: String?,
    content: String,
    positiveTxt: String?,
    negativeTxt: String?,
    positiveCallBack: (() -> Unit)? = null,
    negativeCallBack: (() -> Unit)? = null,
    rootView: View? = null,
    gravity: Int = Gravity.BOTTOM,
): DialogPlus {
    val viewMessageHolder = ViewHolder(R.layout.view_waiting_dialog)
    val dialogMessage = DialogPlus.newDialog(context)
        .setDecorView(rootView)
        .setContentHolder(viewMessageHolder)
        .setContentBackgroundResource(R.drawable.circle_top_card_view)
        .setOverlayBackgroundResource(R.color.color_transparent)
        .setGravity(gravity)
        .setCancelable(false)
        .create()
    dialogMessage.show()
    val viewDialog: View = viewMessageHolder.inflatedView
    val llContainer = viewDialog.findViewById<LinearLayout>(R.id.ll_waiting_btn_container)
    val tvTitle = viewDialog.findViewById<TextView>(R.id.tv_dialog_title)
    val tvContent = viewDialog.findViewById<TextView>(R.id.tv_dialog_message)
    val btnNegative = viewDialog.findViewById<TextView>(R.id.btn_dialog_negative)
    val btnPositive = viewDialog.findViewById<TextView>(R.id.btn_dialog_positive)
    val viewDivider = viewDialog.findViewById<LinearLayout>(R.id.divider_view)
    // The button container is hidden no matter which button texts are passed.
    llContainer.visibility = View.GONE

    // title
    if (!title.isNullOrEmpty()) tvTitle.text = title else {
        tvTitle.visibility = View.GONE
        viewDivider.visibility = View.GONE
    }
    //negative
    if (!negativeTxt.isNullOrEmpty()) {
        btnNegative.text = negativeTxt
        btnNegative.setOnClickListener {
            negativeCallBack?.invoke()
            dialogMessage.dismiss()
        }
    } else btnNegative.visibility = View.GONE
    //positive
    if (positiveTxt.isNullOrEmpty()) btnPositive.visibility = View.GONE
    else {
        btnPositive.text = positiveTxt
        btnPositive.setOnClickListener {
            positiveCallBack?.invoke()
            dialogMessage.dismiss()
        }
    }
    //message
    tvContent.text = content

    return dialogMessage
}

/**
 * The dialog is centered by default, not cancelable, and closed only by the single button after
 * its callback runs. A null title is assigned as-is to the title view.
 */
fun showPermissionMessage(
    mContext: Context,
    title: String?,
    desc: String,
    additionalDesc: String,
    iconResId: List<Int>,
    positiveTxt: String,
    positiveCallBack: (() -> Unit)? = null,
    gravity: Int = Gravity.CENTER,
) {
    val viewHolder = ViewHolder(R.layout.dialog_permission)

    val dialog = DialogPlus.newDialog(mContext)
        .setContentHolder(viewHolder)
        .setContentBackgroundResource(R.drawable.circle_radius_card_view) //addBackGroundResource
        .setOverlayBackgroundResource(R.color.color_transparent) //addBackgroundColorResource
        .setGravity(gravity) //showDialogGravity
        .setCancelable(false) //  if true you can close dialog by click back
        .create()
    dialog.show()

    val viewDialog: View = viewHolder.inflatedView
    val txtPermissionTitle = viewDialog.findViewById<TextView>(R.id.tv_title_permission)
    val txtPermissionDesc = viewDialog.findViewById<TextView>(R.id.tv_desc_permission)
    val txtAdditionalDesc = viewDialog.findViewById<TextView>(R.id.tv_additional_desc)
    val btnPositive = viewDialog.findViewById<Button>(R.id.btn_allow_permission)
    val llIconContainer = viewDialog.findViewById<LinearLayout>(R.id.ll_icons_cnt)

    txtPermissionTitle.text = title
    txtPermissionDesc.text = desc
    txtAdditionalDesc.text = additionalDesc

    // Each resource id adds one ImageView tinted with colorPrimary. For example, two ids give two
    // icons of 45x45 dp, converted to pixels by dip2px. With 5 dp margins on each side,
    // neighbouring icons sit 10 dp apart. An empty list leaves the container empty.
    for (icon in iconResId) {
        val imageView = ImageView(mContext)
        val params = LinearLayout.LayoutParams(
            dip2px(mContext, 45f), dip2px(mContext, 45f)
        )
        params.setMargins(dip2px(mContext, 5f), 0, dip2px(mContext, 5f), 0)
        imageView.layoutParams = params
        imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary))
        imageView.setImageDrawable(ContextCompat.getDrawable(mContext, icon))
        llIconContainer.addView(imageView)
    }

    //positive
    btnPositive.text = positiveTxt
    btnPositive.setOnClickListener {
        positiveCallBack?.invoke()
        dialog.dismiss()
    }
}

/**
 * This dialog is cancelable, unlike the others. messageType selects one of three drawables,
 * defaulting to SUCCESS, and each button dismisses the dialog after invoking its callback. Buttons
 * with null or empty text are hidden.
 */
fun showSnackMessage(
    context: Context,
    content: String,
    positiveTxt: String?,
    negativeTxt: String?,
    messageType: MessageType = MessageType.SUCCESS,
    positiveCallBack: (() -> Unit)? = null,
    negativeCallBack: (() -> Unit)? = null,
    gravity: Int = Gravity.BOTTOM,
) {
    val viewId: Int = when (messageType) {
        MessageType.WARNING -> R.drawable.circle_top_card_view_warning
        MessageType.DANGER -> R.drawable.circle_top_card_view_danger
        MessageType.SUCCESS -> R.drawable.circle_top_card_view_success
    }

    val viewSnackMessageHolder = ViewHolder(R.layout.view_bottom_snack_message)
    val dialogSnackMessage = DialogPlus.newDialog(context)
        .setContentHolder(viewSnackMessageHolder)
        .setContentBackgroundResource(viewId)
        .setOverlayBackgroundResource(R.color.transparent)
        .setGravity(gravity)
        .setCancelable(true)
        .create()
    dialogSnackMessage.show()
    val viewDialog: View = viewSnackMessageHolder.inflatedView
    val tvMessage = viewDialog.findViewById<TextView>(R.id.tv_snack_message)
    val btnPositive = viewDialog.findViewById<TextView>(R.id.btn_snack_message_positive)
    val btnNegative = viewDialog.findViewById<TextView>(R.id.btn_snack_message_negative)
    val rlContainer = viewDialog.findViewById<RelativeLayout>(R.id.rl_snack_container)
    // The same drawable is applied to the inner container as well as to the dialog content, so the
    // colour follows messageType in both places.
    rlContainer.background = ContextCompat.getDrawable(context, viewId)

    //negative
    if (!negativeTxt.isNullOrEmpty()) {
        btnPositive.text = negativeTxt
        btnPositive.setOnClickListener {
            negativeCallBack?.invoke()
            dialogSnackMessage.dismiss()
        }
    } else btnPositive.visibility = View.GONE
    //positive
    if (!positiveTxt.isNullOrEmpty()) {
        btnNegative.text = positiveTxt
        btnNegative.setOnClickListener {
            positiveCallBack?.invoke()
            dialogSnackMessage.dismiss()
        }
    } else btnNegative.visibility = View.GONE
    //message
    tvMessage.text = content
}
