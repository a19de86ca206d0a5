/*
 * Shows a product search inside a bottom sheet. Text typed into the search field goes to a
 * fragment-scoped ShopSearchViewModel, and its searchData results drive a shimmer placeholder, an
 * error text and the list adapter. onViewCreated wires the sheet behaviour, the list, the field
 * listeners, the adapter clicks and the observer, in that order. A click on a product opens its
 * details page. An add-to-cart click goes to the activity-scoped MainViewModel and then shows a
 * snackbar that can open the cart. Both navigations run through the companion's
 * mFragmentNavigation and first append a tile to MApp.dataParser.pageHistory.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.databinding.FragmentSearchShopBottomSheetBinding
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.customeview.snackbar.CustomSnackBar
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.ShopCartFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.ShopProductDetailsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.adapter.ShopSearchAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.viewmodel.ShopSearchViewModel
import ir.brabenix.zhivar.mvvm.util.Resource
import javax.inject.Inject

@AndroidEntryPoint
class ShopSearchBottomSheetFragment : Hilt_ShopSearchBottomSheetFragment() {

    /**
     * Assigned in onCreateView, so any use before that, including from onResume, throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSearchShopBottomSheetBinding

    @Inject
    lateinit var searchAdapter: ShopSearchAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves the fragment's container to attach the returned
        // root.
        binding = FragmentSearchShopBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet(view)
        // The adapter is attached here, before observeSearchResult starts submitting lists to it.
        setupRecyclerview()
        onClickView()
        onClickAdapter()
        observeSearchResult()
    }

    override fun onResume() {
        super.onResume()
        // A shimmer still running when the fragment resumes is stopped and hidden, and the
        // observer can show it again on the next Loading state.
        if (binding.shimmerSearch.isShimmerVisible) productsShimmerVisibility(false)
    }

    fun setupBottomSheet(view: View) {
        with(view) {
            // Waits for a layout pass so the dialog's design_bottom_sheet container exists before
            // its behavior is read.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes it run once; otherwise every later layout
                    // would force the sheet expanded again and add another callback.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val dialog = this@ShopSearchBottomSheetFragment.dialog as BottomSheetDialog
                    val bottomSheetDialog =
                        dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
                    bottomSheetDialog?.let {
                        val bottomSheet = BottomSheetBehavior.from(it)
                        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
                        // With a peek height of zero, dragging the sheet down collapses it to
                        // nothing, and the callback below turns that collapse into a dismiss.
                        bottomSheet.peekHeight = 0
                        bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                                override fun onStateChanged(bottomSheet: View, newState: Int) {
                                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) dismiss()
                                }

                                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                            })
                    }
                }
            })
        }
    }

    private val viewModel: ShopSearchViewModel by viewModels()
    /**
     * Scoped to the activity, so the cart call goes to the same MainViewModel instance the
     * activity uses, while viewModel lives only as long as this sheet.
     */
    private val mainViewModel: MainViewModel by viewModels({ requireActivity() })

    private fun onClickView() {
        // A tap on the leading icon of the search field closes the sheet
        binding.searchView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // x and the total paddings are both measured inside the view, so this test
                    // matches the icon area wherever the field sits on screen. The start icon
                    // lies on the right under a right-to-left layout.
                    val field = binding.searchView
                    val onIcon = if (field.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                        // For example, with a width of 1080 and totalPaddingRight of 120, a
                        // release at any x from 960 upward counts as the icon.
                        event.x >= field.width - field.totalPaddingRight
                    else event.x <= field.totalPaddingLeft
                    if (onIcon) {
                        dismiss()
                        return@setOnTouchListener true
                    }
                }
            }
            // Returning false for other touches lets the field keep its normal focus and cursor
            // handling.
            false
        }

        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(q: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit clears the list at once, so results for an older query never stay
                // beside a newer one.
                searchAdapter.submitList(ArrayList())
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isEmpty()) productsShimmerVisibility(false)
                    else if (s.length > 1) {
                        productsShimmerVisibility(true)
                        viewModel.getSearchResult(s.toString())
                    } else productsShimmerVisibility(false)
                }
            }
        })
    }

    fun onClickAdapter(){
        searchAdapter.setOnProductItemClickListener { productId, name ->
            MApp.dataParser.pageHistory!!.add(createTileForHistory("ShopSubCategoryFragment", -1))
            mFragmentNavigation?.pushFragmentSaveCurrent(
                ShopProductDetailsFragment.newInstance(
                    productId
                )
            )
            dismiss()
        }
        // showMessage follows the cart call directly; nothing here checks its outcome.
        searchAdapter.addToCartClickListener { productId -> addToCart(productId)
            showMessage()}
    }

    private fun setupRecyclerview() = binding.recyclerView.apply {
        adapter = searchAdapter
        layoutManager = LinearLayoutManager(requireContext())
        setHasFixedSize(true)
    }

    private fun observeSearchResult() {
        viewModel.searchData.observe(viewLifecycleOwner) { response ->
            productsShimmerVisibility(response is Resource.Loading && (response.data == null))
            when (response) {
                is Resource.Success -> {
                    response.data?.let { searchResponse ->
                        val categoryList = searchResponse.data
                        categoryList?.let { list ->
                            productsShimmerVisibility(false)
                            searchAdapter.submitList(list)
                        }
                    }
                }

                is Resource.Error -> {
                    // A null or empty message writes an empty string, clearing any earlier error.
                    binding.txtError.text = if (response.message.isNullOrEmpty()) "" else response.message.toString()
                }

                else -> {
                }
            }
        }
    }
    fun addToCart(productId: Int) = mainViewModel.addProductsToCart(productId)
    fun showMessage() {
        // The duration is in milliseconds, so the snackbar stays three seconds.
        CustomSnackBar.make(binding.parentLayout, duration = 3000).apply {
               setMessage(getString(R.string.txt_add_to_cart))
                setAction(
                    getString(R.string.your_cart)
                ) {
                    // The snackbar action records history, closes the sheet, then pushes the cart
                    // page.
                    MApp.dataParser.pageHistory!!.add(createTileForHistory("ShopCartFragment", -1))
                    this@ShopSearchBottomSheetFragment.dismiss()
                    mFragmentNavigation?.pushFragmentSaveCurrent(ShopCartFragment())
                }
            }.show()
    }

    fun productsShimmerVisibility(visible: Boolean) = with(binding.shimmerSearch) {
        if (visible) {
            visibility = View.VISIBLE
            startShimmer()
            // Starting a new load wipes the previous error so it is not shown under the
            // placeholder.
            binding.txtError.text = ""
        } else {
            stopShimmer()
            visibility = View.GONE
        }
    }
    companion object {
        /**
         * Held in the companion, so every instance shares it and each newInstance call overwrites
         * it; while it is null, the navigation calls are skipped.
         */
        var mFragmentNavigation: BaseFragment.FragmentNavigation? = null

        fun newInstance(
            fragmentNavigation: BaseFragment.FragmentNavigation
        ) =
            ShopSearchBottomSheetFragment().apply {
                arguments = Bundle()
                // The navigation is passed through this static field, not through the empty
                // arguments bundle.
                mFragmentNavigation = fragmentNavigation
            }    }
}
