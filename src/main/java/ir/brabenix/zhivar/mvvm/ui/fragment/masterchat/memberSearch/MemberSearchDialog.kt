/*
 * Shows a bottom-sheet dialog for searching chat members. From a result the user can open a
 * private chat or place a call. Each keystroke re-posts a delayed runnable on mHandler. When
 * typing pauses, queries of three or more characters go to searchMembers, and shorter ones to
 * getFilteredSearchMembers. Remote results from searchRes are saved with insertMemberSearch and
 * then re-read through getFilteredSearchMembers, so the adapter is only filled from searchData.
 * Both observers are registered before setUpRecycler asks for the first list, so that list is not
 * missed.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.controller.utils.currentTime24Format
import ir.brabenix.zhivar.controller.utils.persianCurrentDate
import ir.brabenix.zhivar.databinding.DialogeMemberSearchBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.ChatCreationData
import ir.brabenix.zhivar.mvvm.other.enums.ForumType
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch
import ir.brabenix.zhivar.mvvm.util.Resource

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

class MemberSearchDialog : BottomSheetDialogFragment() {

    /**
     * Reads the query when it runs, not when it is posted. A length of three or more also means
     * non-empty. Shorter text is filtered locally, and its phone flag is always false because a
     * phone-number match needs eleven characters.
     */
    private val searchRunnable = Runnable {
        if (binding.edSearchQuery.text.toString().isNotEmpty() && binding.edSearchQuery.text.toString().length >= 3) {
            binding.rcSearchResultList.visibility = View.VISIBLE
            binding.tvNoFileContent.visibility = View.GONE
            viewModel.searchMembers(binding.edSearchQuery.text.toString())
        } else {
            viewModel.getFilteredSearchMembers(binding.edSearchQuery.text.toString(), isPhoneNumber(binding.edSearchQuery.text.toString()))
        }
    }  //End Runnable

    /**
     * Both are set in onCreateView, and the runnable, observers and adapter callbacks read them,
     * so none of these may run before the view is created.
     */
    lateinit var viewModel: MembersSearchViewModel
    lateinit var binding: DialogeMemberSearchBinding

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * delayed search work runs there.
     */
    private val mHandler = Handler()

    /** Set by newInstance; a dialog the system makes again takes its host screen's navigation on attach. */
    private var mNavigation: BaseFragment.FragmentNavigation? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only fills the field when newInstance left it null. A host that does not implement
        // FragmentNavigation leaves it null, and onOpenChat then fails on its non-null assertion.
        if (mNavigation == null) mNavigation = context as? BaseFragment.FragmentNavigation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model comes straight from the factory, not through a ViewModelProvider, so each
        // new view gets a fresh instance with its own repository.
        val repository = MembersSearchRepository(MApp.database!!)
        val viewModelProviderFactory = BaseViewModelFactory(MApp.applicationContext(), repository)
        viewModel = viewModelProviderFactory.create(MembersSearchViewModel::class.java)
        binding = DialogeMemberSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Waits for the first layout so the dialog's bottom-sheet frame exists, and removes itself
        // so the setup runs once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val dialog = dialog
                val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
                if (bottomSheet != null) {
                    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)

                    // A peek height of 0 means a collapsed sheet shows nothing, so the callback
                    // below treats a drag down to collapsed as closing the dialog.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.peekHeight = 0

                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                dismiss()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })
                }
            }
        })
        // Observers come before setUpRecycler because setUpRecycler immediately requests the
        // unfiltered list.
        observeSearchResults()
        observeSearchRes()
        setUpRecycler()

        binding.btnSearchClose.setOnClickListener {
            dismiss()
        }
        binding.btnClearSearch.setOnClickListener {
            binding.edSearchQuery.text?.clear()
        }

        binding.edSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Debounce: run the search only after typing pauses
                mHandler.removeCallbacks(searchRunnable)
                // With a 600 ms delay, typing "abcd" quickly cancels three pending runs, and only
                // one search starts, 600 ms after "d".
                mHandler.postDelayed(searchRunnable, 600)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // When the text is cleared, the full local list is requested at once. The debounced
            // runnable later requests the same empty filter again.
            override fun afterTextChanged(s: Editable?) {
                val search = s.toString()
                if (search.isNotEmpty()) {
                    binding.btnClearSearch.visibility = View.VISIBLE
                    binding.btnSearchClose.visibility = View.GONE
                } else {
                    binding.btnSearchClose.visibility = View.VISIBLE
                    binding.btnClearSearch.visibility = View.GONE
                    viewModel.getFilteredSearchMembers("", false)
                }
            }
        })

    } //End onViewCreated

    override fun onDestroyView() {
        // Drops pending searches and the delayed re-filter so they cannot touch binding after the
        // view is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun observeSearchRes() {
        // Loading swaps the search icon for the progress view, and Error and Success swap them
        // back.
        viewModel.searchRes.observe(viewLifecycleOwner, androidx.lifecycle.Observer { event ->
            when (event) {
                is Resource.Error -> {
                    binding.ivSearch.visibility = View.VISIBLE
                    binding.pvPdfLoading.visibility = View.GONE
                }
                is Resource.Loading -> {
                    binding.ivSearch.visibility = View.GONE
                    binding.pvPdfLoading.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    binding.rcSearchResultList.visibility = View.VISIBLE
                    binding.tvNoFileContent.visibility = View.GONE
                    binding.ivSearch.visibility = View.VISIBLE
                    binding.pvPdfLoading.visibility = View.GONE
                    // For a phone-number query, the typed number is stored as the first returned
                    // member's mobile before the list is saved.
                    if (!event.data?.members.isNullOrEmpty()) {
                        binding.rcSearchResultList.visibility = View.VISIBLE
                        binding.tvNoFileContent.visibility = View.GONE
                        if (isPhoneNumber(binding.edSearchQuery.text.toString())) {
                            event.data!!.members[0].mobile = binding.edSearchQuery.text.toString()
                        }
                        viewModel.insertMemberSearch(event.data!!.members)
                        // Re-reads the local list 200 ms after the insert, using the query text at
                        // that moment.
                        mHandler.postDelayed({
                            viewModel.getFilteredSearchMembers(binding.edSearchQuery.text.toString(), isPhoneNumber(binding.edSearchQuery.text.toString()))
                        }, 200)
                    } else {
                        // An empty or missing remote result still refreshes the list from local
                        // data, so searchData decides between the list and the empty view.
                        viewModel.getFilteredSearchMembers(binding.edSearchQuery.text.toString(), isPhoneNumber(binding.edSearchQuery.text.toString()))
                    }
                }
            }
        })
    }

    private fun isPhoneNumber(number: String): Boolean {
        // Anchored at both ends, this accepts exactly eleven digits: 0, then a digit from 1 to 9,
        // then nine more digits.
        val regex = Regex("^0[1-9]{1}[0-9]{9}\$")
        return regex.containsMatchIn(number)
    }

    /**
     * The first callback opens a chat. The second places a call: it sends CALL_REQUEST with
     * appUserId, updates lastInteractTime and saves the member, posts an "RTC_Call" event carrying
     * the member as JSON, records call history, and closes the dialog.
     */
    private val memberAdapter: MembersSearchAdapter =
        MembersSearchAdapter({ item, _ ->
            onOpenChat(item)
        }) { item ->
            val signalRWebSocket = SignalRWebSocket.instance(requireContext())
            signalRWebSocket.invokeMethod(
                SignalMethods.CALL_REQUEST.value,
                item.appUserId
            )
            item.lastInteractTime = DateTime.now().toString()
            viewModel.insertMemberSearch(item)
            val model = TileAdapterModel()
            model.eventData = Gson().toJson(
                MChatMember(
                    item.appUserId,
                    item.firstName,
                    item.lastName,
                    item.pic,
                    item.isOnline
                )
            )
            model.event = "RTC_Call"
            EventBus.getDefault().post(Event("RTC_Call", model))
            // The call is logged with status 2, the full name joined with a space, and both the
            // Persian date and the 24-hour time.
            viewModel.insertCallHistory(
                CallHistory(
                    status = 2,
                    fullName = item.firstName + " " + item.lastName,
                    userId = item.appUserId,
                    date = persianCurrentDate(),
                    time = currentTime24Format(),
                    localDate = DateTime.now().toString()
                )
            )
            dismiss()
        }

    private fun setUpRecycler() {
        binding.rcSearchResultList?.apply {
            adapter = memberAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Requests the unfiltered local list so saved members show before anything is typed.
        viewModel.getFilteredSearchMembers("", false)
    }

    private fun onOpenChat(item: MembersSearch) {
        val bundle = ChatCreationData(
            userId = item.appUserId,
            firstName = item.firstName,
            lastName = item.lastName,
            chatType = ForumType.PRIVATE,
            pic = item.pic
        )
        // The fragment tag uses bundle.chatId, which is not set above, so it carries whatever
        // default ChatCreationData gives.
        val fragment = MChatMessageFragment.newInstance(
            chatCreationData = bundle
        )
        mNavigation!!.pushFragmentSaveCurrent(
            fragment,
            customTag = "MChatMessageFragment_${bundle.chatId}"
        )
        // Before the dialog closes, the header shows the last name, and the member's interaction
        // time is refreshed and saved.
        MApp.appUtils().setHeaderTitle(item.lastName)
        item.lastInteractTime = DateTime.now().toString()
        viewModel.insertMemberSearch(item)
        dismiss()
    }

    private fun observeSearchResults() {
        // A null or empty list only hides the RecyclerView, so the adapter keeps its previous
        // items until a non-empty list is submitted.
        viewModel.searchData.observe(
            viewLifecycleOwner
        ) { event ->
            if (!event.isNullOrEmpty()) {
                binding.rcSearchResultList.visibility = View.VISIBLE
                binding.tvNoFileContent.visibility = View.GONE
                memberAdapter.differ.submitList(event)
            } else {
                binding.rcSearchResultList.visibility = View.GONE
                binding.tvNoFileContent.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        fun newInstance(
            mNavFragment: BaseFragment.FragmentNavigation
        ): MemberSearchDialog {
            val args = Bundle()
            val fragment = MemberSearchDialog()
            // The navigation is held in a plain field and arguments stay empty, so nothing about
            // it survives the fragment being recreated.
            fragment.mNavigation = mNavFragment
            fragment.arguments = args
            return fragment
        }
    }
}
