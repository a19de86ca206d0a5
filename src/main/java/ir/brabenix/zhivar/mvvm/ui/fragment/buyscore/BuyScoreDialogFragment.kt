/*
 * Bottom-sheet dialog where the user picks how many score units to buy, keeping one score product
 * in the shop database in step with the choice. onCreate restores the product if needed, builds
 * the view model and reads settings synchronously, because the step size and coin name depend on
 * them. onViewCreated clears existing score products, re-adds this product, then wires the plus
 * and minus buttons and the count field. Each change recomputes the displayed price as count ×
 * scoreEquivalent / 10 and pushes the count and unit price through updateScoreProductCount. The
 * companion's product, settings and profile are shared by every instance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buyscore

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.databinding.FrgBtmDlgBuyScoreBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product
import ir.brabenix.zhivar.mvvm.data.models.local.shop.ProductType
import ir.brabenix.zhivar.mvvm.data.repository.buyscore.BuyScoreRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart.ShoppingCartFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BuyScoreDialogFragment @Inject constructor() : Hilt_BuyScoreDialogFragment() {

    lateinit var mBinding: FrgBtmDlgBuyScoreBinding
    /**
     * Set in onCreate. The step is the positive scorePlusValue, or scoreEquivalent when
     * scorePlusValue is not positive. If that step is below scoreEquivalent, this becomes
     * scoreEquivalent divided by it, for example 1000 / 250 = 4. Otherwise it is 1.
     */
    var scorePlusCount = 1

    @Inject
    lateinit var shopDb: ShopDatabase
    lateinit var buyScoreViewModel: BuyScoreViewModel

    companion object {
        /**
         * These are static fields, so they outlive the fragment and are overwritten by whichever
         * instance wrote last.
         */
        lateinit var product: Product
        lateinit var settings: Settings
        lateinit var profile: Profile
        /**
         * The product is held in the companion object, so every instance shares the last one
         * passed here. The arguments bundle carries a JSON copy of it for a restored dialog.
         */
        fun newInstance(productObj: Product): BuyScoreDialogFragment {
            product = productObj
            val args = Bundle()
            args.putString("product", Gson().toJson(productObj))
            val fragment = BuyScoreDialogFragment()
            fragment.arguments = args
            return fragment
        }

        private fun hasProduct() = ::product.isInitialized
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The JSON copy is read only when the static field was never set. If it was set, any
        // earlier product stays in use.
        if (!hasProduct()) arguments?.getString("product")?.let { product = Gson().fromJson(it, Product::class.java) }
        setStyle(STYLE_NORMAL, R.style.MyBottomDialogStyle)
        buyScoreViewModel = BaseViewModelFactory(
            MApp.applicationContext(),
            BuyScoreRepository(this.shopDb, MApp.database!!)
        ).create(BuyScoreViewModel::class.java)
        // runBlocking holds the main thread until the settings row is read, because the step below
        // and the coin name in onViewCreated use it immediately. The !! throws if no settings row
        // exists.
        settings = runBlocking(Dispatchers.IO) { MApp.database!!.appDao.getSettings()!! }

        // barColor is read by the observer registered in observeBarColor. This call is repeated in
        // onViewCreated.
        buyScoreViewModel.getBarColor()

        // Step used by the increase/decrease buttons
        scorePlusCount = (if((if (settings.scorePlusValue!! > 0) settings.scorePlusValue!! else settings.scoreEquivalent!!) < settings.scoreEquivalent!!) settings.scoreEquivalent!! / if (settings.scorePlusValue!! > 0) settings.scorePlusValue!! else settings.scoreEquivalent!! else 1)!!

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FrgBtmDlgBuyScoreBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        buyScoreViewModel.getBarColor()

        observeBarColor()

        // The returned job is joined below so the add cannot run before the delete finishes.
        val deleting = buyScoreViewModel.deleteScoreProducts()

        // The delete is awaited first. Otherwise it could remove the row just added for this
        // product.
        GlobalScope.launch(Dispatchers.Main) { deleting.join(); buyScoreViewModel.addScoreToProduct(product) }

        // Refreshes settings and profile in the background. The code below still reads settings
        // loaded in onCreate, since this may not have finished.
        GlobalScope.launch(Dispatchers.Main) {
            val appDao = MApp.database!!.appDao
            val profileDao = MApp.database!!.profileDao
            withContext(Dispatchers.IO) {
                settings = appDao.getSettings()!!
                profile = profileDao.getProfile()!!
            }
        }

        mBinding.coinName = settings.coinName

        mBinding.btnIncreaseScore.setOnClickListener {
            // coinCount must already hold a value in the binding, or the !! throws.
            mBinding.coinCount = mBinding.coinCount!! + scorePlusCount!!
            // Integer arithmetic: a count of 5 with scoreEquivalent 2000 gives 10000 / 10 = 1000,
            // and any remainder is dropped.
            mBinding.price = mBinding.coinCount!! * settings.scoreEquivalent!! / 10
            mBinding.executePendingBindings()

            product.productCount = mBinding.coinCount
            product.productPrice = "${settings.scoreEquivalent}"

            buyScoreViewModel.updateScoreProductCount(product)
        }

        mBinding.btnDecreaseScore.setOnClickListener {
            mBinding.coinCount = mBinding.coinCount!! - scorePlusCount
            // The count never goes below 1. With a step of 4 and a count of 3, it becomes 1.
            if (mBinding.coinCount!! <= 1) {
                mBinding.coinCount = 1
            }
            mBinding.price = mBinding.coinCount!! * settings.scoreEquivalent!! / 10
            mBinding.executePendingBindings()

            product.productCount = mBinding.coinCount
            product.productPrice = "${settings.scoreEquivalent}"

            buyScoreViewModel.updateScoreProductCount(product)
        }

        mBinding.tvScoreCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var textCount = s.toString()
                // Only one leading zero is removed: "05" becomes "5", "007" becomes "07" and
                // parses to 7, and "0" becomes empty.
                if (textCount.startsWith("0")) {
                    textCount = textCount.substring(1, textCount.length)
                }

                // Empty input falls back to 1, so the count and price never parse an empty string.
                if (textCount == "1" || textCount.isEmpty()) {
                    textCount = "1"
                }
                // toInt throws if the text holds anything other than digits.
                mBinding.coinCount = textCount.toInt()
                mBinding.price = textCount.toInt() * settings.scoreEquivalent!! / 10

                product.productCount = textCount.toInt()
                product.productPrice = "${settings.scoreEquivalent}"
                mBinding.executePendingBindings()

                buyScoreViewModel.updateScoreProductCount(product)
            }
        })

        mBinding.btnGoToCart.setOnClickListener {
            val model = TileAdapterModel()

            model.title = "ثبت نهایی و پرداخت"

            // Uses the server id of the last page-history entry when there is more than one entry,
            // and 0 otherwise.
            model.serverId = if (MApp.dataParser.pageHistory!!.size > 1) MApp.dataParser.pageHistory!![MApp.dataParser.pageHistory!!.size - 1].serverId else 0

            EventBus.getDefault()
                .post(LoadAppEvent("SET_HEADER_ADD_HISTORY", Gson().toJson(model)))

            // Opens the cart filtered to score products and keeps the current screen in the stack,
            // then this dialog closes.
            mFragmentNavigation.dialogPushFragmentSaveCurrent(
                ShoppingCartFragment.newInstance(ProductType.SCORE.eName)
            )
            this.dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        // Asks the host not to resize or pan for the keyboard while this dialog is visible. onStop
        // switches it back to pan.
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
    }

    /**
     * Must run after the view exists, because it observes with viewLifecycleOwner. A color is
     * applied only when it is non-empty, starts with "#" and does not contain "trans". One 10dp
     * rounded drawable is shared by all three buttons. Color.parseColor throws on an unparsable
     * value.
     */
    fun observeBarColor() {
        buyScoreViewModel.barColor.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty().not())
                if (it!!.contains("trans").not() && it.startsWith("#")) {
                    val gd = GradientDrawable()
                    gd.shape = GradientDrawable.RECTANGLE
                    gd.cornerRadius = dip2px(this.requireContext(), 10f).toFloat()
                    gd.setColor(Color.parseColor(it))
                    mBinding.btnGoToCart.background = gd
                    mBinding.btnDecreaseScore.background = gd
                    mBinding.btnIncreaseScore.background = gd
                }
        }
    }
}
