package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.audio

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import java.io.File
import java.io.IOException

/**
 * Singleton for managing audio recording using MediaRecorder.
 */
object AudioRecorderManager {

    private var mediaRecorder: MediaRecorder? = null
    private var outputFile: File? = null

    /**
     * Start recording audio to the specified file.
     * Saves as AMR-NB in a 3GP container.
     *
     * @param context needed for MediaRecorder on API 31+
     * @param file destination file for the recording
     * @return true if recording started successfully
     */
    fun startRecording(context: Context, file: File): Boolean {
        // Only one recording exists at a time. An unfinished recording is stopped, and its file is
        // kept.
        if (mediaRecorder != null) {
            stopRecording()
        }

        this.outputFile = file
        mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            @Suppress("DEPRECATION")
            MediaRecorder()
        }

        // Returns true only when prepare and start succeed. The catch block returns false from the
        // function itself.
        return mediaRecorder?.apply {
            // MediaRecorder requires this order (source, format, encoder, output) before prepare,
            // or it throws IllegalStateException.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            setOutputFile(file.absolutePath)

            try {
                prepare()
                start()
            } catch (e: Exception) {
                releaseRecorder()
                return false
            }
        } != null
    }

    /**
     * Stop the current recording and return the output file.
     *
     * @return the recorded file, or null if stopping failed
     */
    fun stopRecording(): File? {
        val file = outputFile
        mediaRecorder?.apply {
            try {
                // stop throws a RuntimeException when no valid audio was captured, for example
                // right after start.
                stop()
                release()
            } catch (e: Exception) {
                // Stopping failed; discard the partial file
                release()
                file?.delete()
                mediaRecorder = null
                return null
            }
        }
        mediaRecorder = null
        return file
    }

    /**
     * Cancel the current recording and delete the partially recorded file.
     */
    fun cancelRecording() {
        // Failures are ignored because the file is deleted afterwards in any case.
        mediaRecorder?.apply {
            try {
                stop()
                release()
            } catch (_: Exception) {
                release()
            }
        }
        mediaRecorder = null
        outputFile?.let { if (it.exists()) it.delete() }
        outputFile = null
    }

    /**
     * Reset and release the recorder after a failed start.
     */
    private fun releaseRecorder() {
        mediaRecorder?.apply {
            try {
                // reset returns the recorder to its idle state before its resources are released.
                reset()
                release()
            } catch (_: Exception) { }
        }
        mediaRecorder = null
    }
}
