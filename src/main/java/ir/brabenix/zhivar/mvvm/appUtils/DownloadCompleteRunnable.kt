/*
 * Carries a download's file name, folder and access id until run() hands them to
 * downloadCompleted.
 */
package ir.brabenix.zhivar.mvvm.appUtils

class DownloadCompleteRunnable(
    private val fileName: String,
    private val folder: String,
    private val accessId: Int
) : Runnable {
    override fun run() {
        ir.brabenix.zhivar.mvvm.appUtils.downloadCompleted(
            fileName = fileName,
            folder = folder,
            accId = accessId
        )
    }
}
