/*
 * Encodes raw PCM audio into AAC-LC with a MediaCodec and passes the compressed output to
 * callbacks the caller sets. The caller pushes buffers in with encodeFrame, then calls
 * drainEncoder to pull whatever the codec has ready. The output format goes to
 * onOutputFormatChanged, and each non-empty encoded buffer goes to onEncodedData. Once a frame
 * flagged END_OF_STREAM is queued, further input is ignored, and once that flag comes out of the
 * codec, isFinished returns true.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import java.nio.ByteBuffer

class AudioEncoder(sampleRate: Int, channelCount: Int, bitrate: Int) {
    private val TAG = "AudioEncoder"
    var audioEncoder: MediaCodec? = null
        private set
    /**
     * Set once an END_OF_STREAM input has been queued; from then on encodeFrame does nothing.
     */
    private var isEOS = false
    private var isEncoderDone = false

    // توابع Callback برای برگرداندن خروجی‌ها
    var onOutputFormatChanged: ((MediaFormat) -> Unit)? = null
    /**
     * Receives the codec's own output buffer, limited to its valid bytes; that buffer goes back to
     * the codec as soon as the callback returns, so anything kept must be copied first.
     */
    var onEncodedData: ((ByteBuffer, MediaCodec.BufferInfo) -> Unit)? = null

    init {
        try {
            val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channelCount)
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate)

            audioEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
            audioEncoder?.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            audioEncoder?.start()
        } catch (e: Exception) {
            audioEncoder?.release()
            throw e
        }
    }

    fun encodeFrame(
        rawData: ByteBuffer, presentationTimeUs: Long,
        flags: Int
    ) {
        if (isEOS) return

        // Waits up to 10 ms for an input slot; if none frees up, the call returns without queuing
        // rawData.
        val inputBufferIndex = audioEncoder?.dequeueInputBuffer(10_000L) ?: -1
        if (inputBufferIndex >= 0) {
            val inputBuffer = audioEncoder?.getInputBuffer(inputBufferIndex)
            inputBuffer?.clear()
            inputBuffer?.put(rawData)

            audioEncoder?.queueInputBuffer(
                inputBufferIndex,
                0,
                rawData.limit(),
                presentationTimeUs,
                flags
            )
            if ((flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                isEOS = true
            }
        }
    }

    // متد استخراج داده‌ها از انکودر
    fun drainEncoder(endOfStream: Boolean) {
        while (true) {
            val bufferInfo = MediaCodec.BufferInfo()

            val outputBufferIndex = audioEncoder?.dequeueOutputBuffer(bufferInfo, 10_000L) ?: -1

            // INFO_TRY_AGAIN_LATER is -1, so a null encoder, through the fallback above, also ends
            // the loop; other negative codes just loop again.
            if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                break
            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // دریافت و ارسال فرمت نهایی خروجی به تابع Callback
                val format = audioEncoder?.outputFormat
                if (format != null) {
                    onOutputFormatChanged?.invoke(format)
                }
            } else if (outputBufferIndex >= 0) {
                val encodedData = audioEncoder?.getOutputBuffer(outputBufferIndex) ?: continue

                // تنظیم محدوده بافر و ارسال داده به Callback
                if (bufferInfo.size != 0) {
                    encodedData.position(bufferInfo.offset)
                    encodedData.limit(bufferInfo.offset + bufferInfo.size)

                    // ارسال بافر داده و اطلاعاتش به بیرون کلاس
                    onEncodedData?.invoke(encodedData, bufferInfo)
                }

                audioEncoder?.releaseOutputBuffer(outputBufferIndex, false)

                if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    isEncoderDone = true
                    break
                }
            }
        }
    }



    fun isFinished(): Boolean = isEncoderDone

    fun release() {
        try {
            audioEncoder?.stop()
        } catch (e: Exception) {}
        audioEncoder?.release()
    }
}
