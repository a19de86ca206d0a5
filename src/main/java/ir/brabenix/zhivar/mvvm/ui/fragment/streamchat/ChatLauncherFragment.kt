package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.StreamChatMessageFragment

/**
 * Opens the private chat with one user (from a profile, a private-chat tile or a mobile-chat
 * tile): it shows a loading view while the chat is found or created on the server, then takes its
 * own place in the stack with the chat's messages. With no chat returned it shows an error and
 * goes back.
 */
class ChatLauncherFragment : Fragment() {

    private val viewModel: UserSearchViewModel by viewModels { UserSearchViewModelFactory() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat_launcher, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userId = requireArguments().getInt(ARG_USER_ID)
        val userName = requireArguments().getString(ARG_USER_NAME)

        val requested = savedInstanceState == null
        var opened = false
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            // Loading ended without a chat: the server did not give one.
            if (!loading && requested && !opened) {
                Toast.makeText(requireContext(), R.string.network_error, Toast.LENGTH_SHORT).show()
                (activity as? MainActivity)?.mainViewModel?.fragNavController?.popFragment()
            }
        }
        viewModel.navigateToChat.observe(viewLifecycleOwner) { chat ->
            if (chat != null) {
                opened = true
                viewModel.onNavigationDone()
                val navController = (activity as? MainActivity)?.mainViewModel?.fragNavController ?: return@observe
                navController.popFragment()
                navController.pushFragmentSaveCurrent(
                    StreamChatMessageFragment.newInstance(chat.key, userName ?: chat.value, CHAT_TYPE_PERSONAL, null)
                )
            }
        }
        if (savedInstanceState == null) viewModel.findChatByUserId(userId, userName)
    }

    companion object {
        private const val ARG_USER_ID = "user_id"
        private const val ARG_USER_NAME = "user_name"
        private const val CHAT_TYPE_PERSONAL = 1

        fun newInstance(userId: Int, userName: String?) = ChatLauncherFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_USER_ID, userId)
                putString(ARG_USER_NAME, userName)
            }
        }
    }
}
