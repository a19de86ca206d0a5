package ir.brabenix.zhivar.controller.utils

import android.content.Context
import android.net.Uri
import ir.brabenix.zhivar.mvvm.util.fileUtils.FileUtil

/** A path the app can read for a picked Uri. */
object FilePathUtil {

    /**
     * A file Uri gives its own path; a content Uri is copied into the app's cache (FileUtil) and
     * that copy's path is given. Null when the content cannot be read.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        return try {
            FileUtil.from(context, uri)?.path
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
