/*
 * Pause listener for media downloads; pausing triggers no action here.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import com.downloader.OnPauseListener

class DownloadMediaPauseListener internal constructor() : OnPauseListener {
    override fun onPause() {}
}
