/*
 * Shows the invoice list in a RecyclerView and opens an invoice's details when one is tapped. Once
 * the view exists, the fragment binds the adapter and builds a fragment-scoped
 * ShoppingFactorsViewModel over a repository made from the injected database and
 * RetrofitInstance.api. It then observes factorsList and asks for a server fetch, and results come
 * back through that observer as Resource states. A tap updates the header, the activity-scoped
 * MainViewModel and the page history, then pushes FactorInfoFragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.databinding.FrgFactorsListBinding
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.util.Resource
import javax.inject.Inject

@AndroidEntryPoint
class ShoppingFactorsFragment @Inject constructor() : Hilt_ShoppingFactorsFragment() {

   /**
    * Hilt fills this field before onViewCreated runs, and it is used only to build the repository
    * in setupViewModel.
    */
   @Inject lateinit var shopDb: ShopDatabase

    private lateinit var mBinding: FrgFactorsListBinding

    // View Components
    private lateinit var factorsViewModel: ShoppingFactorsViewModel
    private lateinit var factorsAdapter: ShoppingFactorsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FrgFactorsListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       // Scoped to the activity, so this is the same instance any other holder of this activity
       // gets, and the page id set on tap is visible to it.
       mainViewModel= ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Order matters: the adapter and view model lateinit fields must be set before the
        // observer and the fetch below use them.
        setupRecyclerView()
        setupViewModel()
        observeViewModel()

        // درخواست از سرور
        factorsViewModel.fetchFactorsFromServer()
    }

    private fun setupRecyclerView() {
        // The click lambda passes the tapped invoice's serial to FactorInfoFragment under the
        // FACTOR_ID key.
        factorsAdapter = ShoppingFactorsAdapter { factor ->
            val factorInfoFragment = FactorInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("FACTOR_ID", factor.factorSerial)
                }
            }

            val txtHead = "جزئیات فاکتور ${factor.factorSerial}"
            (activity as? MainActivity)?.setHeaderTitle(txtHead)
            mainViewModel.setPageId( factor.factorSerial)
            // This throws if pageHistory is null, and a serial that is not a plain integer, such
            // as "A12", is recorded with id 0.
            MApp.dataParser.pageHistory!!.add(createTileForHistory(txtHead,  factor.factorSerial.toIntOrNull()?:0))
            mFragmentNavigation.pushFragmentSaveCurrent(factorInfoFragment)
        }
        mBinding.rcFactorList.adapter = factorsAdapter
    }

    private fun setupViewModel() {
        // Init Repository
        val repository = ShoppingFactorsRepository(shopDb, RetrofitInstance.api)

        // Factory
        val viewModelFactory = ShoppingFactorsViewModelFactory(
            requireActivity().application,
            repository
        )
        // The fragment owns this view model, so it survives configuration changes, yet
        // onViewCreated still fetches again each time the view is recreated.
        factorsViewModel = ViewModelProvider(this, viewModelFactory).get(ShoppingFactorsViewModel::class.java)
    }

    private fun observeViewModel() {
        // Tied to the view's lifecycle, so updates stop once the binding's view is destroyed.
        factorsViewModel.factorsList.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val factors = resource.data
                    // Null data is ignored and leaves the list as it was, while an empty list
                    // shows a notice and still clears the adapter.
                    if (factors != null) {
                        if (factors.isEmpty()) {
                            Toast.makeText(context, "فاکتوری برای نمایش وجود ندارد", Toast.LENGTH_LONG).show()
                        }
                        factorsAdapter.differ.submitList(factors)
                    }
                }
                is Resource.Error -> {
                    Toast.makeText(context, "خطا: ${resource.message}", Toast.LENGTH_LONG).show()
                }
                is Resource.Loading -> { }
            }
        }
    }
}
