/*
 * Shows one shop category as a paged grid of subcategories above a paged list of that category's
 * products, with a row of breadcrumb views for the categories entered so far. onViewCreated wires
 * everything in a fixed order: initSetup seeds the view model with the root category, the
 * recyclers get their adapters, and the load-state listeners and LiveData observers start feeding
 * the adapters. Drilling into a subcategory, pressing back and tapping a crumb all keep the view
 * model's subCategoriesNameRoadMap and the crumb views in step, because each crumb view's id is
 * its category id. onStart and onStop hide or show the main action bar through EventBus and
 * recolour the status bar from stored settings.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.LayoutDirection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.databinding.FragmentShopSubCategoryBinding
import ir.brabenix.zhivar.databinding.ViewSubCategoryMapBinding
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProductsRequest
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.customeview.CustomSwipeRefresh
import ir.brabenix.zhivar.mvvm.ui.customeview.snackbar.CustomSnackBar
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.paging.ShopPagingLoadStateAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.ShopCartFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.ShopProductDetailsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.ShopProductsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.adapter.ShopProductsAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.adapter.ShopSubCategoryAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel
import ir.brabenix.zhivar.mvvm.util.StatusBarUtil
import ir.brabenix.zhivar.mvvm.util.containsAnyOfIgnoreCase
import ir.brabenix.zhivar.mvvm.util.getLayoutDirection
import ir.brabenix.zhivar.v2.utils.hide
import ir.brabenix.zhivar.v2.utils.show
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ShopSubCategoryFragment : Hilt_ShopSubCategoryFragment(), BaseFragment.CommonFunctions {
    lateinit var binding: FragmentShopSubCategoryBinding
    private val viewModel: ShopSubCategoryViewModel by viewModels()

    @Inject
    lateinit var productsAdapter: ShopProductsAdapter

    @Inject
    lateinit var subCategoryAdapter: ShopSubCategoryAdapter

    @Inject
    lateinit var appDatabase: AppDatabase
    /**
     * Holds only the most recently inflated crumb; each new crumb reassigns it.
     */
    lateinit var bindingSubCategoryMap: ViewSubCategoryMapBinding
    /**
     * Assigned in setupRecyclerview; fillViewRecyclerView reads it, so it must not run before the
     * recyclers are set up.
     */
    lateinit var gridLayoutManager: GridLayoutManager
    /**
     * A copy of parentLayoutRecycler's constraints taken in initSetup; the load-state listener
     * edits this copy and applies it back to move the products list.
     */
    val constraintSet: ConstraintSet by lazy { ConstraintSet() }
    /**
     * The exact lambdas added in loadStateData are kept so onDestroyView can remove them;
     * otherwise each recreated view would add another pair to the same injected adapters.
     */
    private var subCategoryLoadStateListener: ((CombinedLoadStates) -> Unit)? = null
    private var productsLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    companion object {
        /**
         * Shared by every instance and overwritten by each newInstance call; initSetup reads them
         * only as a fallback when its arguments lack a value.
         */
        var idCategory = 0
        var titleCategory = ""
        /**
         * The id and title go into args as well as the companion fields. initSetup reads the args
         * of its own instance.
         */
        fun newInstance(id: Int, title: String): ShopSubCategoryFragment {
            val newFragment = ShopSubCategoryFragment()
            val args = Bundle()
            idCategory = id
            titleCategory = title
            // These keys must match the ones initSetup reads.
            args.putInt("idCategory", id)
            args.putString("titleCategory", title)
            newFragment.arguments = args
            return newFragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Requesting the action bar change first means it is hidden while the settings are still
        // being loaded.
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
        val host = requireActivity()
        // The activity is captured before launching, so the coroutine does not call
        // requireActivity later; settings!! throws if no settings row is stored.
        MainScope().launch {
            val settings = appDatabase.getAppDao().getSettings()
            initActionBar(settings!!, "attach", host)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any shimmer left running; the load-state listeners turn it back on if a load is
        // still in progress.
        categoryShimmerVisibility(false)
        productsShimmerVisibility(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopSubCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Listeners are removed before super so they stop firing against this view's binding.
        subCategoryLoadStateListener?.let { subCategoryAdapter.removeLoadStateListener(it) }
        productsLoadStateListener?.let { productsAdapter.removeLoadStateListener(it) }
        subCategoryLoadStateListener = null
        productsLoadStateListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSetup()
        setupRecyclerview()
        setupSwipeRefreshLayout()
        onClickAdapter()
        loadStateData()
        observeSubCategories()
        observeProducts()
    }

    override fun customOnBackPress(): Boolean {
        // Returns true to consume back only while more than one crumb exists. Example: with
        // entries 5, 12, 30, entry 30 is removed, category 12 is loaded and the crumb view with id
        // 30 is dropped. With only the root entry it returns false and back falls through.
        return if (viewModel.subCategoriesNameRoadMap.toList().size > 1) {
            // Clearing the grid first lets the Loading branch in loadStateData see an empty
            // snapshot and show the shimmer.
            reloadCategory()
            val currentCategory =
                viewModel.subCategoriesNameRoadMap.toList()[viewModel.subCategoriesNameRoadMap.toList().lastIndex]
            viewModel.subCategoriesNameRoadMap.remove(currentCategory.first)
            val beforeCategory =
                viewModel.subCategoriesNameRoadMap.toList()[viewModel.subCategoriesNameRoadMap.toList().lastIndex]
            viewModel.changeCategory(beforeCategory.first)
            binding.parentLayoutSubCategoryMap.removeView(binding.parentLayoutSubCategoryMap.findViewById(currentCategory.first))
            true
        } else false
    }

    fun initSetup() {
        // Sets up the root crumb and map entry from this instance's arguments. The product request
        // is built here with an empty attribute list.
        val idCategory = arguments?.getInt("idCategory", ShopSubCategoryFragment.idCategory)
            ?: ShopSubCategoryFragment.idCategory
        val titleCategory = arguments?.getString("titleCategory")
            ?: ShopSubCategoryFragment.titleCategory
        // addViewSubCategoryMap skips ids already in the map, so it must be called before the root
        // is put into the map on the next line, or no root crumb appears.
        viewModel.changeCategory(idCategory)
        addViewSubCategoryMap(Pair(idCategory, titleCategory))
        viewModel.subCategoriesNameRoadMap[idCategory] = titleCategory
        // A new request for the root id with empty filters.
        viewModel.setProductRequest(
            ShopProductsRequest(
                categoryId = idCategory,
                filters = ArrayList(),
            ))
        // The clone must come after inflation so the saved constraints are those of the real
        // layout.
        constraintSet.clone(binding.parentLayoutRecycler)
    }

    fun initActionBar(settings: Settings, mode: String, host: Activity = requireActivity()) {
        // With no bar colour, or one containing "trans", the method returns without touching the
        // status bar. Otherwise "attach" always uses white, and any other mode uses the stored
        // colour when it starts with "#". Example: barColor "#123456" gives "#ffffff" on attach
        // and "#123456" on detach.
        val color = if (settings.barColor.isNullOrEmpty() || settings.barColor!!.contains("trans")) {
            return
        } else {
            if (mode == "attach") "#ffffff"
            else if (!settings.barColor.isNullOrEmpty() && settings.barColor!!.startsWith("#")) settings.barColor!!
            else "#ffffff"
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as
        // "#12".
        StatusBarUtil.setColor(host, Color.parseColor(color), 20)
    }

    private fun setupRecyclerview() {
        binding.subCategoryRecycler.apply {
            setHasFixedSize(true)
            // Six columns let a row hold three cells of span 2 or two cells of span 3;
            // fillViewRecyclerView picks the spans.
            gridLayoutManager = GridLayoutManager(requireContext(), 6)
            layoutManager = gridLayoutManager
            adapter =
                subCategoryAdapter.withLoadStateFooter(ShopPagingLoadStateAdapter { subCategoryAdapter.retry() })
        }
        binding.recyclerProducts.apply {
            layoutManager =
                GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
            adapter = productsAdapter
            // Set to 1, the same column count this layout manager uses.
            productsAdapter.span = 1
            setHasFixedSize(false)
        }
    }

    fun setupSwipeRefreshLayout() {
        binding.swipeRefresh.apply {
            setCustomHeadview(CustomSwipeRefresh(context))
            enableTopProgressBar(false)
            setTriggerDistance(60)
            setResistanceFactor(.25f)
            // Both lists are cleared and reloaded; the load-state listeners call refreshComplete
            // once data arrives or a load fails with nothing shown.
            setOnRefreshListener {
                reloadCategory()
                reloadProducts()
            }
        }
    }

    private fun onClickAdapter() {
        productsAdapter.apply {
            setOnProductItemClickListener { productId, _ ->
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory(
                        "ShopProductDetailsFragment", -1
                    )
                )
                mFragmentNavigation.pushFragmentSaveCurrent(
                    ShopProductDetailsFragment.newInstance(
                        productId
                    )
                )
            }
            addToCartClickListener { id ->
                addToCart(id)
                showMessage()
            }
        }

        // A subcategory with children is entered in place: the grid is cleared, a crumb is added
        // before the id goes into the map, and the view model switches category. A leaf opens a
        // products screen with its attrs instead.
        subCategoryAdapter.setOnCategoryItemClickListener { id, title, hasChild, attrs ->
            if (hasChild.isNotEmpty()) {
                reloadCategory()
                addViewSubCategoryMap(Pair(id, title))
                viewModel.changeCategory(id)
                viewModel.subCategoriesNameRoadMap[id] = title
            } else {
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory(
                        "ShopProductsFragment", -1
                    )
                )
                mFragmentNavigation.pushFragmentSaveCurrent(
                    ShopProductsFragment.newInstance(id, title, attrs)
                )
            }
        }
    }

    fun addToCart(productId: Int) = mainViewModel.addProductsToCart(productId)

    fun showMessage() {
        // The snackbar stays for 3000 ms; its action records a history tile and opens the cart.
        CustomSnackBar.make(binding.parentLayout, duration = 3000).setMessage(
            getString(R.string.txt_add_to_cart)
        ).setAction(getString(R.string.your_cart)) {
            MApp.dataParser.pageHistory!!.add(
                createTileForHistory(
                    "ShopCartFragment",
                    -1
                )
            )
            mFragmentNavigation.pushFragmentSaveCurrent(ShopCartFragment())
        }.show()
    }

    private fun observeSubCategories() =
        viewModel.subCategoryFinallyData.observe(viewLifecycleOwner) {
            subCategoryAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

    private fun observeProducts() = viewModel.productsData.observe(viewLifecycleOwner) {
        productsAdapter.submitData(viewLifecycleOwner.lifecycle, it)
    }

    /**
     * Both listeners look only at source.refresh, the paging source's full load, so appends do not
     * toggle the shimmers. While the category grid is empty and loading, the products list and its
     * shimmer are anchored below the category shimmer. Once items arrive, they are re-anchored
     * below the subcategory recycler, and fillViewRecyclerView sets the spans for the new count.
     */
    fun loadStateData() {
        val subCategoryListener: (CombinedLoadStates) -> Unit = { state ->
            when (state.source.refresh) {
                is LoadState.Loading -> {
                    if (subCategoryAdapter.snapshot().isEmpty()) {
                        categoryShimmerVisibility(true)
                        constraintSet.apply {
                            connect(
                                R.id.recycler_products,
                                ConstraintSet.TOP,
                                R.id.category_shimmerLayout,
                                ConstraintSet.BOTTOM
                            )
                            connect(
                                R.id.products_shimmerLayout,
                                ConstraintSet.TOP,
                                R.id.category_shimmerLayout,
                                ConstraintSet.BOTTOM
                            )
                        }.applyTo(binding.parentLayoutRecycler)
                    }
                }
                is LoadState.NotLoading -> {
                    if (subCategoryAdapter.snapshot().isEmpty()) {
                        categoryShimmerVisibility(true)
                    } else {
                        categoryShimmerVisibility(false)
                        binding.swipeRefresh.refreshComplete()
                        fillViewRecyclerView()
                        constraintSet.apply {
                            connect(
                                R.id.recycler_products,
                                ConstraintSet.TOP,
                                R.id.sub_category_recycler,
                                ConstraintSet.BOTTOM
                            )
                            connect(
                                R.id.products_shimmerLayout,
                                ConstraintSet.TOP,
                                R.id.sub_category_recycler,
                                ConstraintSet.BOTTOM
                            )
                        }.applyTo(binding.parentLayoutRecycler)
                    }
                }
                is LoadState.Error -> {
                    // An error only shows the toast when nothing is displayed; a failed refresh
                    // over existing items changes nothing.
                    if (subCategoryAdapter.snapshot().isEmpty()) {
                        categoryShimmerVisibility(false)
                        binding.swipeRefresh.refreshComplete()
                        Toast.makeText(context, R.string.shop_not_response, Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }
        subCategoryLoadStateListener = subCategoryListener
        subCategoryAdapter.addLoadStateListener(subCategoryListener)
        val productsListener: (CombinedLoadStates) -> Unit = { state ->
            when (state.source.refresh) {
                is LoadState.Loading -> productsShimmerVisibility(true)
                is LoadState.NotLoading -> {
                    if (productsAdapter.snapshot().isEmpty()) {
                        productsShimmerVisibility(true)
                    } else {
                        productsShimmerVisibility(false)
                        binding.swipeRefresh.refreshComplete()
                    }
                }
                is LoadState.Error -> {
                    if (productsAdapter.snapshot().isEmpty()) {
                        productsShimmerVisibility(false)
                        binding.swipeRefresh.refreshComplete()
                        Toast.makeText(context, R.string.shop_not_response, Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }
        productsLoadStateListener = productsListener
        productsAdapter.addLoadStateListener(productsListener)
    }

    private fun addViewSubCategoryMap(data: Pair<Int, String>) {
        // Adding only ids not yet in the map prevents a second crumb for a category already in the
        // trail.
        if (!viewModel.subCategoriesNameRoadMap.containsKey(data.first)) {
            MainScope().launch {
                bindingSubCategoryMap =
                    ViewSubCategoryMapBinding.inflate(layoutInflater, null, false)
                // The crumb's view id is the category id, which is how customOnBackPress and
                // clickOnMapItem find it again.
                bindingSubCategoryMap.parentLayoutMap.id = data.first
                bindingSubCategoryMap.titleMap.text = data.second
                bindingSubCategoryMap.parentLayoutMap.setOnClickListener {
                    clickOnMapItem(it.id)
                }
                // Because MainScope dispatches through Dispatchers.Main, this block runs after the
                // caller has put the entry into the map, so size - 1 is the new crumb's place.
                // Example: with three entries the crumb goes to index 2. In any other layout
                // direction the crumb is inserted first.
                if (requireContext().getLayoutDirection() == LayoutDirection.LTR) {
                    binding.parentLayoutSubCategoryMap.addView(
                        bindingSubCategoryMap.root,
                        viewModel.subCategoriesNameRoadMap.size - 1
                    )
                } else {
                    binding.parentLayoutSubCategoryMap.addView(bindingSubCategoryMap.root, 0)
                }
            }
        }
    }

    private fun fillViewRecyclerView() {
        // With six or more items each cell spans 2, giving three per row. Then the row is balanced
        // at the end: if count % 3 is 2, the last two cells take 3 each, and if it is 1, the last
        // cell takes all 6. Example: for 8 items, positions 0 to 5 fill two rows and positions 6
        // and 7 share the last row. With fewer than six items each cell spans 3, and an odd last
        // item takes the whole row. For example, with 5 items, position 4 spans 6.
        gridLayoutManager.spanSizeLookup = (object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (subCategoryAdapter.snapshot().size >= 6) {
                    if (subCategoryAdapter.snapshot().size % 3 == 2 && position == subCategoryAdapter.snapshot().size - 2 || subCategoryAdapter.snapshot().size % 3 == 2 && position == subCategoryAdapter.snapshot().size - 1) 3
                    else if (subCategoryAdapter.snapshot().size % 3 == 1 && position == subCategoryAdapter.snapshot().size - 1) gridLayoutManager.spanCount
                    else 2
                } else {
                    if (subCategoryAdapter.snapshot().size % 2 == 1 && position == subCategoryAdapter.snapshot().size - 1) gridLayoutManager.spanCount
                    else 3
                }
        })
    }

    private fun clickOnMapItem(id: Int) {
        // catList is a snapshot taken before any removal, so catList[i] stays valid while the map
        // itself shrinks.
        val catList = viewModel.subCategoriesNameRoadMap.toList()
        val maxIndex = catList.lastIndex
        val currentCategory = catList.find { it.first == id }
        if (currentCategory != null) {
            val currentIndex = catList.indexOf(currentCategory)
            // Tapping the last crumb, the current category, does nothing. Example: with entries 5,
            // 12, 30, tapping 5 loads category 5 and removes the crumbs and entries for 12 and 30.
            if (currentIndex < maxIndex) {
                reloadCategory()
                viewModel.changeCategory(currentCategory.first)
                val start = currentIndex + 1
                if (start <= maxIndex) {
                    for (i in start..maxIndex) {
                        binding.parentLayoutSubCategoryMap.removeView(
                            binding.parentLayoutSubCategoryMap.findViewById(
                                catList[i].first
                            )
                        )
                        // Removing through the iterator avoids the ConcurrentModificationException
                        // that removing from the map while looping over it would raise.
                        val iterator: MutableIterator<Map.Entry<Int, String?>> =
                            viewModel.subCategoriesNameRoadMap.iterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            if (entry.key == catList[i].first) iterator.remove()
                        }
                    }
                }
            }
        }
    }

    fun reloadCategory() {
        // Clearing first removes the old category's items at once, and leaves the snapshot empty
        // for the Loading branch that shows the shimmer.
        subCategoryAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
        viewModel.reloadCategory()
    }

    fun reloadProducts() {
        productsAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
        viewModel.reloadProducts()
    }

    fun categoryShimmerVisibility(visible: Boolean) {
        if (visible) {
            binding.parentCategoryShimmer.show()
            binding.categoryShimmerLayout.startShimmer()
        } else {
            binding.categoryShimmerLayout.stopShimmer()
            binding.parentCategoryShimmer.hide()
        }
    }

    fun productsShimmerVisibility(visible: Boolean) {
        if (visible) {
            binding.parentProductsShimmer.show()
            binding.productsShimmerLayout.startShimmer()
        } else {
            binding.productsShimmerLayout.stopShimmer()
            binding.parentProductsShimmer.hide()
        }
    }

    override fun onStop() {
        super.onStop()
        // Only when the previous fragment's name matches none of the shop tags is the main action
        // bar shown again and the status bar recoloured in "detach" mode; if no name is returned,
        // nothing happens.
        mainViewModel.fragNavController?.findPrevFragmentName(1)?.let {
            if (!containsAnyOfIgnoreCase(it, mainViewModel.shopTagFragment)) {
                EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
                // the activity is taken now: the settings arrive after this fragment is gone
                val host = requireActivity()
                MainScope().launch {
                    initActionBar(appDatabase.getAppDao().getSettings()!!, "detach", host)
                }
                mainViewModel.networkConnection.checkInternet()
            }
        }
    }
}
