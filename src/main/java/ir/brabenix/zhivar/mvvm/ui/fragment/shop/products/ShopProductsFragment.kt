/*
 * Shows one sub-category's shop products as a paged grid or list, with sorting, filtering, a cart
 * badge and a toggle between two columns and one. onViewCreated wires the toolbar, the
 * RecyclerView with its paging adapter and load-state footer, pull-to-refresh, the click handlers
 * and a load-state listener, and then sets the view model query whose LiveData pages are submitted
 * to the adapter. The category id, title and attributes are read from the arguments bundle,
 * falling back to the companion fields that newInstance writes. onStart and onStop post events
 * that hide or show the main action bar, and they read Settings from the database to recolour the
 * status bar.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.TransitionManager

import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.databinding.FragmentShopProductsBinding
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProductsRequest
import ir.brabenix.zhivar.mvvm.other.enums.SortItemShop
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.customeview.CustomSwipeRefresh
import ir.brabenix.zhivar.mvvm.ui.customeview.snackbar.CustomSnackBar
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.paging.ShopPagingLoadStateAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.filter.ShopFilterBottomSheetFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.ShopCartFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.ShopProductDetailsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.adapter.ShopProductsAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel
import ir.brabenix.zhivar.mvvm.util.StatusBarUtil
import ir.brabenix.zhivar.mvvm.util.fadeView
import ir.brabenix.zhivar.mvvm.util.containsAnyOfIgnoreCase
import ir.brabenix.zhivar.v2.utils.show

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ShopProductsFragment : Hilt_ShopProductsFragment() {

    /**
     * The companion holds the latest screen's values; each screen reads its own from its arguments
     * (kept when a second products screen opens and when the process is restored).
     */
    companion object {
        /**
         * Every newInstance call overwrites these three fields, so they hold the values of the
         * last screen created; the getters below read them only when a bundle key is missing.
         */
        var idSubCategory = 0
        var titleSubCategory = ""
        var attributesCategory: List<AttributesShopCategory> = ArrayList()
        /**
         * putParcelableArrayList accepts only an ArrayList, so the attributes are copied into one
         * before they go into the bundle.
         */
        fun newInstance(
            idCategory: Int,
            title: String,
            attributes: List<AttributesShopCategory>
        ) = ShopProductsFragment().apply {
            // The category, title and attributes go into the bundle as well as the companion fields.
            val bundle = Bundle()
            idSubCategory = idCategory
            titleSubCategory = title
            attributesCategory = attributes
            bundle.putInt("idSubCategory", idCategory)
            bundle.putString("titleSubCategory", title)
            bundle.putParcelableArrayList("attributesCategory", ArrayList(attributes))
            arguments = bundle
        }
    }

    // injects
    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * The same instance is set up in setupRecyclerview, onClickAdapter, loadStateData and
     * switchSpanCountRecyclerView, so the footer, the click handlers and the span value all act on
     * the list this screen shows.
     */
    @Inject
    lateinit var productsAdapter: ShopProductsAdapter

    /**
     * Assigned in onCreateView, and every setup method reads it, so none of them may run before
     * the view is inflated.
     */
    lateinit var binding: FragmentShopProductsBinding

    private val viewModel: ShopProductsViewModel by viewModels()

    // This screen's own category, title and attributes, from its arguments
    private val categoryId get() = requireArguments().getInt("idSubCategory", idSubCategory)
    /**
     * Each getter calls requireArguments, so it throws if the fragment has no arguments. When a
     * key is absent, it returns the companion's last-written value.
     */
    private val categoryTitle get() = requireArguments().getString("titleSubCategory") ?: titleSubCategory
    private val categoryAttributes: List<AttributesShopCategory>
        get() = requireArguments().getParcelableArrayList<AttributesShopCategory>("attributesCategory") ?: attributesCategory


    /**
     * Current column count, either 2 or 1. The span lookup reads it on every layout, and
     * switchSpanCountRecyclerView flips it.
     */
    var spanCount = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentShopProductsBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        setupRecyclerview()
        setupSwipeRefreshLayout()
        onClickView()
        onClickAdapter()
        // The load-state listener is registered before observeProducts sets the first query. This
        // lets the first Loading state of an empty list turn the shimmer on.
        loadStateData()
        observeProducts()
    }

    override fun onStart() {
        super.onStart()
        // Hides the main bar while this screen is shown. onStop posts the matching show event only
        // when the screen one step back is not a shop screen.
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
        val host = requireActivity()
        // MainScope is not tied to this fragment's lifecycle, so the block can finish after the
        // fragment has stopped. getSettings must return a row, because a null makes the !! throw.
        MainScope().launch {
            val settings = appDatabase.appDao.getSettings()
            initActionBar(settings!!,"attach", host)
        }
    }

    override fun onResume() {
        super.onResume()
        // The shimmer is cleared on every resume. The load-state listener turns it back on while
        // the list is still empty and loading.
        productsShimmerVisibility(false)
    }

    private fun setupActionBar() = with(binding) {
        setHasOptionsMenu(true)
        toolbar.apply {
            image1.apply {
                visibility = View.VISIBLE
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_linear_view))
            }
            frameImage2.show()
            image2.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_empty_cart
                )
            )
        }
        (activity as AppCompatActivity).setSupportActionBar(toolbar.mainToolbarShop)
        (activity as AppCompatActivity).supportActionBar?.apply {
            // The support action bar's own title is blanked, so only the toolbar's title view
            // shows the category title.
            title = ""
        }
        binding.toolbar.title.apply {
            text = categoryTitle
            setTextColor(ContextCompat.getColor(context, R.color.black_shop))
        }
        showCartBadge()
    }

    /**
     * Recolours the status bar only when barColor is non-empty and does not contain "trans". In
     * "attach" mode the colour is always white. In any other mode barColor is used if it starts
     * with "#", and white otherwise. For example, "#3366ff" in "detach" mode gives #3366ff,
     * "#3366ff" in "attach" mode gives #ffffff, and "transparent" leaves the bar unchanged.
     */
    fun initActionBar(settings: Settings, mode: String, host: Activity = requireActivity()) {
        if (!settings.barColor.isNullOrEmpty()) {
            if (!settings.barColor!!.contains("trans")) {
                var colorForActionBar = "#ffffff"
                if (mode != "attach") {
                    colorForActionBar = if (settings.barColor!!.startsWith("#")) {
                        settings.barColor!!
                    } else {
                        "#ffffff"
                    }
                }
                StatusBarUtil.setColor(
                    host,
                    Color.parseColor(colorForActionBar),
                    20
                )
            }
        }
    }

    private fun setupRecyclerview() = with(binding){
        recycler.run {
            adapter = productsAdapter.withLoadStateFooter(
                footer = ShopPagingLoadStateAdapter { productsAdapter.retry() }
            )
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) =
                        when {
                            // withLoadStateFooter places the footer right after the products, at
                            // position productsAdapter.itemCount. With 10 products in grid mode,
                            // position 10 is the footer and spans both columns, while positions 0
                            // to 9 span 1. In list mode, or with no products, every row spans 1.
                            this@ShopProductsFragment.spanCount == 2 && position == productsAdapter.itemCount && productsAdapter.itemCount > 0 -> 2
                            else -> 1
                        }
                }
            }
            // Declares that the RecyclerView's own size does not depend on how many items the
            // adapter holds.
            setHasFixedSize(true)
        }
    }

    fun setupSwipeRefreshLayout() = with(binding){
        swipeRefresh.apply {
            setCustomHeadview(CustomSwipeRefresh(context))
            enableTopProgressBar(false)
            setTriggerDistance(70)
            setOnRefreshListener {
                // A pull empties the list and asks the view model to load again, so the shimmer
                // shows while new pages arrive.
                reloadProducts()
            }
        }
    }

    fun onClickView() = with(binding){
        toolbar.apply {
            back.setOnClickListener {
                activity?.onBackPressed()
            }
            image1.setOnClickListener {
                switchSpanCountRecyclerView()
            }
            image2.setOnClickListener {
                // Each navigation from this screen adds a tile to pageHistory before it pushes the
                // next fragment. pageHistory must already be non-null, or the !! throws.
                MApp.dataParser.pageHistory!!.add(createTileForHistory("ShopCartFragment", -1))
                mFragmentNavigation.pushFragmentSaveCurrent(ShopCartFragment())
            }
        }
        filter.setOnClickListener {
            // The filter sheet gets this screen's category id and attributes.
            ShopFilterBottomSheetFragment.newInstance(categoryId, categoryAttributes).show(childFragmentManager, "")
        }
        sort.setOnClickListener {
            showMenu()
        }
    }

    fun onClickAdapter() {
        productsAdapter.apply {
            setOnProductItemClickListener { productId, _ ->
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory(
                        "ShopProductDetailsFragment",
                        -1
                    )
                )
                mFragmentNavigation.pushFragmentSaveCurrent(ShopProductDetailsFragment.newInstance(productId))
            }
            addToCartClickListener { productId ->
                addToCart(productId)
                // After an item is added, the badge observer is attached again and a snackbar
                // offers a shortcut to the cart.
                showCartBadge()
                showMessage()
            }
        }
    }

    fun loadStateData() {
        // Only the source refresh state is handled here, and each branch checks whether the
        // adapter holds any items. Append progress and append errors are left to the footer
        // adapter.
        productsAdapter.addLoadStateListener { loadState ->
            when (loadState.source.refresh) {
                is LoadState.Loading -> {
                    if (productsAdapter.snapshot().isEmpty()) {
                        productsShimmerVisibility(true)
                    }
                }

                is LoadState.Error -> {
                    // A refresh error with items already on screen shows nothing here. The toast
                    // appears only when the list is empty.
                    if (productsAdapter.snapshot().isEmpty()) {
                        productsShimmerVisibility(false)
                        binding.swipeRefresh.refreshComplete()
                        Toast.makeText(context, R.string.shop_not_response, Toast.LENGTH_LONG).show()
                    }
                }

                is LoadState.NotLoading -> {
                    // An empty result leaves the shimmer running. The shimmer stops only once at
                    // least one product has arrived.
                    if (productsAdapter.snapshot().isEmpty()) {
                        productsShimmerVisibility(true)
                    } else {
                        // The first rows open at the first product: the footer (the next page
                        // loading) may have been laid out as the empty list's only row, and the
                        // list keeps that row in place, showing the page's end instead.
                        if (binding.shimmerLayout.visibility == View.VISIBLE) binding.recycler.scrollToPosition(0)
                        productsShimmerVisibility(false)
                        binding.swipeRefresh.refreshComplete()
                    }
                }
            }
        }
    }

    private fun observeProducts() {
        // The first query uses this screen's category id with zeros in the other numeric fields,
        // and the fourth field is the slot sortRequest fills with a sort value. It starts with an
        // empty filter list.
        viewModel.setProductsQuery(ShopProductsRequest(categoryId,0,0,0, mutableListOf()))
        viewModel.productsData.observe(viewLifecycleOwner){
            // Each PagingData emitted by the view model replaces the adapter's content, and the
            // submission is bound to the view lifecycle.
            productsAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    fun reloadProducts() {
        // Submitting an empty PagingData first empties the snapshot. That lets the load-state
        // listener show the shimmer for the reload.
        productsAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
        viewModel.reloadProducts()
    }

    /**
     * Flips between 2 and 1 and starts the icon animation at once. The layout manager and the
     * adapter's span field then change together inside one posted block, after
     * beginDelayedTransition, so the relayout is animated.
     */
    private fun switchSpanCountRecyclerView() = with(binding) {
        if (spanCount == 2) {
            spanCount = 1
            changeIconSpanCount(spanCount)
        } else {
            spanCount = 2
            changeIconSpanCount(spanCount)
        }
        binding.recycler.post {
            TransitionManager.beginDelayedTransition(recycler)
            (recycler.layoutManager as GridLayoutManager).spanCount = spanCount
            productsAdapter.span = spanCount
        }
    }

    private fun changeIconSpanCount(spanCount: Int) = with(binding){
        val icon: ImageView = toolbar.image1
        var drawable: AnimatedVectorDrawable? = null
        // Going to 1 column plays the linear-to-grid animation, and going to 2 plays
        // grid-to-linear. Both casts need the resource to inflate to an AnimatedVectorDrawable.
        when (spanCount) {
            1 -> {
                icon.setImageResource(R.drawable.anim_ic_linear_to_grid)
                drawable = icon.drawable as AnimatedVectorDrawable
            }
            else -> {
                icon.setImageResource(R.drawable.anim_ic_grid_to_linear)
                drawable = icon.drawable as AnimatedVectorDrawable
            }
        }
        drawable?.start()
    }

    /**
     * Delegates to mainViewModel, which comes from the base fragment. The badge shows the cart
     * size that mainViewModel reports.
     */
    fun addToCart(id: Int) = mainViewModel.addProductsToCart(id)

    private fun showCartBadge() = with(binding) {
        // Only a null cart size counts as empty, fading the badge out and showing the empty cart
        // icon. Any non-null value, including 0, shows that number and plays the empty-to-filled
        // cart animation.
        mainViewModel.getCartSize.observe(viewLifecycleOwner) { cartSize ->
            if(cartSize != null){
                toolbar.badge.fadeView(true, 1000)
                toolbar.badge.text = "$cartSize"
                changeIconCart(false)
            }else{
                toolbar.badge.fadeView(false, 1000)
                changeIconCart(true)
            }
        }
    }

    fun showMessage() {
        // The snackbar's action opens the cart the same way the toolbar cart icon does.
        val snackBar = CustomSnackBar.make(binding.parentLayout, duration = 3000)
        snackBar.setMessage(getString(R.string.txt_add_to_cart))
            .setAction(
                actionText = getString(R.string.your_cart),
            ) {
                MApp.dataParser.pageHistory!!.add(createTileForHistory("ShopCartFragment", -1))
                mFragmentNavigation.pushFragmentSaveCurrent(ShopCartFragment())
            }.show()
    }

    private fun changeIconCart(isEmptyCart: Boolean) {
        if (isEmptyCart) {
            binding.toolbar.image2.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_empty_cart
                )
            )
        } else {
            val icon: ImageView = binding.toolbar.image2
            icon.setImageResource(R.drawable.anim_cart_empty_to_fill)
            val drawableCart = icon.drawable as AnimatedVectorDrawable
            drawableCart.start()
        }
    }

    fun showMenu() = with(binding){
        // A new balloon is built on every sort click and tied to viewLifecycleOwner. It dismisses
        // itself after 7000 ms if no option is chosen.
        val balloon: Balloon = Balloon.Builder(requireContext()).apply {
            setArrowSize(0)
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            marginRight = 8
            autoDismissDuration = 7000L
            setBalloonAnimation(BalloonAnimation.FADE)
            setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.curve_white_back
                )
            )
            setLayout(R.layout.layout_menu_shop_filter_sort)
            setIsVisibleOverlay(true)
            setOverlayColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bg_overlay_menu
                )
            )
            setOverlayShape(
                BalloonOverlayRoundRect(
                    8f,
                    8f
                )
            )
            setLifecycleOwner(viewLifecycleOwner)
        }.build()

        // The four options are looked up in the inflated menu layout. If an id is missing,
        // findViewById returns null and the ?. skips that listener.
        balloon.getContentView().findViewById<TextView>(R.id.sort_newest)
            ?.setOnClickListener {
                sortRequest(SortItemShop.NEWEST, balloon)
            }
        balloon.getContentView().findViewById<TextView>(R.id.sort_most_visited)
            ?.setOnClickListener {
                sortRequest(SortItemShop.MOST_VISITED, balloon)
            }
        balloon.getContentView().findViewById<TextView>(R.id.sort_cheapest)
            ?.setOnClickListener {
                sortRequest(SortItemShop.CHEAPEST, balloon)
            }
        balloon.getContentView().findViewById<TextView>(R.id.sort_expensivest)
            ?.setOnClickListener {
                sortRequest(SortItemShop.EXPENSIVEST, balloon)
            }
        balloon.showAlignBottom(sort, 0, 16)
    }

    fun sortRequest(sortItem: SortItemShop, balloon: Balloon) {
        // A new sort keeps the current filters by converting the view model's filterList into the
        // request, and it puts zeros in the other numeric fields as the first query does.
        viewModel.setProductsQuery(ShopProductsRequest(categoryId, 0, 0, sortItem.value, viewModel.changeMapToListFilter(viewModel.filterList)))
        balloon.dismiss()
    }

    fun productsShimmerVisibility(visible: Boolean) = with(binding) {
        // Visible starts the shimmer animation. Hidden stops it before it is removed from the
        // layout.
        when (visible) {
            true -> {
                shimmerLayout.visibility = View.VISIBLE
                shimmerLayout.startShimmer()
            }
            false -> {
                shimmerLayout.stopShimmer()
                shimmerLayout.visibility = View.GONE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Nothing happens when fragNavController is null. The main bar is shown again, the status
        // bar is recoloured in "detach" mode and the connection is checked only when the fragment
        // name one step back contains none of mainViewModel.shopTagFragment, ignoring case.
        mainViewModel.fragNavController?.let { fragNavController ->
            val fragName = fragNavController.findPrevFragmentName(1)
            if (fragName != null && !fragName.containsAnyOfIgnoreCase(mainViewModel.shopTagFragment)) {
                EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
                // the activity is taken now: the settings arrive after this fragment is gone
                val host = requireActivity()
                MainScope().launch {
                    val settings = appDatabase.appDao.getSettings()
                    initActionBar(settings!!,"detach", host)
                }
                mainViewModel.networkConnection.checkInternet()
            }
        }
    }

}
