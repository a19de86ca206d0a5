/*
 * Shows one tab's chat list in a RecyclerView, switching to an empty-state text when the list is
 * empty, while subclasses only choose which LiveData list to show. Once the view exists, the
 * adapter is built first and the observers are attached after, since they write into it. Selection
 * and error toasts come from a view model shared with sibling tabs through the parent fragment. A
 * click either goes to the view model while selection mode is on, or opens the chat's message
 * screen and records it in page history.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.ChatItem
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.OnChatItemClickListener
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.StreamChatAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.StreamChatMessageFragment
import org.greenrobot.eventbus.EventBus

abstract class BaseChatListTabFragment : Fragment(), OnChatItemClickListener {

    private lateinit var chatAdapter: StreamChatAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var textViewEmptyState: TextView

    // Scoped to the parent fragment, so every tab shares one view model
    protected val viewModel: ChatListViewModel by viewModels(ownerProducer = { requireParentFragment() }) {
        ChatListViewModelFactory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tab_chat_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView_tab_chat_list)
        textViewEmptyState = view.findViewById(R.id.textView_empty_state)
        // setupRecyclerView must run before observeData, because the observers use chatAdapter, a
        // lateinit field that would throw if not yet assigned.
        setupRecyclerView()
        observeData()
    }

    private fun setupRecyclerView() {
        chatAdapter = StreamChatAdapter(this)
        recyclerView.adapter = chatAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    private fun observeData() {
        val chatListLiveData = getChatListLiveData()

        // Observing with viewLifecycleOwner ties updates to the view, so they stop when the view
        // is destroyed while the fragment lives on.
        chatListLiveData.observe(viewLifecycleOwner) { chats ->
            chatAdapter.submitList(chats)
            if (chats.isEmpty()) {
                recyclerView.visibility = View.GONE
                textViewEmptyState.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.VISIBLE
                textViewEmptyState.visibility = View.GONE
            }
        }

        // The adapter gets only the selected chat ids as a set; for example, selected chats with
        // ids 3 and 7 become {3, 7}.
        viewModel.selectedChats.observe(viewLifecycleOwner) { selected ->
            chatAdapter.setSelection(selected.map { it.id }.toSet())
        }

        viewModel.showErrorToast.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                Toast.makeText(context, error, Toast.LENGTH_LONG).show()
                viewModel.onErrorToastShown()
            }
        }
    }

    abstract fun getChatListLiveData(): LiveData<List<ChatItem>>

    override fun onChatItemClicked(chatItem: ChatItem) {
        // A null selection-mode value counts as inactive, so the click opens the chat.
        if (viewModel.isSelectionModeActive.value == true) {
            viewModel.onChatItemClicked(chatItem)
        } else {
            // Outside MainActivity the click does nothing.
            val mainActivity = activity as? MainActivity ?: return
            MApp.dataParser.pageHistory!!.add(createTileForHistory(chatItem.name))
            mainActivity.mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                StreamChatMessageFragment.newInstance(
                    chatItem.id, chatItem.name, chatItem.chatType, chatItem.avatarUrl
                )
            )
            EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
        }
    }

    override fun onChatItemLongClicked(chatItem: ChatItem) {
        viewModel.onChatItemLongClicked(chatItem)
    }
}
