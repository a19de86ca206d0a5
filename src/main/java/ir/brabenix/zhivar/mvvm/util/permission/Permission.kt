/*
 * Wraps the Dexter permission library in top-level functions that ask the user for Android runtime
 * permissions and report the result through optional granted and denied callbacks. A request first
 * filters the given permissions down to those not yet granted; if none are missing, the granted
 * callback runs at once. Otherwise an optional explanation dialog is shown, and its allow button
 * starts the Dexter request. Without that dialog, the request starts directly. An optional deny
 * dialog is combined with the callback listener so that it appears alongside the callbacks when
 * the user refuses. The check functions at the end build the dialog texts and icons for specific
 * permission sets and pass them to one of the two request paths.
 */
package ir.brabenix.zhivar.mvvm.util.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener
import com.karumi.dexter.listener.multi.DialogOnAnyDeniedMultiplePermissionsListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.CompositePermissionListener
import com.karumi.dexter.listener.single.DialogOnDeniedPermissionListener
import com.karumi.dexter.listener.single.PermissionListener
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.mvvm.data.models.local.messagedialog.DenyPermissionMessageDialog
import ir.brabenix.zhivar.mvvm.data.models.local.messagedialog.PermissionMessageDialog
import ir.brabenix.zhivar.mvvm.util.dialogplus.DialogPlus
import ir.brabenix.zhivar.mvvm.util.dialogplus.ViewHolder


/**
 * Single-permission entry point. When an explanation dialog is given, its positive callback is set
 * here before the dialog is shown, because the dialog's allow button invokes that callback with a
 * non-null assertion. For example, asking for CAMERA when it is already granted skips both dialogs
 * and calls permissionGranted immediately.
 */
fun showDexterRequestPermission(context: Context, permission: List<String>
                                , messageDialog: PermissionMessageDialog? = null
                                , denyDialog: DenyPermissionMessageDialog? = null
                                , permissionGranted: (() -> Unit)? = null
                                , permissionDenied: (() -> Unit)? = null)
{
    // Only permissions still missing are carried forward, so an empty result means everything is
    // already granted.
    val permissionList = checkDexterPermission(context, permission)
    if (permissionList.isNotEmpty()) {
        if (messageDialog != null) {
            messageDialog.setPositiveCallBack {
                // The request is deferred until the user taps allow in the explanation dialog;
                // nothing is requested if the dialog is never confirmed.
                showPermission(context, permissionList, denyDialog, permissionGranted, permissionDenied)
            }
            showDexterPermissionMessage(messageDialog)
        } else {
            showPermission(context, permissionList, denyDialog, permissionGranted, permissionDenied)
        }
    } else {
        permissionGranted?.invoke()
    }
}

/**
 * Same flow as showDexterRequestPermission, but it hands the missing list to the multi-permission
 * request, so every missing permission is asked for in one batch.
 */
fun showDexterRequestMultiplePermission(context: Context, permission: List<String>
                                        , messageDialog: PermissionMessageDialog? = null
                                        , denyDialog: DenyPermissionMessageDialog? = null
                                        , permissionGranted: (() -> Unit)? = null
                                        , permissionDenied: (() -> Unit)? = null)
{
    // For a request of [RECORD_AUDIO, CAMERA] with CAMERA already granted, this yields
    // [RECORD_AUDIO], and only that one is requested.
    val permissionList = checkDexterPermission(context, permission)
    if (permissionList.isNotEmpty()) {
        if (messageDialog != null) {
            // The positive callback must be set before showDexterPermissionMessage runs, since the
            // allow button calls it with a non-null assertion.
            messageDialog.setPositiveCallBack {
                showMultiPermission(context, permissionList, denyDialog, permissionGranted, permissionDenied)
            }
            showDexterPermissionMessage(messageDialog)
        } else {
            showMultiPermission(context, permissionList, denyDialog, permissionGranted, permissionDenied)
        }

    } else {
        // No dialog is shown and no request is made when nothing is missing.
        permissionGranted?.invoke()
    }
}


/**
 * Requests one permission through Dexter and combines an optional deny dialog listener with a
 * listener that forwards the outcome to the callbacks. It is only reached with a non-empty list,
 * because both entry points check isNotEmpty first.
 */
private fun showPermission(context: Context, permissionNeeded: List<String>, DenyPermission: DenyPermissionMessageDialog? = null, permissionGranted: (() -> Unit)? = null, permissionDenied: (() -> Unit)? = null) {
    // listOfNotNull drops the deny listener when no deny dialog was supplied, so the composite
    // then holds only the callback listener.
    val compositePermissionListener = CompositePermissionListener(listOfNotNull(
            // show can't ask again dialog
            if (DenyPermission != null) dialogOnDeniedPermissionListener(DenyPermission) else null,
            // forwards the result to the callbacks
            object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    permissionGranted?.invoke()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    permissionDenied?.invoke()
                }

                // The request continues straight to the system prompt without a rationale of its
                // own; any explanation comes from the message dialog shown earlier.
                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                    token?.continuePermissionRequest()
                }
            }))

    // Only the first entry of the missing list is passed to Dexter; the callers in this file pass
    // a single permission on this path.
    Dexter.withContext(context)
            .withPermission(permissionNeeded[0])
            .withListener(compositePermissionListener)
            .check()
}

/**
 * When DenyPermission is given, a denial dialog is shown if any permission in the batch is denied.
 */
private fun showMultiPermission(context: Context, permissionNeeded: List<String>, DenyPermission: DenyPermissionMessageDialog? = null, permissionGranted: (() -> Unit)? = null, permissionDenied: (() -> Unit)? = null) {

    // The composite listener receives one report for the whole batch; the deny dialog listener is
    // left out when DenyPermission is null.
    Dexter.withContext(context)
            .withPermissions(permissionNeeded)
            .withListener(CompositeMultiplePermissionsListener(listOfNotNull(
                    if (DenyPermission != null) dialogOnDeniedPermissionsListener(DenyPermission) else null,
                    object : MultiplePermissionsListener {

                // Maps the batch report to a single outcome: the granted callback runs only if
                // every permission in the batch was granted, and any refusal runs the denied
                // callback.
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
                    multiplePermissionsReport?.let {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            permissionGranted?.invoke()
                        } else {
                            permissionDenied?.invoke()
                        }
                    } ?: kotlin.run {
                        // A null report is treated the same as a denial.
                        permissionDenied?.invoke()
                    }
                }

                // As in the single-permission path, the request continues without a rationale
                // step.
                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                    token?.continuePermissionRequest()
                }
            }))).check()
}

/**
 * Returns a new list of the given permissions that are not currently granted, in their original
 * order; an empty input gives an empty list. Duplicates in the input are kept if they are not
 * granted.
 */
fun checkDexterPermission(context: Context, permission: List<String>): MutableList<String> {
    val permissionNeeded = arrayListOf<String>()
    permission.forEach {
        // From API M onward the check goes through ContextCompat; on older versions it goes
        // through PermissionChecker. Both are compared against PERMISSION_GRANTED.
        if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ContextCompat.checkSelfPermission(context, it) != PermissionChecker.PERMISSION_GRANTED
                } else {
                    PermissionChecker.checkSelfPermission(context, it) != PermissionChecker.PERMISSION_GRANTED
                })
            permissionNeeded.add(it)

    }
    return permissionNeeded
}

/**
 * Builds the Dexter dialog shown on a single denial from the deny model's context, title, message
 * and button text. Only the first icon id in the model's list is used, so that list must not be
 * empty.
 */
private fun dialogOnDeniedPermissionListener(model: DenyPermissionMessageDialog): DialogOnDeniedPermissionListener {
    return DialogOnDeniedPermissionListener.Builder.withContext(model.context)
            .withTitle(model.title)
            .withMessage(model.message)
            .withButtonText(model.buttonText)
            .withIcon(ContextCompat.getDrawable(model.context, model.icon[0]))
            .build()
}

/**
 * Builds the dialog Dexter shows when any permission in a batch is denied. Unlike the
 * single-permission version, every icon id in the model is passed to withIcon in turn.
 */
private fun dialogOnDeniedPermissionsListener(model: DenyPermissionMessageDialog): DialogOnAnyDeniedMultiplePermissionsListener {
    val build = DialogOnAnyDeniedMultiplePermissionsListener.Builder.withContext(model.context)
            .withTitle(model.title)
            .withMessage(model.message)
            .withButtonText(model.buttonText)
    model.icon.forEach {
        build.withIcon(ContextCompat.getDrawable(model.context, it))
    }
    return build
            .build()
}

/**
 * Shows the custom explanation dialog from the dialog_permission layout, filling in its title,
 * descriptions, a row of tinted icons and the allow button text from the model.
 */
@SuppressLint("SetTextI18n")
private fun showDexterPermissionMessage(model: PermissionMessageDialog) {
    // explains the permission before the system request is shown
    val viewHolder = ViewHolder(R.layout.dialog_permission)
    // The dialog is not cancelable, and within this code it is dismissed only from the allow
    // button's click listener.
    val dialog = DialogPlus.newDialog(model.context)
            .setContentHolder(viewHolder)
            .setContentBackgroundResource(R.drawable.circle_radius_card_view)
            .setOverlayBackgroundResource(R.color.color_transparent)
            .setGravity(model.gravity)
            .setCancelable(false)
            .create()
    dialog.show()
    // The content views are looked up on the holder's inflated view after the dialog has been
    // created and shown.
    val view = viewHolder.inflatedView
    val title = view.findViewById<TextView>(R.id.tv_title_permission)
    val desc = view.findViewById<TextView>(R.id.tv_desc_permission)
    val additionalDesc = view.findViewById<TextView>(R.id.tv_additional_desc)
    val allow = view.findViewById<Button>(R.id.btn_allow_permission)
    val iconCnt = view.findViewById<LinearLayout>(R.id.ll_icons_cnt)

    title.text = model.title
    desc.text = model.desc
    additionalDesc.text = model.additionalDesc
    // When the icon list is null, no icons are added; otherwise one ImageView is appended to the
    // container for each drawable id.
    model.icon?.forEach {
        val image = ImageView(model.context)
        // Each icon gets equal width and height from dip2px of 45, with dip2px of 5 as left and
        // right margins and no vertical margin.
        val param = LinearLayout.LayoutParams(dip2px(model.context, 45f), dip2px(model.context, 45f))
        param.setMargins(dip2px(model.context, 5f), 0, dip2px(model.context, 5f), 0)
        image.layoutParams = param
        // Every icon is tinted with colorPrimary, whatever the drawable's own colors are.
        image.setColorFilter(ContextCompat.getColor(model.context, R.color.colorPrimary))
        image.setImageDrawable(ContextCompat.getDrawable(model.context, it))
        iconCnt.addView(image)
    }
    allow.text = model.positiveTxt
    allow.setOnClickListener {
        // The callback runs before the dialog is dismissed. It throws if positiveCallBack was
        // never set, which the two request entry points do before calling this function.
        model.positiveCallBack!!.invoke()
        dialog.dismiss()
    }
}


/**
 * Asks for WRITE_EXTERNAL_STORAGE with an explanation dialog and a deny dialog built from storage
 * strings and the storage icon.
 */
fun checkWriteStoragePermission(context: Context, permissionGranted: (() -> Unit)? = null, permissionDenied: (() -> Unit)? = null) {
    val permissionDialog = PermissionMessageDialog.Builder(context)
            .setTitle(context.getString(R.string.title_external_storage))
            .setDesc(context.getString(R.string.select_file_permission_msg))
            .setAdditionalDesc(context.getString(R.string.select_file_msg))
            .setIcon(listOf(R.drawable.permission_ic_storage))
            .setPositiveTxt(context.getString(R.string.allow_permission))
            .build()

    val denyPermission = DenyPermissionMessageDialog.Builder(context)
            .setTitle(context.getString(R.string.title_external_storage))
            .setMessage(context.getString(R.string.select_file_permission_msg))
            .setButtonText(context.getString(R.string.yes))
            .setIcon(listOf(R.drawable.permission_ic_storage))
            .build()

    // The lambdas wrap the nullable callbacks, so a caller that passes null gets a no-op instead.
    showDexterRequestPermission(
            context,
            mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            permissionDialog,
            denyPermission,
            { permissionGranted?.invoke() },
            { permissionDenied?.invoke() }
    )

}

/**
 * Asks for CAMERA through the single-permission path, with explanation and deny dialogs built from
 * the camera strings.
 */
fun checkCameraPermission(context: Context, permissionGranted: (() -> Unit)? = null, permissionDenied: (() -> Unit)? = null) {
    val permissionDialog = PermissionMessageDialog.Builder(context)
            .setTitle(context.getString(R.string.title_camera_permission))
            .setDesc(context.getString(R.string.camera_permission_msg))
            .setAdditionalDesc(context.getString(R.string.camera_permission_title))
            .setIcon(listOf(R.drawable.permission_ic_storage))
            .setPositiveTxt(context.getString(R.string.allow_permission))
            .build()

    val denyPermission = DenyPermissionMessageDialog.Builder(context)
            .setTitle(context.getString(R.string.title_camera_permission))
            .setMessage(context.getString(R.string.camera_permission_msg))
            .setButtonText(context.getString(R.string.yes))
            .setIcon(listOf(R.drawable.permission_ic_storage))
            .build()

    showDexterRequestPermission(
            context,
            mutableListOf(Manifest.permission.CAMERA),
            permissionDialog,
            denyPermission,
            { permissionGranted?.invoke() },
            { permissionDenied?.invoke() }
    )

}

/**
 * Requests both calendar permissions as one batch with no explanation or deny dialog, so the
 * system prompt appears directly if either permission is missing.
 */
fun checkReadAndWriteCalenderPermission(context: Context, permissionGranted: (() -> Unit)? = null, permissionDenied: (() -> Unit)? = null) {
    showDexterRequestMultiplePermission(
            context,
            mutableListOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
            null,
            null,
            { permissionGranted?.invoke() },
            { permissionDenied?.invoke() }
    )

}

/**
 * Requests RECORD_AUDIO, MODIFY_AUDIO_SETTINGS and CAMERA as one batch. The explanation dialog
 * shows microphone and camera icons, and the deny dialog uses the file-and-camera texts.
 */
fun checkRecordAndAudioAndCameraPermission(context: Context, permissionGranted: (() -> Unit)? = null, permissionDenied: (() -> Unit)? = null) {
    val permissionDialog = PermissionMessageDialog.Builder(context)
            .setTitle(context.getString(R.string.camera_permission_title))
            .setDesc(context.getString(R.string.camera_permission_msg))
            .setAdditionalDesc(context.getString(R.string.desc_file_and_camera_permission_msg))
            .setIcon(listOf(R.drawable.permission_ic_micro_phone, R.drawable.permission_ic_camera))
            .setPositiveTxt(context.getString(R.string.allow_permission))
            .build()

    val denyPermission = DenyPermissionMessageDialog.Builder(context)
            .setTitle(context.getString(R.string.file_and_camera_permission_title))
            .setMessage(context.getString(R.string.select_file_and_camera_permission_msg))
            .setButtonText(context.getString(R.string.yes))
            .setIcon(listOf(R.drawable.permission_ic_camera, R.drawable.permission_ic_storage))
            .build()

    showDexterRequestMultiplePermission(
            context,
            mutableListOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.CAMERA),
            permissionDialog,
            denyPermission,
            { permissionGranted?.invoke() },
            { permissionDenied?.invoke() }
    )

}

/**
 * Builds storage-and-microphone dialogs, then runs the multi-permission path.
 */
fun checkRecordAndWriteStoragePermission(context: Context, permissionGranted: (() -> Unit)? = null, permissionDenied: (() -> Unit)? = null) {
    val permissionDialog = PermissionMessageDialog.Builder(context)
            .setTitle(context.getString(R.string.record_audio_and_storage_permission_title))
            .setDesc("")
            .setAdditionalDesc(context.getString(R.string.record_audio_and_storage_permission_msg))
            .setIcon(listOf(R.drawable.permission_ic_storage, R.drawable.permission_ic_micro_phone))
            .setPositiveTxt(context.getString(R.string.allow_permission))
            .build()

    val denyPermission = DenyPermissionMessageDialog.Builder(context)
            .setTitle(context.getString(R.string.record_audio_and_storage_permission_title))
            .setMessage(context.getString(R.string.record_audio_and_storage_permission_msg))
            .setButtonText(context.getString(R.string.yes))
            .setIcon(listOf(R.drawable.permission_ic_micro_phone, R.drawable.permission_ic_storage))
            .build()

    // The permission list passed here holds only RECORD_AUDIO.
    showDexterRequestMultiplePermission(
            context,
            mutableListOf(Manifest.permission.RECORD_AUDIO),
            permissionDialog,
            denyPermission,
            { permissionGranted?.invoke() },
            { permissionDenied?.invoke() }
    )

}

/**
 * Picks the permission set by platform level. From TIRAMISU (API 33) onward it asks for CAMERA
 * plus the media read permissions for images and video; below that it asks for
 * WRITE_EXTERNAL_STORAGE and CAMERA. All of them are requested as one batch.
 */
fun checkCameraAndWriteStoragePermission(context: Context, permissionGranted: (() -> Unit)? = null, permissionDenied: (() -> Unit)? = null) {
    val permissionDialog = PermissionMessageDialog.Builder(context)
            .setTitle(context.getString(R.string.file_and_camera_permission_title))
            .setDesc(context.getString(R.string.select_file_and_camera_permission_msg))
            .setAdditionalDesc(context.getString(R.string.desc_file_and_camera_permission_msg))
            .setIcon(listOf(R.drawable.permission_ic_storage, R.drawable.permission_ic_camera))
            .setPositiveTxt(context.getString(R.string.allow_permission))
            .build()

    val denyPermission = DenyPermissionMessageDialog.Builder(context)
            .setTitle(context.getString(R.string.file_and_camera_permission_title))
            .setMessage(context.getString(R.string.select_file_and_camera_permission_msg))
            .setButtonText(context.getString(R.string.yes))
            .setIcon(listOf(R.drawable.permission_ic_camera, R.drawable.permission_ic_storage))
            .build()

    val permissionList = mutableListOf<String>()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        permissionList.add(Manifest.permission.CAMERA)
        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        permissionList.add(Manifest.permission.READ_MEDIA_VIDEO)
    } else {
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissionList.add(Manifest.permission.CAMERA)
    }

    // A single denial among the chosen permissions triggers the deny dialog and the denied
    // callback.
    showDexterRequestMultiplePermission(
            context,
            permissionList,
            permissionDialog,
            denyPermission,
            { permissionGranted?.invoke() },
            { permissionDenied?.invoke() }
    )


}
