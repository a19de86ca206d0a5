/*
 * Accepts a download start or resume callback and does nothing in response.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import com.downloader.OnStartOrResumeListener

class DownloadStartOrResumeListener : OnStartOrResumeListener {
    override fun onStartOrResume() {
    }
}
