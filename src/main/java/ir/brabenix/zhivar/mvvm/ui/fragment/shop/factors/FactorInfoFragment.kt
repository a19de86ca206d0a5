/*
 * Shows one invoice whose id comes from the "FACTOR_ID" string argument. onViewCreated sets up the
 * adapter and a FactorInfoViewModel, observes its details LiveData, and then starts the fetch. A
 * success fills four text views and submits the items to the adapter's differ, an error shows a
 * toast, and loading is ignored.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.databinding.BottomSheetFactorInfoBinding
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.util.Resource

import javax.inject.Inject

@AndroidEntryPoint
class FactorInfoFragment : Hilt_FactorInfoFragment(){

    private lateinit var binding: BottomSheetFactorInfoBinding
    private lateinit var factorsInfoAdapter: FactorsInfoAdapter
    private lateinit var viewModel: FactorInfoViewModel

    /**
     * Hilt sets this before onViewCreated, where setupViewModel passes it to the repository.
     */
    @Inject
    lateinit var shopDb: ShopDatabase

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFactorInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // دریافت آرگومان از طریق arguments استاندارد اندروید
        val factorId = arguments?.getString("FACTOR_ID")

        // بررسی اولیه برای جلوگیری از کرش اگر آیدی موجود نباشد
        if (factorId == null) {
            Toast.makeText(context, "خطا: شماره فاکتور یافت نشد", Toast.LENGTH_LONG).show()
            // Returning here skips both setup calls, so the lateinit adapter and view model stay
            // unassigned, and nothing else reads them on this path.
            return
        }

        setupRecyclerView()
        setupViewModel()

        // Observed with the view lifecycle so updates stop when the view is destroyed;
        // setupRecyclerView and setupViewModel must run first because this callback uses both.
        viewModel.factorDetails.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // A Success carrying null data updates nothing.
                    resource.data?.let { invoice ->
                        binding.tvFactorDate.text = "تاریخ: ${invoice.factorDate}"
                        binding.tvFactorSerialNumber.text = "سریال: ${invoice.factorSerial}"
                        binding.tvFactorTotalCost.text = "مبلغ نهایی: ${invoice.factorFee} تومان"
                        binding.tvPaymentType.text = "نحوه پرداخت: ${invoice.paymentType}"
                        factorsInfoAdapter.differ.submitList(invoice.items)
                    }
                }
                is Resource.Error -> {
                    Toast.makeText(context, resource.message, Toast.LENGTH_LONG).show()
                }
                is Resource.Loading -> { }
            }
        }

        viewModel.fetchFactorDetails(factorId)
    }

    private fun setupRecyclerView() {
        factorsInfoAdapter = FactorsInfoAdapter()
        binding.rcFactorInfoList.adapter = factorsInfoAdapter
    }

    private fun setupViewModel() {
        val api = ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance.api
        val repository = ShoppingFactorsRepository(shopDb, api)
        val factory = FactorInfoViewModelFactory(requireActivity().application, repository)
        // Scoped to this fragment: the factory is used only when no instance exists yet, so a
        // recreated view reuses the view model, though onViewCreated fetches again.
        viewModel = ViewModelProvider(this, factory)[FactorInfoViewModel::class.java]
    }
}
