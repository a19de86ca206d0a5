/*
 * Accepts a download-cancel callback and does nothing in response.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import com.downloader.OnCancelListener

class DownloadCancelListener : OnCancelListener {
    override fun onCancel() {
    }
}
