/*
 * Shows an image, from a URL passed in the "ImageAddress" argument, in a full-window dialog with a
 * button that turns it between 0 and 90 degrees. onCreateDialog builds the window from the parent
 * fragment's context. onCreateView reads the argument and inflates the layout. onViewCreated
 * stretches the window and root to fill the screen and starts the image load. The rotate button is
 * wired only after the image has loaded; each press flips the rotate field, and resize reapplies
 * the rotation with a matching size.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.DialogZoomImgBinding
import ir.brabenix.zhivar.mvvm.extentions.loadImage

class ZoomImageDialog : DialogFragment() {

    /**
     * Null when there are no arguments or no "ImageAddress" key; then no image is loaded and the
     * rotate button is never wired.
     */
    private var imageUrl: String? = null
    /**
     * Holds only 0 or 90 degrees; resize reads it to choose the layout size.
     */
    private var rotate: Float = 0f

    lateinit var mBinding: DialogZoomImgBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (dialog != null) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        this.setStyle(STYLE_NORMAL, ir.brabenix.zhivar.R.style.MyBottomDialogStyle)

        // Reads the URL here so it is set before onViewCreated starts the load.
        if (arguments != null) {
            requireArguments().apply {
                imageUrl = this.getString(
                    "ImageAddress", null
                )
            }
        }


        mBinding = DialogZoomImgBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireParentFragment throws unless this dialog is shown as a child of another fragment.
        val dialog = Dialog(requireParentFragment().requireContext(), ir.brabenix.zhivar.R.style.MyImageDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(ir.brabenix.zhivar.R.layout.dialog_zoom_img);
        dialog.setCancelable(true)
        // Both sides use the display height, giving a square window; onCreateView and
        // onViewCreated later replace it with MATCH_PARENT.
        dialog.window?.setLayout(
            MApp.appUtils().getDisplayHeight().toInt(),
            MApp.appUtils().getDisplayHeight().toInt()
        )
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (dialog != null) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        this.setStyle(STYLE_NORMAL, ir.brabenix.zhivar.R.style.MyBottomDialogStyle)

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Makes the root fill the dialog's frame, so the centering rules in resize have the whole
        // window to work in.
        mBinding.rlRootZoomImg.layoutParams = layoutParams

        // Inside apply, this is the non-null URL string passed to the loader.
        imageUrl?.apply {
            mBinding.imvZoom.loadImage(
                requireParentFragment().requireContext(),
                this,
                null,
                mBinding.imvZoom,
                afterLoad = {
                    resize(mBinding.imvZoom)
                    mBinding.imvRotate.setOnClickListener {
                        // Toggles the angle: 0 goes to 90 and anything else goes back to 0, so two
                        // presses restore the original view.
                        if (rotate == 0f) {
                            rotate = 90f
                            resize(mBinding.imvZoom)
                        } else {
                            rotate = 0f
                            resize(mBinding.imvZoom)
                        }
                    }
                })
        }
    }

    /**
     * At 0 degrees the image is as wide as the display and as tall as its parent. At 90 degrees it
     * is as wide as its parent and as tall as the display height, so after the quarter turn that
     * height runs across the screen. Both cases centre the image, and FIT_CENTER keeps the whole
     * picture visible at its own aspect ratio.
     */
    private fun resize(img: ImageView) {
        img.rotation = rotate
        if (rotate == 0f) {
            val layoutParamsImg = RelativeLayout.LayoutParams(
                MApp.appUtils().getDisplayWidth().toInt(), ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParamsImg.addRule(RelativeLayout.CENTER_IN_PARENT)
            img.layoutParams = layoutParamsImg
        } else {
            val layoutParamsImg = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                MApp.appUtils().getDisplayHeight().toInt()
            )
            layoutParamsImg.addRule(RelativeLayout.CENTER_IN_PARENT)
            img.layoutParams = layoutParamsImg
        }
        img.scaleType = ImageView.ScaleType.FIT_CENTER
    }
}
