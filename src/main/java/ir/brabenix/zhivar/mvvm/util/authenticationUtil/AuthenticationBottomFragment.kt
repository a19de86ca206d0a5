/*
 * Shows a four-digit PIN pad in a bottom sheet, with an optional biometric prompt, and tells an
 * AuthenticateStatesCallBack once the user unlocks. Digit buttons feed appendDigitToPasscode,
 * which fills four check boxes and, at the fourth digit, compares the hash of the entry with the
 * stored lock value; a match plays an animation, then calls authenticateSuccess and dismisses. The
 * fingerprint button moves the MotionLayout to its end state, and reaching that state opens the
 * BiometricPrompt, whose results drive the status views or return to the PIN layout. binding and
 * viewModel are set in onCreateView, so every handler and observeLastExitTime needs the view to
 * exist. Back and cancel close the sheet only when canDismissedByUser is true, while a drag is
 * always undone.
 */
package ir.brabenix.zhivar.mvvm.util.authenticationUtil

import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.ViewPassLockBinding
import ir.brabenix.zhivar.mvvm.data.models.AuthenticationLockData
import ir.brabenix.zhivar.mvvm.data.models.LockedType
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.util.MD5HashGenerator
import ir.brabenix.zhivar.mvvm.util.PrivacyRepository

import java.util.concurrent.Executor

import org.joda.time.DateTime

/**
 * The no-argument constructor is the one the system uses to rebuild the fragment, so every value
 * the sheet needs must come from the arguments or from onAttach.
 */
class AuthenticationBottomFragment() : BottomSheetDialogFragment() {
    // The lock and whether the user may dismiss it are kept in the arguments, so the sheet the
    // system makes again (the device turned) asks for the same code.
    constructor(data: AuthenticationLockData, authenticateStatesCallBacks: AuthenticateStatesCallBack, canDismissedByUser: Boolean = false) : this() {
        arguments = Bundle().apply {
            putString("lockData", Gson().toJson(data))
            putBoolean("canDismissedByUser", canDismissedByUser)
        }
        callBackImp = authenticateStatesCallBacks
    }
    /**
     * Decoded once, on first use, from the JSON the secondary constructor stored; requireArguments
     * throws if the sheet was made without arguments.
     */
    val data: AuthenticationLockData by lazy { Gson().fromJson(requireArguments().getString("lockData"), AuthenticationLockData::class.java) }
    /**
     * Defaults to false when the key is missing, so a sheet built without the flag cannot be
     * closed by the user.
     */
    private val canDismissedByUser by lazy { requireArguments().getBoolean("canDismissedByUser") }

    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var executor: Executor
    private lateinit var promptInfo: BiometricPrompt.PromptInfo


    lateinit var binding: ViewPassLockBinding
    /**
     * Holds the digits typed so far, from empty up to four characters; its length decides which
     * check box is ticked or cleared.
     */
    var passCode = ""
    lateinit var callBackImp: AuthenticateStatesCallBack
    lateinit var viewModel: PrivacyViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A sheet the system makes again reports to its host: the parent page, else the activity.
        if (!::callBackImp.isInitialized) callBackImp = (parentFragment ?: context) as AuthenticateStatesCallBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks cancel by back or by a touch outside the sheet unless the caller allowed
        // dismissal.
        isCancelable = canDismissedByUser
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewModel = BaseViewModelFactory(
                MApp.applicationContext(),
                PrivacyRepository(
                        dataBase = MApp.getDatabase()!!
                )
        ).create(PrivacyViewModel::class.java)
        binding = ViewPassLockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBackPressed()
        // Sheet behaviour can only be changed once the dialog has laid out its design_bottom_sheet
        // container, so this runs on the first layout pass and then removes itself.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val dialog: BottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                    dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            if (bottomSheet != null) {
                val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // A peek height of zero together with the forced expanded state leaves no
                // half-open position for the sheet to rest in.
                behavior.peekHeight = 0
                behavior.isFitToContents = true
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(
                            bottomSheet: View,
                            newState: Int,
                    ) {
                        // Any drag is turned back into the expanded state, so the sheet cannot be
                        // swiped away even when canDismissedByUser is true.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(
                            bottomSheet: View,
                            slideOffset: Float,
                    ) {
                    }
                })
            }
            }
        })

        setupBiometric()
        setPassViewListeners()
    }

    /**
     * The root view takes focus so its key listener receives hardware keys.
     */
    private fun setUpBackPressed() {
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Returning true consumes the key; the listener returns false only for back when dismissal
        // is allowed, so every other key is swallowed here.
        view?.setOnKeyListener { view_, keyCode, event ->
            keyCode != KeyEvent.KEYCODE_BACK || !canDismissedByUser
        }
    }

    private fun setPassViewListeners() {
        binding.keyOne.setOnClickListener { showButtonAction(it) }
        binding.keyTwo.setOnClickListener { showButtonAction(it) }
        binding.keyThree.setOnClickListener { showButtonAction(it) }
        binding.keyFour.setOnClickListener { showButtonAction(it) }
        binding.keyFive.setOnClickListener { showButtonAction(it) }
        binding.keySix.setOnClickListener { showButtonAction(it) }
        binding.keySeven.setOnClickListener { showButtonAction(it) }
        binding.keyEight.setOnClickListener { showButtonAction(it) }
        binding.keyNine.setOnClickListener { showButtonAction(it) }
        binding.keyZero.setOnClickListener { showButtonAction(it) }
        val biometricManager = BiometricManager.from(requireContext())
        // Checks for weak biometrics that are usable right now; a device without hardware or
        // without an enrolled fingerprint gives a result other than BIOMETRIC_SUCCESS.
        val canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        // The fingerprint button is shown only when the lock type is FingerPrintPin and the check
        // above passed; otherwise the sheet offers the PIN pad alone.
        binding.btnFingerPrint.visibility = if (data.lockType == LockedType.FingerPrintPin && canAuthenticate) View.VISIBLE else View.GONE
        binding.btnFingerPrint.setOnClickListener {
            // This call does not open the prompt itself; the transition listener opens it once the
            // end state is reached.
            binding.mainPassContainer.transitionToEnd()
        }
        binding.llUsePin.setOnClickListener {
            // Going back to the PIN layout also wipes any half-typed code and its ticked boxes.
            clearFailedPassLock()
            binding.mainPassContainer.transitionToStart()

        }
        binding.btnClear.setOnClickListener {
            YoYo.with(Techniques.Pulse)
                    .duration(50)
                    .playOn(it)
            clearPassLock()
        }
    }

    /**
     * The digit comes from the button's own label, so the text of each key in the layout must be
     * exactly its digit.
     */
    private fun showButtonAction(view: View) {
        YoYo.with(Techniques.Pulse)
                .duration(50)
                .onStart {
                    // The digit is added when the pulse begins, not when it ends, so fast taps are
                    // not held back by the 50 ms animation.
                    appendDigitToPasscode((view as Button).text.toString())
                }.playOn(view)
    }


    private fun setupBiometric() {
        // The main executor runs every prompt callback on the UI thread, which lets them touch
        // binding directly.
        executor = ContextCompat.getMainExecutor(requireContext())
        biometricPrompt = BiometricPrompt(this, executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        when (errorCode) {
                            // Pressing the prompt's "use PIN" button, or cancelling it, moves the
                            // layout back to the PIN pad.
                            BiometricPrompt.ERROR_NEGATIVE_BUTTON, BiometricPrompt.ERROR_USER_CANCELED -> {
                                binding.mainPassContainer.transitionToStart()
                            }

                            BiometricPrompt.ERROR_CANCELED -> {
                                // nothing to show when the prompt is canceled
                            }

                            else -> {
                                // Any other error, such as ERROR_LOCKOUT, is shown in the status
                                // area and leaves the layout at its end state.
                                setFingerPrintErrorState(errorCode)
                            }
                        }
                    }

                    override fun onAuthenticationSucceeded(
                            result: BiometricPrompt.AuthenticationResult
                    ) {
                        super.onAuthenticationSucceeded(result)
                        setFingerPrintSuccessState()
                        // The 1500 ms delay keeps the success animation on screen before the
                        // caller is told and the sheet closes.
                        Handler(Looper.getMainLooper()).postDelayed({
                            callBackImp.authenticateSuccess()
                            dismiss()
                        }, 1500)
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        // A single unmatched finger is shown with error code 0, the "not
                        // recognized" case, and the prompt stays open for another try.
                        setFingerPrintErrorState()
                    }
                })

        promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(ir.brabenix.zhivar.R.string.biometric_login_title))
                .setSubtitle(getString(ir.brabenix.zhivar.R.string.biometric_login_subtitle))
                .setNegativeButtonText(getString(ir.brabenix.zhivar.R.string.use_pin_code))
                .build()
        binding.mainPassContainer.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // The prompt opens only when the fingerprint state is reached, not when a
                // transition returns to the start.
                if (motionLayout?.endState == currentId) {
                    biometricPrompt.authenticate(promptInfo)
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }

        })
    }

    /**
     * The default of 0 stands for a rejected finger as opposed to a prompt error; codes 0 and
     * unknown errors clear themselves after 1500 ms, but a lockout stays on screen.
     */
    private fun setFingerPrintErrorState(errCode: Int = 0) {
        binding.llFingerPrintStatus.visibility = View.VISIBLE
        binding.lottieFingerSuccess.visibility = View.GONE
        binding.lottieFingerError.visibility = View.VISIBLE

        when (errCode) {
            0 -> {
                binding.tvFingerPrintStatus.text =
                        getString(ir.brabenix.zhivar.R.string.fingerprint_not_recognized)
                Handler(Looper.getMainLooper()).postDelayed({
                    setFingerPrintNormalState()
                }, 1500)
            }
            BiometricPrompt.ERROR_LOCKOUT -> {
                binding.tvFingerPrintStatus.text =
                        getString(ir.brabenix.zhivar.R.string.Too_many_attempts)
                // The fingerprint button is dimmed and made unclickable, and
                // setFingerPrintNormalState does not restore it, so it stays disabled while this
                // sheet is open.
                binding.btnFingerPrint.alpha = 0.4f
                binding.btnFingerPrint.isClickable = false
            }
            else -> {
                binding.tvFingerPrintStatus.text =
                        getString(ir.brabenix.zhivar.R.string.auth_error_unknown)
                Handler(Looper.getMainLooper()).postDelayed({
                    setFingerPrintNormalState()
                }, 1500)
            }
        }
    }

    private fun setFingerPrintSuccessState() {
        // Stops the user from switching back to the PIN pad during the 1500 ms before the sheet
        // closes.
        binding.llUsePin.isClickable = false
        binding.llFingerPrintStatus.visibility = View.VISIBLE
        binding.lottieFingerSuccess.visibility = View.VISIBLE
        binding.lottieFingerError.visibility = View.GONE
        binding.ivFingerPrintStatus.visibility = View.GONE
        binding.tvFingerPrintStatus.text = getString(ir.brabenix.zhivar.R.string.auth_successful)
    }

    private fun setFingerPrintNormalState() {
        // INVISIBLE keeps the status row's space, so the layout does not shift each time a message
        // comes and goes.
        binding.llFingerPrintStatus.visibility = View.INVISIBLE
        binding.lottieFingerSuccess.visibility = View.GONE
    }

    /**
     * Removes the last digit and unticks the box at the current length; for example "123" unticks
     * checkBox3 and becomes "12", and an empty code is left as it is.
     */
    private fun clearPassLock() {
        if (passCode.isNotEmpty()) {
            when (passCode.length) {
                1 -> binding.checkBox1.isChecked = false
                2 -> binding.checkBox2.isChecked = false
                3 -> binding.checkBox3.isChecked = false
                4 -> binding.checkBox4.isChecked = false
            }
            passCode = passCode.substring(0, passCode.length - 1)
        }
    }

    private fun appendDigitToPasscode(txt: String) {
        // Presses after the fourth digit are ignored; this also covers the shake after a wrong
        // code, until its onEnd empties passCode.
        if (passCode.length >= 4) return
        val lockIcon: Drawable? = ContextCompat.getDrawable(requireContext(), ir.brabenix.zhivar.R.drawable.ic_outline_lock_24)
        lockIcon?.setColorFilter(ContextCompat.getColor(requireContext(), ir.brabenix.zhivar.R.color.grey_40), PorterDuff.Mode.SRC_IN)
        // Resets the lock icon to grey on every press, which removes the red icon left by a
        // previous wrong code.
        binding.ivLock.setImageDrawable(lockIcon)
        if (passCode.length < 4) {
            passCode += txt
            // The new length picks the box to tick; for example "12" plus "3" gives "123" and
            // ticks checkBox3.
            when (passCode.length) {
                1 -> binding.checkBox1.isChecked = true
                2 -> binding.checkBox2.isChecked = true
                3 -> binding.checkBox3.isChecked = true
                4 -> binding.checkBox4.isChecked = true
            }
        }
        if (passCode.length == 4) {
            // Only the hash of the entered digits is compared with lockKeyValue, so lockKeyValue
            // must hold a hash that MD5HashGenerator.generate produces.
            if (MD5HashGenerator.generate(passCode) == data.lockKeyValue) {
                YoYo.with(Techniques.Bounce)
                        .duration(500)
                        .onStart {
                            val unLockIcon = ContextCompat.getDrawable(requireContext(), ir.brabenix.zhivar.R.drawable.ic_baseline_lock_open_24)
                            unLockIcon?.setColorFilter(ContextCompat.getColor(requireContext(), ir.brabenix.zhivar.R.color.green_600), PorterDuff.Mode.SRC_IN)
                            binding.ivLock.setImageDrawable(unLockIcon)
                        }
                        .onEnd {
                            // Waits 800 ms after the 500 ms bounce ends, so the open green lock
                            // shows for about 1.3 s before the caller is told and the sheet
                            // closes.
                            Handler(Looper.getMainLooper()).postDelayed({
                                callBackImp.authenticateSuccess()
                                dismiss()
                            }, 800)
                        }
                        .playOn(binding.ivLock)
            } else {
                YoYo.with(Techniques.Shake)
                        .duration(500)
                        .onStart {
                            val lockIcon = ContextCompat.getDrawable(requireContext(), ir.brabenix.zhivar.R.drawable.ic_outline_lock_24)
                            lockIcon?.setColorFilter(ContextCompat.getColor(requireContext(), ir.brabenix.zhivar.R.color.red_600), PorterDuff.Mode.SRC_IN)
                            binding.ivLock.setImageDrawable(lockIcon)
                        }
                        .onEnd { clearFailedPassLock() }
                        .playOn(binding.ivLock)
            }
        }
    }

    /**
     * Unlike clearPassLock, this empties the whole code at once, after a wrong entry or when
     * moving back from the fingerprint view.
     */
    private fun clearFailedPassLock() {
        binding.checkBox1.isChecked = false
        binding.checkBox2.isChecked = false
        binding.checkBox3.isChecked = false
        binding.checkBox4.isChecked = false
        passCode = ""
    }

    /**
     * Unlocks without a code when the stored last-exit time is less than target milliseconds ago;
     * for example, with target 60000 and an exit 30 s ago, 30000 < 60000 passes. It must be called
     * after onViewCreated, because it uses viewLifecycleOwner and viewModel.
     */
    fun observeLastExitTime(target: Long) {
        viewModel.lastExitTime.observe(viewLifecycleOwner, Observer { lastExitTimeMillisecond ->
            lastExitTimeMillisecond?.let {
                // A null or empty eventData skips the check, so the PIN stays required.
                if (!it.eventData.isNullOrEmpty() && ((DateTime.now()).millis - it.eventData.toLong()) < target) {
                    callBackImp.authenticateSuccess()
                    dismiss()
                }
            }
        })
    }

    /**
     * Skipping super when dismissal is not allowed means the cancel is never passed on to the base
     * fragment.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (canDismissedByUser)
            super.onCancel(dialog)
    }

    /**
     * Only success is reported; the interface has no failure or cancel event.
     */
    interface AuthenticateStatesCallBack {
        fun authenticateSuccess()
    }
}
