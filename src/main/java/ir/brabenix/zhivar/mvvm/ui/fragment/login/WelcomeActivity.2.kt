package ir.brabenix.zhivar.mvvm.ui.fragment.login

import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Toast
import android.content.BroadcastReceiver
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.downloader.request.DownloadRequest
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.ActivityLoginMotionBinding
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerData
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.models.local.profile.ProfileAdditional
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel
import ir.brabenix.zhivar.mvvm.util.DownTimer
import ir.brabenix.zhivar.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.util.PersianCalendar

@AndroidEntryPoint
class WelcomeActivity : BaseActivity(), AdapterView.OnItemSelectedListener, Listener,
    BaseFragment.FragmentNavigation,
    AuthenticationBottomFragment.AuthenticateStatesCallBack {

    lateinit var binding: ActivityLoginMotionBinding

    private var settingGetRetry = 0
    private var doubleBackToExitPressedOnce = false
    private var once: Boolean = false
    private var apiSuccess: Boolean = false
    private var apiFail: Boolean = false
    private var downloadImgZipReq: DownloadRequest? = null
    private var downloadSyncZipReq: DownloadRequest? = null
    private var fileName = ""
    private var zipDownloadCompleted: Boolean = false
    private var zipImageDownloadingStatus = "complete"
    private var imageDownloadRetry: Int = 0
    private var isSuspended: Boolean = true

    private var privacyUrl: String? = null
    private var videoComplete: Boolean = false
    /**
     * Any non-zero id marks a splash video and switches onPause and onResume to suspending and
     * resuming it.
     */
    var videoId: Int = 0 // 0 means there is no splash video

    private var register: Boolean = false
    private lateinit var loadingLayout: LinearLayout

    var downTimer: DownTimer = DownTimer()

    private lateinit var imm: InputMethodManager

    //radio
    private var radioItems: HashMap<Int, View> = HashMap()

    private var accessGroups: MutableList<AccessGroups> = ArrayList()

    private var calendar = PersianCalendar()

    private var mHandler: Handler = Handler()
    private var splashDuration: Int = 0
    private var fingerHandler: Handler = Handler()


    private var birthDate: String? = null


    private var forceLocal: Boolean = true


    private var passCode = ""
    var fingerPrintManager: FingerprintManagerCompat? = null
    private var wakeLock: PowerManager.WakeLock? = null
    private var barColor: String? = null

    private var isLogin: Boolean = false
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private var profile = Profile()

    private val SMS_CONSENT_REQUEST = 200
    private var smsBroadcastReceiver: BroadcastReceiver? = null
    private var profileAdditional: ProfileAdditional? = null
    private var profileAdditionalFormData: FormMakerData? = null
    private var profileAdditionalMapData: Map<String, String> = HashMap()
    private var profileAdditionalId: Int? = 0
    private var launchExtras: Bundle? = null

    val viewModel: WelcomeViewModel by viewModels()
    private val formViewModel: FormMakerViewModel by viewModels()

    private fun checkLanguages() {
        viewModel.getLanguageAndGroups().observe(this) {
            // A null or single-entry list means there is nothing to choose, so the language picker
            // is skipped and the first login panel fades in.
            if (it == null || it.size <= 1)
                binding.rlLoginInnerFirst.animate().alpha(1F).setDuration(500)
            else
                binding.rlLanguageCnt.animate().alpha(1F).setDuration(500)
        }
    }

    override fun onBackPressed() {
        // Priority matters: the code-entry step is checked first, then registration and sync
        // screens, then the passcode view, and only last the double-press exit.
        if (binding.rlLoginInnerSec.visibility == View.VISIBLE && binding.btnLoginSubmitCode.visibility == View.VISIBLE) {
            // Clearing the received-message flag and stopping the timer before fading out keeps an
            // SMS arriving late from filling the code fields that are cleared below.
            viewModel.isMessageReceived().postValue(false)
            destroyTimer()
            binding.rlLoginInnerSec.animate().alpha(0F).setDuration(500)
                .withEndAction {
                    binding.etCode.text?.clear()
                    codeFieldsClear()
                    binding.rlLoginInnerSec.visibility = View.GONE
                    // The first panel is made visible in the start action so it does not flash
                    // before rlLoginInnerSec finishes fading and is removed.
                    binding.rlLoginInnerFirst.animate().alpha(1F).setDuration(500).withStartAction {
                        binding.pbSmsWaiting.visibility = View.GONE
                        binding.rlLoginInnerFirst.visibility = View.VISIBLE
                        binding.btnLoginContinue.visibility = View.VISIBLE
                        binding.flLoginContinue.visibility = View.VISIBLE
                        binding.btnLoginContinue.alpha = 1F
                        binding.btnLoginContinue.isClickable = true
                        setStyles()
                    }
                }
        } else if (binding.rlRegister.visibility == View.VISIBLE)
            showMessage(this, null, getString(R.string.exit_from_signin), getString(R.string.register_later), getString(R.string.cancel), {
                finish()
            })
        else if (binding.rlLoginInnerSec.visibility == View.VISIBLE && binding.tvDataSyncState.visibility == View.VISIBLE && binding.introContainer.visibility != View.VISIBLE) {
            showMessage(this, null, getString(R.string.exit_from_signin), getString(R.string.register_later), getString(R.string.cancel), {
                finish()
            })
        } else if (binding.passView.root.visibility == View.VISIBLE && (binding.passView.root as MotionLayout).progress == 1F) {
            (binding.passView.root as MotionLayout).transitionToStart()
        } else if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        } else {
            // The first press only arms the flag; a second press within 2000 ms reaches
            // super.onBackPressed, otherwise the flag resets.
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, getString(R.string.exit_again), Toast.LENGTH_SHORT).show()
            Handler().postDelayed(
                { doubleBackToExitPressedOnce = false },
                2000
            )
        }
    }

    val logoMotionTransitionListner: MotionLayout.TransitionListener = object : MotionLayout.TransitionListener {
        // Start time of the logo transition, used on completion to measure how long the logo
        // motion took.
        var logoNow = 0L

        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            logoNow = System.currentTimeMillis()
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {

        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            // Nothing happens when the logo motion ends before apiSuccess is set; in that case the
            // main motion has to be started by another path, such as onResume.
            if (apiSuccess) {
                val consume = System.currentTimeMillis() - logoNow
                // A transition that took longer than 15 s already exceeded any splash wait, so the
                // main motion starts at once without the delay path.
                if (consume > 15000) {
                    // The listener is swapped together with the transition so that completing
                    // main_welcome_motion leads to checkLanguages rather than to this logo logic
                    // again.
                    binding.llContainer.setTransition(R.id.main_welcome_motion)
                    binding.llContainer.setTransitionListener(mainMotionTransitionListener)
                    binding.llContainer.transitionToEnd()
                } else {
                    // Waits only for what remains of splashDuration after the logo motion; e.g.
                    // splashDuration 3000 and consume 1200 delays 1800 ms, while a non-positive
                    // remainder runs immediately.
                    if (splashDuration - consume > 0) {
                        mHandler.postDelayed({
                            // Posting to llContainer runs the switch on the UI thread after any
                            // pending layout, so setTransition is not applied mid-pass.
                            binding.llContainer.post {
                                binding.llContainer.setTransition(R.id.main_welcome_motion)
                                binding.llContainer.setTransitionListener(mainMotionTransitionListener)
                                binding.llContainer.transitionToEnd()
                            }
                        }, splashDuration - consume)
                    } else {
                        binding.llContainer.post {
                            binding.llContainer.setTransition(R.id.main_welcome_motion)
                            binding.llContainer.setTransitionListener(mainMotionTransitionListener)
                            binding.llContainer.transitionToEnd()
                        }
                    }
                }
            }
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {

        }

    }

    val mainMotionTransitionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            checkLanguages()
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {

        }

    }

    override fun onPause() {
        // videoId 0 means no splash video, so the video view is only suspended when one was set.
        if (videoId != 0)
            binding.splashVideo?.suspend()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // With a splash video the playback is resumed instead, and the main motion is left to
        // start elsewhere; only when videoId is 0 does a prior API success trigger it here.
        if (videoId != 0)
            binding.splashVideo?.resume()
        else
            if (apiSuccess) {
                binding.llContainer.setTransition(R.id.main_welcome_motion)
                binding.llContainer.setTransitionListener(mainMotionTransitionListener)
                binding.llContainer.transitionToEnd()
            }
        // Registered on every resume so the application context points at the foreground instance.
        MApp.applicationContext().setCurrentActivity(this)
    }

    /**
     * Each runnable builds its dialog when run, so the message and retry or dismiss handlers
     * reflect state at that time, not at construction.
     */
    private var netMessageRunnable: Runnable? = Runnable {
        showMessage(this, null, getString(R.string.internet_error), getString(R.string.try_again), getString(R.string.diconfirm), {
            netMessageRetry(this)
        }, {
            netMessageDismiss(this)
        })
    }

    private var internetConnectionMessageRunnable: Runnable? = Runnable {
        showMessage(this, null, getString(R.string.internet_error), getString(R.string.try_again), getString(R.string.diconfirm), {
            internetRetry(this)
        }, {
            internetDismiss(this)
        })
    }

    private var settingFailureRunnable: Runnable? = Runnable {
        showMessage(this, null, getString(R.string.failed_receive_data), getString(R.string.try_again), getString(R.string.diconfirm), {
            settingRetry(this)
        }, {
            settingDismiss(this)
        })
    }


    private var additionalProfileFailureRunnable: Runnable? = Runnable {
        showMessage(this, null, getString(R.string.failed_receive_data), getString(R.string.try_again), getString(R.string.diconfirm), {
            additionalProfileRetry(this)
        }, {
            additionalProfileDismiss(this)
        })
    }

    private var sendAdditionalProfileFormFailureRunnable: Runnable? = Runnable {
        // Form submission failures pass null for the second button label, unlike the other failure
        // dialogs.
        showMessage(this, null, getString(R.string.submit_failed), getString(R.string.try_again), null, {
            sendFormRetry(this)
        }, {
            sendFormDismiss(this)
        })
    }

    private var getAdditionalProfileFormValuesFailureRunnable: Runnable? = Runnable {
        showMessage(this, null, getString(R.string.submit_failed), getString(R.string.try_again), null, {
            getFormValuesRetry(this)
        }, {
            getFormValuesDismiss(this)
        })
    }

    private var messageRunnable: Runnable? = Runnable {
        // The text comes from viewModel.getErrorMsg() when the dialog is shown, so the latest
        // error is displayed.
        showMessage(this, null, viewModel.getErrorMsg(), getString(R.string.try_again), getString(R.string.diconfirm), {
            messageRetry(this)
        }, {
            messageDismiss(this)
        })
    }

    private var fingerRunnable: Runnable? = Runnable {
    }
    
}
