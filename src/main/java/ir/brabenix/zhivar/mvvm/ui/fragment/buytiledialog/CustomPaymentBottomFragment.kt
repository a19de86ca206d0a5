/*
 * A bottom-sheet dialog for paying a custom amount for a tile: the user types or picks an amount,
 * may apply a discount code and spend score points, then confirms to create an invoice and go to
 * the payment page. The tile comes from the arguments, its JSON event data decides which suggested
 * prices, discount field and score switch appear, and typed input sets originalAmount in rials
 * (the typed value times 10). updateFinalPriceUI combines the checked discount price and the score
 * value into finalAmount. Observers on CustomPaymentViewModel react to the discount and invoice
 * requests, and MainViewModel supplies profile, settings and toolbar color.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentCustomPaymentBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.local.CustomPaymentEventData
import ir.brabenix.zhivar.mvvm.data.models.remote.response.buytile.CheckDiscountDetails
import ir.brabenix.zhivar.mvvm.data.models.requests.buytile.CheckDiscountRequest
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.util.CustomToastBuilder
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.Utils

import java.text.DecimalFormat
import java.util.Locale

/**
 * None of the fields below are written to savedInstanceState; a recreated dialog rebuilds them
 * from the tile and from fresh user input.
 */
@AndroidEntryPoint
class CustomPaymentBottomFragment : Hilt_CustomPaymentBottomFragment() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCustomPaymentBinding
    private val viewModel: CustomPaymentViewModel by viewModels()
    /**
     * Scoped to the activity, so profile, base settings and toolbar color are the host's shared
     * values, not this dialog's own.
     */
    private val mainViewModel: MainViewModel by viewModels({ requireActivity() })

    /**
     * Stays null when parsing fails, and every later setup step then hides its section.
     */
    private var eventData: CustomPaymentEventData? = null
    /**
     * Held in rials: typing 50,000 gives 500000. Zero means no amount, which disables confirming
     * and checking a code.
     */
    private var originalAmount: Long = 0L
    /**
     * Set only by a successful discount check and cleared on every amount edit, rejection or
     * error; while set, its price replaces originalAmount.
     */
    private var checkDiscountDetails: CheckDiscountDetails? = null
    private var isScoreUsed: Boolean = false
    var userScore: Long = 0
    /**
     * Product of userScore and the settings' scoreEquivalent, e.g. 20 points × 1000 = 20000 rials,
     * shown as 2,000.
     */
    var scoreValueInRials: Long = 0
    /**
     * Groups digits in threes, so 1234567 formats as 1,234,567 using the default locale's grouping
     * symbol.
     */
    val formatter: DecimalFormat = DecimalFormat("#,###,###,###")
    /**
     * Zero means no toolbar color has arrived yet; updateButtonAppearance does nothing until it
     * has.
     */
    private var dynamicButtonColor: Int = 0
    /**
     * Recomputed only in updateFinalPriceUI, where it is clamped to at least zero.
     */
    private var finalAmount: Long = 0

    /**
     * The tile given to newInstance, kept in the arguments so the dialog the system makes again
     * has its own tile; parseEventData, setupStaticUI and the request builders all read it.
     */
    private val tile: TileAdapterModel by lazy { requireArguments().getSerializable("tile") as TileAdapterModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is in place before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.MyBottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both layout flags start false; the observers set each one true only while its request is
        // loading.
        binding.redirectingToPayment = false

        binding.checkingDiscountCode = false

        // Must run first: every setup step after it reads eventData.
        parseEventData()
        setupStaticUI()
        setupSuggestedPrices()
        setupDiscountAndScore()
        setupListeners()
        observeViewModel()
        observeToolbarColor()

        // Shows the empty-amount state; the button is styled only after a toolbar color arrives.
        updateFinalPriceUI()
        updateButtonAppearance()
    }

    private fun parseEventData() {
        try {
            val gson = Gson()
            // A parse exception shows an error toast and dismisses the dialog.
            eventData = gson.fromJson(tile.eventData, CustomPaymentEventData::class.java)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "خطا در پردازش اطلاعات تایل", Toast.LENGTH_SHORT)
                .show()
            dismiss()
        }
    }

    private fun setupStaticUI() {
        binding.tvDialogTitle.text = tile.title
    }

    @SuppressLint("SetTextI18n")
    private fun setupSuggestedPrices() {
        // Missing prices are dropped, so between zero and three cards are filled, in order.
        val prices = listOfNotNull(
            eventData?.suggestedPrice1,
            eventData?.suggestedPrice2,
            eventData?.suggestedPrice3
        )

        val priceCards = listOf(binding.mcvPrice1, binding.mcvPrice2, binding.mcvPrice3)
        val priceViews = listOf(binding.tvPrice1, binding.tvPrice2, binding.tvPrice3)

        if (prices.isEmpty()) {
            binding.llSuggestedPrices.visibility = View.GONE
            return
        }

        // The three weight units are split among the shown cards, e.g. two prices give each card
        // 1.5, so they share the row equally.
        val weight = 3.0f / prices.size

        // One LayoutParams object is shared by every shown card; setMargins takes pixels.
        val layoutParams = LinearLayout.LayoutParams(
            /* width = */ 0,
            /* height = */ LinearLayout.LayoutParams.WRAP_CONTENT,
            /* weight = */ weight
        ).apply {
            setMargins(8, 8, 8, 8)
        }


        prices.forEachIndexed { index, price ->
            priceCards[index].visibility = View.VISIBLE

            priceCards[index].layoutParams = layoutParams

            // Prices are held in rials and shown divided by 10, e.g. 1000000 shows as 100,000.
            priceViews[index].text = "${formatter.format(price / 10)} تومان"
            priceCards[index].setOnClickListener {

                // Setting the text fires afterTextChanged, which multiplies the value back by 10
                // and refreshes the price and the button.
                binding.etCustomAmount.setText("${price / 10}")
            }
        }
    }

    private fun setupDiscountAndScore() {
        if (eventData?.allowUseDiscountCode == true) {
            binding.flEditDiscountCode.visibility = View.VISIBLE
        } else {
            binding.flEditDiscountCode.visibility = View.GONE
        }

        if (eventData?.allowUseScore == true) {
            // userScore keeps its last value when the profile is null; the score is priced only
            // once settings arrive, using the latest userScore.
            mainViewModel.liveProfile.observe(viewLifecycleOwner) { profile ->
                if (profile != null) {
                    userScore = profile.score?.toLong() ?: 0L
                }
                mainViewModel.baseSettings.observe(viewLifecycleOwner) { settings ->
                    if (settings != null) {
                        val scoreEquivalent = settings.scoreEquivalent ?: 0
                        scoreValueInRials = userScore * scoreEquivalent

                        binding.cvUseScore.visibility = View.VISIBLE
                        // The card is shown but the switch stays disabled when there are no points
                        // or the equivalent is zero.
                        if (userScore > 0 && scoreEquivalent > 0) {
                            binding.tvScoreInfo.text =
                                "شما ${userScore} امتیاز (معادل ${formatter.format(scoreValueInRials / 10)} تومان) دارید"
                            binding.swUseScore.isEnabled = true
                        } else {
                            binding.tvScoreInfo.text = "شما امتیازی برای استفاده ندارید"
                            binding.swUseScore.isEnabled = false
                        }
                    }
                }
            }
        } else {
            binding.cvUseScore.visibility = View.GONE
        }
    }

    private fun setupListeners() {
        binding.imvCloseDialog.setOnClickListener { dismiss() }

        binding.etCustomAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Grouping commas are stripped before parsing.
                val amountStr = s.toString().replace(",", "")
                originalAmount = if (amountStr.isNotEmpty()) amountStr.toLong() * 10 else 0
                // A discount was priced against the old amount: the code is checked again.
                checkDiscountDetails = null
                updateFinalPriceUI()
                updateButtonAppearance()
            }
        })

        binding.btnCheckDiscount.setOnClickListener {

            // The discount request carries the amount, so a code cannot be checked before an
            // amount exists.
            if (originalAmount <= 0) {
                Toast.makeText(
                    requireContext(),
                    "ابتدا مبلغ را وارد کنید",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            val code = binding.eTvDiscountCode.text.toString()
            // An empty code sends nothing and gives no message.
            if (code.isNotEmpty()) {
                // The code is lowercased and passed with the app key through encryptCode; the
                // amount goes in rials, and the tile's serverId is sent as a small JSON string.
                viewModel.checkDiscountCode(
                    CheckDiscountRequest(
                        Utils.instance
                            .encryptCode(
                                MApp.dataParser.appKey,
                                code.lowercase(Locale.ROOT)
                            ),
                        originalAmount,
                        "{\"serverId\":\"${tile.serverId}\"}"
                    )
                )
            }
        }

        // Only the price is refreshed, since the button's enabled state depends on the amount
        // alone.
        binding.swUseScore.setOnCheckedChangeListener { _, isChecked ->
            isScoreUsed = isChecked
            updateFinalPriceUI()
        }

        binding.btnConfirmPayment.setOnClickListener {

            if (originalAmount <= 0) {
                Toast.makeText(
                    requireContext(),
                    "لطفاً ابتدا یک مبلغ معتبر وارد کنید.",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            if (finalAmount >= 0) {
                // The invoice is sent the typed amount, the discount id or 0 when none is set, and
                // the score flag, not the computed finalAmount.
                viewModel.createInvoiceForCustomPayment(
                    tile,
                    originalAmount,
                    checkDiscountDetails?.id ?: 0,
                    isScoreUsed
                )
            } else {
                Toast.makeText(
                    requireContext(),
                    "مبلغ پرداختی نمی‌تواند منفی باشد.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateFinalPriceUI() {
        // Without an amount, the zero price is shown and the struck-through original is hidden.
        if (originalAmount <= 0) {

            binding.tvFinalPrice.text = "۰ تومان"
            binding.tvRealPrice.visibility = View.GONE
            return
        }

        // A confirmed discount replaces the typed amount with the server's price; editing the
        // amount drops it until the code is checked again.
        var amountAfterDiscount: Long = checkDiscountDetails?.price ?: originalAmount

        if (isScoreUsed) {
            // minOf caps the deduction: a 100000 amount with 30000 of score leaves 70000, while
            // 150000 of score leaves 0.
            amountAfterDiscount -= minOf(amountAfterDiscount, scoreValueInRials)
        }

        finalAmount = if (amountAfterDiscount >= 0) amountAfterDiscount else 0

        // The original amount is struck through only when a discount or score changes the price.
        if (checkDiscountDetails != null || isScoreUsed) {
            binding.tvRealPrice.visibility = View.VISIBLE
            binding.tvRealPrice.text = "${formatter.format(originalAmount / 10)} تومان"
            // The flag is only ever added; returning to the plain state works by hiding the view.
            binding.tvRealPrice.paintFlags =
                binding.tvRealPrice.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.tvRealPrice.visibility = View.GONE
        }

        binding.tvFinalPrice.text = "${formatter.format(finalAmount / 10)} تومان"
    }



    private fun observeToolbarColor() {
        mainViewModel.toolbarColor.observe(viewLifecycleOwner) { color: Int? ->
            val transparentColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
            // A transparent toolbar color is not used for the button.
            if (color != transparentColor) {
                dynamicButtonColor = color!!
            } else {
                // A transparent toolbar falls back to the app's primary color
                dynamicButtonColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            }

            // The suggested-price card outlines follow the same color as the button.
            binding.mcvPrice1.strokeColor = dynamicButtonColor
            binding.mcvPrice2.strokeColor = dynamicButtonColor
            binding.mcvPrice3.strokeColor = dynamicButtonColor

            updateButtonAppearance()
        }
    }


    private fun updateButtonAppearance() {
        if (dynamicButtonColor == 0) return

        // Enabled only for a positive amount; disabled buttons are drawn at half opacity.
        val isEnabled = originalAmount > 0
        binding.btnConfirmPayment.isEnabled = isEnabled

        (binding.btnConfirmPayment.background as? MaterialShapeDrawable)?.fillColor =
            ColorStateList.valueOf(dynamicButtonColor)

        if (isEnabled) {
            binding.btnConfirmPayment.setAlpha(1.0f)
        } else {
            binding.btnConfirmPayment.setAlpha(0.5f)
        }
    }

    private fun observeViewModel() {
        viewModel.checkDiscountResponse.observe(viewLifecycleOwner) { result ->

            binding.checkingDiscountCode = result is Resource.Loading

            when (result) {
                is Resource.Success -> {
                    val response = result.data
                    // A result of "-1" or "0", or no response, counts as a rejection; any other
                    // result applies the discount.
                    if (response == null || response.result == "-1" || response.result == "0") {
                        checkDiscountDetails = null
                        updateFinalPriceUI()
                        CustomToastBuilder.Builder()
                            .setParentView(binding.rlCustomPaymentParent)
                            .setToastState(CustomToastBuilder.ToastState.FAILURE)
                            .setText(response?.message ?: "کد تخفیف معتبر نیست")
                            .show(requireContext())
                    } else {
                        // A null detail here prices like no discount, since updateFinalPriceUI
                        // falls back to originalAmount.
                        checkDiscountDetails = response.checkDiscountDetail
                        updateFinalPriceUI()
                        CustomToastBuilder.Builder()
                            .setParentView(binding.rlCustomPaymentParent)
                            .setToastState(CustomToastBuilder.ToastState.SUCCESS)
                            .setText(response.message ?: "کد تخفیف اعمال شد")
                            .show(requireContext())
                    }
                }

                is Resource.Error -> {
                    // A failed request removes any earlier discount, so a stale price is never
                    // confirmed.
                    checkDiscountDetails = null
                    updateFinalPriceUI()
                    Toast.makeText(requireContext(), result.message ?: "خطا", Toast.LENGTH_SHORT)
                        .show()
                }

                else -> {}
            }
        }

        viewModel.invoiceDetailResponse.observe(viewLifecycleOwner) { response ->

            binding.redirectingToPayment = response is Resource.Loading

            when (response) {
                is Resource.Success -> {

                    val authCode =
                        response.data?.invoiceResDetails?.authenticateCode
                    // Without an authenticate code, nothing further happens and the dialog stays
                    // open.
                    if (authCode != null) {
                        // The redirect is requested before dismiss, while the view model is still
                        // reachable from this fragment.
                        viewModel.paymentPageRedirect(authCode)
                        dismiss()
                    }
                }

                is Resource.Error -> {
                    Toast.makeText(
                        requireContext(),
                        response.message ?: "خطا در ایجاد فاکتور",
                        Toast.LENGTH_LONG
                    ).show()
                }

                else -> {}
            }
        }
    }

    companion object {
        /**
         * The tile is stored as a Serializable under "tile", which the lazy tile property reads
         * back, so a recreated dialog gets the same tile.
         */
        fun newInstance(clickedTile: TileAdapterModel): CustomPaymentBottomFragment {
            return CustomPaymentBottomFragment().apply {
                arguments = Bundle().apply { putSerializable("tile", clickedTile) }
            }
        }
    }
}
