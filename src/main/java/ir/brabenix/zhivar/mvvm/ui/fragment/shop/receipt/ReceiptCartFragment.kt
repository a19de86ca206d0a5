/*
 * Shows a receipt's cart before payment: a product list read from the shop database, three price
 * lines computed from a shared invoice object, and a pay button that passes the invoice's
 * authentication code to the view model. Call order matters. newInstance fills the companion's
 * static fields, and onViewCreated reads them, so the fragment must be created through newInstance
 * first. onViewCreated builds the repository and view model by hand, starts loading the list for
 * productType, and sends the resulting LiveData into the adapter that setupReceiptList bound.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentReceiptCartBinding
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetails
import ir.brabenix.zhivar.mvvm.data.repository.shop.ReceiptCartRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.util.Resource

import javax.inject.Inject

@AndroidEntryPoint
class ReceiptCartFragment @Inject constructor() : Hilt_ReceiptCartFragment() {

    /**
     * Hilt injects this field when the fragment attaches, so it is ready by onViewCreated, where
     * the repository is built from it.
     */
    @Inject
    lateinit var shopDb: ShopDatabase
    lateinit var mBinding: FragmentReceiptCartBinding
    lateinit var receiptCartAdapter: ReceiptCartAdapter
    lateinit var receiptCartRepository: ReceiptCartRepository
    lateinit var receiptCartViewModel: ReceiptCartViewModel

    /**
     * Static state shared by every instance and read in onViewCreated. Reading productType or
     * invoiceResDetails before newInstance has run throws an uninitialized-property error.
     */
    companion object {
        lateinit var productType: String
        var useScore: Boolean = false
        lateinit var invoiceResDetails: InvoiceResDetails
        /**
         * Stores the values in the companion rather than in the arguments Bundle, which stays
         * empty. A later call therefore overwrites the values for any live instance.
         */
        fun newInstance(type: String = "", invoiceResDetailsObj: InvoiceResDetails, useScoreState: Boolean = false): ReceiptCartFragment {
            val args = Bundle()
            productType = type
            invoiceResDetails = invoiceResDetailsObj
            useScore = useScoreState
            val fragment = ReceiptCartFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentReceiptCartBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        receiptCartRepository = ReceiptCartRepository(shopDb)
        val viewModelProviderFactory =
            BaseViewModelFactory(MApp.applicationContext(), receiptCartRepository)
        receiptCartViewModel = viewModelProviderFactory.create(ReceiptCartViewModel::class.java)

        setupReceiptList()
        // The list loads on a background dispatcher and arrives through receiptCartList, which the
        // observer below passes to the adapter's differ.
        receiptCartViewModel.getShoppingList(productType)

        // On Success with data, this goes straight to the payment redirect using the response's
        // authentication code. Error and Loading are ignored.
        receiptCartViewModel.invoiceResDetail.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    response.data?.let { invoiceDetailResponse ->
                        receiptCartViewModel.paymentPageRedirect(invoiceDetailResponse.invoiceResDetails.authenticateCode)
                    }
                }

                is Resource.Error -> {
                }

                is Resource.Loading -> {
                }
            }
        }


        receiptCartViewModel.receiptCartList.observe(viewLifecycleOwner) { shoppingList ->
            // Submit the list to the adapter when it changes
            receiptCartAdapter.differ.submitList(shoppingList)
        }

        mBinding.loading = false
        // Amounts are integer-divided by 10. For example, with invoiceCost 90000 and
        // scoreToPayMoney 10000, total shows 10000, from score shows 1000 and payable shows 9000.
        if (useScore) {
            mBinding.tvReceiptTotalPrice.text =
                ((invoiceResDetails.invoiceCost.toInt() + invoiceResDetails.scoreToPayMoney.toInt()) / 10).toString() + " " + getString(R.string.money_unit)
            mBinding.tvReceiptPriceFromScore.text =
                (invoiceResDetails.scoreToPayMoney.toInt() / 10).toString() + " " + getString(R.string.money_unit)
            mBinding.tvReceiptPayablePrice.text =
                (invoiceResDetails.invoiceCost.toInt() / 10).toString() + " " + getString(R.string.money_unit)

        }else{
            // Without the score, total and payable are the same value and the score line is fixed
            // at zero.
            mBinding.tvReceiptTotalPrice.text =
                (invoiceResDetails.invoiceCost.toInt() / 10).toString() + " " + getString(R.string.money_unit)
            mBinding.tvReceiptPriceFromScore.text = "0 " + getString(R.string.money_unit)
            mBinding.tvReceiptPayablePrice.text =
                (invoiceResDetails.invoiceCost.toInt() / 10).toString() + " " + getString(R.string.money_unit)

        }

        // Applies loading=false and the adapter binding now, rather than on the next frame.
        mBinding.executePendingBindings()

        mBinding.btnShopGoPay.setOnClickListener {
            val authenticateCode = invoiceResDetails.authenticateCode
            // Catches both a null and an empty code before the redirect. Either one shows a long
            // toast instead.
            if (!authenticateCode.isNullOrEmpty()) {
                receiptCartViewModel.paymentPageRedirect(authenticateCode)
            } else {
                Toast.makeText(requireContext(), "کد پرداخت یافت نشد، لطفا دوباره تلاش کنید.", Toast.LENGTH_LONG)
                    .show()
            }
        }

    }

    /**
     * Must run before the list observer fires, because that observer uses the lateinit adapter.
     */
    private fun setupReceiptList() {
        receiptCartAdapter = ReceiptCartAdapter()
        mBinding.receiptCartAdapter = receiptCartAdapter

    }
}
