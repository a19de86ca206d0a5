/*
 * A bottom-sheet dialog where the user enters a wallet top-up amount, either typed or picked from
 * three quick-amount cards, and requests a payment invoice for it. A text watcher keeps the field
 * showing a grouped number with a currency suffix, and the send button strips that formatting off
 * again before calling the view model. The observer for the invoice response drives the button and
 * spinner through the loading, error and success states, then starts the payment redirect and
 * closes the sheet. While the sheet is started it posts events on the default EventBus that switch
 * the soft-input mode.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.wallet

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.databinding.FragmentWalletChargingBinding
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.util.Resource
import org.greenrobot.eventbus.EventBus
import java.text.DecimalFormat

class WalletChargingBottomFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentWalletChargingBinding
    lateinit var walletViewModel: WalletViewModel
    /**
     * Read and written nowhere in this class.
     */
    private var exchangePer = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.setCanceledOnTouchOutside(true)
        val walletRepository = WalletRepository(MApp.database!!)
        val mApp = MApp.applicationContext()
        val viewModelProviderFactory = BaseViewModelFactory(
            mApp,
            walletRepository
        )
        // The view model is built straight from the factory, not through a ViewModelProvider, so
        // this sheet holds its own instance separate from the one WalletFragment obtains.
        walletViewModel = viewModelProviderFactory.create(WalletViewModel::class.java)
        binding = FragmentWalletChargingBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        // Posted in onStart and undone in onStop so the soft-input change lasts only while the
        // sheet is visible; the listener for PushEvent does the actual switch.
        EventBus.getDefault()
            .post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
    }

    override fun onStop() {
        // Posted before super.onStop() so the previous mode is requested while the sheet is still
        // being torn down.
        EventBus.getDefault()
            .post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style here, before the dialog is created, is what lets the theme apply to
        // it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use viewLifecycleOwner, so they must be registered here, after the view
        // exists.
        observeBarColor()
        observeInvoiceRes()

        binding.etChargeCost.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // The watcher detaches itself before writing to the field; without this, setText
                // and clear would re-enter onTextChanged recursively.
                binding.etChargeCost.removeTextChangedListener(this)
                // Grouping is locale-dependent, which is why the cleaning step accepts both the
                // ASCII comma and the Arabic thousands separator along with Persian digits.
                val formatService = DecimalFormat("#,###,###,###")
                // Normalize Persian digits and strip separators and the currency suffix
                val cleanStr = charSequence.toString()
                    .replace("۱", "1")
                    .replace("۲", "2")
                    .replace("۳", "3")
                    .replace("۴", "4")
                    .replace("۵", "5")
                    .replace("۶", "6")
                    .replace("۷", "7")
                    .replace("۸", "8")
                    .replace("۹", "9")
                    .replace("۰", "0")
                    .replace("٬", "")
                    .replace(",", "")
                    .replace("تومان", "")
                    .replace(" ", "")
                // Blank input, zero, or ten or more digits clear the field. The length cap keeps
                // values to at most 9 digits, far inside Long range.
                if (cleanStr.isNotBlank() && cleanStr.length < 10 && cleanStr.toLong() != 0L) {
                    // For example, typing "12345" gives cleanStr "12345", so the field shows
                    // "12,345 تومان ".
                    val formattedString = formatService.format(cleanStr.toLong())
                    binding.etChargeCost.setText("$formattedString تومان ")
                    // The cursor is placed after the digits and before the suffix, so further
                    // typing extends the number.
                    binding.etChargeCost.setSelection(formattedString.length)
                    binding.etChargeCost.addTextChangedListener(this)
                } else {
                    // Clearing happens while the watcher is detached, so it does not re-trigger
                    // formatting.
                    binding.etChargeCost.text?.clear()
                    binding.etChargeCost.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.btnSendPayReq.setOnClickListener {
            // Nothing is sent when the field is empty; the watcher guarantees that any non-empty
            // text is a formatted non-zero amount.
            if (binding.etChargeCost.text?.isNotEmpty()!!) {
                val cleanStr = binding.etChargeCost.text.toString()
                    .replace("۱", "1")
                    .replace("۲", "2")
                    .replace("۳", "3")
                    .replace("۴", "4")
                    .replace("۵", "5")
                    .replace("۶", "6")
                    .replace("۷", "7")
                    .replace("۸", "8")
                    .replace("۹", "9")
                    .replace("۰", "0")
                    .replace("٬", "")
                    .replace(",", "")
                    .replace("تومان", "")
                    .replace(" ", "")

                // The entered amount is multiplied by 10 before the request. This is the inverse
                // of the division by 10 that WalletFragment applies to the balance. For example,
                // "50,000 تومان " becomes 50000 and 500000 is sent.
                walletViewModel.getInvoiceDetails(cleanStr.toLong() * 10)
            }
        }

        binding.mcv50QuickCash.setOnClickListener {
            // Copying the card's label into the field fires the watcher, which reformats it like
            // typed input.
            binding.etChargeCost.setText(binding.tv50QuickCash.text)
        }
        binding.mcv100QuickCash.setOnClickListener {
            binding.etChargeCost.setText(binding.tv100QuickCash.text)
        }
        binding.mcv150QuickCash.setOnClickListener {
            binding.etChargeCost.setText(binding.tv150QuickCash.text)
        }
    }


    private fun observeBarColor() {
        // The button keeps its layout background unless the color is non-null, non-empty, lacks
        // "trans" and starts with "#".
        walletViewModel.barColor.observe(viewLifecycleOwner) { color ->
            if (color != null)
                if (color.isNotEmpty()) {
                    if (!color.contains("trans")) {
                        if (color.startsWith("#")) {
                            val shapeDrawable = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                // The 10dp corner radius is converted to pixels for the current
                                // screen density.
                                cornerRadius = requireContext().dip2px(10F)
                                setColor(Color.parseColor(color))
                            }
                            binding.btnSendPayReq.background = shapeDrawable
                        }
                    }
                }
        }
    }

    private fun observeInvoiceRes() {
        walletViewModel.invoiceDetailResponse.observe(viewLifecycleOwner) { response ->
            when (response) {

                is Resource.Success -> {
                    binding.btnSendPayReq.visibility = View.VISIBLE
                    binding.btnSendPayReq.isClickable = true

                    val model = response.data
                    val data = model?.invoiceResDetails
                    // If the response carries no invoice details, the sheet stays open with the
                    // button re-enabled and the spinner hidden.
                    data?.let {
                        walletViewModel.paymentPageRedirect(
                            data.authenticateCode
                        )
                        // Dismissed only after the redirect has been requested with the invoice's
                        // authenticate code.
                        this@WalletChargingBottomFragment.dismiss()
                    }
                    // On Loading the spinner shows and the button is hidden and made
                    // non-clickable, which blocks a second request; the Error branch restores the
                    // button and hides the spinner.
                    binding.waitingForPay.visibility = View.GONE
                }

                is Resource.Error -> {
                    binding.btnSendPayReq.visibility = View.VISIBLE
                    binding.btnSendPayReq.isClickable = true
                    binding.waitingForPay.visibility = View.GONE
                    // Any error gets the same generic failure toast; the response's error content
                    // is not shown.
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.operation_failed),
                        Toast.LENGTH_LONG
                    ).show()
                }

                is Resource.Loading -> {
                    binding.btnSendPayReq.visibility = View.INVISIBLE
                    binding.btnSendPayReq.isClickable = false
                    binding.waitingForPay.visibility = View.VISIBLE
                }
            }
        }
    }

}
