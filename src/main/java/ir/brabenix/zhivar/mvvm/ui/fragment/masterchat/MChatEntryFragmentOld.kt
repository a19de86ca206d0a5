/*
 * Builds a three-tab chat screen whose all-chats and group tabs share one view model. On view
 * creation it builds that view model from a repository over the app database. It then requests
 * remote chats and stores any returned entries locally, loads base settings, builds the tabs, and
 * recolors the tab strip and create-chat button from those settings. The create button opens a
 * member search dialog. While started, the fragment listens on the default EventBus and fetches
 * chats again when a new-chat event arrives.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.MchatEntryFragmentOldBinding
import ir.brabenix.zhivar.model.eventBus.ActionEvent
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.ChatsResponse
import ir.brabenix.zhivar.mvvm.data.repository.chat.MChatRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.MemberSearchDialog
import ir.brabenix.zhivar.mvvm.util.Resource
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MChatEntryFragmentOld : BaseFragment() {
    lateinit var mBinding: MchatEntryFragmentOldBinding
    lateinit var viewModel: MChatEntityViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        MchatEntryFragmentOldBinding.inflate(inflater, container, false).also { mBinding = it }
        return mBinding.root
    }


    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val mChatRepository = MChatRepository(MApp.database!!)
        val baseViewModelFactory = BaseViewModelFactory(
            MApp.applicationContext(), mChatRepository
        )
        // The view model is scoped to this fragment and must exist before buildTabLayoutView runs,
        // because the all-chats and group tabs receive it through newInstance.
        viewModel = ViewModelProvider(this, baseViewModelFactory).get(MChatEntityViewModel::class.java)

        // The fetch starts before observeChatsResponse attaches its observer, and
        // loadBaseSettingsNow likewise runs before observeSettings.
        viewModel.getRemoteChats()
        // Observe on data sets and activate them
        observeChatsResponse()
        viewModel.loadBaseSettingsNow()
        // Set up of Tabs and views
        buildTabLayoutView()
        // Observe on setting to change view background
        observeSettings()

        // Click listener
        mBinding.btnCreateChat.setOnClickListener {
            MemberSearchDialog.newInstance(
                mFragmentNavigation
            ).show(childFragmentManager, "")
        }
    }

    private fun observeChatsResponse() {
        viewModel.chatsResponse.observe(
            viewLifecycleOwner
        ) { chatsResponseResource: Resource<ChatsResponse?>? ->
            when (chatsResponseResource) {
                is Resource.Success -> {
                    // A Success is taken to carry non-null data. Only its entry list is written
                    // locally, and a null list is skipped. Error, Loading and null states change
                    // nothing on screen.
                    val mChatEntries = chatsResponseResource.data!!.mChatEntries
                    if (mChatEntries != null) {
                        viewModel.insertChatsEntries( mChatEntries)
                    }
                }

                is Resource.Error -> {}
                is Resource.Loading -> {}
                null -> {}
            }
        }
    }

    private fun observeSettings() {
        viewModel.baseSettings.observe(
            viewLifecycleOwner
        ) { setting: Settings? ->
            if (setting == null) return@observe
            // The default colors apply when barColor is null, empty, contains "trans", or does not
            // start with "#". For example, "transparent" takes this branch, while "#1E88E5" takes
            // the else branch.
            if (setting.barColor == null || setting.barColor!!.isEmpty() || setting.barColor!!.contains(
                    "trans"
                ) || !setting.barColor!!.startsWith("#")
            ) {
                mBinding.tabView.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.glass_shadow
                    )
                )
                // The first argument is the unselected text color and the second is the selected
                // one, so unselected tabs are black and the selected tab is white.
                mBinding.tabView.setTabTextColors(
                    Color.parseColor("#000000"), Color.parseColor("#ffffff")
                )
                mBinding.tabView.setSelectedTabIndicatorColor(
                    Color.parseColor("#ffffff")
                )
            } else {
                mBinding.tabView.setBackgroundColor(
                    Color.parseColor(setting.barColor)
                )
                // Once the bar color is accepted, a font color starting with "#" sets the selected
                // text and indicator color. Otherwise both fall back to white with grey unselected
                // text.
                if (setting.toolbarFontColor == null || setting.toolbarFontColor!!.isEmpty() || !setting.toolbarFontColor!!.startsWith(
                        "#"
                    )
                ) {
                    mBinding.tabView.setTabTextColors(
                        ContextCompat.getColor(requireContext(), R.color.grey_20), Color.parseColor("#ffffff")
                    )
                    mBinding.tabView.setSelectedTabIndicatorColor(
                        Color.parseColor("#ffffff")
                    )
                } else {
                    mBinding.tabView.setTabTextColors(
                        ContextCompat.getColor(requireContext(), R.color.color_black), Color.parseColor(setting.toolbarFontColor)
                    )
                    mBinding.tabView.setSelectedTabIndicatorColor(
                        Color.parseColor(setting.toolbarFontColor)
                    )
                }
                // The create-chat button is recolored only in this branch, so with the default
                // colors it keeps its layout background. setSize takes pixels.
                val shape = GradientDrawable()
                shape.setColor(Color.parseColor(setting.barColor))
                shape.setShape(GradientDrawable.OVAL)
                shape.setSize(15, 15)
                mBinding.btnCreateChat.setBackground(shape)
            }
        }
    }

    private fun buildTabLayoutView() {
        // With three pages, a limit of 3 keeps every page alive while swiping between them.
        mBinding.viewPager.offscreenPageLimit = 3
        // TabLayout
        setupViewPager(mBinding.viewPager)

        mBinding.tabView.setupWithViewPager(mBinding.viewPager)

        // Index 1 is the personal chat tab, opened first. The !! holds because setupViewPager
        // always adds three pages.
        mBinding.tabView.getTabAt(1)!!.select()
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // Pages use childFragmentManager, so they belong to this fragment. The order of the
        // addFragment calls sets both the tab order and the titles.
        val adapter = PagerAdapter(
            childFragmentManager
        )
        adapter.addFragment(
            MChatAllTab.newInstance(viewModel), "همه"
        )
        adapter.addFragment(
            MChatEntryFragment.newInstance(), "چت شخصی"
        )
        adapter.addFragment(
            MChatGroupTab.newInstance(viewModel), "گروه ها"
        )
        viewPager.adapter = adapter
    }

    inner class PagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager) {
        /**
         * Both lists stay parallel because addFragment appends to each, so position i maps to
         * fragment i and title i.
         */
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    override fun onStart() {
        super.onStart()
        // Events are handled only between onStart and onStop, so an event posted while the
        // fragment is stopped is not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun getActionEvent(event: ActionEvent) {
        // The message must match exactly, including the trailing period. Any other message is
        // ignored.
        if (event.message == "NewChatCreated.") {
            viewModel.getRemoteChats()
        }
    }
}
