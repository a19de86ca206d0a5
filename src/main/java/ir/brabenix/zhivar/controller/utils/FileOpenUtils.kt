package ir.brabenix.zhivar.controller.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import ir.brabenix.zhivar.model.enums.FileTypeEnum
import java.io.File

/**
 * The kind of a file from the extension of its name (case ignored); NOTHING for any other.
 * "clip.MP4" gives VIDEO, "notes.txt" NOTHING.
 */
fun getFileTypeFromName(fileName: String): FileTypeEnum =
    when (fileName.substringAfterLast('.', "").lowercase()) {
        "jpg", "jpeg" -> FileTypeEnum.JPG
        "png" -> FileTypeEnum.PNG
        "pdf" -> FileTypeEnum.PDF
        "json" -> FileTypeEnum.JSON
        "mp4", "3gp", "mkv", "mov", "webm", "avi" -> FileTypeEnum.VIDEO
        "mp3", "aac", "wav", "m4a", "ogg", "amr" -> FileTypeEnum.AUDIO
        else -> FileTypeEnum.NOTHING
    }

/**
 * Opens a local file in another app through the app's FileProvider (authority packageName +
 * ".provider"); a toast tells when no installed app shows that type. fileType is the kind named
 * to the user in that toast ("pdf").
 */
fun openFile(context: Context, fileName: String, path: String, fileType: String, mimeType: String) {
    val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", File(path))
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(uri, mimeType)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(Intent.createChooser(intent, fileName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "$fileType: $fileName", Toast.LENGTH_LONG).show()
    }
}

/**
 * The picture an image view shows, saved as PNG in the cache ("images/<fileName or share_image>.png")
 * and given as a FileProvider content Uri to share; null when the view shows nothing.
 */
fun getUriFromImageView(context: Context, imageView: ImageView, fileName: String? = null): Uri? {
    val drawable = imageView.drawable ?: return null
    val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: imageView.width
    val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: imageView.height
    if (width <= 0 || height <= 0) return null
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)
    return try {
        val folder = File(context.cacheDir, "images").apply { mkdirs() }
        val name = (fileName?.substringBeforeLast('.')?.takeIf { it.isNotEmpty() } ?: "share_image") + ".png"
        val file = File(folder, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
