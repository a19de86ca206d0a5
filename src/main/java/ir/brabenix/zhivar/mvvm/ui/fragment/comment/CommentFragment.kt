/*
 * Shows and posts the comments of one tile, whose id and two display modes come from the arguments
 * that newInstance builds. onCreateView makes the CommentViewModel over a CommentRepository and
 * inflates the binding, and onViewCreated wires the list, the observers, sending and pull to
 * refresh. Comments fetched from the server are stored one by one through addCommentLocally, while
 * the list itself shows whatever getCurrentComments(tileId) emits. After a send succeeds, or fails
 * with a server error, the input is cleared and the comments are fetched again. Between onStart
 * and onStop the fragment listens on EventBus and posts a PushEvent at each end.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.comment

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FrgCommentBinding
import ir.brabenix.zhivar.databinding.MiniProfileViewBinding
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.data.repository.comment.CommentRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommentFragment : BaseFragment() {
    lateinit var binding: FrgCommentBinding
    lateinit var commentViewModel: CommentViewModel
    /**
     * The first callback hides the keyboard through `binding`, which is set only in onCreateView,
     * so it must not run before the view exists. The second callback opens the image preview
     * dialog.
     */
    private val adapter: CommentAdapter = CommentAdapter({
        val imm =
            requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.clCommentParentLayout.windowToken, 0)
    }
    ) { image: Drawable ->
        onProfileImageClick(image)
    }

    /**
     * Shows the tapped profile image in a dialog with no title that closes on a touch outside it.
     * The private chat button is hidden in that dialog.
     */
    private fun onProfileImageClick(image: Drawable) {
        val dialog =
            Dialog(requireContext(), R.style.MyDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        val miniProfileBinding = MiniProfileViewBinding.inflate(layoutInflater)
        dialog.setContentView(miniProfileBinding.root)
        miniProfileBinding.ivPreviewImage.setImageDrawable(image)
        miniProfileBinding.btnOpenPrivateChat.visibility = View.GONE
        dialog.show()
    }


    private var mHandler: Handler = Handler()

    /**
     * The tile and modes of this page, from its arguments: a comment page opened over it has its
     * own, and a page the system makes again keeps them.
     */
    private val tileId: String get() = requireArguments().getString("tileId", "")
    /**
     * Both flags read false when their key is absent, and tileId falls back to an empty string.
     * requireArguments throws if no arguments were set, so create the fragment through
     * newInstance.
     */
    private val exFileMode: Boolean get() = requireArguments().getBoolean("exFileMode")
    private val showSpaceBar: Boolean get() = requireArguments().getBoolean("showSpaceBar")

    companion object {
        fun newInstance(
            app: String,
            exFile: Boolean = false,
            spaceBarShow: Boolean = false
        ): CommentFragment {
            // These keys must match the ones the getters above read.
            val args = Bundle()
            args.putString("tileId", app)
            args.putBoolean("exFileMode", exFile)
            args.putBoolean("showSpaceBar", spaceBarShow)
            val fragment = CommentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `MApp.database!!` throws if the database is still null when the view is created.
        val commentRepository = CommentRepository(MApp.database!!)
        val factory = BaseViewModelFactory(
            MApp.applicationContext(),
            commentRepository
        )
        commentViewModel = factory.create(CommentViewModel::class.java)
        binding = FrgCommentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The space bar starts as the argument says. A CLOSE_MUSIC_PLAYER event can hide it
            // later.
            vSpaceBar.visibility = if (showSpaceBar) View.VISIBLE else View.GONE
            rcCommentList?.apply {
                adapter = this@CommentFragment.adapter
                layoutManager = LinearLayoutManager(requireContext())
            }
            // Starts observing the local comments before the first fetch below, so stored comments
            // show at once.
            loadComments()
            // The loading view is hidden on every emission, Loading included. Only a server error
            // clears the input and fetches again; any other error keeps the typed text.
            commentViewModel.sendComments.observe(viewLifecycleOwner) {
                pvLoadingComment.root.visibility = View.GONE
                when (it) {
                    is Resource.Error -> {
                        when (it.errorType) {
                            ErrorType.SERVER_ERROR -> {
                                etCommentType.text?.clear()
                                commentViewModel.getComments(
                                    tileId,
                                    exFileMode
                                )
                            }

                            else -> {}
                        }
                    }

                    is Resource.Success -> {
                        etCommentType.text?.clear()
                        commentViewModel.getComments(tileId, exFileMode)
                    }

                    is Resource.Loading -> {}
                    else -> {}
                }
            }
            // Loading and other states fall to the empty branch.
            commentViewModel.comments.observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Error -> when (resource.errorType) {
                        // Only the loading view is hidden here, so an errored pull to refresh
                        // leaves its spinner running.
                        ErrorType.SERVER_ERROR, ErrorType.NETWORK_ERROR -> {
                            MApp.appUtils().hideLoading(pvLoadingComment.root, pvLoadingComment.animLoading)
                        }

                        else -> {}
                    }

                    is Resource.Success -> {
                        // Each fetched comment gets the tile id as its commentId before it is
                        // stored locally. When data or its comment list is null, the spinner and
                        // loading view are left as they are.
                        resource.data?.comments?.let {
                            it.forEach { comments ->
                                comments.commentId = tileId
                                commentViewModel.addCommentLocally(comments)
                            }
                            refreshComment.isRefreshing = false
                            pvLoadingComment.root.visibility = View.GONE
                        }
                    }

                    else -> {

                    }
                }
            }


            // Fetches again on every view creation. The results reach the screen through the local
            // observer in loadComments.
            commentViewModel.getComments(tileId, exFileMode)

            btnSendComment.setOnClickListener {
                sendComment()
            }
            refreshComment.setColorSchemeResources(R.color.colorAccent)
            // The spinner set here is cleared only by the Success branch of the comments observer.
            refreshComment.setOnRefreshListener {
                refreshComment.isRefreshing = true
                commentViewModel.getComments(tileId, exFileMode)
            }
        }
    }

    private fun loadComments() {
        // Emissions of a null list are skipped.
        val commentList = commentViewModel.getCurrentComments(tileId)
        commentList.observe(viewLifecycleOwner) { localComments ->
            if (localComments != null) {
                adapter.differ.submitList(localComments)
                // Refreshes the last row, for example index 4 when the list holds 5 comments.
                adapter.notifyItemChanged(adapter.differ.currentList.size - 1)
                // The scroll waits 200 ms so that the differ, which compares lists off the main
                // thread, can apply the new list first.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.rcCommentList.smoothScrollToPosition(localComments.size)
                }, 200)
            }
        }
    }

    private fun sendComment() {
        // The `!!` throws on a null text. Empty input sends nothing, but input made only of spaces
        // still goes through.
        if (binding.etCommentType.text!!.isEmpty()) return
        MApp.appUtils().hideKeyboard(MApp.applicationContext(), binding.etCommentType)
        // The tile's id goes to sendComments, whose result reaches the sendComments observer. In
        // ex-file mode the text goes to addExFileComment instead.
        if (!exFileMode) {
            // The tile's comment count is bumped by the view model once the send succeeds
            commentViewModel.sendComments(
                binding.etCommentType.text.toString(),
                tileId
            )
        } else {
            commentViewModel.addExFileComment(tileId, binding.etCommentType.text.toString())
        }
    }

    /**
     * Delivered on the main thread because it changes views. Every message other than
     * CLOSE_MUSIC_PLAYER is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadAppEvent(appEvent: LoadAppEvent) {
        val event = appEvent.message
        appEvent.contents
        if (event == "CLOSE_MUSIC_PLAYER") {
            binding.vSpaceBar.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events arrive only while the fragment
        // is started and its binding exists.
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Posts the counterpart of the PushEvent sent in onStart.
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
    }
}
