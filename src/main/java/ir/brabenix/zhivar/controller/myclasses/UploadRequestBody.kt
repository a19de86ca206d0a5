/*
 * Streams a file as an OkHttp request body and reports upload progress to a callback on the main
 * thread. writeTo reads the file in 2048-byte chunks, writes each chunk to the sink and posts a
 * ProgressUpdater holding the running byte count. That runnable reports the percentage and, once
 * the count reaches the file length, posts UploadComplete, which calls onUploadComplete. Callback
 * calls therefore run on the main looper after the writes, not during them.
 */
package ir.brabenix.zhivar.controller.myclasses

import android.os.Handler
import android.os.Looper

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

class UploadRequestBody(private val file: File, private val contentType: String, private val callback: UploadCallback) : RequestBody() {
    val handler = Handler(Looper.getMainLooper())

    override fun contentType(): MediaType? {
        return MediaType.parse(contentType)
    }

    override fun contentLength(): Long {
        return file.length()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val `in` = FileInputStream(file)
        val handler = Handler(Looper.getMainLooper())
        var uploaded: Long = 0

        `in`.use { `in` ->
            var read: Int
            while (`in`.read(buffer).also { read = it } != -1) {

                uploaded += read.toLong()
                // update progress on UI thread
                handler.post(ProgressUpdater(uploaded, fileLength))
                sink.write(buffer, 0, read)
            }
        }
    }

    interface UploadCallback {
        fun onProgressUpdate(percentage: Int)
        fun onUploadComplete()
    }

    inner class ProgressUpdater(private val uploaded: Long, private val total: Long) : Runnable {
        override fun run() {
            // Completion is posted once uploaded reaches total, that is with the last chunk.
            if (uploaded >= total)
                // Posting instead of calling directly makes onUploadComplete run after the 100
                // percent update below.
                handler.post(UploadComplete())
            // Integer math: for example, 3000 of 4096 bytes gives 300000 / 4096 = 73.
            this@UploadRequestBody.callback.onProgressUpdate((100 * uploaded / total).toInt())
        }
    }

    inner class UploadComplete : Runnable {
        override fun run() {
            this@UploadRequestBody.callback.onUploadComplete()
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
}
