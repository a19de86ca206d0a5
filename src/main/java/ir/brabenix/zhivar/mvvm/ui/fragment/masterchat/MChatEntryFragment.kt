/*
 * Shows the user's chat entries and a member search in one RecyclerView, swapping rcMasterChat
 * between privateAdapter (chats) and memberAdapter (members) as the search field gains or loses
 * focus. View-model LiveData feeds each adapter's differ list through the observe* methods. Each
 * observer decides whether the list or its empty-state view (noMasterChat or noMemberFound) is
 * shown, based on focus, field text and the current list. Typing is debounced by 600 ms before
 * searchRunnable asks the view model for members. Swiping a chat left asks for confirmation, then
 * flags and deletes that entry. onViewCreated sets imm and registers observers before it starts
 * any load, so the first results already have a listener.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.databinding.FrgMchatEntryBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.ActionEvent
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.ChatCreationData
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.other.enums.ForumType
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime

@AndroidEntryPoint
class MChatEntryFragment : Hilt_MChatEntryFragment(), BaseFragment.CommonFunctions {
    /**
     * Assigned in onCreateView; every observer and listener reads it, so none of them may run
     * before the view is inflated.
     */
    lateinit var mBinding: FrgMchatEntryBinding
    /**
     * Assigned in onViewCreated; memberAdapter's click handler uses it, so a member click before
     * then would throw UninitializedPropertyAccessException.
     */
    private lateinit var imm: InputMethodManager
    /**
     * The first callback serializes the clicked chat with Gson into an "InvokeChat" tile model and
     * hands it to EventClickClass with mainViewModel. The second asks the view model for the
     * member of that chat; observeMemberInChatId opens the profile dialog when memberInChatId
     * emits.
     */
    private val privateAdapter = MasterChatsAdapter({
        EventClickClass.create(TileAdapterModel().apply {
            event = "InvokeChat"
            eventData = Gson().toJson(it)
        }, mainViewModel)
    }, {
        viewModel.getMemberIdOfTheChat(it.id)
    })
    /**
     * openChat runs before the field is cleared. It reads the typed text to decide whether to
     * record the search, so a pick made while "ali" is typed is recorded, but a pick from the
     * unfiltered list is not. The reset steps afterwards return the screen to the chat list.
     */
    private val memberAdapter = MemberAdapter(onClick = {
        viewModel.getAllMember()
        imm.hideSoftInputFromWindow(this.mBinding.etSearchMember.windowToken, 0)
        openChat(it)
        mBinding.etSearchMember.text?.clear()
        mBinding.etSearchMember.clearFocus()
        mBinding.flSearchIcon.visibility = View.GONE
        mBinding.etSearchMember.setHint(R.string.member_search)
        mBinding.rcMasterChat.adapter = privateAdapter
    })
    /**
     * Scoped to this fragment, so it is recreated along with the fragment, not shared with the
     * activity.
     */
    val viewModel: MChatEntityViewModel by viewModels()

    private fun openChat(item: AllMember) {
        val chatData = ChatCreationData()
        chatData.lastName = item.lastName
        chatData.firstName = item.firstName
        chatData.userId = item.id
        chatData.pic = item.pic
        chatData.chatType = ForumType.PRIVATE
        // Throws a NullPointerException if the fragment has no navigation host. The current
        // fragment is kept on the stack under the new one.
        mFragmentNavigation!!.pushFragmentSaveCurrent(
            MChatMessageFragment.newInstance(chatData),
            customTag = "MChatMessageFragment_" + chatData.chatId
        )
        // A blank field means the member came from the unfiltered list, so no search history entry
        // is written. The timestamp is the current time as Joda's ISO string.
        if (!mBinding.etSearchMember.text.isNullOrEmpty()) {
            viewModel.insertMemberSearch(item, DateTime.now().toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FrgMchatEntryBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Text of three or more characters goes to searchMembers; shorter or empty text goes to
     * getFilteredSearchMembers. In that branch the phone flag is always false, because
     * isPhoneNumber needs exactly 11 characters. For example, "ab" gives
     * getFilteredSearchMembers("ab", false), while "ali" gives searchMembers("ali").
     */
    private val searchRunnable = Runnable {
        if (mBinding.etSearchMember.text.toString().isNotEmpty()) {
            if (mBinding.etSearchMember.text.toString().length >= 3) {
                viewModel.searchMembers(mBinding.etSearchMember.text.toString())
            } else {
                viewModel.getFilteredSearchMembers(
                    mBinding.etSearchMember.text.toString(),
                    isPhoneNumber(mBinding.etSearchMember.text.toString())
                )
            }
        } else {
            viewModel.getFilteredSearchMembers(
                mBinding.etSearchMember.text.toString(),
                isPhoneNumber(mBinding.etSearchMember.text.toString())
            )
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, normally
     * the main thread. The debounced search therefore runs there.
     */
    private val mHandler = Handler()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before any member click or focus change, since both use imm.
        imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        observeChatsResponse()
        observeSearchResults()
        observeSearchRes()
        observeChatDeletion()
        setupRecycler()
        observePrivateChatEntries()
        observeMembers()
        observeMemberInChatId()
        // The settings observer registered next has an empty body, so the loaded settings do not
        // change this screen.
        viewModel.loadBaseSettingsNow()
        observeSettings()
        // These loads start after all observers are attached, so their first emissions reach the
        // adapters.
        viewModel.getRemoteChats()
        viewModel.getAllMember()
        initSwipeActions()
        mBinding.etSearchMember.setHint(R.string.member_search)
        // Focus turns the shared RecyclerView into the member list; losing focus turns it back
        // into the chat list and hides the keyboard. The empty-state choice uses each adapter's
        // list at that moment, and later observer emissions can change it.
        mBinding.etSearchMember.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {

                mBinding.rcMasterChat.adapter = memberAdapter
                // 1. Check member adapter data
                val currentMembers = memberAdapter.differ.currentList
                if (currentMembers.isNullOrEmpty()) {
                    // With no members cached, this requests the unfiltered list and shows "no
                    // member" for now. observeSearchResults flips the view to the list if results
                    // arrive while the field still has focus.
                    viewModel.getFilteredSearchMembers("", false)
                    mBinding.noMemberFound.visibility = View.VISIBLE
                    mBinding.rcMasterChat.visibility = View.GONE
                    mBinding.noMasterChat.visibility = View.GONE
                } else {
                    mBinding.noMemberFound.visibility = View.GONE
                    mBinding.rcMasterChat.visibility = View.VISIBLE
                    mBinding.noMasterChat.visibility = View.GONE
                }
            } else {
                mBinding.rcMasterChat.adapter = privateAdapter

                // 2. Check chat list data
                val privateChats = privateAdapter.differ.currentList
                if (privateChats.isNullOrEmpty()) {
                    mBinding.noMasterChat.visibility = View.VISIBLE
                    mBinding.rcMasterChat.visibility = View.GONE
                    mBinding.noMemberFound.visibility = View.GONE
                } else {
                    mBinding.noMasterChat.visibility = View.GONE
                    mBinding.rcMasterChat.visibility = View.VISIBLE
                    mBinding.noMemberFound.visibility = View.GONE
                }

                // 3. Hide keyboard
                imm.hideSoftInputFromWindow(mBinding.etSearchMember.windowToken, 0)
            }

        }
        mBinding.etSearchMember.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke cancels the pending search and restarts the 600 ms timer. Typing
                // "alice" quickly therefore runs one search, for "alice", 600 ms after the last
                // key.
                mHandler.removeCallbacks(searchRunnable)
                mHandler.postDelayed(searchRunnable, 600)
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field requests the unfiltered list at once, without waiting for the
                // debounce, and hides the clear icon. The pending runnable then repeats the same
                // request.
                if (s.toString().isNullOrEmpty()) {
                    viewModel.getFilteredSearchMembers("",false)
                    mBinding.flSearchIcon.visibility = View.GONE
                } else {
                    mBinding.flSearchIcon.visibility = View.VISIBLE
                }
            }
        })
    }


    private fun initSwipeActions() {
        // Declared before the callback so the dialog handlers can re-attach it; it is assigned at
        // the end of this method, before any swipe can occur.
        var itemTouchHelper: ItemTouchHelper? = null

        // Drag flags are 0, so rows cannot be reordered; only left swipes are recognized.
        val callback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }


            override fun getSwipeDirs(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Returning 0 while memberAdapter is attached makes member rows non-swipeable;
                // only chat rows can be deleted.
                return if (recyclerView.adapter == privateAdapter) super.getSwipeDirs(recyclerView, viewHolder) else 0
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // DELETE SWIPE
                val chatListActivated = privateAdapter.differ.currentList[viewHolder.bindingAdapterPosition]
                // Rebinds the swiped row, so it is drawn again in place while the confirmation
                // dialog is open.
                privateAdapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
                // The first callback confirms the deletion; the second only restores swiping.
                requireActivity().showMessage(
                    "",
                    requireContext().getString(R.string.delete_chat_entry_confirm),
                    requireContext().getString(R.string.ok),
                    requireContext().getString(R.string.no),
                    {
                        // 1. Mark as deleted
                        viewModel.setChatEntryDeleted(chatListActivated.id)

                        // 2. Delete after a short delay
                        Handler().postDelayed(
                            { viewModel.deleteChatEntry(listOf(chatListActivated.id)) },
                            200
                        )

                        // 3. Reattach to reset the swiped item
                        itemTouchHelper?.attachToRecyclerView(null)
                        itemTouchHelper?.attachToRecyclerView(mBinding.rcMasterChat)
                    },
                    {
                        // Reattach to reset the swiped item
                        itemTouchHelper?.attachToRecyclerView(null)
                        itemTouchHelper?.attachToRecyclerView(mBinding.rcMasterChat)
                    },

                    )
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // The base drawing runs only while the row is pulled left by less than half the
                // display width. With a 1080 px display, the row follows the finger up to 539 px;
                // beyond that, and at dX 0, the base drawing is not called.
                if (-dX > 0 && -dX < MApp.appUtils().displayWidth / 2)
                    super.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
            }

            override fun getAnimationDuration(
                recyclerView: RecyclerView,
                animationType: Int,
                animateDx: Float,
                animateDy: Float,
            ): Long {
                // The fixed animation type 2 replaces the requested animationType, so every swipe
                // and recover animation gets the duration the base callback picks for that one
                // type.
                return super.getAnimationDuration(recyclerView, 2, animateDx, animateDy)
            }
        }

        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(mBinding.rcMasterChat)
    }

    /**
     * Chats are always submitted to privateAdapter, but visibility is touched only when the search
     * field lacks focus. This leaves the member view alone while the user is searching.
     */
    private fun observePrivateChatEntries() {
        viewModel.getChats().observe(viewLifecycleOwner) {
            privateAdapter.differ.submitList(it)
            if (!mBinding.etSearchMember.hasFocus()) {
                if (!it.isNullOrEmpty()) {
                    mBinding.noMasterChat.visibility = View.GONE
                    mBinding.rcMasterChat.visibility = View.VISIBLE
                    if (mBinding.rcMasterChat.adapter != privateAdapter) {
                        mBinding.rcMasterChat.adapter = privateAdapter
                    }
                } else {
                    mBinding.noMasterChat.visibility = View.VISIBLE
                    mBinding.rcMasterChat.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Cached member entities are copied into AllMember rows for memberAdapter.
     */
    private fun observeMembers() {
        viewModel.allMembers.observe(viewLifecycleOwner) { members ->
            val adapterModels = mutableListOf<AllMember>()

            members?.forEach { entity ->
                val adapterModel = AllMember().apply {
                    id = entity.id
                    firstName = entity.firstName
                    lastName = entity.lastName
                    pic = entity.pic
                }
                adapterModels.add(adapterModel)
            }
            // The member list is replaced only when the field is empty, so a refresh of all
            // members does not overwrite results for text the user has typed.
            if (mBinding.etSearchMember.text.isNullOrEmpty()) {
                memberAdapter.differ.submitList(adapterModels)
            }
            // The empty state changes only when the unfiltered member list is on screen.
            if (mBinding.etSearchMember.hasFocus() && mBinding.etSearchMember.text.isNullOrEmpty() && mBinding.rcMasterChat.adapter == memberAdapter) {
                if (adapterModels.isNotEmpty()) {
                    mBinding.noMemberFound.visibility = View.GONE
                    mBinding.rcMasterChat.visibility = View.VISIBLE
                } else {
                    mBinding.noMemberFound.visibility = View.VISIBLE
                    mBinding.rcMasterChat.visibility = View.GONE
                }
            }

        }
    }


    private fun setupRecycler() {
        mBinding.rcMasterChat.adapter = privateAdapter
    }

    /**
     * The HIDE event is posted before registering and SHOW is posted after the subscription ends
     * in onStop. This fragment receives bus events only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().post(PushEvent("HIDE_MESSENGER_ICON"))
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().post(PushEvent("SHOW_MESSENGER_ICON"))
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the posting thread (EventBus's default mode). observe requires the main thread, so
     * this event must be posted from it.
     */
    @Subscribe
    fun getActionEvent(event: ActionEvent) {
        // The match is exact, including the trailing period.
        when (event.message) {
            "NewChatCreated." -> {
                observePrivateChatEntries()
            }
        }

    }

    /**
     * Search results are mapped with appUserId as the row id and always replace the member list,
     * whatever the field text.
     */
    private fun observeSearchResults() {
        viewModel.searchData.observe(viewLifecycleOwner) { searchMembers ->
            val adapterModels = mutableListOf<AllMember>()
            searchMembers?.forEach { search ->
                val adapterModel = AllMember().apply {
                    id = search.appUserId
                    firstName = search.firstName
                    lastName = search.lastName
                    pic = search.pic
                }
                adapterModels.add(adapterModel)
            }
            memberAdapter.differ.submitList(adapterModels)
            // The empty state is updated only while the member list is on screen and focused, so a
            // late result cannot hide the chat list.
            if (mBinding.etSearchMember.hasFocus() && mBinding.rcMasterChat.adapter == memberAdapter) {
                if (adapterModels.isNotEmpty()) {
                    mBinding.noMemberFound.visibility = View.GONE
                    mBinding.rcMasterChat.visibility = View.VISIBLE
                } else {
                    mBinding.noMemberFound.visibility = View.VISIBLE
                    mBinding.rcMasterChat.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Drives the search icon and spinner for the server search; the rows themselves arrive through
     * searchData, not from here.
     */
    private fun observeSearchRes() {
        viewModel.searchRes.observe(viewLifecycleOwner) { resource ->
            if (mBinding.etSearchMember.hasFocus()) {
                when (resource) {
                    is Resource.Loading -> {
                        mBinding.ivSearch.visibility = View.GONE
                        mBinding.pbSearchLoading.visibility = View.VISIBLE
                        mBinding.noMemberFound.visibility = View.GONE
                    }

                    is Resource.Success -> {
                        mBinding.ivSearch.visibility = View.VISIBLE
                        mBinding.pbSearchLoading.visibility = View.GONE

                        val searchMembers = resource.data?.members
                        if (!searchMembers.isNullOrEmpty()) {
                            // Successful results are only stored; observeSearchResults shows them
                            // once searchData emits.
                            viewModel.insertMemberSearch(searchMembers)
                        } else {
                            // "No member" appears only if nothing is already listed, so an empty
                            // reply does not hide rows that are still on screen.
                            if (memberAdapter.differ.currentList.isEmpty()) {
                                mBinding.noMemberFound.visibility = View.VISIBLE
                                mBinding.rcMasterChat.visibility = View.GONE
                            }
                        }
                    }

                    is Resource.Error -> {
                        mBinding.ivSearch.visibility = View.VISIBLE
                        mBinding.pbSearchLoading.visibility = View.GONE
                        mBinding.noMemberFound.visibility = View.VISIBLE
                        mBinding.rcMasterChat.visibility = View.GONE
                    }
                }
            } else {
                mBinding.pbSearchLoading.visibility = View.GONE
                // Throws if the field's Editable is null; otherwise the search icon shows only
                // when text remains.
                mBinding.ivSearch.visibility = if (mBinding.etSearchMember.text!!.length > 0) View.VISIBLE else View.GONE
            }
        }
    }

    private fun isPhoneNumber(value: String): Boolean {
        // Matches an 11-digit number starting with 0
        val regex = "^0[1-9]{1}[0-9]{9}$".toRegex()
        return regex.containsMatchIn(value)
    }

    private fun observeMemberInChatId() {
        viewModel.memberInChatId.observe(viewLifecycleOwner) {
            // A null value or an id of 0 is ignored, so no dialog opens for it.
            if (it != null && it.id != 0)
                this@MChatEntryFragment.profileImagePreview(it, mainViewModel.baseBarColor)
        }
    }

    /**
     * Builds and shows a mini-profile dialog for one member. Color.parseColor throws
     * IllegalArgumentException if barColor is not a parsable color.
     */
    fun profileImagePreview(item: MChatMember, barColor: String?) {
        val dialog = Dialog(requireContext(), R.style.ProfileImageDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.mini_profile_view)

        dialog.findViewById<CardView>(R.id.cardView)
            .setBackgroundResource(R.drawable.profile_curve_back)

        val imageView = dialog.findViewById<ImageView>(R.id.iv_preview_image)
        val defaultDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar_filled_grey)
        // The call button's visibility is set first from the profile settings. When barColor is
        // non-null, it is set again below from getSettingsExtraData, and that second value wins.
        mainViewModel.baseProfileSettings.value?.let { settings ->
            dialog.findViewById<ImageButton>(R.id.btn_rtc_call)
                .visibility = if (settings.showVideoCallIcon) View.VISIBLE else View.GONE
        }
        if (barColor != null) {

            dialog.findViewById<ImageButton>(R.id.btn_open_private_chat)
                .setColorFilter(Color.parseColor(barColor), PorterDuff.Mode.SRC_IN)

            dialog.findViewById<ImageButton>(R.id.btn_rtc_call).visibility =
                if (mainViewModel.getSettingsExtraData()?.videoCall == true) View.VISIBLE else View.GONE
            dialog.findViewById<ImageButton>(R.id.btn_rtc_call)
                .setColorFilter(Color.parseColor(barColor), PorterDuff.Mode.SRC_IN)

            val back = GradientDrawable().apply {
                setColor(Color.parseColor(barColor))
                // The values are x and y radius pairs for the top-left, top-right, bottom-right
                // and bottom-left corners: 10 dp on top and 25 dp on the bottom.
                cornerRadii = floatArrayOf(
                    dip2px(requireContext(), 10f).toFloat(),
                    dip2px(requireContext(), 10f).toFloat(),  // Top-left
                    dip2px(requireContext(), 10f).toFloat(),
                    dip2px(requireContext(), 10f).toFloat(),  // Top-right
                    dip2px(requireContext(), 25f).toFloat(),
                    dip2px(requireContext(), 25f).toFloat(),  // Bottom-right
                    dip2px(requireContext(), 25f).toFloat(),
                    dip2px(requireContext(), 25f).toFloat()   // Bottom-left
                )
                shape = GradientDrawable.RECTANGLE
            }
            dialog.findViewById<RelativeLayout>(R.id.miniProfileBack).background = back

        }

        MApp.appUtils()
        // One callback switches the image to CENTER_CROP and the trailing one to FIT_CENTER;
        // loadImage decides which outcome calls which.
        imageView.loadImage(
            requireContext(),
            item.pic,
            defaultDrawable,
            true,
            { imageView.scaleType = ImageView.ScaleType.CENTER_CROP }) {
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        dialog.findViewById<TextView>(R.id.tv_user_name).text =
            "${item.firstName} ${item.lastName}"
        // Opens the same private chat as openChat, without writing search history, then closes the
        // dialog.
        dialog.findViewById<ImageButton>(R.id.btn_open_private_chat).setOnClickListener {
            val chatData = ChatCreationData()
            chatData.lastName = item.lastName
            chatData.firstName = item.firstName
            chatData.userId = item.id
            chatData.pic = item.pic
            chatData.chatType = ForumType.PRIVATE
            mFragmentNavigation!!.pushFragmentSaveCurrent(
                MChatMessageFragment.newInstance(chatData),
                customTag = "MChatMessageFragment_" + chatData.chatId
            )
            dialog.dismiss()
        }
        // Sends the call request with the member id over SignalR, then posts an "RTC_Call" Event
        // and passes the same tile model to EventClickClass, before closing the dialog.
        dialog.findViewById<ImageButton>(R.id.btn_rtc_call).setOnClickListener {
            SignalRWebSocket.instance(requireContext()).invokeMethod(
                SignalMethods.CALL_REQUEST.value,
                item.id
            )
            val tileModel = TileAdapterModel().apply {
                eventData = Gson().toJson(item)
                event = "RTC_Call"
            }
            EventBus.getDefault().post(Event("RTC_Call", tileModel))
            EventClickClass.create(
                tileAdapterModel = tileModel,
                mainViewModel = mainViewModel,
            )
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Returns true to consume the back press while searching. Clearing the text requests the
     * unfiltered members, and clearing focus makes the focus listener switch back to the chat
     * list.
     */
    override fun customOnBackPress(): Boolean {
        if (mBinding.etSearchMember.isFocused) {
            mBinding.etSearchMember.text?.clear()
            mBinding.etSearchMember.clearFocus()
            mBinding.flSearchIcon.visibility = View.GONE
            mBinding.etSearchMember.setHint(R.string.member_search)

            return true
        }
        return false
    }

    /**
     * Handles the chat list reply. The list itself comes from getChats, so this only stores
     * entries and manages the empty state.
     */
    private fun observeChatsResponse() {
        viewModel.chatsResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    if (!mBinding.etSearchMember.hasFocus()) {

                        mBinding.noMasterChat.visibility = View.GONE
                        // During loading, with the chat list in view, both the list and the empty
                        // message are hidden.
                        mBinding.rcMasterChat.visibility = View.GONE
                    }
                }

                is Resource.Success -> {
                    // Throws if a success carries no data. A non-null but empty list neither
                    // inserts anything nor shows the empty state; only a null list reaches the run
                    // block.
                    resource.data!!.mChatEntries?.let {
                        if (it.isNotEmpty()) {
                            viewModel.insertChatsEntries(it)
                        }
                    } ?: run {
                        if (!mBinding.etSearchMember.hasFocus()) {
                            if (privateAdapter.differ.currentList.isEmpty()) {

                                mBinding.noMasterChat.visibility = View.VISIBLE
                                mBinding.rcMasterChat.visibility = View.GONE
                            }
                        }
                    }
                }

                is Resource.Error -> {
                    if (!mBinding.etSearchMember.hasFocus()) {
                        if (privateAdapter.differ.currentList.isEmpty()) {

                            mBinding.noMasterChat.visibility = View.VISIBLE
                            mBinding.rcMasterChat.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun observeSettings() {
        viewModel.baseSettings.observe(viewLifecycleOwner) { settings ->

        }
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated also requests members, so the first display of this screen asks twice.
        viewModel.getAllMember()
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle; the fragment reads no arguments.
         */
        fun newInstance(): MChatEntryFragment {
            val args = Bundle()
            val fragment = MChatEntryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun observeChatDeletion() {
        viewModel.chatsToDelete.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    // Each id the reply lists is deleted on its own; loading and error states are
                    // ignored.
                    if (!resource.data?.chatsShouldDeleted.isNullOrEmpty())
                        resource.data?.chatsShouldDeleted!!.forEach {
                            viewModel.deleteChatEntryById(it)
                        }
                }

                is Resource.Error -> {
                }
            }
        }
    }
}
