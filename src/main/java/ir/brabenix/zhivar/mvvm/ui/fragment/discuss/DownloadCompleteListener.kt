/*
 * When a download finishes, hides the download icon and shows the file icon in a received-file
 * row.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import android.view.View

import com.downloader.Error
import com.downloader.OnDownloadListener

import ir.brabenix.zhivar.databinding.RowCommentRecieveFileViewBinding

class DownloadCompleteListener(private val view: RowCommentRecieveFileViewBinding) : OnDownloadListener {
    override fun onDownloadComplete() {
        view.ivFileShow?.visibility = View.VISIBLE
        view.ivFileDownload?.visibility = View.GONE
    }

    /**
     * Errors leave both icons as they were.
     */
    override fun onError(error: Error?) {

    }
}
