/*
 * Runs the app-lock settings screen: a passcode lock switch, a fingerprint switch and a lock-time
 * option, all synced from the authentication status the view model loads. The status observer
 * parses the stored JSON into AuthenticationLockData and sets the switches and labels from it.
 * Setting a passcode takes two steps: the first 4 characters go into lockCode and toConfirm is
 * set, and the next 4 are compared against them. A match calls activateAuthentication(true, code)
 * and reloads the status. The fromUser flag separates switch changes caused by touches and row
 * clicks from changes made in code, so only the former save anything.
 */
package ir.brabenix.zhivar.mvvm.util.authenticationUtil

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.Observer

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentPrivacyBinding
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.mvvm.data.models.AuthenticationLockData
import ir.brabenix.zhivar.mvvm.data.models.LockedTimeType
import ir.brabenix.zhivar.mvvm.data.models.LockedType
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.AuthenticationLockMoreOpetion
import ir.brabenix.zhivar.mvvm.util.PrivacyRepository
import ir.brabenix.zhivar.mvvm.util.showMessageDialog

import org.greenrobot.eventbus.EventBus

class PrivacyFragment : BaseFragment(), BaseFragment.CommonFunctions {
    /**
     * Matched in onActivityResult; both intents in redirectToSetFinger are started with this code.
     */
    private var REQUESTCODE_FINGERPRINT_ENROLLMENT: Int = 1000
    /**
     * Assigned in onCreateView; its layout variables setPassLock, showMoreOption and hasFinger are
     * set from code throughout this class.
     */
    lateinit var mBinding: FragmentPrivacyBinding
    /**
     * Built directly through BaseViewModelFactory.create in onCreateView, so each new view gets a
     * fresh instance.
     */
    lateinit var viewModel: PrivacyViewModel
    /**
     * Only obtained on API 23 and up, so every hideSoftInputFromWindow call goes through ?. and is
     * skipped below that.
     */
    var imm: InputMethodManager? = null
    var fingerPrintManager: FingerprintManagerCompat? = null

    /**
     * False during the first passcode entry; true once 4 characters have been captured into
     * lockCode and the next entry must match them.
     */
    internal var toConfirm = false
    /**
     * Holds the first entry until a matching confirmation or a back step resets it to "".
     */
    internal var lockCode = ""

    // True only while a switch change comes from the user, so changes made in code are ignored
    private var fromUser: Boolean = false

    // The watcher currently attached to the code field, so only one is active at a time
    private var passLockWatcher: TextWatcher? = null

    /**
     * Runs on return from the settings screen opened by redirectToSetFinger and sets the
     * fingerprint switch to whether any fingerprint is now enrolled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUESTCODE_FINGERPRINT_ENROLLMENT) {
            // With fromUser true, a change here reaches activateFingerPrint through the switch
            // listener. It is reset afterwards because no change event fires when the value stays
            // the same.
            fromUser = true
            mBinding.swFingerPrintActivation.isChecked =
                fingerPrintManager != null && fingerPrintManager!!.hasEnrolledFingerprints()
            fromUser = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The repository is given the app database; the !! throws if MApp has none.
        viewModel = BaseViewModelFactory(
            MApp.applicationContext(),
            PrivacyRepository(MApp.getDatabase()!!)
        ).create(PrivacyViewModel::class.java)
        mBinding = FragmentPrivacyBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The input method manager is only fetched on API 23 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        fingerPrintManager = FingerprintManagerCompat.from(requireContext())

        // The observer is registered right after. LiveData hands an active observer its latest
        // value, so the first status is not missed whichever finishes first.
        viewModel.loadAuthenticationStatus()
        observeAuthenticationStatus()

        mBinding.run {
            // Starting state until a status arrives: no passcode entry, no extra options, no
            // fingerprint row.
            setPassLock = false
            showMoreOption = false
            hasFinger = false

            // hasFinger becomes true only on API 23 and up when fingerprint hardware is detected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (fingerPrintManager != null) {
                    if (fingerPrintManager != null && fingerPrintManager!!.isHardwareDetected) {
                        hasFinger = true
                    }
                }
            }

            // The lock-time dialog's callback reloads the status so tvLastLockTime shows the new
            // choice, then hides the keyboard.
            llLockTime.setOnClickListener {
                val dialog = AuthenticationLockMoreOpetion(viewModel) {
                    viewModel.loadAuthenticationStatus()
                    imm?.hideSoftInputFromWindow(privacyParent.windowToken, 0)
                }
                dialog.show(childFragmentManager, "")
            }

            // Changing the passcode locks the drawer, shows the entry field and starts the
            // two-step entry over the current toConfirm and lockCode state.
            llChangeLock.setOnClickListener {
                EventBus.getDefault().post(LoadAppEvent("LOCK_DRAWER"))
                setPassLock = true
                etPassLock.requestFocus()

                // replacePassLockWatcher detaches the watcher from any earlier click, so only this
                // one reacts to typing.
                etPassLock.addTextChangedListener(replacePassLockWatcher(object : TextWatcher {
                    override fun onTextChanged(
                        text: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                        // Every keystroke first restores the normal black colour, undoing the red
                        // left by a failed confirmation.
                        etPassLock.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        viewPassIndicator.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        // Spaces are stripped before counting, so "12 34" counts as 4 and is taken
                        // as a full entry; shorter text does nothing.
                        if (
                            text?.toString()
                                ?.replace(" ", "")!!.count() == 4
                        ) {
                            // Second step: compare with the code stored in the first step.
                            if (toConfirm) {
                                if (!lockCode.isNullOrEmpty()) {
                                    if (lockCode == mBinding.etPassLock.text.toString()) {
                                        // Saves the confirmed code and resets the entry state. The
                                        // clear() re-enters this callback with empty text, which
                                        // counts 0 and falls through.
                                        viewModel.activateAuthentication(true, lockCode)
                                        mBinding.etPassLock.text.clear()
                                        toConfirm = false
                                        showMoreOption = true
                                        setPassLock = false
                                        lockCode = ""

                                        mBinding.tvPassLock.text =
                                            getString(R.string.enter_your_passCode)

                                        // The status reload is posted 50 ms later; the observer
                                        // then resets the switches and options from the saved
                                        // data.
                                        Handler(Looper.getMainLooper()).postDelayed(
                                            {
                                                viewModel.loadAuthenticationStatus()
                                            }, 50
                                        )
                                        imm?.hideSoftInputFromWindow(
                                            mBinding.privacyParent.windowToken,
                                            0
                                        )
                                        // Releases the drawer locked when this flow began.
                                        EventBus.getDefault().post(LoadAppEvent("UNLOCK_DRAWER"))
                                    } else {
                                        // Mismatch: toConfirm and lockCode are kept, so the next 4
                                        // characters are checked against the same first entry.
                                        mBinding.etPassLock.setTextColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.red_600
                                            )
                                        )
                                        mBinding.viewPassIndicator.setBackgroundColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.red_600
                                            )
                                        )

                                        YoYo.with(Techniques.Shake)
                                            .duration(400)
                                            .playOn(mBinding.etPassLock)

                                        // The field is cleared and recoloured 300 ms later, while
                                        // the 400 ms shake is still running.
                                        Handler().postDelayed({
                                            mBinding.etPassLock.text.clear()
                                            mBinding.etPassLock.setTextColor(
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.black
                                                )
                                            )
                                            mBinding.viewPassIndicator.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.black
                                                )
                                            )
                                        }, 300)
                                    }
                                }
                            } else {
                                // First step: store the entry and clear the field. The clear()
                                // re-enters with empty text, which counts 0 and does nothing.
                                toConfirm = true
                                lockCode = etPassLock.text.toString()
                                mBinding.etPassLock.text.clear()

                                mBinding.tvPassLock.text =
                                    getString(R.string.re_enter_your_passCode)
                            }
                        }
                    }

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                    }
                }))
            }

            // Acts only while fromUser is true, so isChecked changes made by the status observer,
            // which clears fromUser, neither start entry nor deactivate the lock.
            swLockActivation.setOnCheckedChangeListener(object :
                CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(p0: CompoundButton?, isChecked: Boolean) {
                    if (!fromUser) {
                        return
                    }

                    // Turning the lock on runs the same two-step entry as changing the passcode,
                    // without the drawer events.
                    if (isChecked) {
                        setPassLock = true
                        etPassLock.requestFocus()

                        // Replaces any watcher attached by an earlier toggle or change-passcode
                        // click.
                        etPassLock.addTextChangedListener(replacePassLockWatcher(object : TextWatcher {
                            override fun onTextChanged(
                                text: CharSequence?,
                                p1: Int,
                                p2: Int,
                                p3: Int
                            ) {
                                etPassLock.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.black
                                    )
                                )
                                viewPassIndicator.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.black
                                    )
                                )
                                // Same 4-character rule after removing spaces.
                                if (
                                    text?.toString()
                                        ?.replace(" ", "")!!.count() == 4
                                ) {
                                    if (toConfirm) {
                                        if (!lockCode.isNullOrEmpty()) {
                                            if (
                                                lockCode == mBinding.etPassLock.text.toString()
                                            ) {
                                                // Activation happens only after a matching
                                                // confirmation; until then the lock switch shows on
                                                // while nothing is saved.
                                                viewModel.activateAuthentication(true, lockCode)
                                                mBinding.etPassLock.text.clear()
                                                toConfirm = false
                                                showMoreOption = true
                                                setPassLock = false
                                                lockCode = ""

                                                // Reload after 50 ms so the observer applies the
                                                // saved state.
                                                Handler(Looper.getMainLooper()).postDelayed(
                                                    {
                                                        viewModel.loadAuthenticationStatus()
                                                    }, 50
                                                )
                                                imm?.hideSoftInputFromWindow(
                                                    mBinding.privacyParent.windowToken,
                                                    0
                                                )
                                            } else {
                                                // On mismatch the stored first entry stays, so the
                                                // user retries only the confirmation.
                                                mBinding.etPassLock.setTextColor(
                                                    ContextCompat.getColor(
                                                        requireContext(),
                                                        R.color.red_600
                                                    )
                                                )
                                                mBinding.viewPassIndicator.setBackgroundColor(
                                                    ContextCompat.getColor(
                                                        requireContext(),
                                                        R.color.red_600
                                                    )
                                                )
                                                YoYo.with(Techniques.Shake)
                                                    .duration(400)
                                                    .playOn(mBinding.etPassLock)

                                                // Clears and restores black 300 ms after the failed
                                                // attempt.
                                                Handler().postDelayed({
                                                    mBinding.etPassLock.text.clear()
                                                    mBinding.etPassLock.setTextColor(
                                                        ContextCompat.getColor(
                                                            requireContext(),
                                                            R.color.black
                                                        )
                                                    )
                                                    mBinding.viewPassIndicator.setBackgroundColor(
                                                        ContextCompat.getColor(
                                                            requireContext(),
                                                            R.color.black
                                                        )
                                                    )
                                                }, 300)
                                            }
                                        }

                                        // After a matched confirm attempt the prompt goes back to
                                        // the first-entry text.
                                        if (!toConfirm) mBinding.tvPassLock.text =
                                            getString(R.string.enter_your_passCode)
                                    } else {
                                        // First 4 characters: store them, clear and ask for the
                                        // code again.
                                        toConfirm = true
                                        lockCode = etPassLock.text.toString()
                                        mBinding.etPassLock.text.clear()

                                        mBinding.tvPassLock.text =
                                            getString(R.string.re_enter_your_passCode)
                                    }
                                }
                            }

                            override fun beforeTextChanged(
                                p0: CharSequence?,
                                p1: Int,
                                p2: Int,
                                p3: Int
                            ) {
                            }

                            override fun afterTextChanged(p0: Editable?) {
                            }
                        }))
                    } else {
                        // Turning the switch off deactivates with an empty code and hides the
                        // entry and extra options.
                        viewModel.activateAuthentication(false, "")
                        mBinding.etPassLock.text.clear()
                        setPassLock = false
                        showMoreOption = false
                    }
                }
            })

            // The touch sets fromUser before the switch toggles; returning false lets the switch
            // still handle the touch.
            swLockActivation.setOnTouchListener { p0, p1 ->
                fromUser = true
                false
            }

            // Tapping the row can only turn the lock on. If it is already on, no change event
            // fires and nothing happens.
            llLockActivation.setOnClickListener {
                fromUser = true
                swLockActivation.isChecked = true
                fromUser = false
            }

            // Marks the coming fingerprint switch change as the user's; false keeps normal
            // toggling.
            swFingerPrintActivation.setOnTouchListener { p0, p1 ->
                fromUser = true
                false
            }

            // While confirming, back returns to the first entry. Otherwise it leaves entry,
            // unchecks both switches, reloads the status so the observer restores the saved state,
            // and unlocks the drawer.
            llBack.setOnClickListener {
                if (setPassLock && toConfirm) {
                    mBinding.etPassLock.text.clear()

                    mBinding.tvPassLock.text =
                        getString(R.string.enter_your_passCode)
                    toConfirm = false
                    lockCode = ""
                    return@setOnClickListener
                }
                setPassLock = false
                swFingerPrintActivation.isChecked = false
                swLockActivation.isChecked = false
                viewModel.loadAuthenticationStatus()
                EventBus.getDefault().post(LoadAppEvent("UNLOCK_DRAWER"))
            }

            // With fingerprints enrolled, the change is saved only when fromUser is set, and
            // fromUser is cleared first so one touch causes one save. Without enrolled
            // fingerprints the switch is forced off and the user is sent to enroll one.
            swFingerPrintActivation.setOnCheckedChangeListener(object :
                CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(p0: CompoundButton?, isChecked: Boolean) {
                    if (fingerPrintManager != null && fingerPrintManager!!.hasEnrolledFingerprints()) {
                        if (fromUser) {
                            fromUser = false
                            viewModel.activateFingerPrint(isChecked)
                        }
                    } else {
                        mBinding.swFingerPrintActivation.isChecked = false
                        redirectToSetFinger()
                    }
                }
            })

            // The row can only turn fingerprint unlock on; the listener then saves it or redirects
            // to enrollment.
            llFingerPrintActivation.setOnClickListener {
                fromUser = true
                swFingerPrintActivation.isChecked = true
                fromUser = false
            }
        }
    }


    /**
     * Detaches the previous passcode watcher, remembers the new one and returns it for
     * addTextChangedListener, so at most one watcher added through here is attached at any time.
     */
    private fun replacePassLockWatcher(watcher: TextWatcher): TextWatcher {
        passLockWatcher?.let { mBinding.etPassLock.removeTextChangedListener(it) }
        passLockWatcher = watcher
        return watcher
    }

    /**
     * On API 23 to 27 this opens the general security settings; otherwise it uses the fingerprint
     * enrollment action. Either result returns to onActivityResult with
     * REQUESTCODE_FINGERPRINT_ENROLLMENT.
     */
    private fun redirectToSetFinger() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            startActivityForResult(
                Intent(Settings.ACTION_SECURITY_SETTINGS), REQUESTCODE_FINGERPRINT_ENROLLMENT
            )
        } else {
            val intent = Intent(Settings.ACTION_FINGERPRINT_ENROLL)
            startActivityForResult(intent, REQUESTCODE_FINGERPRINT_ENROLLMENT)
        }
    }


    /**
     * Clears fromUser first so the isChecked changes below don't trigger saving or passcode entry.
     * A null status or empty valueData leaves the screen unchanged.
     */
    private fun observeAuthenticationStatus() {
        viewModel.getAuthenticationStatus().observe(viewLifecycleOwner, Observer {
            fromUser = false
            it?.let {
                if (!it.valueData.isNullOrEmpty()) {
                    val data = Gson().fromJson(
                        it.valueData, AuthenticationLockData::class.java
                    )
                    // A locked status hides entry, shows the extra options and sets the
                    // fingerprint switch on only for LockedType.FingerPrintPin.
                    if (data.isLocked) {
                        mBinding.setPassLock = false
                        mBinding.swFingerPrintActivation.isChecked =
                            data.lockType == LockedType.FingerPrintPin
                        // Only the four listed lock times have labels; any other value throws
                        // NoWhenBranchMatchedException.
                        mBinding.tvLastLockTime.text = when (data.lockedTimeType) {
                            LockedTimeType.Instant -> getString(R.string.instant_lock)
                            LockedTimeType.OneMin -> getString(R.string.one_min_lock)
                            LockedTimeType.FiveMin -> getString(R.string.five_min_lock)
                            LockedTimeType.TenMin -> getString(R.string.ten_min_lock)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Checking the switch here doesn't start passcode entry, because fromUser
                        // is false and the lock switch listener returns early.
                        mBinding.swLockActivation.isChecked = true
                        mBinding.showMoreOption = true
                    } else {
                        // When not locked, both switches are turned off and entry and extra
                        // options are hidden.
                        mBinding.setPassLock = false
                        mBinding.swFingerPrintActivation.isChecked = false
                        mBinding.swLockActivation.isChecked = false
                        mBinding.showMoreOption = false
                    }
                }
            }
        })
    }

    /**
     * Returns true when the back press is handled here. During entry it steps back from
     * confirmation to first entry, or else cancels entry. Outside entry it may stop leaving while
     * the lock is off.
     */
    override fun customOnBackPress(): Boolean {
        if (mBinding.setPassLock) {
            // Stepping back from confirmation drops the stored first entry and keeps the field
            // shown.
            if (toConfirm) {
                mBinding.etPassLock.text.clear()
                mBinding.tvPassLock.text = getString(R.string.enter_your_passCode)
                toConfirm = false
                lockCode = ""
            } else {
                // Cancelling first-time entry unchecks the lock switch and reloads, so the
                // observer restores any saved lock, then unlocks the drawer.
                mBinding.setPassLock = false
                toConfirm = false
                lockCode = ""
                mBinding.swLockActivation.isChecked = false
                viewModel.loadAuthenticationStatus()
                EventBus.getDefault().post(LoadAppEvent("UNLOCK_DRAWER"))
            }
        } else {
            // When the security setting requires a passcode and the lock is off, a dialog appears
            // and true is returned. The positive button does nothing, and only the exit button
            // posts closeApp.
            if (getMainViewModel().getSettingsExtraData()?.securitySetting == true) {
                if (!mBinding.swLockActivation.isChecked) {
                    showMessageDialog(
                        requireContext(),
                        getString(R.string.attention),
                        getString(R.string.this_app_requires_passLock),
                        getString(R.string.yes),
                        getString(R.string.exit),
                        positiveClick = {
                        },
                        negativeClick = {
                            EventBus.getDefault().post(LoadAppEvent("closeApp"))
                        }).let { return true }
                }
            }
            // No lock required or lock already on: back is left to the caller.
            return false
        }
        return true
    }
}
