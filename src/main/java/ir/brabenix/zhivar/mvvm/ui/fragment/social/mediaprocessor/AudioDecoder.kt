package ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor

import android.media.MediaCodec
import android.media.MediaFormat
import java.nio.ByteBuffer

/**
 * Wraps a started MediaCodec decoder configured from the given track format; a failure during
 * setup releases the codec and rethrows, so no half-built decoder escapes.
 */
class AudioDecoder(audioFormat: MediaFormat) {
    private val TAG = "AudioDecoder"
    private var audioDecoder: MediaCodec? = null
    private var isEOS = false

    // تایم اوت انتظار برای بافر خروجی (میکروثانیه)
    private val TIMEOUT_US = 10_000L

    init {
        try {
            // A format without a MIME key throws here, which still goes through the
            // release-and-rethrow path below.
            val mime = audioFormat.getString(MediaFormat.KEY_MIME)!!
            audioDecoder = MediaCodec.createDecoderByType(mime)
            audioDecoder?.configure(audioFormat, null, null, 0)
            audioDecoder?.start()
        } catch (e: Exception) {
            release()
            throw e // پرتاب مجدد خطا به کلاس فراخوان
        }
    }

    fun decodeFrame(encodedData: ByteBuffer, presentationTimeUs: Long, flags: Int) {
        // Once an end-of-stream flag has been queued, further input is ignored, because a codec
        // accepts nothing after EOS until flushed.
        if (isEOS) return

        // Waits up to 10 ms for a free input slot; if none frees up, the frame is silently dropped
        // rather than retried.
        val inputBufferIndex = audioDecoder?.dequeueInputBuffer(10_000L) ?: -1
        if (inputBufferIndex >= 0) {
            val inputBuffer = audioDecoder?.getInputBuffer(inputBufferIndex)
            inputBuffer?.clear()
            inputBuffer?.put(encodedData)
            
            audioDecoder?.queueInputBuffer(
                inputBufferIndex, 
                0, 
                encodedData.limit(), 
                presentationTimeUs, 
                flags
            )
            
            // Only marks EOS when the buffer was actually queued, so a dropped EOS frame can be
            // sent again.
            if ((flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                isEOS = true
            }
        }
    }

    // بافر دیکد شده به همراه اطلاعات آن
    data class DecodedAudioChunk(
        val buffer: ByteBuffer, 
        val bufferInfo: MediaCodec.BufferInfo
    )

    fun getDecodedFrame(): DecodedAudioChunk? {
        val bufferInfo = MediaCodec.BufferInfo()
        
        // استفاده از TIMEOUT_US به عنوان پارامتر دوم
        val outputBufferIndex = audioDecoder?.dequeueOutputBuffer(bufferInfo, TIMEOUT_US) ?: -1
        
        return if (outputBufferIndex >= 0) {
            // The codec's buffer is handed back to it right after this, so the chunk carries a copy
            // of its valid bytes (offset to offset + size), taken before the release.
            val outputBuffer = audioDecoder?.getOutputBuffer(outputBufferIndex)!!
            outputBuffer.position(bufferInfo.offset)
            outputBuffer.limit(bufferInfo.offset + bufferInfo.size)
            val chunk = DecodedAudioChunk(ByteBuffer.allocate(bufferInfo.size).put(outputBuffer).apply { flip() }, bufferInfo)
            
            // بازگرداندن بافر خروجی به کدک
            audioDecoder?.releaseOutputBuffer(outputBufferIndex, false)
            chunk
        } else {
            // Covers try-again-later, format-changed and buffers-changed codes alike; none of them
            // yields data.
            null
        }
    }

    fun release() {
        try {
            audioDecoder?.stop()
        } catch (e: Exception) {}
        try {
            audioDecoder?.release()
            audioDecoder = null
        } catch (e: Exception) {}
    }
}
