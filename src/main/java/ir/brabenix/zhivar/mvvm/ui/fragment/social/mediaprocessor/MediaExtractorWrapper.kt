/*
 * Reads compressed samples from a media file one at a time, in file order, across its first video
 * track and first audio track. Construction finds those tracks, and selectTracks must run before
 * readNextSample. readNextSample fills the caller's buffer and reports the track, size, time and
 * flags. The per-track end flags combine into isFinished, which stops further reads.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import java.nio.ByteBuffer

class MediaExtractorWrapper(filePath: String) {

    private val mediaExtractor: MediaExtractor = MediaExtractor()

    // فیلدهای خاصیت (Property) برای دسترسی عمومی به ایندکس‌ها و فرمت‌ها
    val videoTrackIndex: Int
    val audioTrackIndex: Int
    val videoFormat: MediaFormat?
    val audioFormat: MediaFormat?

    private var isVideoEOS = false
    private var isAudioEOS = false

    // کلاس داده برای اطلاعات هر نمونه خوانده‌شده
    data class SampleInfo(val trackIndex: Int, val size: Int, val presentationTimeUs: Long, val flags: Int)

    init {
        mediaExtractor.setDataSource(filePath)

        val trackCount = mediaExtractor.trackCount
        var vIndex = -1
        var aIndex = -1
        var vFormat: MediaFormat? = null
        var aFormat: MediaFormat? = null

        for (i in 0 until trackCount) {
            val format = mediaExtractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME) ?: ""

            // A track with no MIME gets an empty string and matches neither branch; later tracks
            // of a kind already found are ignored.
            if (vIndex == -1 && mime.startsWith("video/")) {
                vIndex = i
                vFormat = format
            } else if (aIndex == -1 && mime.startsWith("audio/")) {
                aIndex = i
                aFormat = format
            }
        }

        videoTrackIndex = vIndex
        audioTrackIndex = aIndex
        videoFormat = vFormat
        audioFormat = aFormat

        /**
         * With no audio track, finishing depends on the video side alone; with no video track,
         * only an empty read below ends it.
         */
        if (audioTrackIndex == -1) isAudioEOS = true
    }

    fun isFinished() = isVideoEOS && isAudioEOS

    fun selectTracks() {
        if (videoTrackIndex != -1) mediaExtractor.selectTrack(videoTrackIndex)
        if (audioTrackIndex != -1) mediaExtractor.selectTrack(audioTrackIndex)
    }

    fun readNextSample(
        buffer: ByteBuffer,
    ): SampleInfo? {
        if (isFinished()) return null

        buffer.clear()
        // The sample is written from offset 0 of the cleared buffer; a negative size means no
        // selected track has samples left, so both tracks are marked done.
        val sampleSize = mediaExtractor.readSampleData(buffer, 0)

        if (sampleSize < 0) {
            isVideoEOS = true
            isAudioEOS = true
            return null
        }

        val currentTrackIndex = mediaExtractor.sampleTrackIndex

        // Track, time and flags are taken before advance() moves on; if advance() fails, only the
        // track just read is marked finished.
        val sampleInfo = SampleInfo(
            trackIndex = currentTrackIndex,
            size = sampleSize,
            presentationTimeUs = mediaExtractor.sampleTime,
            flags = mediaExtractor.sampleFlags
        )

        // پایان استریم ترک جاری
        if (!mediaExtractor.advance()) {
            if (currentTrackIndex == videoTrackIndex) isVideoEOS = true
            if (currentTrackIndex == audioTrackIndex) isAudioEOS = true
        }

        return sampleInfo
    }

    fun seekTo(timeUs: Long) {
        mediaExtractor.seekTo(timeUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
    }
    fun release() {
        mediaExtractor.release()
    }
}
