package ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import java.nio.ByteBuffer

/**
 * The muxer starts only once expectedTracks tracks are added; until then every write is kept as a
 * copy and written once it starts.
 */
class MediaMuxerWrapper(
    // مسیر فایل خروجی نهایی
    private val outputPath: String,
    // تعداد ترک‌های مورد انتظار برای استارت زدن مالتی‌پلکسر
    private val expectedTracks: Int
) {
    // ابزار قفل‌گذاری برای هماهنگی امن نخ‌های مختلف (Multi-threading)
    private val lock = Object()

    // نمونه مالتی‌پلکسر؛ پس از آزادسازی null می‌شود
    private var mediaMuxer: MediaMuxer? = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

    // شماره ترک‌های ویدئو و صدا در مسیر خروجی
    private var videoTrackIndex = -1
    private var audioTrackIndex = -1

    // شمارنده ترک‌های اضافه شده (برای چک کردن شروع مالتی‌پلکسر)
    private var trackCount = 0

    // وضعیت شروع به کار مالتی‌پلکسر
    private var isStarted = false

    // آخرین تایم‌استمپ نوشته‌شده برای جلوگیری از نوشتن تایم‌استمپ‌های عقب‌گرد
    private var lastVideoTimestampUs: Long = -1L
    private var lastAudioTimestampUs: Long = -1L

    // Samples written before the muxer starts (video or not, a copy of the bytes, their info)
    private val samplesBeforeStart = ArrayList<Triple<Boolean, ByteBuffer, MediaCodec.BufferInfo>>()

    // اضافه کردن استریم تصویر به مالتی‌پلکسر نهایی
    fun addVideoTrack(format: MediaFormat) {
        synchronized(lock) {
            // MediaMuxer forbids adding tracks after start, so this fails fast instead.
            if (isStarted) throw RuntimeException("Muxer already started, cannot add video track.")
            // Throws a null-pointer error if called after release().
            videoTrackIndex = mediaMuxer!!.addTrack(format)
            trackCount++
            checkAndStartMuxer()
        }
    }

    // اضافه کردن استریم صدا به مالتی‌پلکسر نهایی
    fun addAudioTrack(format: MediaFormat) {
        synchronized(lock) {
            if (isStarted) throw RuntimeException("Muxer already started, cannot add audio track.")
            audioTrackIndex = mediaMuxer!!.addTrack(format)
            trackCount++
            checkAndStartMuxer()
        }
    }

    // نوشتن داده‌های ویدئویی رمزگذاری شده در فایل خروجی
    fun writeVideoData(byteBuf: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        synchronized(lock) {
            if (!isStarted) return keepUntilStart(true, byteBuf, bufferInfo)
            if (videoTrackIndex == -1) return

            // بررسی عقب‌گرد زمانی (Non-monotonically increasing timestamps)
            if (bufferInfo.presentationTimeUs >= lastVideoTimestampUs) {
                mediaMuxer?.writeSampleData(videoTrackIndex, byteBuf, bufferInfo)
                lastVideoTimestampUs = bufferInfo.presentationTimeUs
            }
        }
    }

    // نوشتن داده‌های صوتی رمزگذاری شده در فایل خروجی
    fun writeAudioData(byteBuf: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        synchronized(lock) {
            if (!isStarted) return keepUntilStart(false, byteBuf, bufferInfo)
            if (audioTrackIndex == -1) return

            // بررسی عقب‌گرد زمانی
            if (bufferInfo.presentationTimeUs >= lastAudioTimestampUs) {
                mediaMuxer?.writeSampleData(audioTrackIndex, byteBuf, bufferInfo)
                lastAudioTimestampUs = bufferInfo.presentationTimeUs
            }
        }
    }

    // شروع مالتی‌پلکسر پس از اضافه شدن همه ترک‌های مورد انتظار
    private fun checkAndStartMuxer() {
        // Exact equality: adding more tracks than expected never restarts, and adding fewer never
        // starts.
        if (trackCount == expectedTracks && !isStarted) {
            mediaMuxer?.start()
            isStarted = true
            samplesBeforeStart.forEach { (video, buf, info) -> if (video) writeVideoData(buf, info) else writeAudioData(buf, info) }
            samplesBeforeStart.clear()
        }
    }

    // The caller's buffer goes back to its codec after this call, so its valid bytes are copied
    private fun keepUntilStart(video: Boolean, byteBuf: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        val copy = ByteBuffer.allocate(bufferInfo.size).put(byteBuf.duplicate().apply { limit(bufferInfo.offset + bufferInfo.size); position(bufferInfo.offset) })
        copy.flip()
        val info = MediaCodec.BufferInfo().apply { set(0, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.flags) }
        samplesBeforeStart.add(Triple(video, copy, info))
    }

    // آزادسازی مالتی‌پلکسر؛ خطای stop (فایل ناتمام) پس از آزادسازی به فراخواننده می‌رسد
    fun release() {
        synchronized(lock) {
            // Repeated calls do nothing after the first release.
            if (mediaMuxer == null) return

            try {
                // stop() is only valid on a started muxer; calling it otherwise would throw.
                if (isStarted) {
                    mediaMuxer?.stop()
                }
            } finally {
                mediaMuxer?.release()
                mediaMuxer = null
                isStarted = false
            }
        }
    }
}
