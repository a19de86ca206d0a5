/*
 * Lets the user type a name, shows the matching users and opens a private chat with the user
 * tapped. Each text change goes to UserSearchViewModel, whose searchResults, isLoading and
 * navigateToChat LiveData drive the list, the progress bar and navigation. A tap stores the user
 * in selectedUser and asks the view model for the chat. When navigateToChat delivers an id and
 * name pair, openChat pushes StreamChatMessageFragment and the navigation is marked done.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.StreamChatMessageFragment

/**
 * Search of users to start a new chat with: the typed query goes to the view model (debounced
 * there); tapping a user finds or creates the private chat and opens its messages.
 */
class UserSearchFragment : Fragment(), OnUserClickListener {

    /**
     * Scoped to this fragment, so a new search screen starts with fresh results and no pending
     * navigation.
     */
    private val viewModel: UserSearchViewModel by viewModels { UserSearchViewModelFactory() }
    private lateinit var adapter: UserSearchAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchBox = ViewCompat.requireViewById<EditText>(view, R.id.editText_user_search)
        val recyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView_user_search)
        val progressBar = ViewCompat.requireViewById<ProgressBar>(view, R.id.progressBar_user_search)
        val emptyState = ViewCompat.requireViewById<TextView>(view, R.id.textView_user_search_empty)

        adapter = UserSearchAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every change, including a cleared box, is passed on as a string and never as
                // null.
                viewModel.onSearchQueryChanged(s?.toString() ?: "")
            }
        })

        viewModel.searchResults.observe(viewLifecycleOwner) { users ->
            adapter.submitList(users)
            // The empty text shows only for a typed query that found nobody.
            emptyState.visibility =
                if (users.isEmpty() && searchBox.text.isNotBlank()) View.VISIBLE else View.GONE
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.navigateToChat.observe(viewLifecycleOwner) { chat ->
            if (chat != null) {
                openChat(chat.key, chat.value)
                viewModel.onNavigationDone()
            }
        }
    }

    /**
     * Kept on the fragment and not saved, so it is lost on recreation; openChat then uses the
     * server's chat name and passes no picture.
     */
    private var selectedUser: MembersSearch? = null

    override fun onUserClicked(user: MembersSearch) {
        selectedUser = user
        viewModel.onUserSelected(user)
    }

    private fun openChat(chatId: String, chatName: String) {
        // Without a MainActivity host there is no navigation controller, so nothing opens.
        val mainActivity = activity as? MainActivity ?: return
        val user = selectedUser
        // The picked user's name is shown; the server's chat name is the fallback.
        val name = user?.let { "${it.firstName} ${it.lastName}".trim() }?.ifEmpty { null } ?: chatName
        mainActivity.mainViewModel.fragNavController?.pushFragmentSaveCurrent(
            StreamChatMessageFragment.newInstance(chatId, name, CHAT_TYPE_PERSONAL, user?.pic)
        )
    }

    companion object {
        /**
         * 1 is the personal chat type, the same value ChatItem uses for personal chats.
         */
        private const val CHAT_TYPE_PERSONAL = 1

        fun newInstance() = UserSearchFragment()
    }
}
