/*
 * Shows a bottom sheet offering file, photo and video as attachment choices. newInstance puts
 * three permission flags in the arguments bundle and keeps the listener in a field. onCreate reads
 * the flags back, and onViewCreated binds them to the layout and wires each button to close the
 * sheet and then call the matching listener method. Flags missing from the bundle count as
 * allowed.
 */
package ir.brabenix.zhivar.v2.ui.feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ir.brabenix.zhivar.databinding.DialogFileTypeBinding
import ir.brabenix.zhivar.v2.ui.base.MyBottomSheetDialogFragment

class FileTypeDialog : MyBottomSheetDialogFragment() {
    private lateinit var mBinding: DialogFileTypeBinding

    /**
     * Set in newInstance; a dialog the system makes again (a configuration change) takes its host's
     * on attach.
     */
    private lateinit var clickListener: OnClickListener
    /**
     * These defaults stay in force when the dialog has no arguments at all.
     */
    private var allowSendVideo: Boolean = true
    private var allowSendPhoto: Boolean = true
    private var allowSendFile: Boolean = true

    companion object {
        @JvmStatic
        fun newInstance(allowSendVideo: Boolean, allowSendFile: Boolean, allowSendPhoto: Boolean, onClickListener: OnClickListener): FileTypeDialog {
            return FileTypeDialog().apply {
                arguments = Bundle().apply {
                    // The parameter order of newInstance (video, file, photo) differs from the key
                    // order; only the keys matter to onCreate.
                    putBoolean("allow_send_video", allowSendVideo)
                    putBoolean("allow_send_photo", allowSendPhoto)
                    putBoolean("allow_send_file", allowSendFile)
                }
                clickListener = onClickListener
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is tried before the activity; a host that implements neither makes
        // this cast throw a ClassCastException.
        if (!::clickListener.isInitialized) clickListener = (parentFragment ?: context) as OnClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing key falls back to true, matching the field defaults.
            allowSendVideo = arguments?.getBoolean("allow_send_video", true)!!
            allowSendPhoto = arguments?.getBoolean("allow_send_photo", true)!!
            allowSendFile = arguments?.getBoolean("allow_send_file", true)!!
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogFileTypeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before executePendingBindings below, so the buttons show their enabled state on the
        // first draw.
        mBinding.photoEnable = allowSendPhoto
        mBinding.videoEnable = allowSendVideo
        mBinding.fileEnable = allowSendFile

        mBinding.btnFile.setOnClickListener {
            dismiss()
            clickListener.onFileClicked()
        }
        mBinding.btnPhoto.setOnClickListener {
            dismiss()
            clickListener.onPhotoClicked()
        }
        mBinding.btnVideo.setOnClickListener {
            dismiss()
            clickListener.onVideoClicked()
        }
        mBinding.executePendingBindings()
    }

    /**
     * The host fragment or activity implements this when the dialog is recreated without going
     * through newInstance.
     */
    interface OnClickListener {
        fun onFileClicked()
        fun onPhotoClicked()
        fun onVideoClicked()
    }
}
