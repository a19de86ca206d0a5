package ir.brabenix.zhivar.mvvm.util.videoCompressor

import android.graphics.Color
import android.media.MediaMetadataRetriever

import ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor.ProcessingCallback
import ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor.VideoProcessingTask
import ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor.VideoTransformState

import java.io.File

/**
 * Compresses a video into another file on a background thread, with the app's own video
 * processing task. One compression runs at a time: starting one cancels the one before.
 */
object VideoCompress {

    interface CompressListener {
        fun onStart()
        fun onSuccess()
        fun onFail()
        fun onProgress(percent: Float)
    }

    private var task: Thread? = null

    /**
     * Medium quality: half the source's width and height (even numbers), 1.5 Mbit/s video at 30
     * frames, 128 kbit/s stereo audio at 44.1 kHz.
     */
    @JvmStatic
    fun compressVideoMedium(srcPath: String, destPath: String, listener: CompressListener): Thread {
        val thread = Thread {
            listener.onStart()
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(srcPath)
                val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
                val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
                if (width <= 0 || height <= 0) {
                    listener.onFail()
                    return@Thread
                }
                val outWidth = (width / 2) and 1.inv()
                val outHeight = (height / 2) and 1.inv()
                var succeeded = false
                VideoProcessingTask(
                    srcPath, destPath, outWidth, outHeight, 1_500_000, 30, 128_000, 44_100, 2,
                    VideoTransformState(1f, 0f, 0f, null, Color.WHITE, 0f, 0f, 0f, outWidth, outHeight),
                    callback = object : ProcessingCallback {
                        override fun onSuccess(outputPath: String) {
                            succeeded = true
                        }

                        override fun onError(e: Exception) {
                            succeeded = false
                        }
                    }
                ).run()
                if (Thread.currentThread().isInterrupted) return@Thread
                if (succeeded && File(destPath).isFile) {
                    listener.onProgress(100f)
                    listener.onSuccess()
                } else {
                    listener.onFail()
                }
            } catch (e: Exception) {
                listener.onFail()
            } finally {
                retriever.release()
            }
        }
        task?.interrupt()
        task = thread
        thread.start()
        return thread
    }

    /** Stops the running compression, if any; its listener hears nothing more. */
    @JvmStatic
    fun cancelTask() {
        task?.interrupt()
        task = null
    }
}
