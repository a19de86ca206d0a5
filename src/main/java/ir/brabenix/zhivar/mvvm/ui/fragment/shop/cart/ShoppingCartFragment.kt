/*
 * Shows the shopping cart for one product type, lets the user change item counts or swipe an item
 * away, works out how much of the total may be paid with score, and then opens the receipt screen.
 * onViewCreated builds the repository and view model, sets up the adapter, asks for the cart list
 * and registers two observers. The first observer fills the list and the score-payment fields. The
 * second handles the invoice request that the confirm button starts, and on success pushes
 * ReceiptCartFragment. productType, profile and settings live in the companion object, so every
 * instance shares them.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentShoppingCartBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product
import ir.brabenix.zhivar.mvvm.data.models.local.shop.ProductType
import ir.brabenix.zhivar.mvvm.data.repository.shop.ShoppingCartRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptCartFragment
import ir.brabenix.zhivar.mvvm.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ShoppingCartFragment @Inject constructor() : Hilt_ShoppingCartFragment() {

    /**
     * These fields are static, so a later newInstance call changes productType for every live
     * instance. profile and settings are assigned only inside the list observer's coroutine, and
     * reading them before that throws.
     */
    companion object {
        lateinit var profile: Profile
        lateinit var settings: Settings
        lateinit var productType: String
        /**
         * With no type given, productType becomes the empty string. That string is then passed to
         * getShoppingList and getInvoiceDetails as is.
         */
        fun newInstance(type: String = "") = ShoppingCartFragment().apply {
            productType = type
            arguments = Bundle().apply {}
        }
    }

    private var myScores= 0

    lateinit var mBinding: FragmentShoppingCartBinding

    @Inject
    lateinit var shopDb: ShopDatabase

    lateinit var shoppingAdapter: ShoppingCartAdapter
    lateinit var shoppingCartViewModel: ShoppingCartViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentShoppingCartBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is made by calling the factory's create directly, not through a
        // ViewModelProvider.
        val shoppingCartRepository = ShoppingCartRepository(shopDb)
        shoppingCartViewModel = BaseViewModelFactory(
            MApp.applicationContext(),
            shoppingCartRepository
        ).create(ShoppingCartViewModel::class.java)


        // The adapter must exist before the observer submits lists and before a swipe reads its
        // differ.
        setupShoppingRecycler()
        // Only starts the load. Rows and score fields are filled when shoppingList emits.
        shoppingCartViewModel.getShoppingList(productType)

        // Allows dragging up or down, and swiping only to the right.
        val itemTouchHelperCallBack = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.DOWN or ItemTouchHelper.UP,
            ItemTouchHelper.RIGHT
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // Accepts every drag, but leaves the adapter's list as it was.
                return true
            }
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // adapterPosition indexes the differ's current list, which is the list last
                // submitted by the observer.
                val position = viewHolder.adapterPosition
                val product = shoppingAdapter.differ.currentList[position]
                // Asks for confirmation first. On OK the view model deletes the product and the
                // new list comes back through the observer. On No, notifyItemChanged redraws the
                // swiped row back into place.
                showMessage(
                    requireContext(),
                    null, "آیا از حذف ${product.productName} از سبد خرید مطمئن هستید؟",
                    getString(R.string.ok), getString(R.string.no), {
                        shoppingCartViewModel.deleteFormShoppingList(product)
                    }, { shoppingAdapter.notifyItemChanged(position) })
            }
        }
        ItemTouchHelper(itemTouchHelperCallBack).attachToRecyclerView(mBinding.rvShoppingList)

        shoppingCartViewModel.shoppingList.observe(viewLifecycleOwner) {
            it?.let {
                shoppingAdapter.differ.submitList(it)
            }
            // Both totals restart at zero on each emission, so they reflect only the list just
            // received.
            var scoreToMoney = 0
            var totalMoneyToScore = 0

            // Settings and profile are read on the IO dispatcher and the bindings are set on Main.
            // Either `!!` throws if its row is missing.
            GlobalScope.launch(Dispatchers.Main) {
                val appDao = MApp.database!!.appDao
                val profileDao = MApp.database!!.profileDao
                withContext(Dispatchers.IO) {
                    settings = appDao.getSettings()!!
                    profile = profileDao.getProfile()!!
                }

                // The allowed percent is taken per unit and then multiplied by the count, with
                // integer division. For example, price 10000, percent 20 and count 3 give
                // (10000*20/100)*3 = 6000.
                it.forEach { product ->
                    // A certain amount of the products price that can be payed BY score
                    totalMoneyToScore +=
                        ((product.productPrice.toInt() * product.percentOfPointsAllowed) / 100) *
                                product.productCount.toInt()

                    // the Equivalent that of User score
                    scoreToMoney = profile.score!! * settings.scoreEquivalent!!

                    // When scoreEquivalent is zero or negative, the score-payment container is
                    // hidden.
                    if (settings.scoreEquivalent!! > 0) {
                        // With integer division this holds only when scoreToMoney is at least 10.
                        // For example, score 4 with equivalent 2 gives 8, and 8/10 = 0, so payment
                        // by score is disabled.
                        if ((scoreToMoney / 10) > 0) {
                            // Caps the payable amount at what the user's score is worth. For
                            // example, score 50 with equivalent 100 is worth 5000, which is under
                            // 6000, so 5000 is kept and scoreToPay becomes 5000/100 = 50.
                            if (scoreToMoney < totalMoneyToScore) totalMoneyToScore = scoreToMoney

                            mBinding.scorePayEnable = true
                            mBinding.totalScoreToMoney = totalMoneyToScore
                            mBinding.scoreName = settings.coinName
                            mBinding.scoreToPay = totalMoneyToScore / (settings.scoreEquivalent!!)
                        } else {
                            // The amounts are still shown, but the binding marks score payment as
                            // unavailable.
                            mBinding.scorePayEnable = false
                            mBinding.totalScoreToMoney = totalMoneyToScore
                            mBinding.scoreName = settings.coinName
                            mBinding.scoreToPay = totalMoneyToScore / (settings.scoreEquivalent!!)
                        }
                    } else {
                        mBinding.rlScoreToPayContainer.visibility = View.GONE
                    }
                }

                mBinding.loading = false
                // Falls back to the generic score label when no coin name is set.
                mBinding.coinName =
                    if (settings.coinName.isNullOrEmpty()) getString(R.string.score) else settings.coinName

                // For the SCORE product type the container is always hidden, whatever was decided
                // above.
                if (ProductType.SCORE.eName == productType) {
                    mBinding.rlScoreToPayContainer.visibility = View.GONE
                }

                // Sends the checkbox state with the request. The result comes back through
                // invoiceDetailResponse.
                mBinding.btnShopGoProfile.setOnClickListener {
                    shoppingCartViewModel.getInvoiceDetails(
                        productType,
                        mBinding.chScoreToPay.isChecked
                    )
                }


                // The checkbox and its container share one rule. When scorePayEnable is false (the
                // binding then disables the checkbox) the check state is left unchanged and a
                // message is shown. When scorePayEnable is null neither branch runs. A tap on the
                // checkbox has toggled it already before its listener runs, so only the container
                // toggles it.
                mBinding.chScoreToPay.setOnClickListener {
                    mBinding.scorePayEnable?.let { enable ->
                        if (!enable) {
                            showSnackBar(
                                requireContext(), mBinding.clRootLayout,
                                "${
                                    settings.coinName ?: getString(R.string.score)
                                } ${getString(R.string.not_enough_score)}",
                                Snackbar.LENGTH_LONG
                            )
                        }
                    }
                }

                mBinding.llScoreToPayCtn.setOnClickListener {
                    mBinding.scorePayEnable?.let { enable ->
                        if (!enable) {
                            showSnackBar(
                                requireContext(), mBinding.clRootLayout,
                                "${
                                    settings.coinName ?: getString(R.string.score)
                                } ${getString(R.string.not_enough_score)}",
                                Snackbar.LENGTH_LONG
                            )
                        } else mBinding.chScoreToPay.isChecked = !mBinding.chScoreToPay.isChecked
                    }
                }
                // These values were set inside a coroutine, so this applies them to the views
                // right away.
                mBinding.executePendingBindings()
            }
            it.isNullOrEmpty()
        }

        shoppingCartViewModel.invoiceDetailResponse.observe(viewLifecycleOwner) { it ->
            when (it) {
                is Resource.Success -> {
                    mBinding.loading = false
                    // The cart products are updated with the returned products and invoice code
                    // before the receipt screen opens.
                    it.data?.let { r ->
                        shoppingCartViewModel.updateProducts(
                            r.invoiceResDetails.invoiceResDetailsProducts,
                            r.invoiceResDetails.invoiceCode
                        )
                        // Only fields marked with @Expose are written to the JSON.
                        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

                        val model = TileAdapterModel()
                        model.title = "ثبت نهایی و پرداخت"
                        // Reuses the serverId of the last page-history entry. pageHistory must be
                        // non-null and non-empty here.
                        model.serverId = MApp.dataParser.pageHistory!![MApp.dataParser.pageHistory!!.size-1].serverId
                        // Posts the header title and history entry as JSON for whichever
                        // subscriber handles LoadAppEvent.
                        EventBus.getDefault()
                            .post(
                                LoadAppEvent(
                                    "SET_HEADER_ADD_HISTORY",
                                    gson.toJson(model)
                                )
                            )

                        // The current fragment is kept on the stack. The receipt screen gets the
                        // type, the invoice details and whether to pay by score.
                        mFragmentNavigation.pushFragmentSaveCurrent(
                            ReceiptCartFragment.newInstance(
                                productType,
                                r.invoiceResDetails,
                                mBinding.chScoreToPay.isChecked
                            )
                        )
                    }
                    mBinding.executePendingBindings()
                }
                is Resource.Loading -> {
                    // Shows loading while the invoice request is in flight.
                    mBinding.loading = true
                    mBinding.executePendingBindings()

                }
                is Resource.Error -> {
                    // On error the loading state is cleared so the user can press the button
                    // again.
                    showSnackBar(
                        requireContext(), mBinding.clRootLayout, getString(R.string.send_error),
                        Snackbar.LENGTH_LONG
                    )
                    mBinding.loading = false
                    mBinding.executePendingBindings()

                }
            }
        }
    }

    /**
     * Passed by reference to the adapter, so a row's increase control reaches the view model
     * through here.
     */
    private fun increaseProductCount(product: Product) {
        shoppingCartViewModel.increaseProductCount(product)
    }

    /**
     * Works the same way as increaseProductCount, but for the decrease control.
     */
    private fun decreaseProductCount(product: Product) {
        shoppingCartViewModel.decreaseProductCount(product)
    }

    /**
     * Creates the adapter with both count callbacks and hands it to the binding's shoppingAdapter
     * variable.
     */
    private fun setupShoppingRecycler() {
        shoppingAdapter = ShoppingCartAdapter(::increaseProductCount, ::decreaseProductCount)
        mBinding.shoppingAdapter = shoppingAdapter
    }

}
