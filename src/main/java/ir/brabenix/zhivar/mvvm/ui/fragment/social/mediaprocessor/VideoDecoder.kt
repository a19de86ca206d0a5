package ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor

import android.media.MediaCodec
import android.media.MediaFormat
import android.view.Surface
import java.nio.ByteBuffer

/**
 * Decodes the video track straight onto the given surface (VideoProcessor's); like AudioDecoder,
 * a failure during setup releases the codec and rethrows.
 */
class VideoDecoder(videoFormat: MediaFormat, outputSurface: Surface) {
    private var videoDecoder: MediaCodec? = null
    private var isEOS = false

    init {
        try {
            val mime = videoFormat.getString(MediaFormat.KEY_MIME)!!
            videoDecoder = MediaCodec.createDecoderByType(mime)
            videoDecoder?.configure(videoFormat, outputSurface, null, 0)
            videoDecoder?.start()
        } catch (e: Exception) {
            release()
            throw e
        }
    }

    /** Input after the end-of-stream flag is ignored; with no free input slot the sample is dropped. */
    fun decodeFrame(encodedData: ByteBuffer, presentationTimeUs: Long, flags: Int) {
        if (isEOS) return
        val inputBufferIndex = videoDecoder?.dequeueInputBuffer(10_000L) ?: -1
        if (inputBufferIndex >= 0) {
            val inputBuffer = videoDecoder?.getInputBuffer(inputBufferIndex)
            inputBuffer?.clear()
            inputBuffer?.put(encodedData)
            videoDecoder?.queueInputBuffer(inputBufferIndex, 0, encodedData.limit(), presentationTimeUs, flags)
            if ((flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                isEOS = true
            }
        }
    }

    /** A decoded frame: its pixels went to the output surface, only its info is kept here. */
    data class DecodedVideoFrame(val bufferInfo: MediaCodec.BufferInfo)

    /**
     * Releases the next decoded frame to the surface (a non-empty one is rendered); null when none
     * was ready within timeoutUs.
     */
    fun getDecodedFrame(timeoutUs: Long): DecodedVideoFrame? {
        val bufferInfo = MediaCodec.BufferInfo()
        val outputBufferIndex = videoDecoder?.dequeueOutputBuffer(bufferInfo, timeoutUs) ?: -1
        return if (outputBufferIndex >= 0) {
            videoDecoder?.releaseOutputBuffer(outputBufferIndex, bufferInfo.size != 0)
            DecodedVideoFrame(bufferInfo)
        } else {
            null
        }
    }

    fun release() {
        try {
            videoDecoder?.stop()
        } catch (e: Exception) {}
        try {
            videoDecoder?.release()
            videoDecoder = null
        } catch (e: Exception) {}
    }
}
