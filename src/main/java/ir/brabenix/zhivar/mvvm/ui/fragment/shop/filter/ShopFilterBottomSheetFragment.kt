/*
 * Shows a bottom sheet that lists a shop category's filter attributes and closes it after pushing
 * a new product query to the parent fragment's ShopProductsViewModel. newInstance writes the
 * category id and attributes both into the companion and into the fragment arguments, and the two
 * getters read the arguments first. onViewCreated then wires the toolbar, the sheet behaviour, the
 * button handlers and the attribute list. The adapter gets the shared view model, and the apply
 * and clear buttons build their request from that model's filterList.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.FragmentFilterShopBottomSheetBinding
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProductsRequest
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.filter.adapter.ShopFilterAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel

@AndroidEntryPoint
class ShopFilterBottomSheetFragment : Hilt_ShopFilterBottomSheetFragment() {

    companion object {
        /**
         * These companion values are shared by every instance, and each newInstance call
         * overwrites them, so they only serve as a fallback when an argument key is absent; after
         * newInstance(7, a) then newInstance(9, b), the first sheet still reads 7 from its
         * arguments while the companion holds 9.
         */
        var idCategory: Int = 0
        var attributesCategory: List<AttributesShopCategory> = ArrayList()
        fun newInstance(
            categoryId: Int,
            attributes: List<AttributesShopCategory>,
        ): ShopFilterBottomSheetFragment {
            val args = Bundle()
            // The attributes and category id go into the Bundle as well as the companion, so a
            // sheet restored with its screen keeps its own.
            attributesCategory = attributes
            idCategory = categoryId
            args.putInt("idCategory", categoryId)
            args.putParcelableArrayList("attributesCategory", ArrayList(attributes))
            val fragment = ShopFilterBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Shared with the parent fragment so the filter applies to its product list
    private val viewModel: ShopProductsViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })
    /**
     * Set in onCreateView; filterAdapter is set in setupRecyclerview, and reading either earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFilterShopBottomSheetBinding
    lateinit var filterAdapter: ShopFilterAdapter

    // This sheet's own category id and attributes, from its arguments
    private val categoryId get() = requireArguments().getInt("idCategory", idCategory)
    private val categoryAttributes: List<AttributesShopCategory>
        get() = requireArguments().getParcelableArrayList<AttributesShopCategory>("attributesCategory") ?: attributesCategory
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFilterShopBottomSheetBinding.inflate(inflater, container, false)
        // This changes the host activity's window, not the dialog's, so the resize mode stays on
        // that window after the sheet is dismissed.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar()
        setupBottomSheet(view)
        onClickView()
        setupRecyclerview()

    }


    /**
     * Both casts require the host to be an AppCompatActivity and throw ClassCastException
     * otherwise; the action bar title is emptied so only the custom title view shows text.
     */
    private fun setupActionBar() {
        setHasOptionsMenu(true)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.mainToolbarShop)
        (activity as AppCompatActivity).supportActionBar?.title = ""

        val toolbarTitleTv = binding.toolbar.title
        // This cast assumes the title's parent is a RelativeLayout; the rule added here takes
        // effect only when the params are assigned back below.
        val params = toolbarTitleTv.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        toolbarTitleTv.text = toolbarTitleTv.context.getString(R.string.shop_filter_title)
        toolbarTitleTv.setTextColor(
            ContextCompat.getColor(toolbarTitleTv.context,
                R.color.black_shop)
        )
        toolbarTitleTv.layoutParams = params
    }

    fun setupBottomSheet(view: View) {

        // The dialog's bottom sheet container can only be looked up once layout has happened, so
        // the setup waits for the first global layout and the listener removes itself to run just
        // once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Throws if this fragment's dialog is not a BottomSheetDialog.
                val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                if (bottomSheet is FrameLayout) {
                    val behaviour = BottomSheetBehavior.from(bottomSheet)
                    // With peekHeight 0, the sheet opens fully expanded and has no partly visible
                    // resting height, so dragging it down reaches the collapsed state.
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                    behaviour.peekHeight = 0
                    behaviour.addBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(
                            bottomSheet: View,
                            newState: Int,
                        ) {
                            when (newState) {
                                // Collapsing would leave a sheet of zero visible height on screen,
                                // so it is dismissed instead.
                                BottomSheetBehavior.STATE_COLLAPSED -> {
                                    dismiss()
                                }
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {

                        }

                    })
                }
            }
        })
    }

    private fun setupRecyclerview() {
        val recyclerview = binding.recyclerview
        filterAdapter = ShopFilterAdapter(viewModel)
        recyclerview.adapter = filterAdapter
        recyclerview.layoutManager = LinearLayoutManager(requireContext())
        recyclerview.setHasFixedSize(true)
        // The list comes from the arguments set in newInstance.
        filterAdapter.submitList(categoryAttributes)

    }

    private fun onClickView() {
        binding.toolbar.back.setOnClickListener {
            dismiss()
        }
        // The request uses this sheet's categoryId and the view model's current filterList,
        // converted by changeMapToListFilter, and it replaces the parent's product query.
        binding.apply.setOnClickListener {
            viewModel.setProductsQuery(
                ShopProductsRequest(
                    categoryId = categoryId,
                    filters = viewModel.changeMapToListFilter(viewModel.filterList)
                )
            )
            dismiss()
        }
        binding.clear.setOnClickListener {
            // Clearing first means the request below is built from an empty filterList; the
            // cleared selections are gone from the shared view model too, not just from this
            // sheet.
            viewModel.filterList.clear()
            viewModel.setProductsQuery(
                ShopProductsRequest(
                    categoryId = categoryId,
                    filters = viewModel.changeMapToListFilter(viewModel.filterList)
                )
            )
            dismiss()
        }

    }
}
