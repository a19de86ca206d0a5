/*
 * Shows a bottom sheet listing the members of one chat and lets the user start a call to one of
 * them. newInstance stores the view model and chat id in the companion object, so every instance
 * shares them, and they must be set before the view is created; otherwise onViewCreated dismisses
 * the sheet. Once the view exists, setupRecycler copies display settings from the view model into
 * the adapter, then the members from getMembersInChat are observed and fed to the adapter. Tapping
 * a member sends a call request over SignalR, posts an RTC_Call event and closes the sheet.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.databinding.DialogChatMembersBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.model.signalr.SignalMethods

import org.greenrobot.eventbus.EventBus

class ChatMembersDialog : BottomSheetDialogFragment() {

    companion object {
        lateinit var viewModel: MChatMessageViewModel
        /**
         * Stays 0 until newInstance sets it.
         */
        var chatId: Int = 0

        private fun hasViewModel() = ::viewModel.isInitialized

        fun newInstance(viewModel: MChatMessageViewModel, chatId: Int): ChatMembersDialog {
            this.viewModel = viewModel
            this.chatId = chatId
            val args = Bundle()
            val fragment = ChatMembersDialog()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var mBinding: DialogChatMembersBinding
    /**
     * Runs with the tapped member: sends CALL_REQUEST with its id, posts an RTC_Call event whose
     * data is that member as JSON, then dismisses. requireContext needs the fragment to be
     * attached.
     */
    var membersAdapter = ChatMembersAdapter {
        requireContext().apply {
            SignalRWebSocket.instance(this).invokeMethod(SignalMethods.CALL_REQUEST.value, it.id)
            val model = TileAdapterModel()
            model.eventData = Gson().toJson(it)
            model.event = "RTC_Call"
            EventBus.getDefault().post(Event("RTC_Call", model))
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.OnlineMemberBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.setCanceledOnTouchOutside(true)
        mBinding = DialogChatMembersBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!hasViewModel()) {
            dismiss()
            return
        }
        setupRecycler()
        // Observe members of the chat
        viewModel.getMembersInChat(chatId).observe(viewLifecycleOwner) {
            // A null list is ignored, so the adapter keeps whatever it last showed.
            it?.let { chats ->
                membersAdapter.apply {
                    differ.submitList(chats)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This dismisses the dialog passed in and then calls the superclass method.
        dialog.dismiss()
        super.onDismiss(dialog)
    }

    private fun setupRecycler() {
        membersAdapter.apply {
            // Each setting is copied only when the view model holds a non-null value; otherwise
            // the adapter keeps its own.
            viewModel.baseBarColor?.apply {
                barColor = this
            }

            viewModel.baseProfile.value?.appUserId?.apply {
                userId = this
            }
            viewModel.settingsExtraData?.apply {
                settingMoreOption = this
            }
        }

        mBinding.rcChatMembers.apply {
            adapter = membersAdapter
            layoutManager = LinearLayoutManager(requireContext()).apply {
                isSmoothScrollbarEnabled = true
                onScrollStateChanged(0)
            }
        }
    }

}
