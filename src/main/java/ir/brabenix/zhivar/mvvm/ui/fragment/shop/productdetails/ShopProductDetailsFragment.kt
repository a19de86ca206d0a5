/*
 * Shows one shop product: an image slider, title, price, two detail tabs and cart controls.
 * onViewCreated passes the product id to the view model, builds the views, then observes
 * productFinallyData: loading shows shimmers and clears the fields, success fills them in, and
 * pull-to-refresh asks the view model to reload. A separate cart-count observer switches between
 * the add button and the quantity controls, whose taps go through mainViewModel. onStart paints
 * the status bar white, and onStop restores the configured colour only when the screen reached
 * next is not a shop screen.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.databinding.FragmentShopDetailsProductBinding
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.ui.customeview.CustomSwipeRefresh
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.ShopCartFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel
import ir.brabenix.zhivar.mvvm.util.Reformating
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.StatusBarUtil
import ir.brabenix.zhivar.mvvm.util.containsAnyOfIgnoreCase
import ir.brabenix.zhivar.mvvm.util.fadeView
import ir.brabenix.zhivar.mvvm.util.getLayoutDirection
import ir.brabenix.zhivar.v2.utils.hide
import ir.brabenix.zhivar.v2.utils.show

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ShopProductDetailsFragment : Hilt_ShopProductDetailsFragment() {
    /**
     * Read only in onStart and onStop, where the settings row decides the status bar colour.
     */
    @Inject
    lateinit var appDatabase: AppDatabase
    /**
     * Scoped to this fragment, so a reload or a new product id lives only as long as this screen.
     */
    private val viewModel: ShopProductDetailsViewModel by viewModels()
    lateinit var binding: FragmentShopDetailsProductBinding

    /**
     * Rebuilt in loadTabLayout on each view creation, tied to the child fragment manager and this
     * fragment's lifecycle.
     */
    lateinit var viewPagerAdapterShop: ViewPagerAdapterShopDetailsProduct

    /**
     * Injected rather than built here; its list is replaced with the gallery on each successful
     * load.
     */
    @Inject
    lateinit var sliderAdapterShopDetailsProduct: SliderAdapterShopDetailsProduct

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopDetailsProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: initSetup gives the view model the product id before observeData subscribes,
     * and loadSlider sets the adapter before a success result submits images and binds the dots.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSetup()
        setupActionBar()
        setupSwipeRefreshLayout()
        loadSlider()
        loadTabLayout()
        onClickView()
        observeData()
    }

    override fun onStart() {
        super.onStart()
        // Settings are read inside a coroutine, and the white bar is applied once they arrive.
        // The activity is taken now: the settings may arrive after this fragment is gone.
        val host = requireActivity()
        MainScope().launch {
            val settings = appDatabase.appDao.getSettings()
            initActionBar(settings!!, "attach", host)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume keeps the shimmer only while the product is still loading.
        showShimmer(viewModel.productFinallyData.value is Resource.Loading)
    }

    fun initSetup() {
        // A bundle value wins; with no bundle or no key, the shared companion value is kept, so
        // the id is never left unset.
        idProduct = arguments?.getInt("idProduct", idProduct) ?: idProduct
        viewModel.setProductId(idProduct)
        // Starts disabled; the app bar listener in setupSwipeRefreshLayout turns it on only while
        // the app bar sits fully expanded.
        binding.swipeRefresh.isEnabled = false
    }

    private fun setupActionBar() {
        // The shop toolbar becomes the activity's action bar, with its built-in title blanked so
        // only the custom title view shows text.
        setHasOptionsMenu(true)
        binding.apply {
            toolbar.back.visibility = View.GONE
            (activity as AppCompatActivity).setSupportActionBar(toolbar.mainToolbarShop)
            (activity as AppCompatActivity).supportActionBar?.title = ""
            val title = toolbar.title
            // The title is pinned to the parent's end edge and left empty until a successful load
            // writes the product name.
            val params = title.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)

            title.text = ""

            val color = ContextCompat.getColor(title.context, R.color.black_shop)
            title.setTextColor(color)
            title.layoutParams = params
        }
    }

    /**
     * Nothing changes when barColor is empty or contains "trans". Otherwise "attach" always gives
     * white, and "detach" uses barColor only if it starts with "#": "#1a2b3c" is applied as is,
     * while "blue" falls back to white. The host default calls requireActivity, so only callers on
     * a still-attached fragment can omit it.
     */
    fun initActionBar(settings: Settings, mode: String, host: Activity = requireActivity()) {
        if (!settings.barColor.isNullOrEmpty() && !settings.barColor!!.contains("trans")) {
            StatusBarUtil.setColor(
                host,
                if (mode == "attach") {
                    "#ffffff".toColorInt()
                } else {
                    if (!settings.barColor.isNullOrEmpty()) {
                        if (settings.barColor!!.startsWith("#")) {
                            settings.barColor!!.toColorInt()
                        } else {
                            "#ffffff".toColorInt()
                        }
                    } else
                        "#ffffff".toColorInt()
                },
                20
            )
        }
    }

    private fun setupSwipeRefreshLayout() {
        binding.apply {
            // Offset 0 means fully expanded; any collapse disables pull-to-refresh so the drag
            // scrolls the app bar instead.
            appbarDetails.addOnOffsetChangedListener { _, verticalOffset ->
                swipeRefresh.isEnabled = verticalOffset == 0
            }

            swipeRefresh.run {
                setCustomHeadview(CustomSwipeRefresh(context))
                enableTopProgressBar(false)
                setTriggerDistance(70)
                setScroolLeftOrRightHandler { _, _ ->
                    false
                }

                // A pull only triggers a reload; observeData ends the refresh animation when a
                // success or error arrives.
                setOnRefreshListener {
                    reloadProduct()
                }
            }
        }
    }

    private fun loadSlider() {
        binding.apply {
            val transformer = CompositePageTransformer()
            transformer.addTransformer(MarginPageTransformer(40))
            // r is 1 for the centred page and 0 one page away. So position 0 gives scaleY 1.0,
            // ±0.5 gives 0.925 and ±1 gives 0.85, making side pages look shorter.
            transformer.addTransformer { page, position ->
                val r = 1 - abs(position)
                page.scaleY = 0.85f + r * 0.15f
            }

            viewPagerSlider.apply {
                adapter = sliderAdapterShopDetailsProduct
                // Turning off clipping, with three pages kept offscreen, lets neighbouring pages
                // draw beside the current one inside the pager's padding.
                clipToPadding = false
                clipChildren = false
                offscreenPageLimit = 3
                // ViewPager2's first child is its internal RecyclerView, which is where the
                // overscroll glow would be drawn.
                getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
                setPageTransformer(transformer)
            }
        }
    }

    private fun loadTabLayout() {
        viewPagerAdapterShop = ViewPagerAdapterShopDetailsProduct(childFragmentManager, lifecycle)
        binding.apply {
            viewPagerDetails.adapter = viewPagerAdapterShop

            // Only positions 0 and 1 get labels; a third page would get a tab with no text.
            TabLayoutMediator(tabLayoutDetails, viewPagerDetails) { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = getString(R.string.specifications)
                    }

                    1 -> {
                        tab.text = getString(R.string.introduction)
                    }
                }
            }.attach()

            binding.tabLayoutDetails.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { viewPagerDetails.currentItem = it.position }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            // Forces the specifications tab as the starting selection each time the view is built.
            binding.tabLayoutDetails.getTabAt(0)?.select()
        }
    }

    fun onClickView() {
        binding.apply {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The history entry is added before navigating, so it is already recorded when
                    // the cart screen opens on top of this one.
                    MApp.dataParser.pageHistory!!.add(createTileForHistory("ShopCartFragment", -1))
                    mFragmentNavigation.pushFragmentSaveCurrent(ShopCartFragment())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color =
                        ContextCompat.getColor(requireContext(), R.color.green_400)
                    ds.isUnderlineText = false
                }
            }

            val spannableString =
                SpannableString(getString(R.string.txt_view_cart))

            // Only the trailing "view cart" part of the text is clickable; its start differs per layout direction
            if (requireContext().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                // setSpan rejects a start past the end of the text, so the string resource must be
                // at least 12 characters long here and at least 17 in the other branch.
                spannableString.setSpan(
                    clickableSpan,
                    12,
                    spannableString.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                spannableString.setSpan(
                    clickableSpan,
                    17,
                    spannableString.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            txtViewCart.text = spannableString
            // Without LinkMovementMethod the span would be drawn but taps on it would not reach
            // onClick.
            txtViewCart.movementMethod = LinkMovementMethod.getInstance()

            addCart.setOnClickListener {
                // Plain add passes no mode; the quantity buttons below pass "add" or "minus" to
                // the same mainViewModel call.
                addToCart(idProduct)
            }

            countProduct.setOnClickListener {
                // Tapping the count briefly reveals the extra quantity controls; each tap
                // schedules its own fade-out 3000 ms later.
                addMoreCart.fadeView(true)
                addMoreCart.postDelayed({
                    addMoreCart.fadeView(false)
                }, 3000)
            }
            add.setOnClickListener {
                mainViewModel.addProductsToCart(idProduct, "add")
            }
            minus.setOnClickListener {
                mainViewModel.addProductsToCart(idProduct, "minus")
            }
        }
    }

    /**
     * The returned Job lets a caller wait for or cancel the cart update; the click handler ignores
     * it.
     */
    fun addToCart(id: Int): Job {
        return mainViewModel.addProductsToCart(id)
    }

    private fun observeData() {
        // While loading, the shimmer shows and the title, price and slider are cleared. Success
        // fills them in and ends the refresh. Any other state leaves the views as they are; an
        // error also ends the refresh.
        viewModel.productFinallyData.observe(viewLifecycleOwner) {
            val isLoading = it is Resource.Loading
            showShimmer(isLoading)

            if (it is Resource.Success) {
                it.data?.let { shop ->
                    binding.apply {
                        toolbar.title.text = shop.title
                        txtFinalPrice.text =
                            Reformating.priceFormat((shop.basePrice.toLong()) / 10)

                        viewPagerSlider.show()
                        sliderAdapterShopDetailsProduct.submitList(shop.imagesGallery)
                        // The indicator is bound again on each success, after the new list is
                        // submitted to the pager's adapter.
                        dotsIndicator.setViewPager2(viewPagerSlider)

                        swipeRefresh.refreshComplete()
                    }
                }
            } else if (isLoading) {
                binding.apply {
                    toolbar.title.text = ""
                    txtFinalPrice.text = ""
                    viewPagerSlider.visibility = View.INVISIBLE
                }
            } else {
                val isError = it is Resource.Error
                // States that are neither loading, success nor error leave the refresh animation
                // as it is.
                if (isError) binding.swipeRefresh.refreshComplete()
            }
        }
        // The cart-count observer is registered here, once per view, alongside the product
        // observer.
        getCountProductInCart()
    }


    private fun reloadProduct() {
        viewModel.reloadProduct()
    }

    /**
     * Both branches handle the same five shimmer layouts; showing them also hides the currency
     * icon and the real tab strip, and hiding them restores both.
     */
    fun showShimmer(visible: Boolean) {
        binding.apply {
            if (visible) {
                imgToman.hide()
                tabLayoutDetails.hide()
                productsShimmerVisibility(shimmerSlider, visible)
                productsShimmerVisibility(shimmerLayoutToolbar, visible)
                productsShimmerVisibility(shimmerTabLayout, visible)
                productsShimmerVisibility(shimmerLayoutViewPager, visible)
                productsShimmerVisibility(shimmerPrice, visible)
            } else {
                imgToman.show()
                tabLayoutDetails.show()
                productsShimmerVisibility(shimmerSlider, visible)
                productsShimmerVisibility(shimmerLayoutToolbar, visible)
                productsShimmerVisibility(shimmerTabLayout, visible)
                productsShimmerVisibility(shimmerLayoutViewPager, visible)
                productsShimmerVisibility(shimmerPrice, visible)
            }
        }
    }

    fun productsShimmerVisibility(shimmerLayout: ShimmerFrameLayout, visible: Boolean) {
        if (visible) {
            shimmerLayout.show()
            // The animation starts only after the layout is visible, and on hiding it stops first
            // so no hidden shimmer keeps animating.
            shimmerLayout.startShimmer()
        } else {
            shimmerLayout.stopShimmer()
            shimmerLayout.hide()
        }
    }

    fun getCountProductInCart() {
        // The count is looked up for the shared companion id, which is the value initSetup last
        // stored.
        viewModel.productCountInCart(idProduct)
            .observe(viewLifecycleOwner) {
                binding.apply {
                    // Only null brings back the add button; a count of 0 is still shown as the
                    // number "0".
                    if (it != null) {
                        addCart.hide()
                        layoutNumber.fadeView(true)
                        countProduct.text = it.toString()
                        number.text = it.toString()
                    } else {
                        layoutNumber.hide()
                        addMoreCart.hide()
                        addCart.fadeView(true)
                    }
                }
            }
    }

    override fun onStop() {
        super.onStop()
        // Nothing runs when no tag comes back or the tag matches a shop tag, so the shop styling
        // stays for the next shop screen.
        val fragTag = mainViewModel.fragNavController?.findPrevFragmentName(1)
        if (fragTag != null && !fragTag.containsAnyOfIgnoreCase(mainViewModel.shopTagFragment)) {
            // Leaving the shop area brings back the main action bar, restores the settings colour
            // in "detach" mode and rechecks the connection.
            EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
            // the activity is taken now: the settings arrive after this fragment is gone
            val host = requireActivity()
            MainScope().launch {
                val settings = appDatabase.appDao.getSettings()
                initActionBar(settings!!, "detach", host)
            }
            mainViewModel.networkConnection.checkInternet()
        }
    }


    companion object {
        /**
         * Shared by every instance; newInstance and initSetup write it, and addCart, add, minus
         * and the cart-count lookup read whatever value it holds when they run.
         */
        var idProduct = 0

        fun newInstance(id: Int): ShopProductDetailsFragment {
            val fragment = ShopProductDetailsFragment()
            val args = Bundle()
            // The id goes into the bundle as well as the companion field, so each instance
            // restores its own id when its view is created.
            idProduct = id
            args.putInt("idProduct", id)
            fragment.arguments = args
            return fragment
        }

    }
}
