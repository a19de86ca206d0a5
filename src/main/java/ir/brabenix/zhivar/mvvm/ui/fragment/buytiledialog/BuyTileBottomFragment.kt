/*
 * Runs a bottom-sheet dialog for buying one tile, in which the user can check a discount code,
 * spend loyalty score against the price and pick bank or wallet payment. The tile and the shared
 * MainViewModel are handed over through static companion fields set by newInstance, not through
 * the fragment arguments. onViewCreated wires the inputs and the two observers. Each discount
 * result or score switch change funnels through updateFinalPriceUI, which recomputes finalPrice
 * from checkDiscountDetails, isScoreUsed and scoreValueInRials. The bank button asks the view
 * model for an invoice, and the invoice observer then either finishes locally, redirects to the
 * payment page, or stops.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FrgBuyTileBottomBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.data.models.local.shop.ProductType
import ir.brabenix.zhivar.mvvm.data.models.remote.response.buytile.CheckDiscountDetails
import ir.brabenix.zhivar.mvvm.data.models.requests.buytile.CheckDiscountRequest
import ir.brabenix.zhivar.mvvm.other.enums.BuyTileStatus
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.util.CustomToastBuilder
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Reformating
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.Utils
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import java.util.Locale
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BuyTileBottomFragment : Hilt_BuyTileBottomFragment() {

    companion object {
        var tile = TileAdapterModel()

        lateinit var mainViewModel: MainViewModel

        /**
         * Stores the tile and view model in the companion and attaches an empty bundle. It must
         * run before the view is created, because onViewCreated reads the lateinit mainViewModel.
         * Every instance reads the same two companion values.
         */
        fun newInstance(tile: TileAdapterModel, mainViewModel: MainViewModel): BuyTileBottomFragment {
            this.tile = tile
            this.mainViewModel = mainViewModel
            val bundle = Bundle()
            val fragment = BuyTileBottomFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the discount that was last accepted. It is null when no code is applied, was refused,
     * or is being rechecked, and the price, wallet amount and invoice all read it.
     */
    private var checkDiscountDetails: CheckDiscountDetails? = null
    /**
     * Rewritten by createInvoice on each call. The wallet click uses its own local discountId.
     */
    private var discountId: Int = 0

    lateinit var mBinding: FrgBuyTileBottomBinding
    private val viewModel: BuyTileViewModel by viewModels()

    /**
     * Set from the profile's score, or 0 when the score is null. It is multiplied by the settings
     * rate to give scoreValueInRials.
     */
    var userScore: Long = 0L
    var scoreValueInRials: Long = 0L

    private var useScore: Boolean = false
    /**
     * Mirrors the score switch. Only while it is true is scoreValueInRials taken off the price.
     */
    private var isScoreUsed: Boolean = false
    /**
     * The payable amount last computed by updateFinalPriceUI, never below 0. The wallet sheet
     * receives it as is.
     */
    private var finalPrice: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app's bottom dialog theme before the dialog is built, which is why it sits
        // in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomDialogStyle)
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FrgBuyTileBottomBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n", "ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.apply {
            // Starts with no check spinner and no discount row until a response or price update
            // changes them.
            checkingDiscountCode = false
            showDiscount = false

            // سوئیچ و تنظیمات امتیاز
            mainViewModel.liveProfile.observe(viewLifecycleOwner) { profile ->
                profile?.let {
                    userScore = it.score?.toLong() ?: 0L
                }

                // The settings observer is attached inside the profile callback, so the rate is
                // applied to the userScore just read. For example, a score of 50 at a rate of 20
                // gives 1000 in scoreValueInRials, shown as 100 after dividing by 10.
                mainViewModel.baseSettings.observe(viewLifecycleOwner) { settings ->
                    settings?.let {
                        val rate = it.scoreEquivalent ?: 0
                        scoreValueInRials = userScore * rate

                        // The score switch appears only when both the score and the rate are
                        // positive. A zero on either side hides it.
                        if (userScore > 0 && rate > 0) {
                            // نمایش سوئیچ و توضیحات
                            cvUseScore?.visibility = View.VISIBLE
                            val scoreTomanVal = scoreValueInRials / 10
                            tvScoreInfo?.text = "شما $userScore امتیاز (معادل $scoreTomanVal تومان) دارید"
                        } else {
                            // مخفی کردن سوئیچ
                            cvUseScore?.visibility = View.GONE
                        }
                        // Recomputes the price because scoreValueInRials may have changed while
                        // the switch is already on.
                        updateFinalPriceUI()
                    }
                }
            }

            eTvDiscountCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The check button works only while the field has text, so an empty code
                    // cannot be sent from here.
                    btnCheckDiscount.isEnabled = !s.isNullOrEmpty()
                    btnCheckDiscount.isClickable = !s.isNullOrEmpty()
                    if (!s.isNullOrEmpty()) {
                        // Typing after an error restores the normal frame and grey hint.
                        changeStatusDiscountDrawable(buttonStatus = false, frameStatus = true)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            btnCheckDiscount.setOnClickListener {

                if (eTvDiscountCode.text.toString().isNotEmpty()) {
                    changeStatusDiscountDrawable(
                        buttonStatus = true,
                        frameStatus = true
                    )

                    // The request carries the full tile price, not the discounted one, so a new
                    // code is always checked against the original price.
                    val checkDiscountRequest = CheckDiscountRequest().apply {
                        price = tile.price
                        // A fallback payload holding only serverId. It is replaced on the next
                        // line by the Gson form of the tile with only @Expose fields, and it is
                        // kept only if that serialization throws.
                        exData = "{\"serverId\":\"${tile.serverId}\"}"
                        try {
                            val gson: Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                            exData = gson.toJson(tile)
                        } catch (e: Exception) {
                        }
                        // The code is lowercased with Locale.ROOT, so casing does not depend on
                        // the device language, and then passed with MApp.dataParser.appKey through
                        // Utils.instance.encryptCode.
                        code = Utils.instance.encryptCode(
                            MApp.dataParser.appKey,
                            eTvDiscountCode.text.toString().lowercase(Locale.ROOT)
                        )
                    }
                    viewModel.checkDiscountCode(checkDiscountRequest)
                } else {
                    // An empty field switches to the error frame, which also clears the text and
                    // shows this message as the hint.
                    val error = getString(R.string.wrong_discount_code)
                    changeStatusDiscountDrawable(frameStatus = false, hintText = error)
                }
            }

            swUseScore?.setOnCheckedChangeListener { _, isChecked ->
                isScoreUsed = isChecked
                updateFinalPriceUI()
            }

            cvBankPaymentCnt.setOnClickListener { createInvoice() }
            cvWalletPaymentCnt?.setOnClickListener {
                val discountId = checkDiscountDetails?.id ?: 0
                // The amount sent as a discount is the score deduction only. With a base of 50000
                // and a finalPrice of 30000 it is 20000. With the switch off it is 0, even when a
                // code is applied.
                val discountAmount = if (isScoreUsed) {
                    (checkDiscountDetails?.price ?: tile.price) - finalPrice
                } else {
                    0L
                }

                val bottomSheet = WalletPaymentFragment.newInstance(
                    tile.serverId,
                    tile.price,
                    tile.title,
                    finalPrice,
                    discountId,
                    discountAmount,
                    isScoreUsed
                )
                // Uses childFragmentManager, so the wallet sheet belongs to this dialog.
                bottomSheet.show(childFragmentManager, "WalletPaymentFragmentTag")
            }
            imvCloseBuyDialog.setOnClickListener { dismiss() }
        }

        val payBank = mainViewModel.settingsExtraData?.payBank
        val payWallet = mainViewModel.settingsExtraData?.payWallet
        val payQrcode = mainViewModel.settingsExtraData?.payQrCode

        // A payment option shows only when settingsExtraData exists and its flag is true.
        // Otherwise it stays hidden.
        mBinding.cvBankPaymentCnt.isVisible = payBank ?: false
        mBinding.cvWalletPaymentCnt.isVisible = payWallet ?: false
        mBinding.cvQrCodePaymentCnt.isVisible = payQrcode ?: false

        // Runs after the listeners are in place. The two observers report the view model's check
        // and invoice results from here on.
        setFullScreenDialog()
        observeCheckDiscountRequest()
        observeInvoiceDetailResponse()

    }

    private fun createInvoice() {
        // Reset first, so that an invoice made after a discount was dropped carries id 0.
        discountId = 0

        checkDiscountDetails?.let {
            discountId = it.id
        }

        // The tile event picks the product type and passes eventData on. Any other event sends
        // type 0 with empty strings.
        if (tile.event == "Request") {
            viewModel.createInvoiceDetails(tile, discountId, ProductType.REQUEST.value, "", tile.eventData, isScoreUsed)
        } else if (tile.event == "NativeForm") {
            viewModel.createInvoiceDetails(tile, discountId, ProductType.FORM_RECORD.value, "", tile.eventData, isScoreUsed)
        } else {
            viewModel.createInvoiceDetails(tile, discountId, 0, "", "", isScoreUsed)
        }
    }

    private fun setFullScreenDialog() {
        mBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first layout pass, so the sheet is set up
                // only once.
                mBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val d = getDialog() as BottomSheetDialog?

                val bottomSheet: FrameLayout? =
                    d!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout

                if (bottomSheet != null) {
                    val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
                    // Opening expanded with a zero peek height means any drag to the collapsed
                    // state closes the dialog instead of leaving a stub.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.peekHeight = 0

                    // set callback for changes of bottomSheet
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                this@BuyTileBottomFragment.dismiss()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    }
                    )
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun observeCheckDiscountRequest() {
        viewModel.checkDiscountResponse.observe(viewLifecycleOwner) { response ->
            response?.let {

                when (response) {
                    is Resource.Loading -> {
                        // Shows the spinner for the duration of the check.
                        mBinding.checkingDiscountCode = true
                        // A new check drops the previous discount (its price, the wallet's amount
                        // and its remaining line), so an invoice or wallet payment started during
                        // loading or after a refusal carries no discount.
                        checkDiscountDetails = null
                        updateFinalPriceUI()
                        mBinding.mlDiscountRemain.isVisible = false
                    }

                    is Resource.Success -> {
                        mBinding.checkingDiscountCode = false
                        response.data?.let { data ->
                            mBinding.eTvDiscountCode.text.clear()
                            mBinding.eTvDiscountCode.hint = getString(R.string.add_discount_code)

                            // A result of "-1" or "0" is a refusal. It shows the server message,
                            // or the default text when that message is empty.
                            if (data.result == "-1" || data.result == "0") {
                                val errorMessage = data.message?.takeIf { it.isNotEmpty() } ?: getString(R.string.wrong_discount_code)
                                CustomToastBuilder.Builder().setParentView(mBinding.rlBuyTileParent)
                                    .setToastState(CustomToastBuilder.ToastState.FAILURE)
                                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                    .setIconCustomTint(R.color.white).setText(errorMessage).show(requireContext())
                            } else {
                                checkDiscountDetails = data.checkDiscountDetail
                                // A percent above 0 applies the discount. A zero percent shows a
                                // warning. A null percent skips both, and the check on the next
                                // branch then drops it.
                                checkDiscountDetails?.percent?.let { discountPercent ->
                                    if (discountPercent > 0) {
                                        updateFinalPriceUI()
                                        changeStatusDiscountDrawable(buttonStatus = false, frameStatus = true)
                                        // The remaining-value row is shown only when something is
                                        // left.
                                        if (checkDiscountDetails?.remainValue!! > 0) {
                                            mBinding.mlDiscountRemain.isVisible = true
                                            mBinding.tvRemainValue.text =
                                                "${checkDiscountDetails?.remainValue?.let { Reformating.priceFormat(it) }}${getString(R.string.toman)}"
                                        }
                                        data.message?.takeIf { it.isNotEmpty() }?.let { message ->
                                            CustomToastBuilder.Builder().setParentView(mBinding.rlBuyTileParent)
                                                .setToastState(CustomToastBuilder.ToastState.SUCCESS)
                                                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                                .setIconCustomTint(R.color.white).setText(data.message ?: "").show(requireContext())
                                        }
                                    } else {
                                        CustomToastBuilder.Builder().setParentView(mBinding.rlBuyTileParent)
                                            .setToastState(CustomToastBuilder.ToastState.WARNING)
                                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                            .setIconCustomTint(R.color.white)
                                            .setText(data.message ?: getString(R.string.network_error)).show(requireContext())
                                    }
                                }
                                // Keeps the discount only when its percent is above 0. So a zero
                                // or null percent leaves checkDiscountDetails at null, matching
                                // the cleared state set during loading.
                                if (checkDiscountDetails?.percent?.let { it > 0 } != true) {
                                    checkDiscountDetails = null
                                }
                            }
                        }
                    }

                    is Resource.Error -> {
                        mBinding.checkingDiscountCode = false
                        // Network failures get a warning with fixed text. Other errors get a
                        // failure toast with the server's message, if there is one.
                        if (response.errorType == ErrorType.NETWORK_ERROR) {
                            CustomToastBuilder.Builder().setParentView(mBinding.rlBuyTileParent)
                                .setToastState(CustomToastBuilder.ToastState.WARNING)
                                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                .setIconCustomTint(R.color.white).setText(getString(R.string.network_error)).show(requireContext())
                        } else {
                            CustomToastBuilder.Builder().setParentView(mBinding.rlBuyTileParent)
                                .setToastState(CustomToastBuilder.ToastState.FAILURE)
                                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                .setIconCustomTint(R.color.white).setText(response.message ?: getString(R.string.network_error))
                                .show(requireContext())
                        }
                    }
                }
            }
        }
    }

    private fun observeInvoiceDetailResponse() {
        viewModel.invoiceDetailResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    // Shows the redirect indicator until a Success or Error response arrives.
                    mBinding.redirectingToPayment = true
                }

                is Resource.Success -> {
                    mBinding.redirectingToPayment = false

                    val message = response.message
                    if (!message.isNullOrEmpty()) {
                        message
                    }

                    response.data?.invoiceResDetails?.let { invoiceRes ->

                        if (invoiceRes.authenticateCode == "WALLET_SUCCESS") {
                            // پرداخت با موفقیت انجام شده → دیگه به درگاه نره
                            return@let
                        } else if (invoiceRes.authenticateCode == null) {
                            return@let
                        }

                        // An invoiceCost of "0" parses to 0 and completes without the gateway. A
                        // value such as "0.0" or a null cost gives null, so it goes on to the
                        // redirect path.
                        if (invoiceRes.invoiceCost?.toIntOrNull() == 0) {
                            // مبلغ فاکتور صفر است → بدون درگاه ادامه بده
                            this@BuyTileBottomFragment.dismiss()

                            // The zero-cost purchase is recorded as SUCCESS with an empty code,
                            // and the tile's event is then run through EventClickClass.
                            viewModel.insertBuyTileToDB(tile, BuyTileStatus.SUCCESS.value, "") // موفق
                            EventClickClass.create(tile, mainViewModel)
                            Toast.makeText(requireContext(), getString(R.string.content_activated), Toast.LENGTH_SHORT).show()
                            return@let
                        }

                        // ذخیره در دیتابیس
                        viewModel.insertBuyTileToDB(
                            tile, BuyTileStatus.PENDING.value, invoiceRes.authenticateCode
                        ) // در حالت انتظار

                        // بستن دیالوگ و ریدایرکت به درگاه
                        this@BuyTileBottomFragment.dismiss()
                        viewModel.paymentPageRedirect(invoiceRes.authenticateCode)
                    }
                }

                is Resource.Error -> {
                    val data = response.data
                    mBinding.redirectingToPayment = false

                    Log.e("PAYMENT_ERROR", "message = ${response.message}")
                    Log.e("PAYMENT_ERROR", "data = ${response.data}")

                    Toast.makeText(requireContext(), "خطا: ${response.message}", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    fun changeStatusDiscountDrawable(buttonStatus: Boolean = false, frameStatus: Boolean, hintText: String = "افزودن کد تخفیف") {
        mBinding.apply {
            if (frameStatus) {
                flEditDiscountCode.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext)
                eTvDiscountCode.apply {
                    setHintTextColor(ContextCompat.getColor(requireContext(), R.color.grey_400))
                    hint = hintText
                }
            } else {
                flEditDiscountCode.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_error_edittext)
                eTvDiscountCode.apply {
                    mBinding.eTvDiscountCode.text.clear()
                    setHintTextColor(ContextCompat.getColor(requireContext(), R.color.red_500))
                    hint = hintText
                }
            }
        }
    }

     fun updateFinalPriceUI() {
        // The discounted price replaces the tile price when a code is applied. Score is then taken
        // off and the result clamped at 0. For example, 50000 minus 20000 gives 30000, shown as
        // 3000, while a score value of 70000 gives 0.
        var basePrice = checkDiscountDetails?.price ?: tile.price

        if (isScoreUsed) {
            basePrice = (basePrice - scoreValueInRials).coerceAtLeast(0)
        }

        finalPrice = basePrice

        // The struck-through original price appears only when a discount or score actually changes
        // the price.
        if (checkDiscountDetails == null && !isScoreUsed) {
            mBinding.tvRealPrice.isVisible = false
        } else {
            mBinding.tvRealPrice.isVisible = true
            // Always the undiscounted tile price divided by 10, matching the tenfold reduction
            // used for the final price.
            mBinding.tvRealPrice.text = (tile.price / 10).toString() // قیمت واقعی کلی
            mBinding.tvRealPrice.paintFlags = mBinding.tvRealPrice.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        }
        mBinding.tvFinalPrice.text = (finalPrice / 10).toString()

        mBinding.showDiscount = checkDiscountDetails != null
    }

    override fun onStart() {
        super.onStart()
        // Posts one soft-input event when the sheet starts and the opposite one when it stops, so
        // the two always come in pairs around the visible period.
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
    }

    override fun onStop() {
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
        super.onStop()
    }

}
