/*
 * Works out a whole percent of bytes downloaded, such as 250 of 1000 giving 25.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import com.downloader.OnProgressListener
import com.downloader.Progress

class DownloadProgressListener : OnProgressListener {
    override fun onProgress(progress: Progress?) {
        // A null progress or a zero total throws, and the exception is swallowed.
        try {
            val total: Long =
                (progress!!.currentBytes * 100 / progress.totalBytes)
        } catch (ignored: Exception) {
        }
    }
}
