/*
 * Queues a file from the web page with the system DownloadManager, saves it under fileName in the
 * public Downloads directory and tells the user with a toast. downloadAction builds and invokes it
 * at once. Any exception while building or queueing the request, including requireActivity on a
 * detached fragment, leads to an error toast instead.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.webview

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.widget.Toast
import kotlin.jvm.functions.Function0

/** Runs as a no-argument callback. */
internal class DownloadAction(private val url: String, var mimetype: String, private val userAgent: String, var fileName: String, var fragment: WebFragment):Function0<Unit>{
    override fun invoke() {
        try {
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                setMimeType(mimetype)
                // Sends the WebView's cookies for this url, so the request carries the same
                // session as the page.
                addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
                addRequestHeader("User-Agent", userAgent)
                setTitle(fileName)
                setDescription("در حال دانلود فایل...")
                // The notification stays visible while downloading and after completion.
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, fileName
                )
            }

            val dm = fragment.requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            dm.enqueue(request)
            Toast.makeText(fragment.requireContext(), "دانلود $fileName آغاز شد...", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Toast.makeText(fragment.requireContext(), "خطا در شروع دانلود.", Toast.LENGTH_SHORT).show()
        }
    }
}

/** The page's download listener runs this: the download of the guessed file name starts at once. */
internal fun downloadAction(url: String, mimetype: String, userAgent: String, fileName: String, fragment: WebFragment) =
    DownloadAction(url, mimetype, userAgent, fileName, fragment).invoke()
