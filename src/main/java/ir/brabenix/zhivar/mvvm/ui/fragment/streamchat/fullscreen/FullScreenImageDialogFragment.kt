/*
 * A full-screen dialog that loads one image URL from its arguments with Glide, and a failed load
 * shows ic_error_vector. The style is set in onCreate, before the dialog exists, so it opens
 * without a title bar and in the full-screen black theme.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.fullscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.R

/**
 * Shows one chat image over the whole screen; a tap on the image or the close button dismisses it.
 */
class FullScreenImageDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it is called before the dialog is created, and onCreate
        // runs before that.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_full_screen_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = ViewCompat.requireViewById<ImageView>(view, R.id.imageView_full_screen)
        Glide.with(this)
            .load(requireArguments().getString(ARG_IMAGE_URL))
            .error(R.drawable.ic_error_vector)
            .into(imageView)
        imageView.setOnClickListener { dismiss() }
        ViewCompat.requireViewById<View>(view, R.id.button_close_full_screen).setOnClickListener { dismiss() }
    }

    companion object {
        private const val ARG_IMAGE_URL = "image_url"

        /**
         * The URL lives in the arguments, so it is still there when the dialog is recreated.
         */
        fun newInstance(imageUrl: String) = FullScreenImageDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_IMAGE_URL, imageUrl) }
        }
    }
}
