/*
 * Shows the shop cart: the product list, total price, item count and delivery address, with
 * buttons to clear the cart, pick an address and go on to payment. onViewCreated wires the views
 * in a fixed order. observeCart then renders whatever the view models' LiveData emit, and taps on
 * list rows go either to a view model or to navigation. onStart hides the main action bar and
 * paints the status bar white. onStop restores the main bar and the stored status-bar color, but
 * only when the previous fragment's tag matches none of the shop tags.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.databinding.FragmentShopCartBinding
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.ui.customeview.CustomSwipeRefresh
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.ShopAddressFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.adapter.ShopCartProductsAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.viewmodel.ShopCartViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.ShopProductDetailsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptNewCartFragment
import ir.brabenix.zhivar.mvvm.util.Reformating
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.StatusBarUtil
import ir.brabenix.zhivar.mvvm.util.containsAnyOfIgnoreCase
import ir.brabenix.zhivar.mvvm.util.fadeView
import ir.brabenix.zhivar.v2.utils.hide
import ir.brabenix.zhivar.v2.utils.show
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class ShopCartFragment : Hilt_ShopCartFragment() {

    /**
     * Supplies the cart list, price and address and handles row deletion; quantity changes and the
     * item count go through mainViewModel instead.
     */
    private val viewModel: ShopCartViewModel by viewModels()

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var cartProductsAdapter: ShopCartProductsAdapter

    lateinit var binding: FragmentShopCartBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is only assigned here, so every other method relies on onCreateView having
        // run first.
        binding = FragmentShopCartBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init asks for cart data before observeCart subscribes; each observer receives the value
        // current at the time it attaches.
        init()
        setupActionBar()
        setupRecyclerview()
        setupSwipeRefreshLayout()
        onCLickView()
        onClickAdapter()
        observeCart()
    }
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
        // Settings are read in a coroutine, and the status bar is only colored if the fragment
        // still has an activity when they arrive.
        MainScope().launch {
            val settings = appDatabase.getAppDao().getSettings()
            val host = activity ?: return@launch
            initActionBar(settings!!, "attach", host)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the shimmer on every resume, even if a Loading state showed it and no result has
        // arrived yet.
        cartShimmerVisibility(false)
    }

    fun init() {
        // Pull-to-refresh stays off until the app bar listener reports an offset of zero.
        binding.swipeRefresh.isEnabled = false
        binding.progressbar.playAnimation()

        viewModel.setCartData()
    }

    private fun setupActionBar() {
        binding.toolbar.apply {
            (requireActivity() as AppCompatActivity).setSupportActionBar(this.mainToolbarShop)
            (requireActivity() as AppCompatActivity).supportActionBar?.title = ""
            title.apply {
                // Reuses the title's existing RelativeLayout params, adding only end alignment
                // before writing them back.
                val nameParam = title.layoutParams as RelativeLayout.LayoutParams
                nameParam.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
                title.text = context.getString(R.string.shop_cart_title)
                title.setTextColor(ContextCompat.getColor(context, R.color.black_shop))
                title.layoutParams = nameParam
            }
            back.setOnClickListener {
                activity?.onBackPressed()
            }

        }
    }

    /**
     * Changes nothing when barColor is null, empty or contains "trans". In "attach" mode the color
     * is always white. Otherwise barColor is used only if it starts with "#": "#ff0000" gives red,
     * while "red" falls back to white. Color.parseColor throws on a "#" string that is not a valid
     * color.
     */
    fun initActionBar(settings: Settings, mode: String, host: Activity = requireActivity()) {
        if (!settings.barColor.isNullOrEmpty() && !settings.barColor!!.contains(
                "trans"
            )
        ) {
            StatusBarUtil.setColor(
                host,
                Color.parseColor(
                    if (mode == "attach") "#ffffff" else {
                        if (settings.barColor.isNullOrEmpty()) "#ffffff"
                        else {
                            if (settings.barColor!!.startsWith("#")) settings.barColor else "#ffffff"
                        }
                    }
                ),
                20
            )
        }
    }

    private fun setupRecyclerview() {
        binding.recycler.apply {
            adapter = cartProductsAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
    }

    fun setupSwipeRefreshLayout() {
        // Refresh is allowed only while the app bar is fully expanded (offset 0), so a downward
        // drag in the middle of the list scrolls instead of refreshing.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.swipeRefresh.isEnabled = verticalOffset == 0
        })
        binding.swipeRefresh.apply {
            setCustomHeadview(CustomSwipeRefresh(context))
            enableTopProgressBar(false)
            setTriggerDistance(70)
            setOnRefreshListener {
                reloadCart()
            }
        }
    }

    fun onCLickView() {
        binding.location.setOnClickListener {
            // A history tile is added before each push, so page history grows by one entry per
            // navigation from this screen.
            MApp.dataParser.pageHistory!!.add(createTileForHistory("ShopAddressFragment", -1))
            mFragmentNavigation.pushFragmentSaveCurrent(ShopAddressFragment())
        }
        binding.deleteCart.setOnClickListener {
            showMessage(
                requireActivity(),
                null,
                getString(R.string.question_remove_cart),
                getString(R.string.ok),
                getString(R.string.diconfirm),
                { viewModel.deleteCart() },
                null
            )
        }
        binding.pay.setOnClickListener {
            // Payment needs a non-null, non-empty address. Otherwise the address box gets a red
            // border and the view scrolls to the top over 1000 ms with the app bar expanded, so
            // the box comes into view.
            if (!viewModel.address.value.isNullOrEmpty()) {
                binding.parentAddress.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_stroke_grey_1dp_8r)
                MApp.dataParser.pageHistory!!.add(createTileForHistory("ShopNewReceiptFragment", -1))
                mFragmentNavigation.pushFragmentSaveCurrent(ReceiptNewCartFragment())
            } else {
                binding.parentAddress.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_stroke_red_1dp_8r)
                binding.scrollview.smoothScrollTo(0, 0, 1000)
                binding.appbar.setExpanded(true, true)
            }
        }
    }

    fun onClickAdapter() {
        cartProductsAdapter.setOnProductItemClickListener { productId, _ -> // product click
            MApp.dataParser.pageHistory!!.add(createTileForHistory("ShopSubCategoryFragment", -1))
            mFragmentNavigation.pushFragmentSaveCurrent(
                ShopProductDetailsFragment.newInstance(
                    productId
                )
            )

        }
        // add and minus drop the item animator so quantity updates redraw rows without animation;
        // delete restores DefaultItemAnimator so the removal animates. Any other mode string is
        // ignored.
        cartProductsAdapter.addToCartClickListener { productId, mode ->
            when (mode) {
                "add" -> {
                    binding.recycler.itemAnimator = null
                    mainViewModel.addProductsToCart(productId, "add")
                }
                "minus" -> {
                    binding.recycler.itemAnimator = null
                    mainViewModel.addProductsToCart(productId, "minus")

                }
                "delete" -> {
                    binding.recycler.itemAnimator = DefaultItemAnimator()
                    viewModel.deleteItemCart(productId)
                }
            }
        }
    }

    private fun observeCart() {

        viewModel.cartFinallyData.observe(viewLifecycleOwner) {
            // Loading shows the shimmer. Success and Error both stop the progress animation and
            // end any refresh in progress.
            when (it) {
                is Resource.Loading -> {
                    cartShimmerVisibility(true)
                }
                is Resource.Success -> {
                    cartShimmerVisibility(false)
                    binding.frameProgressbar.hide()
                    binding.progressbar.cancelAnimation()
                    binding.swipeRefresh.refreshComplete()
                    // A null or empty list counts as an empty cart: the pay bar and app bar are
                    // hidden and the empty layout fades in. A non-empty list shows them again, so
                    // the layout follows the latest result.
                    if (!it.data.isNullOrEmpty()) {
                        cartProductsAdapter.submitList(it.data)
                        binding.emptyCartLayout.hide()
                        binding.payLayout.show()
                        binding.appbar.show()
                    } else {
                        binding.payLayout.hide()
                        binding.appbar.hide()
                        binding.emptyCartLayout.fadeView(true)
                    }
                }
                is Resource.Error -> {
                    // On error the empty layout fades in, but payLayout and the app bar keep
                    // whatever visibility the previous result left them with.
                    binding.frameProgressbar.hide()
                    binding.progressbar.cancelAnimation()
                    binding.emptyCartLayout.fadeView(true)
                    binding.swipeRefresh.refreshComplete()
                    cartShimmerVisibility(false)
                }
            }
        }
        viewModel.cartPrice.observe(viewLifecycleOwner) { price ->
            price?.let {
                // Integer division truncates, so a price of 125005 becomes 12500 before
                // formatting.
                binding.finalPrice.text =
                    Reformating.priceFormat(it.toLong() / 10)
            }
        }
        mainViewModel.getCartSize.observe(viewLifecycleOwner) { size ->
            size?.let {
                // The count is the number followed by the localized item word, for example "3 "
                // and then R.string.item.
                binding.numberProducts.text = "$it ${getString(R.string.item)}"
            }
        }
        viewModel.address.observe(viewLifecycleOwner) {
            // A null address shows the prompt to define one. An empty string is shown as is, yet
            // the pay button still treats it as missing.
            if (it != null) {
                binding.address.text = it
            } else {
                binding.address.text = getString(R.string.define_address)
            }
        }
    }

    fun reloadCart() {
        // Clears the visible list first, so stale rows are not shown while the reload runs.
        cartProductsAdapter.submitList(arrayListOf())
        viewModel.reloadCart()
    }

    /**
     * Showing makes the shimmer visible before starting it, and hiding stops it before hiding it.
     */
    fun cartShimmerVisibility(boolean: Boolean) {
        if (boolean) {
            binding.shimmerLayout.show()
            binding.shimmerLayout.startShimmer()
        } else {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.hide()

        }
    }

    override fun onStop() {
        super.onStop()
        // Looks up the previous fragment's tag. If there is none, nothing is restored.
        mainViewModel.fragNavController?.findPrevFragmentName(1)?.let { tag ->
            if (!tag.containsAnyOfIgnoreCase(mainViewModel.shopTagFragment)) {
                EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
                // the activity is taken now: the settings arrive after this fragment is gone
                val host = requireActivity()
                MainScope().launch {
                    val settings = appDatabase.getAppDao().getSettings()
                    initActionBar(settings!!, "detach", host)
                }
                // Runs right after the coroutine is launched, without waiting for the settings to
                // load.
                mainViewModel.networkConnection.checkInternet()
            }
        }
    }
}
