/*
 * Pause listener for file downloads that does nothing on pause.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import com.downloader.OnPauseListener

class DownloadFilePauseListener internal constructor() : OnPauseListener {
    override fun onPause() {}
}
