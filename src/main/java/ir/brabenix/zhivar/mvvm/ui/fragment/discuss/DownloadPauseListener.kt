/*
 * Accepts a download-pause callback and does nothing in response.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import com.downloader.OnPauseListener

class DownloadPauseListener : OnPauseListener {
    override fun onPause() {
    }
}
