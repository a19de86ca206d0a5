/*
 * Shows an invoice's payment details and delivery address, and lets the user pay or go to the
 * address screen. On view creation it starts the progress animation and asks the view model for
 * the invoice and the address. It then wires the toolbar, a horizontal product list, swipe refresh
 * and clicks, and observes both results. A successful invoice load fills the price and count
 * texts, stores the authentication code in atu, hands the products to the adapter and appends the
 * tip and points rows. The pay button depends on that earlier success, because it does nothing
 * until atu has been filled.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt

import android.os.Bundle
import android.util.LayoutDirection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.databinding.FragmentReceiptNewCartBinding
import ir.brabenix.zhivar.databinding.ViewTextTypeOneBinding
import ir.brabenix.zhivar.databinding.ViewTextTypeTwoBinding
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.ui.customeview.CustomSwipeRefresh
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.ShopAddressFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.adapter.ReceiptNewCartAdapter
import ir.brabenix.zhivar.mvvm.util.Reformating
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.getLayoutDirection
import ir.brabenix.zhivar.v2.utils.hide
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class ReceiptNewCartFragment : Hilt_ReceiptNewCartFragment() {

    @Inject
    lateinit var receiptCartAdapter: ReceiptNewCartAdapter

    lateinit var binding: FragmentReceiptNewCartBinding

    private val viewModel: ReceiptNewCartViewModel by viewModels()

    /**
     * Holds authenticateCode from the last successful invoice load and stays empty until one
     * arrives.
     */
    var atu = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReceiptNewCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The invoice and address requests start here, and their results are handled by the
        // observers registered in observeData.
        init()

        setupActionBar()
        setupRecyclerview()
        setupSwipeRefreshLayout()
        onClickView()

        observeData()

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return to this fragment, so the main action bar is
        // hidden again each time.
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
    }

    fun init() {
        binding.apply {
            // Swipe is disabled from the outset, so the refresh listener set later fires only if
            // something enables it again.
            swipeRefresh.isEnabled=false
            progressbar.playAnimation()
            viewModel.getInvoiceDetails()
            viewModel.getAddress()
        }

    }

    private fun setupActionBar() {
        binding.toolbar.apply {
            (activity as AppCompatActivity).setSupportActionBar(mainToolbarShop)
            (activity as AppCompatActivity).supportActionBar?.title = ""
            title.apply {
                // The title is pinned to the parent's end, and layoutParams is assigned back below
                // so the changed rule is applied.
                val titleParams = layoutParams as RelativeLayout.LayoutParams
                titleParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
                text = getString(R.string.payment_details)
                setTextColor(ContextCompat.getColor(context, R.color.black_shop))
                layoutParams = titleParams
            }

            back.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun setupRecyclerview(){
        binding.recycler.apply {
            adapter=receiptCartAdapter
            // For any direction other than LTR the layout is reversed, so the first product sits
            // at the right-hand start.
            layoutManager = if (requireContext().getLayoutDirection() != LayoutDirection.LTR) {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
            } else {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            setHasFixedSize(true)
        }
    }

    fun setupSwipeRefreshLayout(){
        binding.swipeRefresh.apply {
            setCustomHeadview(CustomSwipeRefresh(context))
            enableTopProgressBar(false)
            setTriggerDistance(70)
            setOnRefreshListener {
                viewModel.getInvoiceDetails()
            }
        }
    }

    fun onClickView(){
        binding.apply {
            btnPay.setOnClickListener {
                // Pressing pay before an invoice has loaded is ignored, because atu is still
                // empty.
                if (atu.isNotEmpty()){
                    viewModel.paymentPageRedirect(atu)
                }
            }

            changeAddress.setOnClickListener {
                // The list must be non-null or the !! throws. The history tile is added first,
                // then this page is popped before the address page is pushed.
                val pageHistory: ArrayList<FullTiles> = MApp.dataParser.pageHistory!!
                pageHistory.add(createTileForHistory("ShopAddressFragment", -1))
                mFragmentNavigation.popFragment()
                mFragmentNavigation.pushFragmentSaveCurrent(ShopAddressFragment())
            }
        }
    }

    fun observeData() {
        binding.apply {
            viewModel.address.observe(viewLifecycleOwner) {
                // A null address is skipped and leaves the earlier texts in place.
                it?.let { address ->
                    transferee.text=address.recipientName+" "+address.recipientFamily
                    phoneNumber.text=address.recipientPhone
                    this.address.text=address.address
                }
            }

            viewModel.invoiceResDetails.observe(viewLifecycleOwner){
                when (it) {
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                            // If data or its invoiceResDetails is null, a success neither hides
                            // the progress nor fills any field.
                            it.data?.invoiceResDetails?.let { invoiceResDetails ->
                                frameProgressbar.hide()
                                progressbar.cancelAnimation()

                                factorCode.text = invoiceResDetails.invoiceCode.toString()
                                factorDate.text = invoiceResDetails.invoiceDate
                                // The cost is divided by 10 with integer division before
                                // formatting. For example, 125005 becomes 12500 and the remainder
                                // is dropped. The same value fills all three total fields.
                                finalPrice.text =
                                    Reformating.priceFormat(invoiceResDetails.invoiceCost.toLong() / 10)
                                price.text =
                                    Reformating.priceFormat(invoiceResDetails.invoiceCost.toLong() / 10)
                                finalPriceCart.text =
                                    Reformating.priceFormat(invoiceResDetails.invoiceCost.toLong() / 10)
                                // Both count fields show the same text, the total count followed
                                // by the localized item word, for example "3 " plus that string.
                                numberDetailsPrice.text = "${invoiceResDetails.totalCount} ${getString(R.string.item)}"
                                numberProducts.text = "${invoiceResDetails.totalCount} ${getString(R.string.item)}"

                                atu = invoiceResDetails.authenticateCode
                                // Each success replaces the adapter's list as a whole instead of
                                // adding to it.
                                receiptCartAdapter.submitList(invoiceResDetails.invoiceResDetailsProducts)

                                invoiceResDetails.tips.forEach {
                                    addViewTips(it)
                                }

                                // Like the tips, this row is appended on every success and
                                // accumulates across repeated loads. The answer carries no
                                // discount of the products, so only its points are shown.
                                addViewDetailsPrice("امتیاز ژیوار", invoiceResDetails.scoreToPayMoney)
                            }

                    }

                    is Resource.Error -> {
                        // An error only stops the progress, so texts from an earlier success stay
                        // on screen.
                        frameProgressbar.hide()
                        progressbar.cancelAnimation()
                    }
                }
            }

        }
    }

    /**
     * The row is inflated with no parent and without attaching, then added to the tips container,
     * so each call appends one more row.
     */
    private fun addViewTips(txt: String) {
        val view: ViewTextTypeOneBinding = ViewTextTypeOneBinding.inflate(
            LayoutInflater.from(binding.root.context),
            null,
            false
        )
        view.txt.text=txt
        binding.parentLayoutTips.addView(view.root)
    }

    private fun addViewDetailsPrice(title:String,price: Long) {
        val view: ViewTextTypeTwoBinding = ViewTextTypeTwoBinding.inflate(
            LayoutInflater.from(binding.root.context),
            null,
            false
        )
        view.txtRight.text=title
        // The price is divided by 10 the same way as the invoice totals, so 4999 shows as 499.
        view.txtLeft.text=Reformating.priceFormat(price/10)
        binding.parentLayoutPaymentDetails.addView(view.root)
    }


}
