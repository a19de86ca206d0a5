package ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.view.Surface
import java.nio.ByteBuffer

/**
 * H.264 encoder fed through its input surface (VideoProcessor draws into it); output reaches
 * callers only through the two callbacks, which must be set before draining, as in AudioEncoder.
 */
class VideoEncoder(width: Int, height: Int, bitrate: Int, frameRate: Int) {
    private var videoEncoder: MediaCodec? = null
    private var isEOSSignalled = false
    private val TIMEOUT_US = 10_000L

    private var formatChangedCallback: ((MediaFormat) -> Unit)? = null
    private var encodedDataCallback: ((ByteBuffer, MediaCodec.BufferInfo) -> Unit)? = null

    /** The surface the frames are drawn into; null only after a failed setup. */
    var inputSurface: Surface? = null
        private set

    /** True once the encoder has given out its end-of-stream buffer. */
    var isFinished = false
        private set

    init {
        try {
            val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height)
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
            format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate)
            format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)

            videoEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            videoEncoder?.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            inputSurface = videoEncoder?.createInputSurface()
            videoEncoder?.start()
        } catch (e: Exception) {
            release()
            throw e
        }
    }

    fun setOnOutputFormatChanged(callback: (MediaFormat) -> Unit) {
        formatChangedCallback = callback
    }

    fun setOnEncodedData(callback: (ByteBuffer, MediaCodec.BufferInfo) -> Unit) {
        encodedDataCallback = callback
    }

    /**
     * Hands every ready output buffer to the callbacks. With endOfStream the input surface is told
     * that no more frames come, and draining goes on until the encoder's own end-of-stream buffer.
     */
    fun drainEncoder(endOfStream: Boolean) {
        val codec = videoEncoder ?: return
        if (endOfStream && !isEOSSignalled) {
            codec.signalEndOfInputStream()
            isEOSSignalled = true
        }
        while (true) {
            val bufferInfo = MediaCodec.BufferInfo()
            val outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US)
            if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) break
            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                formatChangedCallback?.invoke(codec.outputFormat)
            } else if (outputBufferIndex >= 0) {
                val encodedData = codec.getOutputBuffer(outputBufferIndex)
                // The codec-config buffer is already in the output format the muxer was given.
                if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) bufferInfo.size = 0
                if (encodedData != null && bufferInfo.size != 0) {
                    encodedData.position(bufferInfo.offset)
                    encodedData.limit(bufferInfo.offset + bufferInfo.size)
                    encodedDataCallback?.invoke(encodedData, bufferInfo)
                }
                codec.releaseOutputBuffer(outputBufferIndex, false)
                if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    isFinished = true
                    break
                }
            }
        }
    }

    fun release() {
        try {
            videoEncoder?.stop()
        } catch (e: Exception) {}
        videoEncoder?.release()
        videoEncoder = null
        inputSurface?.release()
        inputSurface = null
    }
}
