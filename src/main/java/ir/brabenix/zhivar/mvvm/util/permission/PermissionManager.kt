package ir.brabenix.zhivar.mvvm.util.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import ir.brabenix.zhivar.mvvm.appUtils.showPermissionMessage
import ir.brabenix.zhivar.mvvm.data.models.local.messagedialog.PermissionMessageDialog

/**
 * The runtime permissions each feature needs on the running Android version, a check that all of
 * them are granted, and the request through the caller's activity-result launcher. A list can be
 * empty (a download on Android 10 and later needs none); an empty list counts as granted.
 */
object PermissionManager {

    @JvmField
    val cameraPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

    @JvmField
    val recordAudioPermission: Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)

    @JvmField
    val imagePermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    @JvmField
    val videoPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Files go to the app's folders or through DownloadManager; only before Android 10 does that need the storage permission. */
    @JvmField
    val fileDownloadPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) emptyArray()
        else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmField
    val epubStoragePermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) emptyArray()
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun getFileDownloadPermissions(): Array<String> = fileDownloadPermissions

    fun getRecordAudioPermission(): Array<String> = recordAudioPermission

    fun getRecordVideoPermissions(): Array<String> =
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /** The file picker takes photos, records video and voice, and picks images and videos. */
    fun getAllFilePickerPermissions(): Array<String> =
        (cameraPermissions + recordAudioPermission + imagePermissions + videoPermissions)
            .distinct().toTypedArray()

    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    fun requestPermissions(launcher: ActivityResultLauncher<Array<String>>, permissions: Array<String>) {
        launcher.launch(permissions)
    }

    /** The app's own explanation dialog, shown before the system asks. */
    fun showCustomPermissionDialog(context: Context, model: PermissionMessageDialog) {
        showPermissionMessage(
            context,
            model.title,
            model.desc,
            model.additionalDesc,
            model.icon ?: emptyList(),
            model.positiveTxt,
            model.positiveCallBack,
            model.gravity
        )
    }
}
