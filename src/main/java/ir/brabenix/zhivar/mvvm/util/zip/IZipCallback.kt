package ir.brabenix.zhivar.mvvm.util.zip

/**
 * What an unzip reports: its start, the percent of entries done, and whether it succeeded.
 */
interface IZipCallback {
    fun onStart()
    fun onProgress(percentDone: Int)
    fun onFinish(success: Boolean)
}
