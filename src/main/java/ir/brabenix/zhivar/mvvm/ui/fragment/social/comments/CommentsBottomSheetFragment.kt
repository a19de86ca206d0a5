/*
 * Shows one post's comments inside a bottom sheet dialog that opens fully expanded with the
 * keyboard raised on the input field. The post id comes from the fragment arguments. The
 * activity-scoped SocialViewModel loads, pages, sends and deletes comments. This screen only
 * renders the per-post entry of postCommentsMap into a progress bar, an empty message or the list.
 * All UI changes come from observing that map, so the fragment holds no copy of the comments
 * itself. The binding is valid only between onCreateView and onDestroyView.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.comments

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.databinding.FragmentCommentsBottomSheetBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel
import ir.brabenix.zhivar.v2.data.model.db.comment.Comment

@AndroidEntryPoint
class CommentsBottomSheetFragment : Hilt_CommentsBottomSheetFragment() {

    private var _binding: FragmentCommentsBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so deferred callbacks must run
     * while the view exists.
     */
    private val binding get() = _binding!!

    // ✅ استفاده از ViewModel مشترک با Activity
    private val viewModel: SocialViewModel by activityViewModels()

    /**
     * Falls back to 0 when no argument was set; loading and sending are skipped for ids of 0 or
     * less.
     */
    private val postId: Int by lazy { arguments?.getInt(ARG_POST_ID) ?: 0 }
    private lateinit var commentsAdapter: CommentsAdapter

    companion object {
        private const val ARG_POST_ID = "post_id"
        /**
         * Putting the id in the arguments Bundle lets the framework restore it when the fragment
         * is recreated.
         */
        fun newInstance(postId: Int): CommentsBottomSheetFragment {
            return CommentsBottomSheetFragment().apply {
                arguments = Bundle().apply { putInt(ARG_POST_ID, postId) }
            }
        }
    }

    /**
     * Runs once the dialog exists, so the sheet container can be found. Skipping the collapsed
     * state means a downward drag dismisses the sheet instead of stopping halfway.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val bottomSheet =
                it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true

            // فوکوس روی فیلد کامنت
            binding.etNewComment.post {
                // Runs inside post so focus and the soft keyboard are requested after the field is
                // attached to the window.
                binding.etNewComment.requestFocus()
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(binding.etNewComment, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommentsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()

        if (postId > 0) {
            viewModel.loadInitialComments(postId)
        }
    }

    private fun setupViews() {
        // The tapped comment stays highlighted while its delete popup is open; the popup's dismiss
        // listener clears the highlight.
        commentsAdapter = CommentsAdapter(showReplyButtons = false) { comment, view ->
            commentsAdapter.selectComment(comment.id)
            showDeletePopup(comment, view)
        }
        binding.rvComments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvComments.adapter = commentsAdapter
        binding.rvComments.addOnScrollListener(createInfiniteScrollListener())
        binding.rvComments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvComments.adapter = commentsAdapter
        binding.rvComments.addOnScrollListener(createInfiniteScrollListener())

        binding.ivSendComment.setOnClickListener { view ->
            val text = binding.etNewComment.text.toString().trim()
            // Whitespace-only text trims to empty and is ignored, so the field keeps its content.
            if (text.isNotEmpty() && postId > 0) {
                viewModel.sendNewComment(postId, text)
                binding.etNewComment.text?.clear()
                hideKeyboard(view)
            }
        }
    }

    private fun showDeletePopup(comment: Comment, anchorView: View) {
        val layoutInflater = LayoutInflater.from(requireContext())
        val popupView = layoutInflater.inflate(
            ir.brabenix.zhivar.R.layout.popup_delete_comment,
            null
        )
        val popupWindow = PopupWindow(
            popupView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        // Fires on any dismissal, whether by the delete button or by a touch outside, because the
        // window is focusable.
        popupWindow.setOnDismissListener { commentsAdapter.clearSelection() }
        popupView.findViewById<View>(ir.brabenix.zhivar.R.id.delete_button)
            .setOnClickListener {
                viewModel.deleteComment(postId, comment)
                popupWindow.dismiss()
            }

        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupWidth = popupView.measuredWidth
        val popupHeight = popupView.measuredHeight

        // 📍 موقعیت‌یابی نسبت به کامنت
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        // Offsets by 16 raw pixels from the anchor's top-left screen position; an anchor at (40,
        // 600) puts the popup at (56, 616).
        val finalX = x + 16
        val finalY = y + 16

        popupWindow.showAtLocation(binding.root, Gravity.NO_GRAVITY, finalX, finalY)
    }

    private fun observeViewModel() {
        viewModel.postCommentsMap.observe(viewLifecycleOwner) { map ->
            val state = map[postId] ?: return@observe

            binding.apply {
                // The full-screen spinner appears only on the first load. Once comments exist,
                // loading shows as the adapter's footer instead (see setLoading below).
                pbCommentsLoading.isVisible = state.isLoading && state.comments.isEmpty()
                tvNoComments.isVisible = !state.isLoading && state.comments.isEmpty()
                rvComments.isVisible = state.comments.isNotEmpty()
            }

            commentsAdapter.submitList(state.comments)
            // The footer shows only while another page is being appended.
            commentsAdapter.setLoading(state.isLoading && state.comments.isNotEmpty() && state.hasMore)
        }
    }
    private fun createInfiniteScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount
                val state = viewModel.postCommentsMap.value?.get(postId)
                // Loads when the last visible item is within the final four positions: with 20
                // items, positions 16–19 trigger. The isLoading check stops repeated scroll events
                // from requesting the same page twice.
                if (state != null && !state.isLoading && state.hasMore && lastVisibleItemPosition > totalItemCount - 5) {
                    viewModel.loadMoreComments(postId)
                }
            }
        }
    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the destroyed view hierarchy is not retained while the fragment
        // lives on.
        _binding = null
    }
}
