/*
 * Edits the caption of an existing post while previewing its media. newInstance packs the post id,
 * the current caption and the media URL strings into arguments, and onCreate unpacks them.
 * setupViews pre-fills the caption, turns the URLs back into Uris for the preview pager and makes
 * the share button save. Saving hands the new caption to the activity-scoped SocialViewModel and
 * closes the screen at once.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.FragmentEditPostBinding
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel

@AndroidEntryPoint
class EditPostFragment : Hilt_EditPostFragment(R.layout.fragment_edit_post) {

    private var _binding: FragmentEditPostBinding? = null
    /**
     * Only valid while the view exists; onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private val socialViewModel: SocialViewModel by activityViewModels()

    /**
     * Stays 0 when the argument is absent, since getInt falls back to 0 for a missing key.
     */
    private var postId: Int = 0
    private var initialCaption: String? = null
    /**
     * Kept as strings in the arguments and parsed to Uri only when the preview is built.
     */
    private var mediaUrls: ArrayList<String>? = null

    companion object {
        private const val ARG_POST_ID = "post_id"
        private const val ARG_INITIAL_CAPTION = "initial_caption"
        private const val ARG_MEDIA_URLS = "media_urls"

        fun newInstance(postId: Int, caption: String, mediaUrls: List<String>): EditPostFragment {
            val fragment = EditPostFragment()
            val args = Bundle()
            args.putInt(ARG_POST_ID, postId)
            args.putString(ARG_INITIAL_CAPTION, caption)
            args.putStringArrayList(ARG_MEDIA_URLS, ArrayList(mediaUrls))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            postId = it.getInt(ARG_POST_ID)
            initialCaption = it.getString(ARG_INITIAL_CAPTION)
            mediaUrls = it.getStringArrayList(ARG_MEDIA_URLS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditPostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.toolbarCaption.setNavigationOnClickListener {
            mFragmentNavigation.popFragment()
        }
        // The title and button label are set in code, replacing whatever the layout defines, so
        // the screen reads as an edit rather than a new post.
        binding.toolbarCaption.title = "ویرایش پست"
        binding.btnShare.text = "ذخیره"

        // Pre-fill the caption
        binding.etCaption.setText(initialCaption)

        // Setup media preview
        val uris = mediaUrls?.map { Uri.parse(it) }
        // An empty or missing URL list leaves the pager without an adapter.
        if (!uris.isNullOrEmpty()) {
            binding.vpMediaPreview.adapter = MediaPreviewAdapter(ArrayList(uris))
        }

        // Setup the save button
        binding.btnShare.setOnClickListener {
            // The whole text is sent even if it is unchanged from initialCaption, because nothing
            // compares the two.
            val newCaption = binding.etCaption.text.toString()
            // The screen closes right after the call, so an error from the edit is shown by the
            // feed beneath (SocialFragment observes postEditErrorEvent).
            socialViewModel.editPostCaption(postId, newCaption)
            mFragmentNavigation.popFragment()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
