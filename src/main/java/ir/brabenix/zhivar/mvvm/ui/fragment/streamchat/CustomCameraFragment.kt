/*
 * Launches the system camera through two activity-result launchers, one for a still image and one
 * for a video. Each button creates a fresh cache-file Uri, stores it in pendingUri and launches
 * the camera. The launcher's callback reports only whether the file was written, so onCaptured
 * takes the Uri from pendingUri. pendingUri is saved in the instance state because the fragment
 * can be recreated while the camera app is in front.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import java.io.File

/**
 * Takes a photo or records a video for the chat with the device camera. The file is written to
 * the app's cache through its FileProvider; when the camera returns one, the chat screen gets it
 * as the fragment result "camera_result" (keys "uri" and "type": "image" or "video") and this
 * screen closes.
 */
class CustomCameraFragment : Fragment() {

    private var pendingUri: Uri? = null

    /**
     * Registered in a field initializer, before the fragment is created, which is when
     * activity-result launchers must be registered.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        onCaptured(saved, TYPE_IMAGE)
    }

    private val captureVideo = registerForActivityResult(ActivityResultContracts.CaptureVideo()) { saved ->
        onCaptured(saved, TYPE_VIDEO)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the Uri after recreation so that the pending camera result still finds its
        // file.
        savedInstanceState?.getString(STATE_PENDING_URI)?.let { pendingUri = Uri.parse(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pendingUri?.let { outState.putString(STATE_PENDING_URI, it.toString()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_custom_camera, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<View>(view, R.id.button_take_photo).setOnClickListener {
            takePicture.launch(newCaptureUri("jpg"))
        }
        ViewCompat.requireViewById<View>(view, R.id.button_record_video).setOnClickListener {
            captureVideo.launch(newCaptureUri("mp4"))
        }
        ViewCompat.requireViewById<View>(view, R.id.button_close_camera).setOnClickListener { close() }
    }

    private fun newCaptureUri(extension: String): Uri {
        // mkdirs runs on every capture, so the folder exists even after the cache was cleared; the
        // millisecond timestamp gives each capture its own file name.
        val folder = File(requireContext().cacheDir, "camera").apply { mkdirs() }
        val file = File(folder, "chat_${System.currentTimeMillis()}.$extension")
        // The authority must match a FileProvider declared as the package name plus ".provider",
        // or getUriForFile throws.
        val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", file)
        pendingUri = uri
        return uri
    }

    private fun onCaptured(saved: Boolean, type: String) {
        val uri = pendingUri
        // Cleared before the checks so that a later result cannot reuse the Uri of an earlier
        // capture.
        pendingUri = null
        // A cancelled capture leaves the screen open for another try.
        if (!saved || uri == null) return
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf("uri" to uri.toString(), "type" to type))
        close()
    }

    private fun close() {
        (activity as? MainActivity)?.mainViewModel?.fragNavController?.popFragment()
    }

    companion object {
        const val RESULT_KEY = "camera_result"
        const val TYPE_IMAGE = "image"
        const val TYPE_VIDEO = "video"
        private const val STATE_PENDING_URI = "pending_capture_uri"

        fun newInstance() = CustomCameraFragment()
    }
}
