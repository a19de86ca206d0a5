/*
 * Shows a dialog summarising a tile purchase (price, discount, score deduction, final price)
 * against the user's wallet balance, then either pays from the wallet or starts a top-up for the
 * shortfall. The newInstance arguments are read in onCreate, and onViewCreated fills the price
 * rows, registers observers and click listeners, then requests a balance sync. BuyTileViewModel is
 * shared with the parent fragment and MainViewModel with the activity. Balance updates enable the
 * confirm button, wallet invoice success dismisses both this dialog and its parent, and a payment
 * result from the activity triggers a fresh balance sync.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.FragmentWalletPaymentBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.db.buytile.BuyTileModel
import ir.brabenix.zhivar.mvvm.other.enums.BuyTileStatus
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import java.text.DecimalFormat

@AndroidEntryPoint
class WalletPaymentFragment : Hilt_WalletPaymentFragment() {

    /**
     * Scoped to the parent fragment, so this shares the parent's BuyTileViewModel instance;
     * requireParentFragment throws if the fragment has no parent.
     */
    private val viewModel: BuyTileViewModel by viewModels({ requireParentFragment() })
    private val mainViewModel: MainViewModel by viewModels({ requireActivity() })

    private lateinit var binding: FragmentWalletPaymentBinding

    /**
     * These defaults stay in place when no arguments bundle is present.
     */
    private var tileServerId: Int = 0
    private var tilePrice: Long = 0L
    private var tileTitle: String = ""
    private var finalPriceAfterDiscount: Long = 0L
    private var discountId: Int = 0
    private var scoreDeduction: Long = 0L
    private var useScore: Boolean = false

    private var isBalanceSufficient = false
    private var shortageAmount = 0L
    private var isAwaitingTopUpResponse = false

    companion object {
        private const val ARG_TILE_ID = "arg_tile_id"
        private const val ARG_TILE_PRICE = "arg_tile_price"
        private const val ARG_TILE_TITLE = "arg_tile_title"
        private const val ARG_FINAL_PRICE = "arg_final_price"
        private const val ARG_DISCOUNT_ID = "arg_discount_id"
        private const val ARG_SCORE_DEDUCTION = "arg_score_deduction"
        private const val ARG_USE_SCORE = "arg_use_score"

        /**
         * Packs every purchase value under its key so it survives fragment recreation; amounts are
         * in rials.
         */
        fun newInstance(
            serverId: Int,
            price: Long,
            title: String,
            finalPrice: Long,
            discountId: Int,
            scoreDeduction: Long,
            useScore: Boolean
        ): WalletPaymentFragment {
            val fragment = WalletPaymentFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_TILE_ID, serverId)
            bundle.putLong(ARG_TILE_PRICE, price)
            bundle.putString(ARG_TILE_TITLE, title)
            bundle.putLong(ARG_FINAL_PRICE, finalPrice)
            bundle.putInt(ARG_DISCOUNT_ID, discountId)
            bundle.putLong(ARG_SCORE_DEDUCTION, scoreDeduction)
            bundle.putBoolean(ARG_USE_SCORE, useScore)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called here, before the dialog is created, so the bottom dialog style takes
        // effect.
        setStyle(STYLE_NORMAL, R.style.MyBottomDialogStyle)
        arguments?.let {
            tileServerId = it.getInt(ARG_TILE_ID)
            tilePrice = it.getLong(ARG_TILE_PRICE)
            // The default keeps the title non-null when the key is absent.
            tileTitle = it.getString(ARG_TILE_TITLE, "")
            finalPriceAfterDiscount = it.getLong(ARG_FINAL_PRICE)
            discountId = it.getInt(ARG_DISCOUNT_ID)
            scoreDeduction = it.getLong(ARG_SCORE_DEDUCTION)
            useScore = it.getBoolean(ARG_USE_SCORE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWalletPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts off and is only turned on by a Loading invoice response.
        binding.setIsLoading(false)

        // Amounts are held in rials and shown in tomans (divided by 10)
        val formatter = DecimalFormat("#,###,###,###")
        // Integer division by 10 drops the last rial digit, so 1,250,005 rials is shown as 125,000
        // tomans.
        binding.tvTilePrice.text = "${formatter.format(tilePrice / 10)} تومان"
        binding.tvFinalPrice.text = "${formatter.format(finalPriceAfterDiscount / 10)} تومان"

        // The discount row appears only for a positive discountId; for example, 500,000 - 400,000
        // gives 100,000 rials, shown as "- 10,000".
        if (discountId > 0) {
            val savedDiscount = tilePrice - finalPriceAfterDiscount
            binding.rlDiscountRow.visibility = View.VISIBLE
            binding.tvDiscountAmount.text = "- ${formatter.format(savedDiscount / 10)} تومان"
        } else {
            binding.rlDiscountRow.visibility = View.GONE
        }

        // The score row appears only when the deduction is positive.
        if (scoreDeduction > 0) {
            binding.rlScoreRow.visibility = View.VISIBLE
            binding.tvScoreAmount.text = "- ${formatter.format(scoreDeduction / 10)} تومان"
        } else {
            binding.rlScoreRow.visibility = View.GONE
        }

        // Stays disabled until the balance observer receives a non-null value.
        binding.btnConfirmPayment.isEnabled = false

        observeViewModel()
        setupClickListeners()

        // Called after the observers are registered so the synced balance reaches the UI.
        viewModel.syncWalletBalance()
    }

    private fun observeViewModel() {
        // A null balance means no sync result yet, so the button is held disabled.
        viewModel.walletBalance.observe(viewLifecycleOwner) { localBalance ->
            if (localBalance == null) {
                binding.tvWalletBalance.text = "در حال اتصال..."
                binding.btnConfirmPayment.isEnabled = false
            } else {
                updateUiForBalance(localBalance)
                binding.btnConfirmPayment.isEnabled = true
            }
        }
        // Drives the loading state and completion of a wallet purchase or top-up invoice.
        viewModel.invoiceDetailResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    binding.setIsLoading(true)
                    binding.btnConfirmPayment.isEnabled = false
                }
                is Resource.Success -> {
                    binding.setIsLoading(false)
                    val invoiceDetails = resource.data?.invoiceResDetails

                    // Counts as done only when the code equals WALLET_SUCCESS or the cost string
                    // is exactly "0"; any other Success leaves the button disabled from the
                    // Loading state.
                    val isWalletSuccess = invoiceDetails?.authenticateCode == "WALLET_SUCCESS"
                    val isFreeOrder = invoiceDetails?.invoiceCost == "0"

                    if (isWalletSuccess || isFreeOrder) {
                        Toast.makeText(requireContext(), getString(R.string.content_activated), Toast.LENGTH_LONG).show()

                        // The tile is read from BuyTileBottomFragment's companion, but only when
                        // the parent really is that type; otherwise this is null and the error
                        // toast shows.
                        val tileToAdapt = (parentFragment as? BuyTileBottomFragment)?.let { BuyTileBottomFragment.tile }

                        if (tileToAdapt != null) {
                            // Null or empty tags fall back to the key "buyTile", matching the key
                            // used for pending purchases.
                            val finalKeyData = tileToAdapt.tags?.takeIf { it.isNotEmpty() } ?: "buyTile"

                            // Stores the key with the tile id, fires the click event for the tile,
                            // then closes this dialog and its parent.
                            viewModel.insertKeyValueData(finalKeyData, tileToAdapt.serverId.toString())
                            EventClickClass.create(tileToAdapt, mainViewModel)
                            dismiss()
                            (parentFragment as? BuyTileBottomFragment)?.dismiss()
                        } else {
                            Toast.makeText(requireContext(), "خطا در فعال سازی نهایی محتوا", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                is Resource.Error -> {
                    binding.setIsLoading(false)
                    // Re-enabled so the user can retry after a failure.
                    binding.btnConfirmPayment.isEnabled = true
                    Toast.makeText(requireContext(), resource.message ?: "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show()
                }
            }
        }
        // A non-null result from the activity makes the balance refresh, with the button disabled
        // until the new value arrives.
        mainViewModel.paymentResultEvent.observe(viewLifecycleOwner) { result ->
            result?.let {
                binding.btnConfirmPayment.isEnabled = false
                binding.tvWalletBalance.text = "بروزرسانی موجودی..."
                viewModel.syncWalletBalance()

                // Clearing the event stops a recreated view from reprocessing the same result; the
                // posted null is ignored by the let.
                mainViewModel.paymentResultEvent.postValue(null)
            }
        }
    }

    /**
     * A balance equal to the final price counts as sufficient. For example, 300,000 rials against
     * 400,000 gives a shortage of 100,000 rials, shown as 10,000 tomans, and the blue top-up
     * label.
     */
    private fun updateUiForBalance(balanceRial: Long) {
        val formatter = DecimalFormat("#,###,###,###")
        binding.tvWalletBalance.text = "${formatter.format(balanceRial / 10)} تومان"

        if (balanceRial >= finalPriceAfterDiscount) {
            isBalanceSufficient = true
            shortageAmount = 0L
            binding.tvShortageInfo.visibility = View.GONE
            binding.btnConfirmPayment.text = "تایید و پرداخت"
            binding.btnConfirmPayment.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green_600))
        } else {
            isBalanceSufficient = false
            shortageAmount = finalPriceAfterDiscount - balanceRial
            binding.tvShortageInfo.visibility = View.VISIBLE
            binding.tvShortageInfo.text = "برای خرید، نیاز به افزایش موجودی به مبلغ ${formatter.format(shortageAmount / 10)} تومان دارید."
            binding.btnConfirmPayment.text = "افزایش موجودی و پرداخت"
            binding.btnConfirmPayment.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_600))
        }
        binding.btnConfirmPayment.isEnabled = true
    }

    private fun setupClickListeners() {
        binding.imvClose.setOnClickListener { dismiss() }

        binding.btnConfirmPayment.setOnClickListener {

            // A missing balance is treated as zero, so the whole final price would be topped up.
            val currentBalance = viewModel.walletBalance.value ?: 0L

            // Carries the discounted price, not the list price, into the purchase.
            val tileForSave = TileAdapterModel().apply {
                serverId = tileServerId
                price = finalPriceAfterDiscount
                title = tileTitle
                tags = (parentFragment as? BuyTileBottomFragment)?.let { BuyTileBottomFragment.tile }?.tags
            }


            // Decides from the live balance at click time rather than from isBalanceSufficient.
            if (currentBalance >= finalPriceAfterDiscount) {
                viewModel.purchaseTileWithWallet(tileForSave, discountId, useScore)
            } else {
                // For example, final 400,000 minus balance 300,000 charges 100,000 rials.
                val amountToCharge = finalPriceAfterDiscount - currentBalance
                // Records the purchase as PENDING under the same key rule as the success path.
                val insertData = BuyTileModel().apply {
                    atu = tileServerId.toString()
                    status = BuyTileStatus.PENDING.value
                    keyData = (parentFragment as? BuyTileBottomFragment)?.let { BuyTileBottomFragment.tile }?.tags?.takeIf { it.isNotEmpty() } ?: "buyTile"

                }
                // The pending record is inserted before the top-up invoice is requested.
                mainViewModel.insertPendingPurchase(insertData)
                viewModel.createTopUpInvoice(amountToCharge)
            }
        }

    }
}
