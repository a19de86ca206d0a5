/*
 * Shows the user's wallet balance and transaction history, and opens the charging sheet from its
 * charge button. The balance and history arrive from WalletViewModel LiveData, which is refreshed
 * on start and again after a payment-success event from mainViewModel. History pushed as sticky
 * GenericEvents on EventBus is also handed to the view model, but only between onStart and onStop
 * while the fragment is registered.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.wallet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentWalletBinding
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.data.models.local.wallet.WalletHistory
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DecimalFormat

class WalletFragment : BaseFragment() {
    private lateinit var walletViewModel: WalletViewModel
    private val walletAdapter = WalletHistoryAdapter()
    private lateinit var binding: FragmentWalletBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val walletRepository = WalletRepository(MApp.database!!)
        val mApp = MApp.applicationContext()
        val viewModelProviderFactory = BaseViewModelFactory(
            mApp,
            walletRepository
        )
        // Scoped to this fragment through ViewModelProvider, so the instance survives
        // configuration changes for as long as the fragment does.
        walletViewModel = ViewModelProvider(this, viewModelProviderFactory).get(WalletViewModel::class.java)
        binding = FragmentWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registering with a sticky subscriber means the most recent sticky GenericEvent is
        // delivered right away on each start, so history posted while stopped is not lost.
        EventBus.getDefault().register(this@WalletFragment)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this@WalletFragment)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        observeWalletHistory()
        observeWalletCash()
        observePaymentResult()
        // The observers are attached first so the results of these two loads reach the UI.
        walletViewModel.loadCurrentFee()
        walletViewModel.invokeWalletHistory()

        binding.btnChargeWallet.setOnClickListener {
            // The sheet uses its own view model, so after a payment this list is refreshed through
            // paymentResultEvent rather than through the sheet.
            val walletChargingBottomFragment = WalletChargingBottomFragment()
            walletChargingBottomFragment.show(
                childFragmentManager,
                "walletChargingFragment"
            )
        }


    }

    private fun setupRecyclerView() {
        binding.rcWalletHistory.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = walletAdapter
        }
    }

    private fun observePaymentResult() {
        mainViewModel.paymentResultEvent.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                Log.d("paymentTest", "Payment success event received from ViewModel!")
                Toast.makeText(requireContext(), "پرداخت با موفقیت انجام شد!", Toast.LENGTH_LONG).show()
                // Reloading history here picks up the new transaction after a successful payment.
                walletViewModel.invokeWalletHistory()
                // Reset the event so it is handled only once
                mainViewModel.paymentResultEvent.postValue(null)
            }
        }
    }

    private fun observeWalletCash() {
        walletViewModel.currentFee.observe(viewLifecycleOwner) { fee ->
            val formatService = DecimalFormat("#,###,###,###")
            // The stored fee is divided by 10 for display in toman. For example, a fee of 1234560
            // is shown as "123,456  تومان".
            binding.tvWalletBalance.text =
                "${formatService.format(fee / 10)}  تومان"
        }
    }

    private fun observeWalletHistory() {
        walletViewModel.getAllWalletTransaction().observe(viewLifecycleOwner) { response ->
            walletAdapter.differ.submitList(response)
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getSubMessage(genericEvent: GenericEvent) {
        // Events for other SignalMethods values are ignored.
        if (genericEvent.message == SignalMethods.GET_WALLET_HISTORY.value) {
            // The payload cast is unchecked and relies on the sender attaching a
            // List<WalletHistory> to this message.
            val res = genericEvent.dataModel as List<WalletHistory>
            walletViewModel.handleWalletHistoryResponse(res)
        }
    }

}
