/*
 * Fills the specifications tab of the product details from the view model of its parent fragment,
 * so it uses the product that the parent has already loaded. Each time productFinallyData emits a
 * result whose data is non-null, the container is emptied and one key/value row is inflated for
 * each detail. A result with null data leaves the rows already shown.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.databinding.FragmentProductDetailsPropertiesBinding
import ir.brabenix.zhivar.databinding.ViewPropertiesShopProductDetailsBinding
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails.DetailsShopProductDetails
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel

/**
 * The "specifications" tab of the product details: one key/value row per detail of the product,
 * taken from the details screen's view model (the pager's parent fragment).
 */
@AndroidEntryPoint
class FragmentShopProductDetailsProperties : Hilt_FragmentShopProductDetailsProperties() {

    /**
     * ownerProducer makes the parent fragment the owner, so this tab gets the parent's instance;
     * requireParentFragment throws if the tab is not hosted inside a fragment.
     */
    private val viewModel: ShopProductDetailsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    lateinit var binding: FragmentProductDetailsPropertiesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductDetailsPropertiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and never
        // adds rows to a container that is gone.
        viewModel.productFinallyData.observe(viewLifecycleOwner) {
            it.data?.let { product ->
                // Each emission redraws the rows, so a refresh does not repeat them.
                binding.parentLayout.removeAllViews()
                // A null details list leaves the container empty after the clear; for example,
                // three details give three rows in list order.
                product.details?.forEach { detail -> addViewProperty(detail) }
            }
        }
    }

    private fun addViewProperty(detail: DetailsShopProductDetails) {
        // Inflated with the container as parent but not attached, so the row gets its layout
        // params from the container, and addView then attaches it once.
        val view = ViewPropertiesShopProductDetailsBinding.inflate(layoutInflater, binding.parentLayout, false)
        view.key.text = detail.title
        view.value.text = detail.value
        binding.parentLayout.addView(view.root)
    }
}
