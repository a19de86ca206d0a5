/*
 * Shows a paged, two-column grid of shop categories and sends each tap either to a subcategory
 * screen or to a product list. Paging data flows from the view model's category LiveData into the
 * injected adapter, and the adapter's load states decide whether the shimmer placeholder, the list
 * or an error toast is shown. The toolbar shows search, a cart icon with a live badge, and back.
 * Lifecycle callbacks post events that hide the main action bar while this screen is started and
 * show it again on stop. They also read settings from the database to recolor the status bar.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.databinding.FragmentShopCategoryBinding
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.ui.customeview.CustomSwipeRefresh
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.adapter.ShopCategoryAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.paging.ShopPagingLoadStateAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.ShopCartFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.ShopProductsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.ShopSearchBottomSheetFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.ShopSubCategoryFragment
import ir.brabenix.zhivar.mvvm.util.StatusBarUtil
import ir.brabenix.zhivar.mvvm.util.fadeView
import ir.brabenix.zhivar.v2.utils.show

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ShopCategoryFragment : Hilt_ShopCategoryFragment() {

    private val viewModel: ShopCategoryViewModel by viewModels()
    /**
     * Assigned in onCreateView, so no view method may run before it.
     */
    lateinit var binding: FragmentShopCategoryBinding
    /**
     * Assigned in setupRecyclerview; fillViewRecyclerView needs it, and it is only reached from
     * the load-state listener that onViewCreated registers afterwards.
     */
    lateinit var gridLayoutManager: GridLayoutManager

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * The same adapter instance takes clicks, paging data and load-state callbacks, so all of that
     * wiring is done on this one object.
     */
    @Inject lateinit var categoryAdapter: ShopCategoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View {
        binding= FragmentShopCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup order matters: the RecyclerView and its layout manager must exist before load
        // states arrive, and observeCategory runs last so data is submitted only after the
        // listeners are registered.
        init()
        setupActionBar()
        setupRecyclerview()
        setupSwipeRefreshLayout()
        onClickView()
        onClickAdapter()
        loadStateData()
        observeCategory()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the SHOW event in onStop, so the main action bar is hidden only while this
        // fragment is started.
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
    }

    override fun onResume() {
        super.onResume()

        // Read on the main thread now, because requireActivity would throw if the coroutine
        // resumed after the fragment was detached.
        val host = requireActivity()
        MainScope().launch {
            val setting = appDatabase.appDao.getSettings()
            initActionBar(setting!!, "attach", host)
        }

        // Starts with the placeholder hidden; the load-state listener turns it back on while the
        // list is empty.
        categoryShimmerVisibility(false)
    }

    fun init(){
        mainViewModel.networkConnection.checkInternet()
    }


    /**
     * Nothing changes when barColor is null, empty or contains "trans". Example: with barColor
     * "#ff0000", mode "detach" paints red and mode "attach" paints white. With barColor "red",
     * both modes paint white, because the value lacks a leading '#'.
     */
    fun initActionBar(settings: Settings, mode: String, host: Activity = requireActivity()) {

        val barColor = settings.barColor
        if (!barColor.isNullOrEmpty()) {
            if (!barColor.contains("trans")) {
                // While attached the status bar stays white; otherwise the configured hex color is used
                val color =
                    if (mode == "attach") "#ffffff"
                    else if (!settings.barColor.isNullOrEmpty() && settings.barColor!!.startsWith("#")) settings.barColor!!
                    else "#ffffff"

                StatusBarUtil.setColor(
                    host,
                    Color.parseColor(color),
                    20
                )
            }
        }
    }


    private fun setupActionBar() {
        // Registers the toolbar as the activity's support action bar with an empty title, so the
        // custom title view below is the only visible text.
        setHasOptionsMenu(true)

        binding.toolbar.apply {
            image1.apply {
                visibility = View.VISIBLE
                setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_search
                    )
                )
            }
            frameImage2.apply {
                show()
            }
            image2.apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_empty_cart
                    )
                )
            }

            (activity as AppCompatActivity).setSupportActionBar(mainToolbarShop)
            (activity as AppCompatActivity).supportActionBar?.title = ""

            title.apply {
                text = context.getString(R.string.shop_category_title)
                setTextColor(ContextCompat.getColor(context, R.color.black_shop))
            }
            back.setOnClickListener {
                activity?.onBackPressed()
            }
        }

        // Starts observing the cart size with the view lifecycle, so the badge reflects the cart
        // as soon as the toolbar is built.
        showCartBadge()

    }

    private fun showCartBadge(){
        mainViewModel.getCartSize.observe(viewLifecycleOwner) {
            // A null size means an empty cart: the badge fades out and the static icon returns.
            // Each non-null value updates the count and plays the fill animation again.
            if (it != null) {
                fadeView(binding.toolbar.badge, visible = true, duration = 1000)
                binding.toolbar.badge.text = it.toString()
                changeIconCart(false)
            } else {
                fadeView(binding.toolbar.badge, visible = false, duration = 1000)
                changeIconCart(true)
            }
        }
    }

    private fun changeIconCart(isEmpty: Boolean) {
        if (isEmpty) {
            binding.toolbar.image2.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_empty_cart
                )
            )
        } else {
            binding.toolbar.image2.setImageResource(R.drawable.anim_cart_empty_to_fill)
            // The cast holds only because anim_cart_empty_to_fill is set just above; any other
            // resource here would fail the cast.
            val animatedVectorDrawable = binding.toolbar.image2.drawable as AnimatedVectorDrawable
            animatedVectorDrawable.start()
        }
    }

    private fun setupRecyclerview(){
        binding.recyclerShopCategory.apply {
            // The footer shows paging progress or an error and retries the adapter's failed load.
            adapter = categoryAdapter.withLoadStateFooter(
                footer = ShopPagingLoadStateAdapter { categoryAdapter.retry() },
            )
            gridLayoutManager = GridLayoutManager(requireContext(), 2,GridLayoutManager.VERTICAL,false)
            gridLayoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    // Inside the concat adapter, the footer sits at position itemCount, so it
                    // takes both columns while each category takes one.
                    return if (position == categoryAdapter.itemCount && categoryAdapter.itemCount > 0) 2 else 1
                }
            }

            layoutManager = gridLayoutManager
            setHasFixedSize(true)
        }
    }

    fun setupSwipeRefreshLayout() {
        binding.swipeRefresh.run {
            setCustomHeadview(
                CustomSwipeRefresh(
                    context
                )
            )
            enableTopProgressBar(false)
            // The refresh listener clears the list and asks the view model for fresh data.
            setTriggerDistance(70)
            setOnRefreshListener {
                reloadCategory()
            }
        }
    }

    fun onClickView(){
        binding.toolbar.apply {
            // This replaces the back listener set in setupActionBar, with the same behaviour.
            back.setOnClickListener {
                activity?.onBackPressed()
            }
            image1.setOnClickListener {
                val bottomSheet = ShopSearchBottomSheetFragment.newInstance(mFragmentNavigation)
                bottomSheet.show(childFragmentManager,"")
            }

            image2.setOnClickListener {
                // A history tile is recorded before each push, and the same pattern is used for
                // both category destinations.
                MApp.dataParser.pageHistory!!.add(createTileForHistory("ShopCartFragment", -1))
                mFragmentNavigation.pushFragmentSaveCurrent(ShopCartFragment())
            }
        }

    }

    private fun onClickAdapter(){

        // A non-empty hasChild leads to another level of categories. Otherwise the tapped group
        // opens its products, with hasAttr passed as their attributes.
        categoryAdapter.setOnCategoryItemClickListener { subGroup, agName, hasChild, hasAttr ->
            if (hasChild.isNotEmpty()) {
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory("ShopSubCategoryFragment", -1)
                )
                mFragmentNavigation.pushFragmentSaveCurrent(
                    ShopSubCategoryFragment.newInstance(subGroup, agName)
                )
            } else {
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory("ShopProductsFragment", -1)
                )
                mFragmentNavigation.pushFragmentSaveCurrent(
                    ShopProductsFragment.newInstance(subGroup, agName, attributes = hasAttr)
                )
            }
        }
    }

    fun loadStateData() {
        categoryAdapter.addLoadStateListener { loadState ->
            when (val state = loadState.source.refresh) {
                is LoadState.NotLoading -> {
                    // An empty snapshot after a finished refresh keeps the shimmer showing instead
                    // of an empty grid.
                    if (categoryAdapter.snapshot().isEmpty())
                        categoryShimmerVisibility(true)
                    else {
                        categoryShimmerVisibility(false)
                        binding.swipeRefresh.refreshComplete()
                        // Runs after every refresh that returns data, so the last-item rule is
                        // rebuilt for the new count.
                        fillViewRecyclerView()
                    }
                }
                is LoadState.Loading -> {

                    if (categoryAdapter.snapshot().isEmpty())
                        categoryShimmerVisibility(true)
                }
                is LoadState.Error -> {
                    // If items are already shown, the error is ignored and the existing list stays
                    // visible.
                    if (categoryAdapter.snapshot().isEmpty()) {
                        categoryShimmerVisibility(false)
                        binding.swipeRefresh.refreshComplete()
                        Toast.makeText(
                            context,
                            R.string.shop_not_response,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }


    /**
     * This replaces the lookup from setupRecyclerview. Example with 5 items: snapshot size 5 is
     * odd, so position 4 spans both columns. With 4 items every position spans 1.
     */
    fun fillViewRecyclerView(){
        // With an odd item count, the last item spans the full row
        gridLayoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return if (categoryAdapter.snapshot().size % 2 == 1) {
                    if ( position == categoryAdapter.snapshot().size -1) gridLayoutManager.spanCount
                    else return 1
                }
                else return 1
            }
        }
    }

    private fun observeCategory() {
        viewModel.categoryFinallyData.observe(viewLifecycleOwner) {

            val lifecycle = viewLifecycleOwner.lifecycle
            // submitData is tied to the view lifecycle, so paging collection stops when the view
            // is destroyed.
            categoryAdapter.submitData(lifecycle, it)
        }
    }

    fun reloadCategory() {
        // Clearing first empties the snapshot, so the next Loading state brings back the shimmer.
        // The new data then arrives through categoryFinallyData in observeCategory.
        categoryAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
        viewModel.reloadCategory()
    }


    /**
     * Stopping the shimmer before hiding it ends its animation, which would otherwise keep running
     * on a gone view.
     */
    private fun categoryShimmerVisibility(visible: Boolean) {
        binding.shimmerLayout.run {
            if (visible) {
                visibility = View.VISIBLE
                startShimmer()
            } else {
                stopShimmer()
                visibility = View.GONE
            }
        }
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().post(
            PushEvent("SHOW_MAIN_ACTION_BAR")
        )

        // the activity is taken now: the settings arrive after this fragment is gone
        val host = requireActivity()
        MainScope().launch {
            val setting = appDatabase.appDao.getSettings()
            // Uses "detach" so a configured hex color replaces the white bar that was applied in
            // onResume.
            initActionBar(setting!!, "detach", host)
        }
        mainViewModel.networkConnection.checkInternet()
    }
}
