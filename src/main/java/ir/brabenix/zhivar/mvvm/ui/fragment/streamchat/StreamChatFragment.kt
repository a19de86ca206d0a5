/*
 * Hosts the chat list screen: a ViewPager fed by StreamChatTabsAdapter, a TabLayout, a
 * swipe-to-refresh layout, two floating buttons and a selection toolbar, all driven by a
 * fragment-scoped ChatListViewModel. onViewCreated wires the listeners, subscribes to the view
 * model's LiveData and then requests the list from the server. Loading, selection and
 * delete-confirmation state come back through observers that update the views. Colours follow the
 * toolbar colour of the activity-scoped MainViewModel. Back presses and view destruction are not
 * handled here; they are announced to other components as EventBus PushEvents.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.databinding.FragmentStreamChatBinding
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.data.models.constants.ON_BACK_PRESS
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs.ChatListViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs.ChatListViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs.TabType
import org.greenrobot.eventbus.EventBus

/**
 * فرگمنت اصلی چت که به عنوان ظرف برای تب‌های مختلف عمل می‌کند.
 */
class StreamChatFragment : Fragment() {
    /**
     * _binding is set here and cleared in onDestroyView, so the binding getter is usable only
     * between those two calls.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStreamChatBinding.inflate(inflater, container, false)
        return binding.root
    }
    private var _binding: FragmentStreamChatBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    // یک نمونه از adapter و viewModel ایجاد می‌کنیم
    private lateinit var streamChatTabsAdapter: StreamChatTabsAdapter
    /**
     * Scoped to this fragment, so its chat list state is kept per fragment instance and survives
     * recreation of the view.
     */
    private val viewModel: ChatListViewModel by viewModels { ChatListViewModelFactory() }
    /**
     * Shared with the host activity; only its toolbarColor is observed here.
     */
    private val mainViewModel: MainViewModel by activityViewModels()




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData only while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner

        // The spinner is not stopped here; the isLoading observer turns it off.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshChatListFromServer()
        }

        // ۳. کد اصلی برای مدیریت View Pager و Tabها
        setupViewPagerAndTabs()

        // ۴. تنظیم لیسنرهای FABs
        setupFabListeners()
        setupSelectionToolbar()

        // ۵. شروع مشاهده داده‌ها از ViewModel
        observeViewModel()

        // Fetches the list each time the view is created, after every observer is registered, so
        // the loading state and tabs are shown as they arrive.
        viewModel.refreshChatListFromServer()



        // The callback is enabled from the start and tied to the view lifecycle, so it takes every
        // back press while this view exists. It does not pop anything itself and only broadcasts
        // ON_BACK_PRESS.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))
            }
        })



    }

    /**
     * The search button opens UserSearchFragment, and the options button only shows a toast.
     */
    private fun setupFabListeners() {
        // لیسنر دکمه "شروع چت جدید" (جستجوی کاربر)
        binding.fabSearch.setOnClickListener {
            val mainActivity = activity as? MainActivity
            // When the host is not a MainActivity, the tap does nothing.
            if (mainActivity != null) {
                val fragmentTitle="جستجوی کاربر"
                // Steps run in order: record a history tile, set the header title, then push the
                // new fragment while keeping this one. pageHistory must be non-null or !! throws.
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory(fragmentTitle)
                )
                (mainActivity as? MainActivity)?.setHeaderTitle(fragmentTitle)
                // If getFragNavController returns null, no fragment is pushed, but the history
                // entry and title change have already happened.
                mainActivity.mainViewModel.getFragNavController()?.pushFragmentSaveCurrent(UserSearchFragment.newInstance())
            }
        }

        // لیسنر دکمه گزینه‌های پیام جدید
        binding.fabNewMessageOptions.setOnClickListener {
            Toast.makeText(context, "دکمه گزینه‌های پیام جدید کلیک شد", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The adapter is created once per view. Each activeTabs emission replaces its tabs and
     * attaches a new TabLayoutMediator, so the tab titles stay in step with the adapter positions.
     */
    private fun setupViewPagerAndTabs() {
        // Adapter را مقداردهی اولیه می‌کنیم
        streamChatTabsAdapter = StreamChatTabsAdapter(this)
        binding.viewPagerChatContent.adapter = streamChatTabsAdapter

        // به تغییرات لیست تب‌های فعال از ViewModel گوش می‌دهیم
        viewModel.activeTabs.observe(viewLifecycleOwner) { activeTabs ->
            // Adapter را با تب‌های جدید آپدیت می‌کنیم
            streamChatTabsAdapter.setTabs(activeTabs)

            // رابط کاربری Tab ها را هم آپدیت می‌کنیم
            TabLayoutMediator(binding.tabLayoutChatTypes, binding.viewPagerChatContent) { tab, position ->
                tab.text = getTabTitleByType(streamChatTabsAdapter.getTabType(position))
            }.attach()

            // Example: with two tabs they fill the width in fixed mode, and with three or more the
            // strip scrolls and starts from the start edge.
            if (activeTabs.size <= 2) {
                binding.tabLayoutChatTypes.tabGravity = com.google.android.material.tabs.TabLayout.GRAVITY_FILL
                binding.tabLayoutChatTypes.tabMode = com.google.android.material.tabs.TabLayout.MODE_FIXED
            } else {
                binding.tabLayoutChatTypes.tabGravity = com.google.android.material.tabs.TabLayout.GRAVITY_START
                binding.tabLayoutChatTypes.tabMode = com.google.android.material.tabs.TabLayout.MODE_SCROLLABLE
            }
        }
    }

    /**
     * The toolbar buttons are looked up by id inside selectionToolbar. The confirmation dialog
     * opens only when showDeleteConfirmationDialog emits, not directly on this click.
     */
    private fun setupSelectionToolbar() {
        val selectionToolbar = binding.selectionToolbar
        selectionToolbar.findViewById<View>(R.id.button_close_selection).setOnClickListener {
            viewModel.clearSelection()
        }
        selectionToolbar.findViewById<View>(R.id.button_delete_selection).setOnClickListener {
            viewModel.onDeleteClicked()
        }
    }

    private fun observeViewModel() {
        // نمایش/مخفی کردن نوار انتخاب بر اساس فعال بودن حالت انتخاب
        viewModel.isSelectionModeActive.observe(viewLifecycleOwner) { isActive ->
            binding.selectionToolbar.visibility = if (isActive) View.VISIBLE else View.GONE
        }

        // The dialog opens only when contentIfNotHandled yields a non-null list.
        viewModel.showDeleteConfirmationDialog.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { chatsToDelete ->
                // نمایش دیالوگ تایید نهایی
                showDeleteChatConfirmationDialog(chatsToDelete)
            }
        }

        // Only a non-empty selection updates the count label; an empty one leaves its last text in
        // place.
        viewModel.selectedChats.observe(viewLifecycleOwner) { selected ->
            if (selected.isNotEmpty()) {
                binding.selectionToolbar.findViewById<TextView>(R.id.textview_selection_count).text = "${selected.size} مورد انتخاب شد"
            }
        }


        // A null colour is ignored, and the views keep their current colours.
        mainViewModel.toolbarColor.observe(viewLifecycleOwner) {
            if (it != null) {
                var  toolbar = it
                // The transparent colour is compared as an int. When it matches, the bar and
                // buttons use #E0E0E0 with #444444 icons and text. Any other colour is used as-is
                // with white text.
                val  noInternetConnMode = ContextCompat.getColor(requireContext(), android.R.color.transparent)
                val  cardbody = Color.parseColor("#E0E0E0")
                var  textcolor = Color.parseColor("#444444")
                // رنگ شفاف تولبار با پس‌زمینه خاکستری روشن و متن تیره جایگزین می‌شود
                if ( toolbar == noInternetConnMode){
                    toolbar = cardbody
                }else{
                    textcolor = Color.WHITE
                }

                binding.selectionToolbar.setBackgroundColor(toolbar)

                binding.fabSearch.backgroundTintList = ColorStateList.valueOf(toolbar)
                binding.fabNewMessageOptions.backgroundTintList = ColorStateList.valueOf(toolbar)


                binding.selectionToolbar.findViewById<TextView>(R.id.textview_selection_count).setTextColor(textcolor)
                binding.selectionToolbar.findViewById<ImageView>(R.id.button_close_selection).setColorFilter(textcolor)
                binding.selectionToolbar.findViewById<ImageView>(R.id.button_delete_selection).setColorFilter(textcolor)


                binding.fabSearch.imageTintList = ColorStateList.valueOf(textcolor)
                binding.fabNewMessageOptions.imageTintList = ColorStateList.valueOf(textcolor)

            }
        }


        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            // isLoading باید true باشد تا انیمیشن چرخش شروع شود و false برای پایان دادن آن
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
    }



    /**
     * An empty list returns without showing anything. Each button dismisses the dialog, and the
     * neutral cancel button has no action.
     */
    private fun showDeleteChatConfirmationDialog(selectedChats: List<ChatItem>) {
        if (selectedChats.isEmpty()) return

        val builder = AlertDialog.Builder(requireContext())

        // ۱. ایجاد دکمه خنثی "انصراف" (خارج از شرط)
        builder.setNeutralButton("انصراف", null)

        // Example for several chats: with types 1, 1 and 2, only "delete for me" and cancel
        // appear, because delete-for-everyone needs every ChatType to be 1.
        if (selectedChats.size > 1) {
            // --- حالت ۱: انتخاب چندتایی ---
            builder.setTitle("حذف ${selectedChats.size} چت")
            builder.setMessage("آیا از حذف چت‌های انتخاب شده مطمئن هستید؟")
            // ۲. ایجاد دکمه‌های اصلی
            builder.setNegativeButton("حذف برای من") { dialog, _ ->
                viewModel.finalConfirmDelete(selectedChats, deleteForEveryone = false)
            }

            // دکمه "حذف برای همه" فقط وقتی اضافه می‌شود که همه چت‌های انتخاب شده از نوع 1 باشند
            val canDeleteForEveryone = selectedChats.all { it.ChatType == 1 }
            if (canDeleteForEveryone) {
                builder.setPositiveButton("حذف برای همه") { _, _ ->
                    viewModel.finalConfirmDelete(selectedChats, deleteForEveryone = true)
                }
            }
        } else {
            // --- حالت ۲: انتخاب تکی ---
            val singleChat = selectedChats.first()
            // With one chat, the title shows that chat's name, and the same ChatType == 1 rule
            // decides the delete-for-everyone button.
            builder.setTitle("حذف چت '${singleChat.name}'")
            builder.setMessage("این چت برای همیشه حذف خواهد شد.")

            builder.setNegativeButton("حذف برای من") { dialog, _ ->
                viewModel.finalConfirmDelete(selectedChats, deleteForEveryone = false)
            }
            if (singleChat.ChatType == 1) {
                builder.setPositiveButton("حذف برای همه") { _, _ ->
                    viewModel.finalConfirmDelete(selectedChats, deleteForEveryone = true)
                }
            }
        }

        builder.show()
    }

    /**
     * Used as an expression, the when must cover every TabType, so a new enum constant fails to
     * compile until a title is added here.
     */
    private fun getTabTitleByType(type: TabType): String {
        return when (type) {
            TabType.ALL -> "همه"
            TabType.PERSONAL -> "شخصی"
            TabType.GROUP -> "گروه‌ها"
            TabType.CHANNEL -> "کانال‌ها"
            TabType.UNREAD -> "خوانده نشده‌ها"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Broadcasts SHOW_MAIN_ACTION_BAR when this view is torn down.
        EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))

        super.onDestroyView()
        // Drops the binding reference so the destroyed view hierarchy is not retained by the
        // fragment.
        _binding = null

    }

    companion object {
        @JvmStatic
        fun newInstance(): StreamChatFragment {
            // Takes no arguments, so the fragment carries no argument Bundle.
            return StreamChatFragment()
        }
    }

}
