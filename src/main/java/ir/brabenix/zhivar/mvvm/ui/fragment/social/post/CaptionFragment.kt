/*
 * Collects a caption for media the user has already chosen and hands the post to a background
 * upload. newInstance stores the media URIs in the arguments, and onCreate reads them back.
 * setupViews wires the toolbar, the preview pager and the share button. On share, startUpload
 * checks the user and the media and packs them into WorkManager input data. It then publishes the
 * request id on the activity-scoped SocialViewModel, enqueues the work and leaves the screen
 * without waiting for the result.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.FragmentCaptionBinding
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel

@AndroidEntryPoint
class CaptionFragment : Hilt_CaptionFragment(R.layout.fragment_caption), BaseFragment.CommonFunctions {

    private var _binding: FragmentCaptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    // Shared with the hosting activity's scope
    private val socialViewModel: SocialViewModel by activityViewModels()

    /**
     * Null when the fragment was created without arguments or without the URI list.
     */
    private var selectedMediaUris: ArrayList<Uri>? = null

    companion object {
        private const val ARG_MEDIA_URIS = "media_uris"

        fun newInstance(mediaUris: List<Uri>): CaptionFragment {
            val fragment = CaptionFragment()
            val args = Bundle()
            // Copied into an ArrayList because the Bundle stores Parcelable lists only in that
            // type.
            args.putParcelableArrayList(ARG_MEDIA_URIS, ArrayList(mediaUris))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectedMediaUris = it.getParcelableArrayList(ARG_MEDIA_URIS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCaptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        binding.toolbarCaption.apply {
            setNavigationOnClickListener {
                mFragmentNavigation.popFragment()
            }
        }
        // With no media the pager gets no adapter; startUpload repeats the check before anything
        // is sent.
        if (!selectedMediaUris.isNullOrEmpty()) {
            val adapter = MediaPreviewAdapter(selectedMediaUris!!)
            binding.vpMediaPreview.adapter = adapter
        }

        binding.btnShare.setOnClickListener {
            startUpload()
        }
    }

    private fun startUpload() {
        val caption = binding.etCaption.text.toString()
        // Null whenever baseProfile has no value yet, which the check below treats as a missing
        // user.
        val userId = (mainViewModel.baseProfile.value)?.appUserId?.toString()

        if (userId.isNullOrBlank()) {
            Toast.makeText(requireContext(), "خطا: اطلاعات کاربری یافت نشد.", Toast.LENGTH_SHORT).show()
            return
        }

        val mediaUriList = selectedMediaUris?.map { it.toString() }

        if (mediaUriList.isNullOrEmpty()) {
            Toast.makeText(requireContext(), "رسانه\u200cای برای ارسال انتخاب نشده است.", Toast.LENGTH_SHORT).show()
            return
        }

        // Work input holds only simple types, so each URI is turned into a string, and the key
        // literals must match whatever reads this input.
        val inputData = Data.Builder()
            .putString("caption", caption)
            .putString("userId", userId)
            .putStringArray("mediaUris", mediaUriList.toTypedArray())
            .build()

        val uploadWorkRequest = OneTimeWorkRequestBuilder<SimpleUploadWorker>()
            .setInputData(inputData)
            .build()

        // The id exists as soon as the request is built, so it is published before enqueueing and
        // observers of newUploadWorkId can follow the job from its start.
        socialViewModel.newUploadWorkId.postValue(uploadWorkRequest.id)

        WorkManager.getInstance(requireContext()).enqueue(uploadWorkRequest)
        Toast.makeText(requireContext(), "آپلود پست آغاز شد...", Toast.LENGTH_SHORT).show()
        // Set synchronously with value, unlike the postValue above; the pop of two fragments that
        // follows is skipped when fragNavController is null.
        socialViewModel.navigateToHomeTabAfterUpload.value = true
        mainViewModel.fragNavController?.popFragments(2)
    }

    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()

        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself lives on.
        _binding = null
    }
}
