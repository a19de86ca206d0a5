/*
 * Fills the introduction tab of the product details from the view model of its parent fragment, so
 * it uses the product that the parent has already loaded. Each time productFinallyData emits a
 * result whose data is non-null, the description text is replaced; a result with null data leaves
 * the earlier text shown.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.databinding.FragmentProductDetailsDescriptionBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel

/**
 * The "introduction" tab of the product details: the product's description text, taken from the
 * details screen's view model (the pager's parent fragment).
 */
@AndroidEntryPoint
class FragmentShopProductDetailsDescription : Hilt_FragmentShopProductDetailsDescription() {

    /**
     * ownerProducer makes the parent fragment the owner, so this tab gets the parent's instance
     * instead of its own; requireParentFragment throws if the tab is not hosted inside a fragment.
     */
    private val viewModel: ShopProductDetailsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    lateinit var binding: FragmentProductDetailsDescriptionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is replaced each time the view is created, so it must only be used while the
        // view exists.
        binding = FragmentProductDetailsDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the old
        // binding is never written after that.
        viewModel.productFinallyData.observe(viewLifecycleOwner) {
            it.data?.let { product ->
                binding.txtDescription.text = product.descriptions
            }
        }
    }
}
