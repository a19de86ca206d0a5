package ir.brabenix.zhivar.mvvm.util.voiceRecorder

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * Records the microphone to an AAC file in the app's cache. While it records, the loudness is
 * sampled every 100 ms into sampleRate (the waveform a voice message shows). LastMedia() is the
 * path of the latest recording.
 */
class Voice(private val context: Context) {

    val sampleRate = ArrayList<Int>()
    private var recorder: MediaRecorder? = null
    private var lastMedia: String = ""
    private val handler = Handler(Looper.getMainLooper())
    private val sampler = object : Runnable {
        override fun run() {
            val current = recorder ?: return
            try {
                sampleRate.add(current.maxAmplitude)
            } catch (e: Exception) {
                return
            }
            handler.postDelayed(this, SAMPLE_INTERVAL_MS)
        }
    }

    fun startRecording() {
        stopRecording()
        val folder = File(context.cacheDir, "voice").apply { mkdirs() }
        val file = File(folder, "voice_${System.currentTimeMillis()}.m4a")
        lastMedia = file.path
        sampleRate.clear()
        val mediaRecorder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context)
            else @Suppress("DEPRECATION") MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.path)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
            handler.postDelayed(sampler, SAMPLE_INTERVAL_MS)
        } catch (e: Exception) {
            e.printStackTrace()
            mediaRecorder.release()
        }
    }

    /** Ends the recording; calling it when nothing records does nothing. */
    fun stopRecording() {
        handler.removeCallbacks(sampler)
        val current = recorder ?: return
        recorder = null
        try {
            current.stop()
        } catch (e: Exception) {
            // stop() throws when nothing was recorded; the file is then empty.
            e.printStackTrace()
        }
        current.release()
    }

    fun LastMedia(): String = lastMedia

    companion object {
        private const val SAMPLE_INTERVAL_MS = 100L
    }
}
