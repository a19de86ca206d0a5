package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs.AllChatsTabFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs.ChannelChatsTabFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs.GroupChatsTabFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs.PersonalChatsTabFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs.TabType
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs.UnreadChatsTabFragment

/**
 * Builds one fragment per entry of activeTabs, in list order; the pager shows nothing until
 * setTabs is called.
 */
class StreamChatTabsAdapter(fragmentActivity: StreamChatFragment) : FragmentStateAdapter(fragmentActivity) {

    private var activeTabs: List<TabType> = emptyList()

    override fun getItemCount(): Int = activeTabs.size

    override fun createFragment(position: Int): Fragment {
        // The when over TabType has no else branch, so adding an enum value forces a new case
        // here.
        return when (activeTabs[position]) {
            TabType.ALL -> AllChatsTabFragment()
            TabType.PERSONAL -> PersonalChatsTabFragment()
            TabType.GROUP -> GroupChatsTabFragment()
            TabType.CHANNEL -> ChannelChatsTabFragment()
            TabType.UNREAD -> UnreadChatsTabFragment()
        }
    }

    /**
     * The list is stored as given, not copied; it is the only source for createFragment and
     * getTabType.
     */
    fun setTabs(tabs: List<TabType>) {
        activeTabs = tabs
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current tabs.
     */
    fun getTabType(position: Int): TabType {
        return activeTabs[position]
    }
}
