/*
 * Transcodes one input file into a new output file when run on a thread: samples read from the
 * extractor go to a video decoder, whose frames a VideoProcessor redraws onto the video encoder's
 * surface using the given transform and source rotation. Decoded audio, if the input has any, is
 * re-encoded with new timestamps. Encoder output flows through callbacks into a muxer. A single
 * loop drives every stage until both encoders finish, then the callback reports the output path,
 * or any exception.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor

import android.graphics.Color
import android.media.MediaCodec
import android.media.MediaFormat
import android.util.Log
import java.io.File
import java.nio.ByteBuffer

/**
 * وظیفه‌ی اصلی که فرآیند پردازش ویدیو را انجام می‌دهد.
 */
class VideoProcessingTask(
    private val inputFilePath: String,
    private val outputFilePath: String,
    private val outputVideoWidth: Int,
    private val outputVideoHeight: Int,
    private val videoBitrate: Int,
    private val videoFrameRate: Int,
    private val audioBitrate: Int,
    private val audioSampleRate: Int,
    private val audioChannelCount: Int,
    private val transformState: VideoTransformState,
    private val textToOverlay: String? = null,
    private val textOverlayColor: Int = Color.WHITE,
    private val textOverlaySize: Float = 64f,
    private val callback: ProcessingCallback
) : Runnable {

    /**
     * Wait of 10,000 µs (10 ms) given to each video decoder poll, so one loop pass cannot block
     * indefinitely on video.
     */
    private val TIMEOUT_US = 10000L

    override fun run() {
        var mediaExtractor: MediaExtractorWrapper? = null
        var videoEncoder: VideoEncoder? = null
        var audioEncoder: AudioEncoder? = null
        var videoDecoder: VideoDecoder? = null
        var audioDecoder: AudioDecoder? = null
        var videoProcessor: VideoProcessor? = null
        var mediaMuxer: MediaMuxerWrapper? = null

        try {
            // Creates missing parent directories for the output; a path with no parent skips this.
            File(outputFilePath).parentFile?.mkdirs()

            mediaExtractor = MediaExtractorWrapper(inputFilePath)
            // A video track is required; the throw reaches the catch below and is reported through
            // onError.
            val videoFormat = mediaExtractor.videoFormat ?: throw RuntimeException("No video track found in input file.")
            val audioFormat = mediaExtractor.audioFormat

            // ==========================================================
            // لاگ‌گیری از مقادیر دریافت شده
            // ==========================================================
            // ابعاد اصلی ویدیو از متادیتای فایل
            val originalWidth = videoFormat.getInteger(MediaFormat.KEY_WIDTH)
            val originalHeight = videoFormat.getInteger(MediaFormat.KEY_HEIGHT)
            // چرخش اصلی ویدیو از متادیتای فایل
            val originalRotation = if (videoFormat.containsKey(MediaFormat.KEY_ROTATION)) videoFormat.getInteger(MediaFormat.KEY_ROTATION) else 0

            Log.d("StoryDebug", "--- شروع پردازش ویدیو (مقادیر دریافتی) ---")
            Log.d("StoryDebug", "ابعاد ورودی از فایل: عرض = $originalWidth, ارتفاع = $originalHeight")
            Log.d("StoryDebug", "چرخش (Rotation) از فایل: $originalRotation درجه")
            Log.d("StoryDebug", "ابعاد خروجی هدف: عرض = ${outputVideoWidth}, ارتفاع = ${outputVideoHeight}")
            Log.d("StoryDebug", "مشخصات تبدیل دریافت شده:")
            Log.d("StoryDebug", "  - مقیاس (زوم): ${transformState.videoScale}")
            Log.d("StoryDebug", "  - جابجایی X از مرکز: ${transformState.videoTranslateX}")
            Log.d("StoryDebug", "  - جابجایی Y از مرکز: ${transformState.videoTranslateY}")
            Log.d("StoryDebug", "--- پایان مقادیر دریافtی ---")

            // Two muxer tracks when audio exists, otherwise one.
            val trackCount = if (mediaExtractor.audioFormat != null) 2 else 1
            mediaMuxer = MediaMuxerWrapper(outputFilePath, trackCount)
            videoEncoder = VideoEncoder(outputVideoWidth, outputVideoHeight, videoBitrate, videoFrameRate)

            if (audioFormat != null) {
                audioEncoder = AudioEncoder(audioSampleRate, audioChannelCount, audioBitrate)
            }

            // The encoder must exist before the processor, which draws into its input surface. The
            // processor must exist before the decoder, which outputs into the processor's surface.
            // A null surface throws here and is reported as an error.
            videoProcessor = VideoProcessor(
                originalWidth, originalHeight,
                outputVideoWidth, outputVideoHeight, videoEncoder.inputSurface!!, transformState, originalRotation
            )

            videoDecoder = VideoDecoder(videoFormat, videoProcessor.inputSurface!!)
            audioDecoder = if (audioFormat != null) AudioDecoder(audioFormat) else null

            // Routes encoder format changes and encoded data into the muxer; these are registered
            // before any sample is read.
            videoEncoder.setOnOutputFormatChanged { format -> mediaMuxer.addVideoTrack(format) }
            videoEncoder.setOnEncodedData { buffer, bufferInfo -> mediaMuxer.writeVideoData(buffer, bufferInfo) }
            audioEncoder?.onOutputFormatChanged = { format -> mediaMuxer.addAudioTrack(format) }
            audioEncoder?.onEncodedData = { buffer, bufferInfo -> mediaMuxer.writeAudioData(buffer, bufferInfo) }

            mediaExtractor.selectTracks()

            // One 1 MiB buffer is reused for every sample read from the extractor.
            val maxCapacity = 1 * 1024 * 1024
            val chunkBuffer = ByteBuffer.allocate(maxCapacity)

            var isVideoEncoderFinished = false
            // With no audio, the audio flags start as true, so the loop ends on video alone.
            var isAudioEncoderFinished = audioFormat == null
            var isExtractorEOS = false
            var isVideoDecoderEOS = false
            var isAudioDecoderEOS = audioFormat == null

            // Output timestamps are generated rather than copied from the source: at 30 fps,
            // 1,000,000 / 30 = 33,333 µs per frame. A frame rate of 0 throws here and goes to
            // onError.
            val frameDurationUs = 1_000_000L / videoFrameRate
            var presentationTimeUs = 0L
            var audioPtsUs = 0L

            // Each pass feeds at most one sample, takes at most one decoded video frame and one
            // audio frame, and drains both encoders.
            while (!isVideoEncoderFinished || !isAudioEncoderFinished) {
                if (!isExtractorEOS) {
                    val sampleInfo = mediaExtractor.readNextSample(chunkBuffer)
                    if (sampleInfo == null) {
                        isExtractorEOS = true
                        // Empty buffers carrying the end-of-stream flag tell both decoders that
                        // input is over.
                        videoDecoder.decodeFrame(ByteBuffer.allocate(0), 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                        audioDecoder?.decodeFrame(ByteBuffer.allocate(0), 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                    } else {
                        // Restricts the buffer to this sample's bytes before it is handed to a
                        // decoder.
                        chunkBuffer.limit(sampleInfo.size)
                        chunkBuffer.position(0)

                        // Samples from any other track are skipped.
                        if (sampleInfo.trackIndex == mediaExtractor.videoTrackIndex) {
                            videoDecoder.decodeFrame(chunkBuffer, sampleInfo.presentationTimeUs, 0)
                        } else if (sampleInfo.trackIndex == mediaExtractor.audioTrackIndex && audioDecoder != null) {
                            audioDecoder.decodeFrame(chunkBuffer, sampleInfo.presentationTimeUs, 0)
                        }
                    }
                }

                if (!isVideoEncoderFinished) {
                    var isDecoderEndFrame = false
                    if (!isVideoDecoderEOS) {
                        val decodedFrameData = videoDecoder.getDecodedFrame(TIMEOUT_US)
                        if (decodedFrameData != null) {
                            if ((decodedFrameData.bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                isVideoDecoderEOS = true
                                isDecoderEndFrame = true
                            } else {
                                // Each decoded frame is rendered with the next generated
                                // timestamp, then the counter advances by one frame.
                                videoProcessor.renderFrame(presentationTimeUs)
                                presentationTimeUs += frameDurationUs
                            }
                        }
                    }
                    // After the decoder's end, the encoder is drained with the end flag, and only
                    // then is it checked for completion.
                    videoEncoder.drainEncoder(isDecoderEndFrame || isVideoDecoderEOS)
                    if (isDecoderEndFrame || isVideoDecoderEOS) isVideoEncoderFinished = videoEncoder.isFinished
                }

                if (!isAudioEncoderFinished) {
                    if (!isAudioDecoderEOS) {
                        val decodedAudioFrame = audioDecoder?.getDecodedFrame()
                        if (decodedAudioFrame != null) {
                            val flags = decodedAudioFrame.bufferInfo.flags
                            val size = decodedAudioFrame.bufferInfo.size
                            // The end flag can arrive on a buffer that still holds data, so that
                            // data is encoded with the flag passed along.
                            isAudioDecoderEOS = (flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0

                            if (size > 0) {
                                // Duration assumes 2-byte samples: 4,096 bytes in stereo gives
                                // 1,024 samples per channel, which is about 23,219 µs at 44,100
                                // Hz.
                                val bytesPerSample = audioChannelCount * 2
                                val samplesPerChannel = size / bytesPerSample
                                val durationUs = (samplesPerChannel * 1_000_000L) / audioSampleRate
                                audioEncoder?.encodeFrame(decodedAudioFrame.buffer, audioPtsUs, flags)
                                audioPtsUs += durationUs
                            }
                        }
                    }
                    audioEncoder?.drainEncoder(isAudioDecoderEOS)
                    // Audio is done only once the decoder has ended and the encoder reports it is
                    // finished.
                    if (isAudioDecoderEOS && audioEncoder?.isFinished() == true) isAudioEncoderFinished = true
                }
            }
            // The muxer's stop finishes the file, so it runs (and may fail) before success is told.
            mediaMuxer.release()
            callback.onSuccess(outputFilePath)

        } catch (e: Exception) {
            callback.onError(e)
        } finally {
            // Each component is released only if it was created before any failure.
            mediaExtractor?.release()
            videoDecoder?.release()
            audioDecoder?.release()
            videoEncoder?.release()
            audioEncoder?.release()
            videoProcessor?.release()
            // After a failure already reported, a stop that fails too is not told again.
            runCatching { mediaMuxer?.release() }
        }
    }
}
