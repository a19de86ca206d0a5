/*
 * Shows a paged, pull-to-refresh list of notifications from NotificationListViewModel and turns
 * taps into in-app navigation. Observers on the view model's list, emptiness and error data hide
 * the loading spinner and the refresh indicator, then update the adapter or the empty layout. A
 * scroll listener asks for the next page near the end of the list, and a pull-to-refresh reloads
 * it. Each tap marks its item read, then opens its link as either a stored tile or an external URL
 * through EventClickClass. Leaving the view marks every notification read on the server through
 * mainViewModel.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentNotificationListBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class NotificationListFragment : Hilt_NotificationListFragment() {

    private val viewModel: NotificationListViewModel by viewModels()
    private lateinit var notificationAdapter: NotificationListAdapter

    private var _binding: FragmentNotificationListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding: FragmentNotificationListBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the shared toolbar title through mainViewModel's activity binding; the null-safe
        // chain leaves it unchanged if any part is missing.
        mainViewModel.mainActivityBinding?.toolbarMain?.tvMainHeaderTitle?.text = "اعلانات"

        setupRecyclerView()
        setupObservers()
        setupListeners()

        // The spinner stays up until the list, emptiness or error observer fires, since each one
        // hides it.
        binding.progressBarLoading.visibility = View.VISIBLE
    }

    private fun setupRecyclerView() {
        // Both callbacks mark the item read before navigating. A row tap follows item.mainLink,
        // while a button tap follows the link passed in with it.
        notificationAdapter = NotificationListAdapter(
            onItemClick = { item ->
                viewModel.markItemAsRead(item)
                handleLinkClick(item.mainLink)
            },
            onButtonClick = { item, iconLink ->
                viewModel.markItemAsRead(item)
                handleLinkClick(iconLink)
            }
        )
        binding.recyclerViewNotifications.apply {
            adapter = notificationAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // scrollListener is a property set up when the fragment is built, so it already exists
            // here even though it is declared lower down.
            addOnScrollListener(scrollListener)
        }
    }

    private fun handleLinkClick(link: String?) {
        // Null or empty links do nothing, as do links that are neither the internal tile form nor
        // http/https.
        if (link.isNullOrEmpty()) return

        // اگر لینک از نوع داخلی باشد (مثلاً dnacomm://tileid/123)
        if (link.startsWith("dnacomm://tileid/")) {
            val tileId = link.removePrefix("dnacomm://tileid/").trim()
            val targetTileId = tileId.toIntOrNull()

            if (targetTileId != null) {
                // برای باز کردن یک تایل، ابتدا باید اطلاعات کامل آن را از دیتابیس بخوانیم
                lifecycleScope.launch(Dispatchers.IO) {
                    // The database read runs on the IO dispatcher, then the code switches back to
                    // Main because the Toast and the click handling touch the UI.
                    val tileToOpen = MApp.database!!.fullTilesDao.get(targetTileId)

                    withContext(Dispatchers.Main) {
                        if (tileToOpen != null) {
                            // تبدیل تایل به TileAdapterModel برای ارسال به کلیک‌هندلر
                            val tileAdapterModel = TileAdapterModel().apply {
                                serverId = tileToOpen.serverId
                                title = tileToOpen.title
                                event = tileToOpen.event
                                eventData = tileToOpen.eventData
                                price = tileToOpen.price
                                beforeVideo = tileToOpen.beforeVideo
                                backgroundImage = tileToOpen.backgroundImage
                                preReqId = tileToOpen.preReqId
                                bgCoverUrl = tileToOpen.bgCoverUrl
                            }
                            EventClickClass.create(tileAdapterModel, mainViewModel)
                        } else {
                            // Shown when no stored tile has this id.
                            Toast.makeText(requireContext(), "صفحه ی مورد نظر در اپلیکیشن یافت نشد.", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
        // اگر لینک یک URL خارجی باشد
        else if (link.startsWith("http")) {
            // Any link starting with "http", https included, is wrapped as a "Link" event with the
            // URL as its data.
            val tileAdapterModel = TileAdapterModel().apply {
                event = "Link"
                eventData = link
            }
            EventClickClass.create(tileAdapterModel, mainViewModel)
        }
    }

    private fun setupObservers() {
        viewModel.notificationList.observe(viewLifecycleOwner) { list ->
            binding.progressBarLoading.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
            notificationAdapter.submitList(list)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { }
        viewModel.isListEmpty.observe(viewLifecycleOwner) { isEmpty ->
            binding.progressBarLoading.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
            // The empty layout and the list are always shown opposite to each other.
            binding.layoutEmptyList.isVisible = isEmpty
            binding.recyclerViewNotifications.isVisible = !isEmpty
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                binding.progressBarLoading.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun setupListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getNotifications(isRefresh = true)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // This cast holds because setupRecyclerView installs a LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            // Skipping an empty list stops paging from starting before the first page arrives.
            if (!viewModel.isLastPage && totalItemCount != 0) {
                // Loads more within two items of the end. With first visible 7, 5 visible and 14
                // total, 7 + 5 = 12 ≥ 12, so the next page is requested.
                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount - 2) {
                    viewModel.getNotifications(isRefresh = false)
                }
            }
        }
    }
    override fun onDestroyView() {
        // زمانی که کاربر از این صفحه خارج می‌شود، تمام اعلان‌های خوانده نشده را به عنوان "خوانده شده" در سرور ثبت کن
        mainViewModel.markAllNotificationsAsReadOnServer()

        super.onDestroyView()
        // Dropping the binding stops this fragment from holding the destroyed view.
        _binding = null
    }
}
