package ir.brabenix.zhivar.mvvm.util.fileUtils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** Turns a picked content Uri into a File the app can upload. */
object FileUtil {

    /**
     * Copies what uri points to into the app's cache under its display name and returns that
     * file; null when the content cannot be opened.
     */
    fun from(context: Context, uri: Uri): File? {
        val name = (displayName(context, uri) ?: uri.lastPathSegment)?.substringAfterLast('/')
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "file"
        val folder = File(context.cacheDir, "picked").apply { mkdirs() }
        val file = File(folder, name)
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    private fun displayName(context: Context, uri: Uri): String? {
        if (uri.scheme != "content") return null
        return context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
    }
}
