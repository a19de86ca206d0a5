/*
 * Runs the entry screen. A global sync loads the profile, settings, menus and templates, and the
 * stored login info then decides whether to go straight to the main screen or show the phone,
 * Google or registration flow. Results arrive through view-model LiveData observers that onCreate
 * registers once; each observer starts the next request and moves panels of one MotionLayout
 * binding with alpha animations. After a code is confirmed, the sync answer names a data archive
 * and an image archive, which are downloaded, unpacked and written to the database before the
 * intro and the main activity. Fields such as apiSuccess, isLogin, fileName and register carry
 * state between these callbacks, so the order of the callbacks matters.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import ir.brabenix.zhivar.model.dao.runMigrationQueries
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Toast
import android.widget.TextView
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
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import ir.brabenix.zhivar.controller.core.MSharePk
import ir.brabenix.zhivar.mvvm.data.models.constants.BIRTH_DATE
import ir.brabenix.zhivar.mvvm.data.models.constants.FAMILY
import ir.brabenix.zhivar.mvvm.data.models.constants.NAME
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerFragment
import ir.brabenix.zhivar.mvvm.util.CustomToastBuilder
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.showMessageDialog
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import okhttp3.MediaType
import okhttp3.RequestBody
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.mvvm.data.models.AuthenticationLockData
import ir.brabenix.zhivar.mvvm.data.models.LockedTimeType
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEvents
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.LanguagesAndGroups
import ir.brabenix.zhivar.mvvm.data.models.db.settings.SettingsExtraData
import ir.brabenix.zhivar.mvvm.data.models.remote.response.formmaker.FormDataResponse
import ir.brabenix.zhivar.mvvm.other.enums.KeyValueTable
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.regex.Pattern
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.Update
import ir.brabenix.zhivar.mvvm.appUtils.getVersionCode
import ir.brabenix.zhivar.mvvm.data.models.constants.REMAIN
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.db.template.Template
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRows
import ir.brabenix.zhivar.mvvm.ui.activity.SuspensionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ir.brabenix.zhivar.controller.utils.painandgain.painInsertPainProfile
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileSettings
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import android.app.Dialog
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import ir.brabenix.zhivar.databinding.DialogInternetErrorBinding
import ir.brabenix.zhivar.databinding.DialogLoginErrorBinding
import ir.brabenix.zhivar.model.LogPosition
import ir.brabenix.zhivar.model.LogType
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.mvvm.data.models.local.KeyValue
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerEventData
import ir.brabenix.zhivar.mvvm.other.enums.FormInputTypes
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.gson.JsonParser
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.model.LoginInfo
import ir.brabenix.zhivar.mvvm.util.zip.IZipCallback
import ir.brabenix.zhivar.mvvm.util.zip.ZipManager
import ir.brabenix.zhivar.view.fragment.authentication.IntroFragment
import java.io.File
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import ir.brabenix.zhivar.controller.utils.painandgain.painCheckBmi
import ir.brabenix.zhivar.model.AppVersionEntity
import ir.brabenix.zhivar.model.painandgain.DataType
import ir.brabenix.zhivar.model.painandgain.PainApiData
import ir.brabenix.zhivar.mvvm.appUtils.versionCode
import ir.brabenix.zhivar.mvvm.ui.activity.UpdateActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import org.joda.time.DateTime


/**
 * Request code that ties the Google sign-in intent started in googleSignIn to its result in
 * onActivityResult.
 */
const val RC_SIGN_IN = 9002

/**
 * Acts as the listener for the group spinner, the Persian date picker, fragment navigation and the
 * authentication sheet. Of these, only onDateSelected and authenticateSuccess do any work; the
 * navigation and spinner callbacks are empty.
 */
@SuppressLint("UseRequireInsteadOfGet")
@Suppress("DEPRECATION")
@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity(), AdapterView.OnItemSelectedListener ,Listener, BaseFragment.FragmentNavigation,AuthenticationBottomFragment.AuthenticateStatesCallBack{



    /**
     * Set in onCreate from the data-binding layout. Every view access goes through it, so nothing
     * may read it before onCreate has run.
     */
    lateinit var binding: ActivityLoginMotionBinding

    private var settingGetRetry = 0
    /**
     * True for 2000 ms after a first back press in the plain state; a second press inside that
     * window leaves the screen.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Makes fetchAuthenticationStatus run only once, even when loginInfo emits a stored row
     * several times.
     */
    private var once: Boolean = false
    /**
     * Set when login info arrives. The logo transition listener and onResume start the main motion
     * only after that.
     */
    private var apiSuccess: Boolean = false
    /**
     * True when the global sync failed or returned JSON null. A null setting then posts the retry
     * dialog instead of waiting for data.
     */
    private var apiFail: Boolean = false
    /**
     * Kept so the skip buttons can cancel the image download, and so its error handler can cancel
     * its own request.
     */
    private var downloadImgZipReq: DownloadRequest? = null
    private var downloadSyncZipReq: DownloadRequest? = null
    /**
     * Name of the last archive that getSyncData started to fetch. A later sync with the same name
     * skips a second download.
     */
    private var fileName = ""
    /**
     * Becomes true once an image archive has been unpacked with a recognised status. Image
     * download progress text is shown only after that.
     */
    private var zipDownloadCompleted: Boolean = false
    /**
     * Set to "downloading" while getImageZip runs and back to "complete" by updateImage.
     */
    private var zipImageDownloadingStatus = "complete"
    private var imageDownloadRetry: Int = 0
    /**
     * Taken from the global sync; a true value opens SuspensionActivity and finishes this screen.
     */
    private var isSuspended: Boolean = true

    /**
     * Comes from the settings. While it is null, the privacy link is hidden and a tap only shows a
     * not-loaded toast.
     */
    private var privacyUrl: String? = null
    /**
     * Set when the splash video ends. From then on, an empty login info no longer reruns the
     * splash check.
     */
    private var videoComplete: Boolean = false
    var videoId: Int = 0 // 0 means there is no splash video

    /**
     * Chosen by the login result: false for result 1 (registration form first) and true for result
     * 2 (code entry). Gmail registration uses it to decide which panel fades out.
     */
    private var register: Boolean = false
    /**
     * Looked up at the end of onCreate's binding block and shown while a typed code is being sent.
     */
    private lateinit var loadingLayout: LinearLayout

    /**
     * Replaced by a new timer in each runTimer call; destroyTimer pauses, cancels and resets it.
     */
    var downTimer: DownTimer = DownTimer()

    private lateinit var imm: InputMethodManager

    //radio
    private var radioItems: HashMap<Int, View> = HashMap()


    /**
     * Last date picked, so reopening the picker starts from it.
     */
    private var calendar = PersianCalendar()

    /**
     * Main-thread handler for the delayed dialogs. Calling removeCallbacks before postDelayed
     * keeps at most one pending copy of each dialog on it.
     */
    private var mHandler: Handler = Handler()
    /**
     * Milliseconds the main motion waits. checkSplashType sets it to 2000, and the logo listener
     * waits whatever part of it is left.
     */
    private var splashDuration: Int = 0
    private var fingerHandler: Handler = Handler()


    /**
     * Persian date chosen in the picker, written as year/month/day with two-digit month and day,
     * e.g. 1399/03/07.
     */
    private var birthDate: String? = null


    private var forceLocal: Boolean = true


    private var passCode = ""
    var fingerPrintManager: FingerprintManagerCompat? = null
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Color string from the settings. setStyles uses it only when it starts with # and contains no
     * "trans".
     */
    private var barColor: String? = null

    /**
     * True when stored login info exists; checkSplashType then goes straight to startMain.
     */
    private var isLogin: Boolean = false
    /**
     * Built from the global sync and passed to the data workers in runGetDataWorkers.
     */
    private var profile = Profile()

    /**
     * Request code for the SMS consent screen; onActivityResult reads the message text from its
     * result.
     */
    private val SMS_CONSENT_REQUEST = 200
    /**
     * Registered by runTimer, then unregistered and cleared by destroyTimer; onDestroy unregisters
     * any receiver still left.
     */
    private var smsBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Structure of the extra profile form, taken from the additional-form request. The register
     * view and both code-sending paths use it only when it is set and the show type is 1.
     */
    private var profileAdditionalFormData: FormMakerData? = null
    /**
     * Values typed into the dynamic form, copied from FormMakerFragment when register is pressed.
     * After login, the profile element key is overwritten with the user id.
     */
    var profileAdditionalMapData: Map<String, String> = HashMap()
    private var profileAdditionalId: Int? = 0
    /**
     * Extras of the starting intent, passed on to MainActivity by startMain.
     */
    private var launchExtras: Bundle? = null

    val viewModel: WelcomeViewModel by viewModels()
    private val formViewModel: FormMakerViewModel by viewModels()

    /**
     * Runs when the main motion ends. With no language or only one, the login panel fades in at
     * once. Otherwise the picker fades in with one row per language; tapping a row saves that
     * language as the only selected one and fades from the picker to the login panel.
     */
    private fun checkLanguages() {
        val languages = viewModel.getLanguageAndGroups()
        languages.observe(this) {
            if (it == null || it.size <= 1)
                binding.rlLoginInnerFirst.animate().alpha(1F).setDuration(500)
            else {
                // one row a language under the picker's title; a choice is stored as the selected one
                binding.llLanguageInfo.removeViews(2, binding.llLanguageInfo.childCount - 2)
                for (language in it) binding.llLanguageInfo.addView(TextView(this).apply {
                    text = language.title
                    setOnClickListener { _ ->
                        languages.removeObservers(this@WelcomeActivity)
                        viewModel.upsertLanguagesAndGroups(it.map { l -> l.copy(isSelected = l.id == language.id) })
                        binding.rlLanguageCnt.animate().alpha(0F).setDuration(500)
                        binding.rlLoginInnerFirst.animate().alpha(1F).setDuration(500)
                    }
                })
                binding.rlLanguageCnt.animate().alpha(1F).setDuration(500)
            }
        }
    }

    /**
     * Checks the states in this order: the code panel goes back to phone entry; registration, or
     * waiting for data outside the intro, asks before finishing; an expanded pass view collapses;
     * anything else needs a second back press within 2000 ms to leave.
     */
    override fun onBackPressed() {
        if (binding.rlLoginInnerSec.visibility == View.VISIBLE && binding.btnLoginSubmitCode.visibility == View.VISIBLE) {
            // Clearing the received flag lets onEvent accept an SMS code again after the user
            // returns.
            viewModel.isMessageReceived().postValue(false)
            destroyTimer()
            binding.rlLoginInnerSec.animate().alpha(0F).setDuration(500)
                .withEndAction {
                    binding.etCode.text?.clear()
                    codeFieldsClear()
                    binding.rlLoginInnerSec.visibility = View.GONE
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
            // The confirm button finishes the activity; the second label only closes the dialog.
            showMessage(this, null, getString(R.string.exit_from_signin), getString(R.string.register_later), getString(R.string.cancel), {
                finish()
            })
        else if (binding.rlLoginInnerSec.visibility == View.VISIBLE && binding.tvDataSyncState.visibility == View.VISIBLE && binding.introContainer.visibility != View.VISIBLE) {
            showMessage(this, null, getString(R.string.exit_from_signin), getString(R.string.register_later), getString(R.string.cancel), {
                finish()
            })
        } else if (binding.passView!!.root.visibility == View.VISIBLE && (binding.passView!!.root as MotionLayout).progress == 1F) {
            (binding.passView!!.root as MotionLayout).transitionToStart()
        } else if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        } else {
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, getString(R.string.exit_again), Toast.LENGTH_SHORT).show()
            // Resets the flag after 2000 ms, so two presses further apart than that show the toast
            // again.
            Handler().postDelayed(
                { doubleBackToExitPressedOnce = false },
                2000
            )
        }
    }

    /**
     * Listener for the logo transition that hideIcon starts. It notes the start time, and when the
     * transition ends after login info has arrived it starts the main motion. If more than 15000
     * ms have passed it starts at once; otherwise it waits for what is left of splashDuration,
     * e.g. a 2000 ms splash with 500 ms used waits 1500 ms.
     */
    val logoMotionTransitionListner: MotionLayout.TransitionListener = object : MotionLayout.TransitionListener {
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
            if (apiSuccess) {
                val consume = System.currentTimeMillis() - logoNow
                if (consume > 15000) {
                    binding.llContainer.setTransition(R.id.main_welcome_motion)
                    binding.llContainer.setTransitionListener(mainMotionTransitionListener)
                    binding.llContainer.transitionToEnd()
                } else {
                    // When splashDuration is still 0 because checkSplashType never ran, the
                    // difference is negative and the motion starts on the next frame.
                    if (splashDuration - consume > 0) {
                        mHandler.postDelayed({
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

    /**
     * Listener for the main welcome motion; when the motion ends it runs checkLanguages, which
     * shows either the language picker or the login panel.
     */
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

    /**
     * Pauses the splash video only when one is configured (videoId other than 0); onResume resumes
     * it.
     */
    override fun onPause() {
        if (videoId != 0)
            binding.splashVideo?.suspend()
        super.onPause()
    }

    /**
     * Without a splash video, and once login info has arrived, the main motion is replayed so the
     * screen is not left mid-transition after returning.
     */
    override fun onResume() {
        super.onResume()
        if (videoId != 0)
            binding.splashVideo?.resume()
        else
            if (apiSuccess) {
                binding.llContainer.setTransition(R.id.main_welcome_motion)
                binding.llContainer.setTransitionListener(mainMotionTransitionListener)
                binding.llContainer.transitionToEnd()
            }
        // Registers this activity as the current one with MApp on every resume.
        MApp.applicationContext().setCurrentActivity(this)
    }

    /**
     * Network-error dialog, posted one second after a login network error; its buttons call
     * netMessageRetry and netMessageDismiss with this activity.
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

    /**
     * Dialog posted when the settings are null after a failed sync; its buttons go to settingRetry
     * and settingDismiss.
     */
    private var settingFailureRunnable: Runnable? = Runnable {
        showMessage(this, null, getString(R.string.failed_receive_data), getString(R.string.try_again), getString(R.string.diconfirm), {
            settingRetry(this)
        }, {
            settingDismiss(this)
        })
    }


    /**
     * Dialog posted one second after the request for the additional profile form fails.
     */
    private var additionalProfileFailureRunnable: Runnable? = Runnable {
        showMessage(this, null, getString(R.string.failed_receive_data), getString(R.string.try_again), getString(R.string.diconfirm), {
            additionalProfileRetry(this)
        }, {
            additionalProfileDismiss(this)
        })
    }

    /**
     * Dialog shown when sending the extra profile form fails; it has a retry label and no second
     * label.
     */
    private var sendAdditionalProfileFormFailureRunnable: Runnable? = Runnable {
        showMessage(this, null, getString(R.string.submit_failed), getString(R.string.try_again), null, {
            sendFormRetry(this)
        }, {
            sendFormDismiss(this)
        })
    }

    /**
     * Dialog shown when loading the values of the extra profile form fails, with a retry label
     * only.
     */
    private var getAdditionalProfileFormValuesFailureRunnable: Runnable? = Runnable {
        showMessage(this, null, getString(R.string.submit_failed), getString(R.string.try_again), null, {
            getFormValuesRetry(this)
        }, {
            getFormValuesDismiss(this)
        })
    }

    /**
     * Shows the view model's error text. onCreate sets it to the send-error string, and a login
     * server error replaces it with the server's message.
     */
    private var messageRunnable: Runnable? = Runnable {
        showMessage(this, null, viewModel.getErrorMsg(), getString(R.string.try_again), getString(R.string.diconfirm), {
            messageRetry(this)
        }, {
            messageDismiss(this)
        })
    }

    private var fingerRunnable: Runnable? = Runnable {
    }
    



     /**
      * Parsed from the settings during the global sync. A form id other than "0" means the extra
      * form is fetched before login info; show type 1 makes the form part of registration.
      */
     var profileAdditional: ProfileAdditional?=null

    /**
     * Set only in initGoogleSignInClient, which runs when the settings enable Google login.
     * Signing in or out before that throws, because the lateinit value is not yet set.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * Binds the layout, starts the global sync and registers every observer before wiring the
     * clicks. Each step of the chain (sync, settings, form, login info, lock check, splash) is
     * started from the previous step's observer, so all observers must exist before the first
     * result arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchExtras = intent.extras
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_motion)
        setContentView(binding.root)
        imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        // Default text for messageRunnable until a login server error replaces it.
        viewModel.setErrorMsg(getString(R.string.send_error))

        // The fingerprint manager is created only on Android 6 and later and stays null below
        // that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerPrintManager = FingerprintManagerCompat.from(this)
        }

        // ارسال درخواست شروع کار دریافت اطلاعات ، لاگین و نمایش اطلاعات
        viewModel.globalSync()
        // On Android 13 and later, notification permission is requested unless the system says a
        // rationale should be shown first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                getNotificationPermission()
            }
        }
        // Login answers pick the next panel: the registration form, or code entry with the resend
        // countdown.
        observeLoginResponse()

        // بررسی کل اطلاعات فرم اتمیشن برای این برنامه
        observeSetting()

        // بعد از اینکه کاربر درخواست ورد کرد و لاگین در صف پردازش بود
        // کد فعال سازی برای کاربر ارسال میشود و در اینجا باید بررسی شود
        // که آیا کاربر موفقیت آمیز شماره خود را فعال میکند یا خیر
        observeCodeConfirmResponse()
        observeSendAdditionalProfileForm()

        observeGetAdditionalProfileFormValues()

        // مشاهده نتیجه بعد از ارسال اطلاعات به سرور
        // بعد از لاگین موفقیت آمیز ، باید پروفایل کاربر را دریافت کنیم
        observeSyncDataRes()

        // این قسمت درصورتی که برای اولین بار برنامه را اجرا کرده باشد
        // باقی عملیات لودینگ و ورود به برنامه را انجام میدهد
        observeLoginInfo()
        // The global sync result feeds getGlobalSyncData, which stores data and then triggers
        // observeSetting.
        observeGlobalSync()
        observeProfileAdditional()

        // مشاهده وضعیت ورود گوگل
        observeGmailLoginRegistering()

        // The lock check runs after login info shows a stored login and decides whether the splash
        // runs now or after authentication.
        observeAthentiationStatus()

        binding.apply {
            // Clear user phone number
            ivWrongPhoneNumber.setOnClickListener {
                etPhoneNumberInput?.text?.clear()
            }

            ivCheckPhoneNumber.setOnClickListener {
                // The check icon appears only after a valid 11-digit number has been typed.
                requestCodeMsg()
            }
            tvSmsResendWaiting.setOnClickListener {
                // Shows the sending text, clears the SMS flag and requests a new code with the
                // number already saved.
                tvSmsResendWaiting.text=getString(R.string.sending)
                viewModel.isMessageReceived().postValue(false)
                loginUser()
            }

            // check user phone number in set listener on it
            etPhoneNumberInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Exactly 11 characters trigger a check. A valid number such as 09123456789 opens
                // a confirm dialog; any other 11-character input shows the wrong-number icon after
                // validateMobileNumber's own error dialog. Any other length hides both icons.
                override fun onTextChanged(
                    sequence: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Check phone number length
                    if (sequence != null && sequence.length == 11) {
                        // Phone number length is correct
                        // Check phone number content
                        imm.hideSoftInputFromWindow(clContainerLogin.windowToken, 0)
                        if (validateMobileNumber()) {
                            // Phone number is correct
                            // Show confirm dialog
                            imm.hideSoftInputFromWindow(clContainerLogin.windowToken, 0)
                            showMessageDialog(this@WelcomeActivity,
                                "",
                                getString(R.string.mobile_is_right_question_p1) + " $sequence " + getString(
                                    R.string.mobile_is_right_question_p2
                                ),
                                getString(R.string.confirm),
                                getString(R.string.edit),
                                onTextChangedEdit(this@apply,this@WelcomeActivity),
                                onTextChangedCancel()

                            )

                        } else {
                            binding.ivWrongPhoneNumber.visibility = View.VISIBLE
                            ivCheckPhoneNumber.visibility = View.GONE
                        }
                    } else {
                        // Wrong phone number
                        binding.ivWrongPhoneNumber.visibility = View.GONE
                        ivCheckPhoneNumber.visibility = View.GONE
                    }
                }
            })

           // Birth date field is only shown for the painandgain app
        if (packageName.contains("painandgain")){
            binding.llBirthDateCnt.visibility=View.VISIBLE
            binding.llBirthDateCnt.setOnClickListener {
                // The picker covers Persian years 1300 to 1400 and opens at the last chosen date;
                // the chosen date returns through onDateSelected.
                val picker = PersianDatePickerDialog(this@WelcomeActivity)
                    .setInitDate(calendar, true)
                    .setTodayButtonVisible(true)
                    .setShowInBottomSheet(true)
                    .setMinYear(1300)
                    .setMaxYear(1400)
                    .setListener(this@WelcomeActivity)
                picker.show()
            }
        }


            // Stops the countdown and the SMS receiver, then fades the code panel out and the
            // phone panel back in with the typed code cleared.
            binding.tvEditMobileNumber.setOnClickListener {

                // Remove timer
                destroyTimer()

                viewModel.isMessageReceived().postValue(false)
                // Check login status
                if (binding.rlLoginInnerSec.visibility == View.VISIBLE) {

                    // Has sms code layout anim
                    binding.rlLoginInnerSec.animate()
                        .alpha(0.0f)
                        .setDuration(500)
                        .withEndAction {
                            // reset view
                            binding.etCode.text?.clear()
                            codeFieldsClear()
                            binding.rlLoginInnerSec.visibility = View.GONE
                            binding.rlLoginInnerFirst.visibility = View.VISIBLE

                            // Has login first layout anim
                            binding.rlLoginInnerFirst.animate()
                                .alpha(1.0f)
                                .setDuration(500)
                                .withStartAction {
                                    // init new view
                                    binding.apply {
                                        flLoginContinue.visibility = View.VISIBLE
                                        btnLoginContinue.visibility = View.VISIBLE
                                        btnLoginContinue.alpha = 1.0f
                                        btnLoginContinue.isClickable = true
                                        pbSmsWaiting.visibility = View.GONE
                                    }
                                    setStyles()
                                }
                        }
                }
            }

            // ورود بدون ثبت نام
            btnSkipToApp.setOnClickListener {

                // Stop download background image
                downloadImgZipReq?.cancel()

                // Start intro
                startIntro()
            }
            // the enter button of the Google account panel
            btnSkipToApp1.setOnClickListener {
                // Stop download background image
                downloadImgZipReq?.cancel()

                // Start intro
                startIntro()
            }
            // Follows the same path as the check icon, but only after the number passes
            // validation.
            btnLoginContinue.setOnClickListener {
                if (validateMobileNumber()) {
                    imm.hideSoftInputFromWindow(clContainerLogin.windowToken, 0)

                    requestCodeMsg()
                }
            }
            // With a dynamic form (show type 1 and a loaded structure), registration goes on only
            // if the form returned at least one value. Without such a form, the fixed fields are
            // validated directly.
            btnRegisterContinue.setOnClickListener {
                // The edit link of the register panel stops responding once registration is tried.
                tvRegisterEditMobileNumber.isClickable = false
                // بررسی آیا فرم داینامیک را داریم یا خیر
                if (profileAdditional?.profileShowType == 1 && profileAdditionalFormData != null){
                    // Form values are copied here so that
                    // checkIntroAndProfileAdditionalAndGetSyncData can later map the profile
                    // element to the user id.
                    profileAdditionalMapData = FormMakerFragment.getMapValues()
                }
                if (profileAdditional?.profileShowType == 1 && profileAdditionalFormData != null){
                    if (FormMakerFragment.getMapValues().isNotEmpty()) {
                        imm.hideSoftInputFromWindow(clContainerLogin.windowToken, 0)
                        registerValidate()
                    }
                } else {
                    // وقتی محتوای فرم دینامیک نداریم باید به صورتی دیگر عمل کنیم
                    imm.hideSoftInputFromWindow(clContainerLogin.windowToken, 0)
                    registerValidate()
                }

            }
            // Sends the code only when all six digit boxes hold text. Name and family come from
            // the preferences that registerValidate wrote; the birth date is sent only when not
            // empty; dynamic form values go as text parts keyed by element id.
            btnLoginSubmitCode.setOnClickListener {

                imm.hideSoftInputFromWindow(clContainerLogin.windowToken, 0)
                if (codeIsThere()) {

                    // Shows the loading view until the confirm result arrives.
                    loadingLayout.visibility = View.VISIBLE

                    val name = RequestBody.create(MediaType.parse("text/plain"), MSharePk.getString(this@WelcomeActivity, NAME, "")!!)
                    val family = RequestBody.create(MediaType.parse("text/plain"), MSharePk.getString(this@WelcomeActivity, FAMILY, "")!!)
                    val birth = MSharePk.getString(this@WelcomeActivity, BIRTH_DATE, "")
                    val birthBody=if (!birth.isNullOrEmpty()) RequestBody.create(MediaType.parse("text/plain"), birth) else null

                    val maps = mutableMapOf<String,RequestBody>()
                    if (profileAdditionalFormData != null &&
                        profileAdditional?.profileShowType == 1) {

                        FormMakerFragment.getMapValues().forEach {
                            val r = RequestBody.create(MediaType.parse("text/plain"), it.value.toString())
                            maps[it.key] = r
                        }

                    }

                    // ارسال کد تایید جهت احراز هویت کاربر
                    viewModel.confirmLoginCode(
                        RequestBody.create(MediaType.parse("text/plain"), etCode.text?.toString()?.trim()!!),
                        name,
                        family,
                        birthBody,
                        maps
                    )
                }
            }
            etCode.addTextChangedListener(
                CodeTextWatcher(
                    this@apply,
                    this@WelcomeActivity
                )
            )
            // Tapping the code boxes clears the red error color and reopens the keyboard on the
            // code field behind them.
            llCodeView.setOnClickListener {
                setCodeNormal()
                etCode.requestFocus()
                (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInputFromWindow(
                    etCode.applicationWindowToken,
                    InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            }
            // باز کردن لینک حریم خصوصی در مرورگر
            tvPrivacyPolicy?.setOnClickListener {
                var handled = false
                privacyUrl?.let { url ->
                    try {
                        val finalUrl = if (url.startsWith("http://") || url.startsWith("https://")) {
                            url
                        } else {
                            "https://$url"
                        }
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
                        startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@WelcomeActivity,
                            "مرورگری برای باز کردن لینک پیدا نشد",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    handled = true
                }
                if (!handled) {
                    Toast.makeText(this@WelcomeActivity, "لینک هنوز بارگذاری نشده است", Toast.LENGTH_SHORT).show()
                }
            }
            // Looked up last in onCreate; the submit button shows it, so it must be set before the
            // first code is sent.
            loadingLayout=findViewById(R.id.ll_loading_confirm)
        }


    }

    /**
     * Any exception from the request is swallowed, so a failure leaves the screen flow unchanged.
     */
    private fun getNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS), 5214
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the Google button and subscribes to the sign-in state. It then builds a client that
     * also asks for the email and signs out first, so each press starts from a fresh account
     * choice. The sign-out observer opens sign-in only after the button has been pressed.
     */
    private fun initGoogleSignInClient() {
        binding.cvBtnGoogleLogin.visibility = View.VISIBLE

        // Gets notify when google login completed
        observeGoogleSingInStatus()

        // Configure sign-in to request the user's basic profile like name and email
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        googleSignOut()

        observeGoogleSignOut()

        prepareSignInButton()
    }

    /**
     * Sets the sign-out status to loading while sign-out runs, so calls that overlap it are
     * dropped; when the task completes, the status becomes success or error.
     */
    fun googleSignOut() {
        if (viewModel.googleSignOutCompleted.value !is Resource.Loading) {
            viewModel.setGoogleSignOutStatus(Resource.Loading())
            mGoogleSignInClient.signOut()
                .addOnCompleteListener {
                    if (it.isComplete || it.isSuccessful)
                        viewModel.setGoogleSignOutStatus(Resource.Success())
                    else
                        viewModel.setGoogleSignOutStatus(
                            Resource.Error(
                                message = "",
                                errorType = ErrorType.SERVER_ERROR
                            )
                        )
                }
        }
    }

    /**
     * With a network connection, a press marks the button as pressed and signs out; the sign-out
     * observer then opens the account picker. If a sign-out is already loading, the press only
     * sets the flag and that sign-out's success opens the picker. Without a connection a warning
     * toast shows.
     */
    fun prepareSignInButton() {
        with(binding) {

            llLoginGoogle.setOnClickListener {
                if (viewModel.hasInternetConnection()) {
                    viewModel.setSignInButtonIsPressed(true)
                    if (viewModel.googleSignOutCompleted.value !is Resource.Loading)
                        googleSignOut()
                } else
                    CustomToastBuilder.Builder()
                        .setParentView(clContainerLogin as ViewGroup)
                        .setToastState(CustomToastBuilder.ToastState.WARNING)
                        .setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.white))
                        .setIconCustomTint(R.color.white)
                        .setText(getString(R.string.network_error))
                        .show(this@WelcomeActivity)
            }
        }
    }





    /**
     * Applies the app's locale to the base context before anything inflates, so resources load in
     * the chosen language.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MApp.localeManager?.setLocale(newBase))

    }






    /**
     * Sign-in opens only when sign-out succeeded and the button had been pressed, so the sign-out
     * done in initGoogleSignInClient does not open the picker by itself.
     */
    fun observeGoogleSignOut() {
        viewModel.googleSignOutCompleted.observe(this) { status ->
            if (status is Resource.Success && viewModel.signInButtonIsPressed) {
                googleSignIn()
            }
        }
    }

    /**
     * Starts the Google sign-in flow.
     */
    fun googleSignIn() {
        // The status is set to loading before the picker opens; the result comes back to
        // onActivityResult under RC_SIGN_IN.
        val signInIntent: Intent = mGoogleSignInClient.getSignInIntent()
        viewModel.googleSignInStatus = Resource.Loading()
        startActivityForResult(signInIntent, RC_SIGN_IN)

    }

    /**
     * Handles two request codes. The SMS consent result carries the whole message, from which
     * parseOtpFromMessage takes the six-digit code. The Google result goes to the view model when
     * its task succeeded; otherwise the status becomes an error and a connection toast shows.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SMS_CONSENT_REQUEST) {
            if (resultCode == RESULT_OK) {
                data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let {
                    parseOtpFromMessage(it)
                }
            }
        } else if (requestCode == RC_SIGN_IN) {
            // The request code must match the one used in googleSignIn(). The waiting spinner is
            // hidden here whatever the outcome.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            // The Google button comes back and its spinner hides whatever the outcome.
            binding.llLoginGoogle.visibility = VISIBLE
            binding.pbGoogleLoginWaiting.visibility = GONE
            // login with google mail
            if (task.isSuccessful) {
                val signedInAccount: Task<GoogleSignInAccount> =
                    GoogleSignIn.getSignedInAccountFromIntent(data)

                viewModel.handleSignInResult(signedInAccount)
            } else {

                viewModel.googleSignInStatus =
                    Resource.Error(message = "", errorType = ErrorType.SERVER_ERROR)
                CustomToastBuilder.Builder()
                    .setParentView(binding.clContainerLogin)
                    .setToastState(CustomToastBuilder.ToastState.WARNING)
                    .setTextColor(ContextCompat.getColor(this, R.color.white))
                    .setIconCustomTint(R.color.white)
                    .setText(getString(R.string.connection_error))
                    .show(this)
            }
        }
    }

    /**
     * here we are receiving state of google login
     */
    private fun observeGoogleSingInStatus() {
        // Loading hides the Google button behind a spinner and blocks the phone continue button.
        // Success stores the account's email, names, ID token and photo in the view model and
        // starts the Gmail login. An error only restores the buttons.
        viewModel.googleSingInStatus.observe(this as LifecycleOwner) { status ->
            when (status) {
                is Resource.Loading -> {
                    binding.llLoginGoogle.visibility = GONE
                    binding.pbGoogleLoginWaiting.visibility = VISIBLE
                    binding.btnLoginContinue.isClickable = false
                }
                is Resource.Success -> {
                    binding.llLoginGoogle.visibility = View.VISIBLE
                    binding.pbGoogleLoginWaiting.visibility = GONE
                    binding.btnLoginContinue.isClickable = true

                    val account: GoogleSignInAccount? = status.data
                    if (account != null) {
                        viewModel.gmail = account.email
                        viewModel.gFirstName = account.givenName
                        viewModel.gLastName = account.familyName
                        viewModel.gDisplayName = account.displayName
                        viewModel.gToken = account.idToken
                        viewModel.gmailProfileImageUrl = account.photoUrl?.toString()
                        // The email is saved under the same keys as a phone number, so later steps
                        // that read the mobile number get the email.
                        AppSchema.getInstance().mobile = account.email ?: ""
                        MSharePk.putString(this, "mobileNumber", account.email ?: "")
                        gmailLoginUser()
                    }
                }
                is Resource.Error -> {
                    binding.llLoginGoogle.visibility = View.VISIBLE
                    binding.pbGoogleLoginWaiting.visibility = GONE
                    binding.btnLoginContinue.isClickable = true

                }
                else -> {}

            }


        }
    }

    /**
     * Reads the stored lock settings as JSON. Missing, unlocked or unreadable data goes straight
     * to the splash check. Instant locking shows the authentication sheet now; other lock types
     * first fetch the last exit time and compare it in observeLastExitTime.
     */
    private fun observeAthentiationStatus() {
        viewModel.authenticationStatus.observe(this) { response ->
            if (response != null && !response.valueData.isNullOrEmpty()) {
                try {
                    val authenticationLockData = Gson().fromJson(response.valueData, AuthenticationLockData::class.java)
                    if (authenticationLockData != null && authenticationLockData.isLocked) {
                        if (authenticationLockData.lockedTimeType == LockedTimeType.Instant)
                            AuthenticationBottomFragment(
                                authenticationLockData,
                                this
                            ).show(supportFragmentManager, "")
                        else {
                            // The fetch runs before the observer is attached; the LiveData hands
                            // its current value to the new observer either way.
                            viewModel.fetchLastExitTime()
                            observeLastExitTime(
                                authenticationLockData.lockedTimeType.value,
                                authenticationLockData
                            )
                        }
                    } else checkSplashAndPlay()
                } catch (e: Exception) {
                    e.printStackTrace()
                    checkSplashAndPlay()
                }
            } else checkSplashAndPlay()
        }


    }

    /**
     * Makes the main container visible, hides the splash frame and, at the start of the fade-in,
     * runs checkSplashType.
     */
    private fun checkSplashAndPlay() {

        binding.llContainer.animate().alpha(1f).setDuration(300).withStartAction {
            binding.llContainer.visibility = View.VISIBLE
            binding.flSplash.visibility = GONE
            checkSplashType()
        }

    }




    private fun playSplash() {
        binding.flSplash.animate().alpha(1f).setDuration(100).withStartAction {
        }.withEndAction {

            viewModel.splashEvent = AppEvents(
                0,
                "APP_EVENT_SHOW_SPLASH",
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            )
            binding.flSplash.visibility = View.VISIBLE
            binding.llContainer.visibility = GONE
            val uri =
                Uri.parse("android.resource://$packageName/$videoId")
            binding.splashVideo.setVideoURI(uri)
            binding.splashVideo.start()

            binding.splashVideo.setOnPreparedListener { //if the video starts to play
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }

            binding.splashVideo.setOnCompletionListener { //in end of video
                videoComplete = true
                window.clearFlags(
                    WindowManager.LayoutParams.FLAG_SECURE
                )
                checkSplashType()
            }
        }

    }




    /**
     * Colors the buttons, their outlines and the phone field from barColor. A parse failure is
     * logged and the old styling is kept. Brightness weights red, green and blue as 299, 587 and
     * 114 per thousand: white gives 255, which is above 225, so the fixed accent replaces it; a
     * mid grey such as #808080 gives 128 and is kept.
     */
    internal fun setStyles() {
        val binding = binding
        val barColor = barColor
        var fillColor: Int
        if (barColor != null && barColor.isNotEmpty() && !barColor.contains("trans") && barColor.startsWith(
                "#"
            )
        ) {
            try {
                fillColor =
                    Color.parseColor(barColor)

                // perceived brightness; a very light bar color falls back to the default accent
                val brightness =
                    (299 * Color.red(fillColor) + 587 * Color.green(
                        fillColor
                    ) + 114 * Color.blue(fillColor)) / 1000

                if (brightness > 225) {
                    fillColor = Color.parseColor("#11d4c4")


                }

                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                // One rounded drawable with a 2 dp outline is shared by several backgrounds, so
                // all of them change together.
                drawable.cornerRadius = dip2px(this, 70f).toFloat()
                drawable.setStroke(dip2px(this, 2f), fillColor)
                // The fill is fully transparent, so only the outline shows the color.
                drawable.setColor(0x00000000)
                binding.flLoginContinue.background = drawable
                binding.btnLoginContinue.setTextColor(fillColor)
                binding.flBtnLoginSubmitCode.background = drawable
                binding.btnLoginSubmitCode.setTextColor(fillColor)
                binding.btnRegisterContinue.setTextColor(fillColor)
                binding.btnSkipToApp.background = drawable
                binding.btnSkipToApp.setTextColor(fillColor)
                binding.llRegisterContinue.background = drawable

                binding.clEtPhoneInput.setStrokeColor(fillColor)
            } catch (e: Exception) {
                Log.e("DebugColor", "Error parsing color: " + e.message)
            }
        }
    }


    /**
     * Sends the code without a button press, but only when the code panel is fully faded in and
     * visible and all six boxes are filled. The request is built like the submit button's: name,
     * family, an optional birth date and the form values when the dynamic form applies.
     */
    internal fun setAutomaticCodeSend() {
        if (binding.rlLoginInnerSec.alpha < 1) return
        if (binding.rlLoginInnerSec.visibility != VISIBLE) return
        imm.hideSoftInputFromWindow(binding.clContainerLogin.windowToken, 0)
        setStyles()
        if (codeIsThere()) {
            val map: MutableMap<String, RequestBody> = LinkedHashMap()
            val mediaType: MediaType? = MediaType.parse("text/plain")
            val code: RequestBody =
                RequestBody.create(mediaType, binding.etCode.text?.toString()?.trim()!!)

            val tokenMediaType: MediaType? = MediaType.parse("text/plain")
            val token: RequestBody = RequestBody.create(tokenMediaType,
                MSharePk.getString(this@WelcomeActivity, NAME, "")!!
            )

            val familyMediaType: MediaType? = MediaType.parse("text/plain")
            val family: RequestBody = RequestBody.create(familyMediaType,
                MSharePk.getString(this@WelcomeActivity, FAMILY, "")!!
            )

            val birthDate: RequestBody? = MSharePk.getString(this@WelcomeActivity, BIRTH_DATE, "")?.let { birthDateString ->
                if (birthDateString.isNotEmpty()) {
                    RequestBody.create(MediaType.parse("text/plain"), birthDateString)
                } else null
            }

            // Form values are added only with a loaded structure and show type 1, the same rule
            // the submit button uses.
            if (profileAdditionalFormData != null && profileAdditional!=null && profileAdditional!!.profileShowType ==1) {

                FormMakerFragment.getMapValues()?.forEach { (key, value) ->
                    val requestBody: RequestBody = RequestBody.create(
                        MediaType.parse("text/plain"),
                        value.toString()
                    )
                    map.put(key, requestBody)
                }
            }
            viewModel.confirmLoginCode(code, token, family,birthDate, map)
            setStyles()

        }
    }


    /**
     * Two sources feed the same step: the stored setting and the live settings. A non-null value
     * sets barColor, then either fetches the extra profile form (when profileAdditional has a form
     * id other than "0") or fetches login info directly. A null value after a failed sync posts
     * the retry dialog one second later. Only the first source also reads the Google-login flag
     * and the privacy link.
     */
    private fun observeSetting() {
        viewModel.setting.observe(this) { setting ->

            if (setting != null) {
                setting.extraData?.let {
                    if (it.isNotEmpty()) {

                        val extraData = MApp.appUtils()
                            .validateJson(setting.extraData ?:"", SettingsExtraData::class.java)

                        if (extraData != null) {
                            // Google login is set up only when the extra data parses and its
                            // gmailLogin flag is true.
                            if (extraData.gmailLogin){
                                initGoogleSignInClient()
                            }
                        }
                    }
                }
                Gson().toJson(setting)
                privacyUrl = setting.privacyPolicyUrl
                if (!privacyUrl.isNullOrEmpty()) {
                    binding.tvPrivacyPolicy?.visibility = VISIBLE
                } else {
                    binding.tvPrivacyPolicy?.visibility = GONE
                }


                barColor = setting.barColor
                // profileAdditional is set by the global sync, so before that sync has stored data
                // this always takes the login-info branch.
                if (profileAdditional != null && profileAdditional?.profileFormId != "0") {
                    viewModel.getProfileAdditionalForm(profileAdditional!!.profileFormId!!.toInt())
                } else {
                    viewModel.fetchLoginInfo()
                }
            } else {
                if (apiFail) {
                    mHandler.removeCallbacks(settingFailureRunnable)
                    mHandler.postDelayed(settingFailureRunnable, 1000L)
                }
            }
        }

        // Same decision as above for the live settings source, without the Google or privacy
        // handling.
        viewModel.liveSettings.observe(this) {
            if (it != null) {

                barColor = it.barColor
                if (profileAdditional != null && profileAdditional?.profileFormId != "0") {
                    viewModel.getProfileAdditionalForm(profileAdditional!!.profileFormId!!.toInt())
                } else {
                    viewModel.fetchLoginInfo()
                }

            } else {
                if (apiFail) {
                    mHandler.removeCallbacks(settingFailureRunnable)
                    mHandler.postDelayed(settingFailureRunnable, 1000L)
                }
            }
        }
    }

    private fun observeProfileAdditional(
    ) {
        // On success, keeps the form structure for the register view, stores it as JSON under the
        // structure key and continues to login info. An error posts the retry dialog after one
        // second.
        viewModel.additionalProfileFormData.observe(this) { response ->
            when (response) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    val formDataResponse: FormDataResponse? = response.data
                    formDataResponse?.let {
                        profileAdditionalFormData = formDataResponse.formMakerData

                        val keyValueData = KeyValueData().apply {
                            keyData = KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value
                            valueData = Gson().toJson(formDataResponse.formMakerData)
                        }
                        viewModel.upsertKeyValueData(keyValueData)
                    }

                    // Login info is fetched even when the response body is null, so the flow goes
                    // on without a form.
                    viewModel.fetchLoginInfo()

                }
                is Resource.Error -> {
                    mHandler.removeCallbacks(additionalProfileFailureRunnable)
                    mHandler.postDelayed(additionalProfileFailureRunnable, 1000L)
                }
                else -> {}
            }
        }
    }






    private fun observeGlobalSync() {
        // A non-null payload goes to getGlobalSyncData, which ends by fetching the settings. JSON
        // null or an error marks the API as failed and fetches the stored settings; a null result
        // there then shows the retry dialog. A success with no data does nothing more.
        viewModel.globalSync.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    apiFail = false
                    resource.data?.jsonData?.let { data ->
                        if (data !is JsonNull) {
                            getGlobalSyncData(data)
                        } else {
                            apiFail = true
                            viewModel.fetchSetting()
                        }
                    }
                }
                is Resource.Error -> {
                    apiFail = true
                    viewModel.fetchSetting()
                }
            }
        }
    }

    /**
     * Reads the global sync object in a fixed order: suspension, update, balance, profile, extra
     * profile settings, settings, menus, languages, templates, rows and children. Keys such as
     * update, remaining, pic, fname, lname, score, appuserId, deviceId, setting, updateTips and
     * menus are read without a has check, so they must be present. Template, row and child keys
     * are optional, and when they are missing their tables are cleared to empty lists.
     */
    private fun getGlobalSyncData(data: JsonElement) {
        val obj = Gson().fromJson(data, JsonObject::class.java)

        if (obj.has("isSuspended")) {
            val msg = if (obj.has("suspendMessage")) obj.get("suspendMessage").asString else ""
            isSuspended = obj.get("isSuspended").asBoolean
            // After a true flag, the rest of this method still runs on the closing activity.
            if (isSuspended) {
                val intent = Intent(this, SuspensionActivity::class.java)
                intent.putExtra("suspendMessage", msg)
                startActivity(intent)
                finish()
            }

        }

        val update = Gson().fromJson(obj.get("update"), Update::class.java)

        // Only an update with a higher version code is kept in AppSchema, where checkAppUpgrade
        // looks for it.
        if (update.versionCode > getVersionCode()) {
            AppSchema.getInstance().appUpdate = update
        }

        // The remaining balance is stored as a long under REMAIN.
        val balance = obj.get("remaining").asLong

        MSharePk.putLong(MApp.applicationContext(), REMAIN, balance)

        val avatarPath = obj.get("pic").asString
        val avatarUrl = MApp.appUtils().setAvatarPicUrl(avatarPath)
        val fName = obj.get("fname").asString
        val lname = obj.get("lname").asString
        val coin = obj.get("score").asString
        val appUserId = obj.get("appuserId").asInt
        val devId = obj.get("deviceId").asInt

        profile = Profile(
            fName, lname, avatarUrl, coin.toInt(), "0", appUserId, devId
        )

        // The profile is shared through AppSchema and also saved to the database.
        AppSchema.getInstance().userProfile = profile

        viewModel.insertAndUpdate(
            profile
        )

        val settings = Gson().fromJson(obj.get("setting").toString(), Settings::class.java)

        // Extra profile settings are stored as raw JSON, together with a form record id reset to
        // "0".
        if (settings.profileAdditional.isNullOrEmpty().not()) {

            profileAdditional = Gson().fromJson(
                settings.profileAdditional!!, ProfileAdditional::class.java
            )

            viewModel.upsertKeyValueData(
                KeyValueData().apply {
                    keyData = KeyValueTable.PROFILE_ADDITIONAL_INFO.value
                    valueData = settings.profileAdditional!!
                })

            viewModel.upsertKeyValueData(
                KeyValueData(0, KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value, "0")
            )
        }

        // Google login can start from here as well as from observeSetting. When the server sends
        // no extra data, a fixed default JSON with every feature flag off is saved instead.
        if (settings.extraData.isNullOrEmpty().not()) {
            MApp.appUtils().validateJson(
                settings.extraData ?: "", SettingsExtraData::class.java
            )?.let {
                if (it.gmailLogin) initGoogleSignInClient()
            }
        } else settings.extraData =
            // Default extra settings when the server sends none
            "{\"yearEl\":\"year\",\"monthEl\":\"month\",\"dayEl\":\"day\",\"hoursEl\":\"hours\",\"minutesEl\":\"minutes\",\"secondsEl\":\"seconds\",\"millisEl\":\"millis\",\"worldClockApi:\":\"https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_SCRIPT_LIB_ID\",\"plusView\":0,\"plusLike\":0,\"voiceCall\":false,\"videoCall\":false,\"payWallet\":false,\"payBank\":false,\"payQrCode\":false,\"gmailLogin\":false,\"securitySetting\":false,\"chatModule\":false}"

        // An empty coin name falls back to the app's score string.
        if (settings.coinName.isNullOrEmpty()) settings.coinName = getString(R.string.score)

        // The settings are replaced and then fetched again, so observeSetting receives the new
        // row.
        viewModel.deleteAndInsertSettings(settings)
        viewModel.fetchSetting()
        // The updateTips value is kept as the database version in AppSchema.
        AppSchema.getInstance().dbVersion = obj.get("updateTips").asString
        val menus = Gson().fromJson(obj.get("menus").toString(), Array<Drawer>::class.java).toList()
        viewModel.deleteAndInsertDrawers(
            menus
        )
        // Languages are stored only when present; checkLanguages later reads them to decide on the
        // picker.
        if (obj.has("languages")) viewModel.upsertLanguagesAndGroups(
            Gson().fromJson(obj.get("languages"), Array<LanguagesAndGroups>::class.java).toList()
        )

        val templates = if (obj.has("template")) {
            Gson().fromJson(
                obj.get("template").asJsonArray, Array<Template>::class.java
            ).toList()
        } else emptyList()

        if (obj.has("forceLocal")) forceLocal = obj.get("forceLocal").asBoolean

        // Templates, rows and children each replace their whole table, so a sync that sends an
        // empty list empties it.
        viewModel.deleteAndUpdateTemplates(templates)

        val rows = if (obj.has("rows")) {
            Gson().fromJson(
                obj.get("rows").asJsonArray, Array<TemplateRows>::class.java
            ).toList()
        } else emptyList()

        viewModel.deleteAndUpdateTemplateRows(rows)

        val childes = if (obj.has("childes")) {
            Gson().fromJson(
                obj.get("childes").asJsonArray, Array<TemplateChildes>::class.java
            ).toList()
        } else emptyList()

        viewModel.deleteAndUpdateTemplateChildes(childes)
    }

    private fun checkSplashType() {
        binding.apply {
            try {
                // A returning user goes to the main activity; the code below still schedules the
                // main motion on this finishing screen.
                if (isLogin) startMain()

                splashVideo.visibility = GONE

                splashDuration = 2000
                // The main motion starts after 2000 ms, and splashDuration keeps that value for
                // the logo listener.
                Handler().postDelayed({
                    llContainer.setTransition(R.id.main_welcome_motion)
                    llContainer.setTransitionListener(mainMotionTransitionListener)
                    llContainer.transitionToEnd()
                }, splashDuration.toLong())


            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun observeLoginInfo() {
        // Each emission restyles the screen and marks login info as received. A stored row means
        // the user is logged in, and the lock check starts once. No row means the welcome flow,
        // and the splash check runs unless the video has already finished.
        viewModel.loginInfo.observe(this) { profile ->
            setStyles()
            apiSuccess = true
            if (profile != null) {
                isLogin = true
                if (!once) {
                    viewModel.fetchAuthenticationStatus()
                    once = true
                }

            } else {
                isLogin = false
                if (videoComplete.not()) checkSplashAndPlay()
            }

        }
    }

    /**
     * Empties the six digit boxes shown over the code field.
     */
    private fun codeFieldsClear() {
        binding.apply {
            tvCode1.setText("")
            tvCode2.setText("")
            tvCode3.setText("")
            tvCode4.setText("")
            tvCode5.setText("")
            tvCode6.setText("")
        }
    }

    private fun observeSyncDataRes() {
        binding.apply {
            // Loading hides the submit frame for phone logins. Success passes the data object to
            // getSyncData: a true result fades the button out and shows the sync progress text, a
            // false one shows its message with retry (recreate) and exit. A missing or non-object
            // payload shows the empty-answer dialog; an error shows its message with retry only.
            viewModel.sync.observe(this@WelcomeActivity) { response ->
                when (response) {
                    is Resource.Loading -> {
                        // For Gmail logins (gmail is set) the submit frame is left alone, since
                        // the Google account panel is showing.
                        if (viewModel.gmail == null) flBtnLoginSubmitCode.animate().alpha(0f)
                            .apply {
                                duration = 100
                                withEndAction { flBtnLoginSubmitCode.visibility = GONE }
                            }
                    }

                    is Resource.Success -> {

                        val data = response.data?.jsonData

                        if (data != null && data.isJsonObject) {
                            val result = getSyncData(data.asJsonObject)
                            if (result.first) {
                                if (viewModel.gmail == null) btnLoginSubmitCode.animate().alpha(0f)
                                    .apply {
                                        duration = 500
                                        withStartAction { btnLoginSubmitCode.isClickable = false }
                                        withEndAction {
                                            btnLoginSubmitCode.visibility = GONE
                                            tvDataSyncState.animate().alpha(1f).apply {
                                                duration = 500
                                                withStartAction {
                                                    tvDataSyncState.visibility = VISIBLE
                                                }
                                            }
                                        }
                                    }
                            } else {
                                showMessage(
                                    this@WelcomeActivity,
                                    "خطا در پردازش اطلاعات",
                                    result.second,
                                    "تلاش مجدد",
                                    "خروج",
                                    { recreate() },
                                    { finish() }
                                )
                            }
                        } else {
                            showMessage(
                                this@WelcomeActivity,
                                "خطا در پردازش اطلاعات",
                                "خطای آماده‌سازی (کد ۴): پاسخ دریافتی از سرور خالی یا نامعتبر است.",
                                "تلاش مجدد",
                                "خروج",
                                { recreate() },
                                { finish() }
                            )
                        }
                    }

                    is Resource.Error -> {
                        showMessage(
                            this@WelcomeActivity,
                            null,
                            response.message ?: getString(R.string.internet_error),
                            getString(R.string.try_again),
                            null,
                            { recreate() }
                        )
                    }
                }
            }
        }
    }

    /**
     * Checks and acts on a sync payload and returns a success flag with a message. fileName and
     * folder must both be present, not JSON null and not empty; the first missing one decides the
     * message, so when both are missing the fileName message is reported. accessId defaults to 0
     * and access to an empty list. A new file name starts both archive downloads. Any exception
     * returns false with its text.
     */
    private fun getSyncData(dataToGo: JsonObject): Pair<Boolean, String> {
        // Returns the value of the key, or null when it is missing or JSON null
        fun getSafeString(dataObject: JsonObject, key: String): String? {
            // Reading a non-primitive value as a string throws; the catch below turns that into a
            // false result.
            return if (dataObject.has(key) && !dataObject.get(key).isJsonNull) {
                dataObject.get(key).asString
            } else {
                null
            }
        }

        try {
            val fileName = getSafeString(dataToGo, "fileName")
            val folder = getSafeString(dataToGo, "folder")

            if (fileName.isNullOrEmpty() || folder.isNullOrEmpty()) {
                when {
                    fileName.isNullOrEmpty() -> Log.e(
                        "SyncError", "خطای آماده‌سازی (کد ۱): فیلد 'fileName' از سرور دریافت نشد."
                    )

                    folder.isNullOrEmpty() -> Log.e(
                        "SyncError", "خطای آماده‌سازی (کد ۲): فیلد 'folder' از سرور دریافت نشد."
                    )
                }
                val errorMessage = when {
                    fileName.isNullOrEmpty() -> "خطای آماده‌سازی (کد ۱): فیلد 'fileName' از سرور دریافت نشد."
                    else -> "خطای آماده‌سازی (کد ۲): فیلد 'folder' از سرور دریافت نشد."
                }
                return Pair(false, errorMessage)
            }

            val accessId = if (dataToGo.has("accessId")) dataToGo.get("accessId").asString.toInt() else 0
            val accesses =
                if (dataToGo.has("access")) Gson().fromJson(dataToGo.get("access").asJsonArray, Array<AccessGroups>::class.java).toList()
                else emptyList()

            // Launched before the name check, so access groups are updated on every sync,
            // including repeats.
            GlobalScope.launch(Dispatchers.Main) {
                syncDataTask(dataToGo, accessId, accesses)
            }

            // the archive of this name is fetched once (its unpacked data and the sync after it name it again)
            if (fileName == this.fileName) return Pair(true, "موفق")
            this.fileName = fileName
            getZip(fileName, folder)
            getImageZip(fileName, folder)

            return Pair(true, "موفق")

        } catch (e: Exception) {
            e.printStackTrace()
            val errorMessage = "خطای آماده‌سازی (کد ۳): مشکلی در پردازش اطلاعات دریافتی رخ داد. ${e.message}"
            Log.e("SyncError", errorMessage)
            return Pair(false, errorMessage)
        }
    }






    /**
     * Shared end of the phone and Gmail logins. It hides the resend link, stores the user id, maps
     * the form's profile element to that id, updates names and settings, saves paid invoices,
     * turns the code green and locks the edit controls, then asks for sync data. Intro pages from
     * the answer are kept for startIntro.
     */
    private fun checkIntroAndProfileAdditionalAndGetSyncData(loginCodeResponse: Resource<LoginCodeResponse>){
        binding.tvSmsResendWaiting.visibility = View.GONE
        viewModel.appUserId = loginCodeResponse.data?.userId
        val fName = loginCodeResponse.data?.fName
        val lName = loginCodeResponse.data?.lName
        // A missing answer leaves the id at 0.
        profileAdditionalId = loginCodeResponse.data?.profileAdditionalId ?: 0

        loginCodeResponse.data?.successInvoiceList?.forEach {
            viewModel.insertBuyTileToDB(it)
        }

        viewModel.appUserId?.let { id ->
            val userId: Int = id

            profileAdditional?.let { info ->
                if (profileAdditionalMapData.containsKey(info.profileElId)
                    && info.profileFormId != "0") {
                    // Only a form that already holds the profile element key gets the user id,
                    // written as a string.
                    profileAdditionalMapData = profileAdditionalMapData + (info.profileElId to viewModel.appUserId.toString()) // Pass userId as a string
                }
            }
            viewModel.updateProfile(appuserid = userId.toInt())
        }

        // Names from the answer may be null when the answer has no data.
        viewModel.updateProfileInfo(fName = fName, lName = lName)

        // insert profile settings from server to database
        viewModel.insertProfileSettings(loginCodeResponse.data?.profileSettings ?: ProfileSettings())

        setSuccessCode()

        binding.llCodeView.isClickable = false
        binding.tvEditMobileNumber.isClickable = false

        // For the checked package, desc may hold JSON with a birthDate. Its JSON text keeps
        // quotes, which are removed before saving, e.g. "1370/01/01" becomes 1370/01/01. An empty
        // or non-JSON desc saves the profile without a date.
        if(packageName.contains("painandgain")){
            if (loginCodeResponse.data?.desc!!.isNotEmpty()){
                // Parse the description as JSON
                val jsonObject = viewModel.validateJson(loginCodeResponse.data?.desc!!, JsonObject::class.java)
                if (jsonObject != null) {
                    if(jsonObject.has("birthDate")){
                        val birthDate: String = jsonObject.get("birthDate").toString()
                        painInsertPainProfile(birthDate.replace("\"",""))
                    } else {
                        painInsertPainProfile()
                    }
                } else {
                    painInsertPainProfile()
                }
            }
            else{
                painInsertPainProfile()
            }
        }

        val intro = loginCodeResponse.data?.intro

        // The intro list is set after the sync request is sent; startIntro reads it only when the
        // user enters, so the order does not matter here.
        viewModel.getSyncData()
        if (!intro.isNullOrEmpty()) {
            MApp.dataParser.introList = intro
        }

    }

    private fun observeGmailLoginRegistering() {
        // Each emission first restores the register button; the loading case then swaps it for the
        // spinner again.
        viewModel.gmailLoginRegistering.observe(this@WelcomeActivity) { loginCodeResponse ->
            binding.btnRegisterContinue.visibility = View.VISIBLE
            binding.loadingRegisterSubmit.visibility = View.GONE
            when (loginCodeResponse) {
                is Resource.Loading -> {
                    binding.btnRegisterContinue.visibility = View.GONE
                    binding.loadingRegisterSubmit.visibility = View.VISIBLE
                }

                is Resource.Success -> {
                    binding.btnRegisterContinue.visibility = View.VISIBLE
                    binding.loadingRegisterSubmit.visibility = View.GONE

                    // A result of "1" means the Gmail login was accepted. The visible panel (the
                    // registration form when register is false, phone entry otherwise) fades out,
                    // the Google account panel with picture and email fades in, and the shared
                    // post-login steps run.
                    loginCodeResponse.data?.let { body ->

                        if(body.result == "1"){

                            if(!register){
                                binding.rlRegister
                                    .animate().alpha(0f).apply {
                                        duration = 500
                                        withEndAction {
                                            binding.rlRegister.visibility = View.GONE
                                            // Animate the showing view after the hidden view's animation ends
                                            binding.rlGoogleAccountLogin
                                                .animate().alpha(1f).apply {
                                                    duration = 500
                                                    // The panel is made visible at the start of its
                                                    // fade-in; otherwise the alpha animation would run
                                                    // on a view that is GONE. The inner content shows
                                                    // then too, so the picture in it has a size to load
                                                    // into (with or without a picture the enter button shows).
                                                    withStartAction {
                                                        binding.rlGoogleAccountLogin.visibility = View.VISIBLE
                                                        binding.loadingGoogleAccountLogin.visibility = View.GONE
                                                        binding.rlGoogleAccountLoginInner.visibility = View.VISIBLE

                                                        MApp.appUtils()
                                                        binding.ivGoogleAccountUserImage.loadImage(
                                                            this@WelcomeActivity,
                                                            viewModel.gmailProfileImageUrl ?: "",
                                                            null,
                                                            binding.ivGoogleAccountUserImage
                                                        )

                                                        // Set user-specific text fields
                                                        binding.tvGoogleAccountName.text = viewModel.gmail
                                                    }
                                                    withEndAction {
                                                    }
                                                }
                                        }
                                    }

                            }
                            else{
                                binding.rlLoginInnerFirst
                                    .animate().alpha(0f).apply {
                                        duration = 500
                                        withEndAction {
                                            binding.rlLoginInnerFirst.visibility = View.GONE
                                            // Animate the showing view after the hidden view's animation ends
                                            binding.rlGoogleAccountLogin
                                                .animate().alpha(1f).apply {
                                                    duration = 500
                                                    withStartAction {
                                                        binding.rlGoogleAccountLogin.visibility = View.VISIBLE
                                                        binding.loadingGoogleAccountLogin.visibility = View.GONE
                                                        binding.rlGoogleAccountLoginInner.visibility = View.VISIBLE
                                                        // Load user-specific image
                                                        MApp.appUtils()
                                                        binding.ivGoogleAccountUserImage.loadImage(
                                                            this@WelcomeActivity,
                                                            viewModel.gmailProfileImageUrl ?: "",
                                                            null,
                                                            binding.ivGoogleAccountUserImage
                                                        )

                                                        // Set user-specific text fields
                                                        binding.tvGoogleAccountName.text = viewModel.gmail
                                                    }
                                                    withEndAction {
                                                    }
                                                }
                                        }
                                    }
                            }

                            // Runs at once, without waiting for the panel animations to finish.
                            checkIntroAndProfileAdditionalAndGetSyncData(loginCodeResponse)
                        }
                        else{
                            CustomToastBuilder.Builder().setParentView(binding.rlRegister)
                                .setToastState(CustomToastBuilder.ToastState.WARNING)
                                .setTextColor(ContextCompat.getColor(this@WelcomeActivity,R.color.white))
                                .setIconCustomTint(R.color.white)
                                .setText(
                                    loginCodeResponse.message ?: getString(R.string.network_error)
                                )
                                .show(this@WelcomeActivity)
                        }
                    }
                }

                is Resource.Error -> {

                    // Errors show the server message, or the network error text, over the
                    // registration panel; the current panel stays.
                    CustomToastBuilder.Builder().setParentView(binding.rlRegister)
                        .setToastState(CustomToastBuilder.ToastState.WARNING)
                        .setTextColor(ContextCompat.getColor(this@WelcomeActivity,R.color.white))
                        .setIconCustomTint(R.color.white)
                        .setText(
                            loginCodeResponse.message ?: getString(R.string.network_error)
                        )
                    .show(this@WelcomeActivity)
                }
            }
        }
    }

    private fun observeCodeConfirmResponse() {

        // Loading locks the code controls and swaps the submit button for a spinner. Success stops
        // the timer. An accepted result goes on to the shared post-login steps; any other result
        // restores the button and turns the boxes red. Errors toast the message and restore the
        // button, and only a server error also marks the code red.
        viewModel.submitCode.observe(this@WelcomeActivity) { response ->
            when (response) {
                is Resource.Loading -> {
                    binding.llCodeView.isClickable = false
                    binding.tvEditMobileNumber.isClickable = false
                    binding.btnLoginSubmitCode.animate().alpha(0F).apply {
                        duration = 300L
                        withEndAction {
                            setStyles()

                            binding.btnLoginSubmitCode.visibility = View.GONE
                            binding.loadingCodeSubmit.visibility = View.VISIBLE
                        }
                    }
                }

                is Resource.Success -> {

                    destroyTimer()
                    // The result is compared as a string, so "1" and "2" pass and "0" fails; "10"
                    // also passes because string order compares "1" with "1" first.
                    if(response.data?.result != null
                        && response.data?.result!! >= "1"){
                        checkIntroAndProfileAdditionalAndGetSyncData(response)
                    }
                    else{
                        binding.llCodeView.isClickable = true
                        binding.tvEditMobileNumber.isClickable = true

                        binding.btnLoginSubmitCode.animate().alpha(1F).apply {
                            duration = 300L
                            withEndAction {
                                setStyles()
                                binding.btnLoginSubmitCode.visibility = View.VISIBLE
                                binding.loadingCodeSubmit.visibility = View.GONE
                            }

                        }
                        setCodeError()

                    }
                }

                is Resource.Error -> {

                    val message = "خطا رخ داد: ${response.message ?: "نامشخص"}"
                    Toast.makeText(this@WelcomeActivity, message, Toast.LENGTH_LONG).show()

                    binding.llCodeView.isClickable = true
                    binding.tvEditMobileNumber.isClickable = true

                    binding.btnLoginSubmitCode.animate().alpha(1F).apply {
                        duration = 300L
                        withEndAction {
                            setStyles()

                            binding.btnLoginSubmitCode.visibility = View.VISIBLE
                            binding.loadingCodeSubmit.visibility = View.GONE
                        }

                    }
                    if(response.errorType == ErrorType.SERVER_ERROR){
                        setCodeError()
                    }
                }
            }
        }
    }



    private fun observeSendAdditionalProfileForm(){
        // On success, stores the returned record id and asks for the filled values of
        // profileAdditional's form; a failure posts the retry dialog after one second.
        viewModel.sendAdditionalProfileFormResponse.observe(this@WelcomeActivity) { response ->
            when (response) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {

                    response.data?.let { value ->
                        viewModel.upsertKeyValueData(KeyValueData(0, KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value, value.result!!))
                    }

                    viewModel.getProfileAdditionalFormByData(profileAdditional!!.profileFormId.toInt(), 0)
                }
                is Resource.Error -> {

                    Handler().removeCallbacks(sendAdditionalProfileFormFailureRunnable)
                    // Execute the Runnable after 1 second for failure
                    Handler().postDelayed(sendAdditionalProfileFormFailureRunnable, 1000L)
                }
            }
        }
    }

    private fun observeGetAdditionalProfileFormValues(){
        // Stores the filled form structure under the same key as the fetched structure, then asks
        // for sync data again.
        viewModel.additionalProfileFormValues.observe(this@WelcomeActivity) { response ->
            when (response) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {

                    response.data?.let { value ->
                        viewModel.upsertKeyValueData(KeyValueData(0, KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value, Gson().toJson(value.formMakerData)))
                    }

                    // sync data again
                    viewModel.getSyncData()

                }
                is Resource.Error -> {
                    Handler().removeCallbacks(getAdditionalProfileFormValuesFailureRunnable)
                    // Execute the Runnable after 1 second for failure
                    Handler().postDelayed(getAdditionalProfileFormValuesFailureRunnable, 1000L)
                }
            }
        }
    }

    /**
     * Colors the six digits and their underlines red after a rejected code.
     */
    private fun setCodeError() {
        binding.tvCode1.setTextColor(ContextCompat.getColor(this, R.color.red_600))
        binding.tvCode2.setTextColor(ContextCompat.getColor(this, R.color.red_600))
        binding.tvCode3.setTextColor(ContextCompat.getColor(this, R.color.red_600))
        binding.tvCode4.setTextColor(ContextCompat.getColor(this, R.color.red_600))
        binding.tvCode5.setTextColor(ContextCompat.getColor(this, R.color.red_600))
        binding.tvCode6.setTextColor(ContextCompat.getColor(this, R.color.red_600))
        binding.view1.setBackgroundColor(ContextCompat.getColor(this, R.color.red_600))
        binding.view2.setBackgroundColor(ContextCompat.getColor(this, R.color.red_600))
        binding.view3.setBackgroundColor(ContextCompat.getColor(this, R.color.red_600))
        binding.view4.setBackgroundColor(ContextCompat.getColor(this, R.color.red_600))
        binding.view5.setBackgroundColor(ContextCompat.getColor(this, R.color.red_600))
        binding.view6.setBackgroundColor(ContextCompat.getColor(this, R.color.red_600))
    }






	/**
	 * Restores the six digits and underlines to black when the boxes are tapped.
	 */
	private fun setCodeNormal() = binding.run {
		tvCode1.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		tvCode2.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		tvCode3.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		tvCode4.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		tvCode5.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		tvCode6.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))

		view1.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		view2.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		view3.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		view4.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		view5.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		view6.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
	}

	/**
	 * Colors the six digits and underlines green once a code is accepted.
	 */
	private fun setSuccessCode() = binding.run {
		tvCode1.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		tvCode2.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		tvCode3.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		tvCode4.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		tvCode5.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		tvCode6.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))

		view1.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		view2.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		view3.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		view4.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		view5.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		view6.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
	}

	/**
	 * True only when all six digit boxes hold text; etCode itself is not checked.
	 */
	private fun codeIsThere(): Boolean = binding.run {
		if (tvCode1.text.isNotEmpty() && tvCode2.text.isNotEmpty() && tvCode3.text.isNotEmpty() && tvCode4.text.isNotEmpty() && tvCode5.text.isNotEmpty() && tvCode6.text.isNotEmpty()) {
			return true
		}
		return false
	}


	/**
	 * Loading fades the continue button into the SMS spinner and blocks Google login. Success
	 * starts the resend countdown and the SMS listener, saves non-empty access groups and picks
	 * the next panel by result. Errors restore the buttons and, one second later, show either the
	 * server message or the network dialog; other error types only restore the buttons.
	 */
	private fun observeLoginResponse() = binding.run {
		val binding: ActivityLoginMotionBinding = this
		viewModel.login.observe(this@WelcomeActivity, Observer { it ->
			when (it) {
				is Resource.Loading -> {
					btnLoginContinue?.animate()?.alpha(0f)?.duration = 500L
					btnLoginContinue?.animate()?.withStartAction {
						llLoginGoogle.isClickable = false
						btnLoginContinue.visibility = View.GONE
						pbSmsWaiting.visibility = View.VISIBLE
						pbSmsWaiting.alpha = 1f
					}?.withEndAction {
						btnLoginContinue.isClickable = false
					}
					llLoginGoogle?.isClickable = false
				}
				is Resource.Success -> {
					llLoginGoogle?.isClickable = true
					// The countdown and SMS listener start on every success, including resends.
					runTimer()
					val result = it.data?.result
					var accessGroupsTemp = it.data?.accessGroups
					if (accessGroupsTemp!!.isNotEmpty()) {
						// The groups are kept on the activity so registerValidate can check the
						// spinner choice against them.
						accessGroups = accessGroupsTemp
						viewModel.deleteAndInsertAccessGroups(accessGroupsTemp)
					}
					// Result 1 shows the registration form with register = false. Result 2 shows
					// code entry with register = true. Any other value changes no screen, and
					// neither does a resend's answer while the code panel shows.
					if (!rlLoginInnerSec.isVisible) when (result!!.toInt()) {
						1 -> {
							register = false
							rlLoginInnerFirst?.animate()?.alpha(0f)?.duration = 500L
							rlLoginInnerFirst?.animate()?.withEndAction {
								rlLoginInnerFirst.visibility = View.GONE
								rlRegister.visibility = View.VISIBLE
								// For Gmail users the register panel offers a change-account link
								// and fills the names from the Google profile.
								if (viewModel.gmail != null) {
									tvRegisterEditMobileNumber.text = getString(R.string.change_google_account)
									etRegisterName.setText(viewModel.gFirstName ?: "")
									etRegisterFamily.setText(viewModel.gLastName ?: "")
								}
								rlRegister.animate()?.alpha(1f)?.duration = 500L
								rlRegister.animate()?.withEndAction {
									window.setSoftInputMode(
										WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
									)
									// Gmail users see their email where phone users see their
									// number.
									tvRegisterMobileNumber.text = viewModel.gmail ?: etPhoneNumberInput?.text.toString()
									hideIcon()
								}
							}
							setUpRegisterView(accessGroupsTemp)
						}
						2 -> {
							register = true
							// A Gmail user with result 2 goes to code entry only when
							// gmailLoginRegister with empty names returns null; a non-null return
							// means that registration runs instead.
							if (viewModel.gmail == null || viewModel.gmailLoginRegister("", "") == null) {
								rlLoginInnerFirst?.animate()?.alpha(0f)?.duration = 500L
								rlLoginInnerFirst?.animate()?.withEndAction {
									rlLoginInnerFirst.visibility = View.GONE
									tvMobileNumber.text = etPhoneNumberInput?.text.toString()
									rlLoginInnerSec?.visibility = View.VISIBLE
									rlLoginInnerSec?.animate()?.alpha(1f)?.duration = 500L
									rlLoginInnerSec?.animate()?.withEndAction {
										// A code that arrived while the panel faded in, for
										// example from an SMS, is sent once the panel is fully
										// shown.
										if (codeIsThere()) {
											setAutomaticCodeSend()
										}
									}
								}
							}
						}
					}
				}

				is Resource.Error -> {
					// The continue button fades back first; after that the spinner fades out and
					// is hidden.
					val animAlpha = btnLoginContinue?.animate()?.alpha(1f)
					animAlpha?.duration = 500L
					animAlpha?.withEndAction {
						btnLoginContinue.isClickable = true
						val animAlpha1 = pbSmsWaiting.animate()?.alpha(0f)
						animAlpha1?.duration = 500L
						animAlpha1?.withEndAction {
							pbSmsWaiting.visibility = View.GONE
							btnLoginContinue.visibility = View.VISIBLE
						}

					}
					val animAlpha2 = binding.cvBtnGoogleLogin.animate()?.alpha(1f)
					animAlpha2?.duration = 500L
					animAlpha2?.withEndAction {
						binding.llLoginGoogle?.isClickable = true
					}
					when (it.errorType) {
						ErrorType.SERVER_ERROR -> {
							// The server's message replaces the default error text that
							// messageRunnable shows.
							viewModel.errorMsg = it.message ?: getString(R.string.send_error)
							mHandler.removeCallbacks(messageRunnable)
							mHandler.postDelayed(messageRunnable, 1000)
						}
						ErrorType.NETWORK_ERROR -> {
							mHandler.removeCallbacks(netMessageRunnable)
							mHandler.postDelayed(netMessageRunnable, 1000)
						}
						else -> {}
					}

				}
			}
		})
	}

	/**
	 * Sets up two parts of the register form. With show type 1, a form id other than "0" and a
	 * loaded structure, file inputs are dropped and FormMakerFragment is put into its container
	 * with the profile element and the ignore list hidden. The access-group spinner appears only
	 * for two or more groups.
	 */
	private fun setUpRegisterView(accessGroups: List<AccessGroups>) {
		val adapterDataAccessGroup: MutableList<String> = ArrayList()
		val profileAdditional = this.profileAdditional
		if (profileAdditional != null && profileAdditional.profileFormId != "0" && profileAdditional.profileShowType == 1) {
			val newForm = profileAdditionalFormData
			if (newForm != null) {
				val allowFields = newForm.data.filter { acceptedField -> acceptedField.inputtype != FormInputTypes.FILE.value }
				// The structure is changed in place, so the later submit also has no file fields.
				newForm.data = allowFields.toMutableList()
				val formData = FormMakerEventData()
				val ignores: MutableList<Int> = ArrayList()
				// A profile element id that is not a number is added to the ignore list as 0.
				ignores.add(profileAdditional.profileElId.toIntOrNull() ?: 0)
				ignores.addAll(profileAdditional.ignoreElementIds)
				formData.ignoreEls = ignores
				// The profile element starts empty; it gets the user id only after login.
				formData.valueEls = listOf(
					KeyValue(profileAdditional.profileElId, "")
				)
				val transaction = supportFragmentManager.beginTransaction()
				transaction.replace(R.id.flAdditionalProfileCnt, FormMakerFragment.newInstance(formData, formData = newForm, moduleMode = true), "additionalProfileFormFragment")
				transaction.commit()
			}
		}

		// One group needs no choice; registerValidate then uses that single group directly.
		if (accessGroups.isNotEmpty() && accessGroups.size > 1) {
			this.accessGroups = accessGroups
			for (accessGroup in accessGroups) {
				adapterDataAccessGroup.add(accessGroup.title)
			}
			val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, adapterDataAccessGroup)
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
			binding.accessSpinner.adapter = adapter
			binding.accessSpinner.onItemSelectedListener = this
		} else {
			binding.flSpinnerContainer.visibility = View.GONE
		}
	}

	/**
	 * Needs at least 11 characters starting with 09; e.g. 09123456789 passes and 9123456789 fails.
	 * On failure the mobile error dialog is shown before false is returned.
	 */
	private fun validateMobileNumber(): Boolean {
		if (binding.etPhoneNumberInput.text!!.length < 11 || binding.etPhoneNumberInput.text!!.length == 0 || !binding.etPhoneNumberInput.text!!.startsWith("09")) {
			showMessage(this@WelcomeActivity, null, getString(R.string.mobile_error), getString(R.string.yes), null, null)
			return false
		}
		return true
	}

	/**
	 * Saves the typed number in AppSchema and preferences for the view model's login request,
	 * clears any old code, then logs and starts the login.
	 */
	fun requestCodeMsg() {
		val mobileNumberFinally = binding.etPhoneNumberInput.text.toString();
		AppSchema.getInstance().mobile = mobileNumberFinally
		MSharePk.putString(this, "mobileNumber", mobileNumberFinally)
		binding.etCode.text?.clear()
		loginUser()
	}


	/**
	 * Also used by the resend link; a request-code action is logged first.
	 */
	fun loginUser() {
		MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.RequestCode)
		viewModel.login()
	}

	/**
	 * Logs the same request-code action as a phone login, then starts the Gmail login.
	 */
	private fun gmailLoginUser() {
		MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.RequestCode)
		viewModel.gmailLogin()
	}


	/**
	 * Events are received only between onStart and onStop, so an SMS code that arrives while the
	 * screen is stopped is missed.
	 */
	override fun onStart() {
		super.onStart()
		EventBus.getDefault().register(this)
	}

	override fun onStop() {
		EventBus.getDefault().unregister(this)
		super.onStop()
	}

	/**
	 * SET_REGISTER_CODE fills the code once per request: the flag is cleared when a code is
	 * requested again or the number is edited, and a null flag also blocks it. IntroEnds finishes
	 * the flow through callBack.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: Event) {
		val result = event.message
		val contents = event.contents
		if (result == "SET_REGISTER_CODE") {
			val code = "$contents"
			if (viewModel.isMessageReceived().value == false) {
				setCode(code)
				viewModel.isMessageReceived().postValue(true)
			}
		} else if (result == "IntroEnds") {
			callBack()
		}
	}

	/**
	 * Starts SMS consent and the receiver, then a 45000 ms countdown that ticks every 1000 ms.
	 * Each tick shows the seconds left, e.g. 30000 ms remaining shows 30. At the end the submit
	 * frame shows again and the resend link becomes clickable.
	 */
	private fun runTimer() {
		startSmsUserConsent() /* sms code */
		registerSmsReceiver(); /* sms code */
		binding.run {
			downTimer = DownTimer()
			downTimer?.setTotalTime(45000)
			downTimer?.setIntervalTime(1000)
			downTimer?.start()
			downTimer?.setTimerLiener(object : DownTimer.TimeListener {
				override fun onInterval(remainTime: Long) {

					try {
						tvSmsResendWaiting.isClickable = false
						val sec = ((remainTime / 1000).toString())
						// A transparent background marks the link as inactive during the
						// countdown.
						tvSmsResendWaiting.background = ContextCompat.getDrawable(this@WelcomeActivity, R.drawable.transparent)
						tvSmsResendWaiting.text = getString(R.string.resend_after) + sec + " " + getString(R.string.second) + " "
					} catch (e: Exception) {
						e.printStackTrace()
					}
				}

				override fun onFinish() {
					try {
						downTimer.cancel()
						flBtnLoginSubmitCode.visibility = View.VISIBLE
						tvSmsResendWaiting.isClickable = true
						tvSmsResendWaiting.background = ContextCompat.getDrawable(this@WelcomeActivity, R.drawable.curve_greyback_stroke)
						tvSmsResendWaiting.text = getString(R.string.resend_active_code)
					} catch (e: Exception) {
						e.printStackTrace()
					}
				}
			})
		}
	}











    override fun onDestroy() {
        super.onDestroy()
        try {
            smsBroadcastReceiver?.let { unregisterReceiver(it) }
        }catch (_:Exception){}
    }

    /**
     * Unregisters the SMS receiver (errors ignored), stops the countdown, resets it to 90000 ms
     * and clears the resend text.
     */
    private fun destroyTimer() {
        try {

            smsBroadcastReceiver?.let {
                unregisterReceiver(it)
                smsBroadcastReceiver = null
            }
        }catch (_:Exception){}
        downTimer.pause()
        downTimer.cancel()
        downTimer.setTotalTime(1000L * 90)
        downTimer.setIntervalTime(1000L)
        binding.tvSmsResendWaiting.text = ""
    }

    /**
     * Replaces the code field's text and makes the submit button clickable again.
     */
    private fun setCode(code: String) {
        with(binding) {
            etCode.text?.clear()
            etCode.setText(code)
            btnLoginSubmitCode.isClickable = true
        }
    }

    /**
     * Fetches the image archive into the app's OBB directory as the file name plus _img.zip and
     * unpacks it into LCIData, which is deleted first each time. A missing file, or one of one
     * byte or less, is downloaded. Progress text appears only after an image archive has been
     * unpacked once. Unpacking starts 2000 ms after the download completes; errors show the
     * download dialog, and any exception clears loadingHomeData in AppSchema.
     */
    fun getImageZip(fileName: String = "", folder: String = "", force: Boolean = false) {
        // Keeps the screen on during the download; startIntro clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        zipImageDownloadingStatus = "downloading"

        val fullPath: String
        var fileNamex = fileName


        // For example data.zip becomes data, so the archive is data_img.zip.
        fileNamex = fileNamex.replace(".zip", "")
        fullPath = MApp.applicationContext().obbDir.toString() + "/" + fileNamex + "_img.zip"
        val extractedPath: String =
            MApp.applicationContext().obbDir.toString() + "/LCIData/"
        val extractedFile = File(extractedPath)
        extractedFile.deleteRecursively()
        if (force) {
            val fullPathFile = File(fullPath)
            // A forced call deletes the old archive, so the check below always downloads it again.
            fullPathFile.deleteRecursively()
        }
        if (!extractedFile.exists()) {
            extractedFile.mkdir()
        }
        try {
            MApp.appUtils().certificate()
            if (!File(fullPath).isFile || File(fullPath).length().toInt() <= 1) {
                downloadImgZipReq = PRDownloader.download(
                    ApiService.getBaseUrl() + "api/download/GetBaseData/" + fileNamex + "_img.zip",
                    MApp.applicationContext().obbDir.toString(),
                    "$fileNamex" + "_img.zip"
                ).setTag("downloadImgZipReq")
                    .build()
                downloadImgZipReq!!
                    .setOnStartOrResumeListener {
                    }
                    .setOnPauseListener { }
                    .setOnCancelListener { }
                    .setOnProgressListener { progress ->

                        if (progress.currentBytes > 0 && progress.totalBytes > 0 && zipDownloadCompleted) {

                            val percent = (progress.currentBytes * 100 / progress.totalBytes)
                            if (binding.rlLoginInnerSec.isVisible)
                                binding.tvDataSyncState.text = "${resources.getString(R.string.receiving_patch_data)} ${percent}%"

                            if(binding.rlGoogleAccountLogin.isVisible)
                                binding.tvDataSync.text = "${resources.getString(R.string.receiving_patch_data)} ${percent}%"
                        }
                    }
                    .start(
                        object : OnDownloadListener {
                            override fun onDownloadComplete() {
                                // Runs on the main looper; imageDownloadComplete gets the original
                                // file name.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    imageDownloadComplete(
                                        fileName, folder
                                    )
                                }, 2000)
                            }

                            override fun onError(error: com.downloader.Error?) {
                                downloadImgZipReq?.cancel()
                                val errorMessage = error?.serverErrorMessage ?: "ارتباط با سرور برقرار نشد."
                                showDownloadErrorDialog(
                                    title = "خطا در دریافت فایل‌ها",
                                    message = "خطای دانلود فایل تصاویر (کد ۷): $errorMessage"
                                )
                            }

                        })

            } else {
                if (File(fullPath).isFile) {
                    getImageZip(fileName, folder, true)
                } else if (File(fullPath).length().toInt() >= 1) {
                    imageDownloadComplete(fileName, folder)
                }
            }
        } catch (e: Exception) {
            AppSchema.getInstance().loadingHomeData = false
        }
    }

    /**
     * Unpacks a non-empty .zip with the app key and reads LCIData.txt. A Status of Completed,
     * AllImages or PatchImages marks the images as done and stores the JSON. Any other status, a
     * missing text file or a failed unzip shows an error dialog. A missing or empty archive is
     * cancelled and fetched again with force.
     */
    fun imageDownloadComplete(fileName: String, folder: String) {

        var fileNamex = fileName
        fileNamex = fileNamex.replace(".zip", "")
        val fullPath = MApp.applicationContext().obbDir.toString() + "/" + fileNamex + "_img.zip"
        val extractedPath: String =
            MApp.applicationContext().obbDir.toString() + "/LCIData/"
        if (File(fullPath).isFile && File(fullPath).length().toInt() != 0 && File(fullPath).name.endsWith(
                ".zip"
            )
        ) {
            ZipManager.unzip(
                source = fullPath,
                destination = extractedPath,
                key = MApp.getDataParser().appKey,
                zipCallback = object : IZipCallback {
                    override fun onStart() {

                    }
                    override fun onProgress(percentDone: Int) {

                    }
                    override fun onFinish(success: Boolean) {

                        if (success) {
                            val jsonPath: String = extractedPath + "LCIData.txt"
                            if (File(jsonPath).exists()) {
                                jsonToGoImg = JsonObject()
                                jsonToGoImg = JsonParser().parse(
                                    File(jsonPath)
                                        .inputStream().bufferedReader().use { it.readText() }) as JsonObject

                                // The Status key must be present; every accepted status is handled
                                // the same way.
                                when(jsonToGoImg.get("Status").asString){
                                    "Completed" -> {
                                        zipDownloadCompleted=true
                                        WelcomeActivity().updateImage(this@WelcomeActivity,jsonToGoImg)
                                    }
                                    "AllImages" -> {
                                        zipDownloadCompleted=true
                                        WelcomeActivity().updateImage(this@WelcomeActivity,jsonToGoImg)
                                    }

                                    "PatchImages" -> {
                                        zipDownloadCompleted=true
                                        WelcomeActivity(). updateImage(this@WelcomeActivity,jsonToGoImg)
                                    }
                                    else -> {
                                        showDownloadErrorDialog(
                                            title = "خطا در آماده‌سازی",
                                            message ="فایل اطلاعاتی دانلود شده معتبر نیست. لطفاً مجدداً تلاش کنید."
                                        )

                                    }

                                }


                            }else{
                                showDownloadErrorDialog(
                                    title = "خطا در آماده‌سازی",
                                    message ="فایل اطلاعاتی پس از استخراج یافت نشد. لطفاً مجدداً تلاش کنید."
                                )
                            }
                        } else {
                            showDownloadErrorDialog(
                                title = "خطا در آماده‌سازی",
                                message ="فایل اطلاعاتی دانلود شده خراب یا ناقص است. لطفاً از نو دانلود کنید."
                            )

                        }
                    }
                }
            )
            return
        }
        PRDownloader.cancel("downloadImgZipReq")
        getImageZip(fileName, folder, true)

    }

    /**
     * Clears the keep-screen-on flag and shows the intro fragment when intro pages exist; the
     * fragment's IntroEnds event later calls callBack. With no pages, callBack runs at once.
     */
    internal fun startIntro() {
        Handler(Looper.getMainLooper()).post {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        if (MApp.getDataParser().introList.isNotEmpty()) {
            Handler(Looper.getMainLooper()).post {
                binding.introContainer.visibility = View.VISIBLE
                val fragmentManager = supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.add(
                    R.id.intro_container,
                    IntroFragment.newInstance(),
                    "introFragment"
                )
                transaction.commit()
            }
        } else {
            callBack()
        }
    }

    /**
     * Counterpart of getImageZip for the data archive: it is requested as the name plus
     * _Small.zip, saved as the name plus .zip and unpacked into CpData. An empty fileName uses the
     * last entry that listFiles returns for the OBB directory. The existing-file branch below
     * works like getImageZip's, deleting and fetching again.
     */
    fun getZip(fileName: String = "", folder: String = "", force: Boolean = false) {
        with(binding) {
            if ( rlLoginInnerSec.isVisible)
                tvDataSyncState.text = resources.getString(R.string.receiving_data)

            if (rlGoogleAccountLogin.isVisible)
            tvDataSync.text = resources.getString(R.string.receiving_data)
        }


        var fileNamex = fileName
        if (fileNamex.isEmpty()) {
            val files = File(MApp.applicationContext().obbDir.toString() + "/").listFiles()
            if (files!!.isNotEmpty()) {
                val lastFile = files[files.size - 1]
                fileNamex = lastFile.name
            }

        }
        fileNamex = fileNamex.replace(".zip", "")
        val fullPath = MApp.applicationContext().obbDir.toString() + "/" + fileNamex + ".zip"
        val extractedPath: String =
            MApp.applicationContext().obbDir.toString() + "/CpData/"
        val extractedFile = File(extractedPath)

        extractedFile.deleteRecursively()
        if (force) {
            val fullPathFile = File(fullPath)
            fullPathFile.deleteRecursively()
        }
        if (!extractedFile.exists()) {
            extractedFile.mkdir()
        }
        try {
            MApp.appUtils().certificate()
            if (!File(fullPath).isFile || File(fullPath).length().toInt() <= 1) {
                downloadSyncZipReq = PRDownloader.download(
                    ApiService.getBaseUrl() + "api/download/GetBaseData/" + fileNamex + "_Small.zip",
                    MApp.applicationContext().obbDir.toString(),
                    "$fileNamex.zip"
                ).setTag("downloadSyncZipReq")
                    .build()
                downloadSyncZipReq!!
                    .setOnStartOrResumeListener {
                    }
                    .setOnPauseListener { }
                    .setOnCancelListener { }
                    .setOnProgressListener { progress ->

                        val percent: Long = (progress.currentBytes * 100 / progress.totalBytes)

                        with(binding) {

                            if (rlLoginInnerSec.isVisible)
                                tvDataSyncState.text = "${resources.getString(R.string.receiving_data)} ${percent}%"

                            if(rlGoogleAccountLogin.isVisible)
                            tvDataSync.text = "${resources.getString(R.string.receiving_data)} ${percent}%"
                        }
                    }
                    .start(
                        object : OnDownloadListener {
                            override fun onDownloadComplete() {
                                // Unzipping starts two seconds after the download finishes, on the
                                // main looper. The stripped name is passed, so an empty fileName
                                // names the archive just downloaded.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        // The stripped name is passed, so an empty original
                                        // fileName still names the archive just downloaded.
                                        downloadCompleted(fileNamex, folder)
                                    },
                                    2000
                                )
                            }

                            override fun onError(error: com.downloader.Error?) {
                                downloadSyncZipReq?.cancel()
                                val errorMessage = error?.serverErrorMessage ?: "ارتباط با سرور برقرار نشد."
                                showDownloadErrorDialog(
                                    title = "خطا در دریافت فایل‌ها",
                                    message = "خطای دانلود فایل اصلی (کد ۵): $errorMessage"
                                )
                            }

                        })

            } else {

                if (File(fullPath).isFile) {
                    getZip(fileName, folder, true)
                } else if (File(fullPath).length().toInt() >= 1) {
                    downloadCompleted(fileName, folder)
                }
            }
        } catch (e: Exception) {
            AppSchema.getInstance().loadingHomeData = false
        }
    }

    /**
     * Unzips the data archive and hands the extracted folder to updateDbProcess, whose success
     * asks for sync data again. For example abc_1.zip becomes abc_1, and the expected text path is
     * CpData/abc_BaseData.txt. An empty archive cancels the download tag and asks for sync data; a
     * missing archive is fetched again with force.
     */
    internal fun downloadCompleted(fileName: String, folder: String) {

        var fileNamex = fileName
        fileNamex = fileNamex.replace(".zip", "")
        val fullPath = MApp.applicationContext().obbDir.toString() + "/" + fileNamex + ".zip"
        val extractedPath: String =
            MApp.applicationContext().obbDir.toString() + "/CpData/"
        val dataToGo: String =
            extractedPath + fileNamex.split('_')[0] + "_BaseData.txt"
        if (File(fullPath).isFile) {
            if (File(fullPath).length().toInt() != 0 && File(fullPath).name.endsWith(
                    ".zip"
                )
            ) {
                ZipManager.unzip(source = fullPath,
                    destination = extractedPath,
                    key = MApp.getDataParser().appKey,
                    zipCallback = object : IZipCallback {
                        override fun onStart() {
                        }
                        override fun onProgress(percentDone: Int) {
                        }
                        override fun onFinish(success: Boolean) {

                            // updateDbProcess builds its data from every text file in the folder;
                            // the path passed as dataToGo is not what it reads.
                            if (success)
                                updateDbProcess(dataToGo,extractedPath,fileName,folder,
                                 onSuccess = {
                                    viewModel.getSyncData()
                                },
                                onFailure = { errorMessage ->
                                    showDownloadErrorDialog(
                                        title = "خطا در آماده‌سازی",
                                        message = "استخراج فایل اصلی (کد ۶): فایل دریافتی قابل پردازش نیست. ممکن است ناقص دانلود شده باشد."
                                    )
                                }
                            )
                            else{
                                showDownloadErrorDialog(
                                    title = "خطا در آماده‌سازی",
                                    message = "خطای استخراج فایل اصلی (کد ۶): فایل دریافتی قابل پردازش نیست. ممکن است ناقص دانلود شده باشد."
                                )

                            }
                        }
                    })

                return
            }
            PRDownloader.cancel("downloadSyncZipReq")
            viewModel.getSyncData()
        } else {
            getZip(fileName, folder, true)
        }

    }

    /**
     * On an IO coroutine, collects every .txt file in the extracted folder into one JSON object
     * keyed by file name without the extension, e.g. Tiles.txt under Tiles. If getSyncData accepts
     * it, migration queries run, the tile DAO applies the patch and onSuccess runs on that IO
     * thread. Failure callbacks are posted to the UI thread.
     */
    private fun updateDbProcess(
        dataToGo: String,
        extractedPath: String,
        fileName: String,
        folder: String,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    ) {
        val file = File(extractedPath)
        // Fails before the coroutine starts if MApp has no database.
        val tilesDao = MApp.getDatabase()!!.getFullTilesDao()

        GlobalScope.launch(Dispatchers.IO) {
            val dataToGo = JsonObject()

            if (file.exists()) {
                val jsonPath: String = file.absolutePath
                val directory = File(jsonPath)
                if (directory.isDirectory) {
                    // Iterate over the files within the directory.
                    val files = directory.listFiles()
                    if (files != null) {
                        for (fileA in files) {
                            // Check if it's a file and if the extension is '.txt'
                            if (fileA.isFile && fileA.name.endsWith(".txt")) {
                                val fileContent = fileA.readText()
                                val jsonObject = JsonParser().parse(fileContent)
                                dataToGo.add(fileA.name.replace(".txt", ""), jsonObject)

                            }
                        }
                    }
                }
                // Since this archive's name is already stored in fileName, getSyncData does not
                // start another download here.
                val (success, errorMessage) = getSyncData(dataToGo)

                if (success) {
                    MApp.getDatabase()?.appDao?.runMigrationQueries()
                    tilesDao.updatePatch(dataToGo)
                    onSuccess()

                } else {
                    runOnUiThread {
                        onFailure("خطا در پردازش اطلاعات پایه: $errorMessage")
                    }

                }
            } else {

                runOnUiThread {
                    onFailure("فایل اطلاعات پایه یافت نشد")
                }

            }
        }

    }

    /**
     * Last step after the intro. It shows the ready text, stores login info with the typed phone
     * number and a registered state so later launches find a stored login, hides the keyboard and
     * opens the main activity.
     */
    private fun callBack() {
        with(binding) {

            runOnUiThread {
                if (rlLoginInnerSec.isVisible)
                    tvDataSyncState.text = resources.getString(R.string.ready_to_enter)

                if (rlGoogleAccountLogin.isVisible)
                    tvDataSync.text = resources.getString(R.string.ready_to_enter)

                val info = LoginInfo(0, etPhoneNumberInput.text.toString(), "registered")
                viewModel.insertLoginInfo(info)

                imm.hideSoftInputFromWindow(clContainerLogin.windowToken, 0)
                startMainActivity()
            }

        }
    }





    /**
     * Groups from the login result. registerValidate checks the spinner choice against them, or
     * uses the single group when only one exists.
     */
    private var accessGroups : List<AccessGroups> = emptyList()

    /**
     * Marks this version name as logged in in the preferences and stores the version code as row 1
     * before leaving.
     */
    private fun startMainActivity() {
        MSharePk.putBoolean(this, "hasLogin" + MApp.getPackageInfo()!!.versionName, true)
        val currentVersion = AppVersionEntity()
        currentVersion.id = 1
        currentVersion.appVersion = MApp.getPackageInfo()!!.versionCode.toString()
        viewModel.insertAppVersion(currentVersion)
        startMain()
    }

    private fun startMain(){
        // Skipped while finishing, so a second call from a closing screen does not start
        // MainActivity again. Otherwise it logs the open, starts the data workers, passes on the
        // launch extras and finishes.
        if (!isFinishing) {
            MApp.appUtils().initSendLogWorker(
                0, LogType.Open,
                LogPosition.Main
            )
            runGetDataWorkers()
            val mainActivity = Intent(this, MainActivity::class.java)
            launchExtras?.let{
                mainActivity.putExtras(it)
            }
            startActivity(mainActivity)
            finish()
        }
    }

    /**
     * Checks the name, the family and, for the checked package, that a birth date was picked
     * (otherwise the field still shows its title). It then records the group choice, saves the
     * fields to the preferences, and either starts Gmail registration or fades from the phone
     * panel to code entry, sending a six-character code at once.
     */
    private fun registerValidate(){
        if (binding.etRegisterName.text!!.isEmpty()) {
            showMessage(
                this@WelcomeActivity,
                null,
                getString(R.string.error_name),
                getString(R.string.yes),
                null,
                null
            )
        }
        else if (binding.etRegisterFamily.text!!.isEmpty()) {
            showMessage(
                this@WelcomeActivity,
                null,
                getString(R.string.error_family),
                getString(R.string.yes),
                null,
                null
            )
        }
        else if (binding.etRegisterBirthdayDate.text == getString(R.string.title_birth_date) &&  packageName.contains("painandgain"))
            showMessage(
                this@WelcomeActivity,
                null,
                getString(R.string.error_birthDate),
                getString(R.string.yes),
                null,
                null
            )
        else {
            // With several groups the spinner's selected title is checked; with exactly one, its
            // own title is used.
            if(accessGroups.isNotEmpty() && accessGroups.size > 1){
                viewModel.checkAccessGroup(accessGroups,binding.accessSpinner.selectedItem.toString())
            }
            else if (accessGroups.size == 1){
                viewModel.checkAccessGroup(accessGroups,accessGroups[0].title)
            }
            MSharePk.putString(this@WelcomeActivity,NAME, binding.etRegisterName.text.toString().trim())
            MSharePk.putString(this@WelcomeActivity,FAMILY, binding.etRegisterFamily.text.toString().trim())
            MSharePk.putString(this@WelcomeActivity,BIRTH_DATE, binding.etRegisterBirthdayDate.text.toString())
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // A non-null return from Gmail registration stops the fade to code entry.
            if(viewModel.gmail != null) {
                // Gmail registration takes over from here when it starts
                if (viewModel.gmailLoginRegister(
                    MSharePk.getString(this@WelcomeActivity,NAME, "") ?: "",
                    MSharePk.getString(this@WelcomeActivity,FAMILY, "") ?: "",
                    MSharePk.getString(this@WelcomeActivity,BIRTH_DATE, "")
                ) != null) return
            }
            binding.rlLoginInnerFirst.animate().alpha(0f).setDuration(500).withStartAction {
            }.withEndAction {
                showIcon()
                binding.rlLoginInnerFirst.visibility = View.GONE
                binding.rlRegister.visibility = View.GONE
                binding.loadingRegisterSubmit.visibility = View.GONE
                binding.btnRegisterContinue.visibility = View.VISIBLE
                binding.rlLoginInnerSec.visibility = View.VISIBLE
                binding.tvMobileNumber.text = binding.etPhoneNumberInput.text.toString()
                binding.rlLoginInnerSec.animate().alpha(1f).setDuration(500).withEndAction {
                    if(binding.etCode.text.toString().length == 6) setAutomaticCodeSend()
                }
            }
        }
    }

    /**
     * Switches the container to the logo transition, whose listener restarts the main motion once
     * it ends; showIcon runs it back to the start.
     */
    private fun hideIcon(){
        val inflater = binding
        inflater.llContainer.removeTransitionListener( mainMotionTransitionListener )
        inflater.llContainer.setTransition(R.id.logo_welcome_motion)
        inflater.llContainer.setTransitionListener(logoMotionTransitionListner)
        inflater.llContainer.transitionToEnd()
    }

    /**
     * Pads month and day to two digits, e.g. year 1399, month 3, day 7 gives 1399/03/07, and
     * writes it into the birth date field.
     */
    override fun onDateSelected(persianCalendar: PersianCalendar?) {
        if (persianCalendar == null)
            return
        calendar = persianCalendar
        val month = if (persianCalendar.persianMonth.toString().length == 1) "0" + persianCalendar.persianMonth else persianCalendar.persianMonth.toString()
        val day = if (persianCalendar.persianDay.toString().length == 1) "0" + persianCalendar.persianDay else persianCalendar.persianDay.toString()
        birthDate = persianCalendar.persianYear.toString() + "/" + month + "/" + day
        binding.etRegisterBirthdayDate.setText(birthDate)
    }

    override fun onDismissed() {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun pushFragment(fragment: Fragment?) {
    }

    override fun pushFragmentSaveCurrent(
        fragment: Fragment,
        transitionOptions: FragNavTransactionOptions?,
        customTag: String?
    ) {
    }

    override fun popFragment(transactionOptions: FragNavTransactionOptions?) {
    }

    override fun setActiveFragmentName() {
    }

    override fun getCurrentFragmentName(): String {
        return ""
    }

    override fun getCurrentFragment(): Fragment? {
        return null
    }

    private fun runGetDataWorkers(){
        if(packageName.contains("painandgain")){
            painCheckBmi()
            painInsertPainProfile()
            MApp.appUtils().initGetPainDataWorker(
                PainApiData(
                    "http://api.service.example/Api/Flow/MapProcess/103?withData=false",
                    MApp.appUtils().getMobile(this@WelcomeActivity),
                    DataType.FOOD_CATEGORY
                ),profile
            )
            MApp.appUtils().initGetPainDataWorker(
                PainApiData(
                    "http://api.service.example/Api/Flow/MapProcess/105?withData=false",
                    MApp.appUtils().getMobile(this@WelcomeActivity),
                    DataType.SERVING_UNIT
                ),profile
            )
            MApp.appUtils().initGetPainDataWorker(
                PainApiData(
                    "http://api.service.example/Api/Flow/MapProcess/102?withData=false",
                    MApp.appUtils().getMobile(this@WelcomeActivity),
                    DataType.EXERCISE_CATEGORY
                ),profile
            )
        }
    }

    /**
     * For lock types with a time window, eventData holds the last exit time in epoch milliseconds.
     * Less than target since then skips authentication, e.g. a target of 60000 with an exit 30000
     * ms ago goes on to the splash. No recorded exit, or an older one, shows the authentication
     * sheet.
     */
    fun observeLastExitTime(target: Long,data:AuthenticationLockData) {
        viewModel.getLastExitTime().observe(this) { events ->
            if (events != null && !events.eventData.isNullOrEmpty()){
                if (DateTime.now().millis - events.eventData.toString().toLong() < target) {
                    checkSplashAndPlay()
                } else {
                    AuthenticationBottomFragment(data,this).show(supportFragmentManager,"")
                }
            }else{
                AuthenticationBottomFragment(data,this).show(supportFragmentManager,"")
            }
        }
    }

    /**
     * The authentication sheet calls this after a pass, and the normal splash check continues.
     */
    override fun authenticateSuccess() {
        checkSplashAndPlay()
    }

    private fun showIcon(){
        binding.llContainer.transitionToStart()
    }

    /**
     * Runs on the UI thread, so download and IO callbacks can call it. It hides both sync texts
     * and offers retry (recreate) or exit (finish).
     */
    internal fun showDownloadErrorDialog(title: String, message: String) {
        runOnUiThread {
            // Set UI properties on the main thread
            binding.tvDataSyncState.visibility = View.GONE
            binding.tvDataSync.visibility = View.GONE

            // Show the error message using showMessage
            showMessage(
                this@WelcomeActivity,
                title,
                message,
                "تلاش مجدد",
                "خروج",
                { recreate() },
                { finish() }
            )
        }
    }

    private fun startSmsUserConsent() {
        // A null sender lets a code SMS from any number start the consent flow.
        val client = SmsRetriever.getClient(this)
        client.startSmsUserConsent(/* senderPhoneNumber */ null)
            .addOnSuccessListener {
            }
            .addOnFailureListener {
                /** Failed to start SMS retriever */
            }
    }

    /**
     * Replaces any earlier receiver. When an SMS is retrieved with success status, it opens the
     * consent screen, whose result comes back under SMS_CONSENT_REQUEST. Only senders holding the
     * SmsRetriever permission are accepted, and on Android 13 and later the receiver is registered
     * as exported so Play services can reach it.
     */
    private fun registerSmsReceiver() {
        smsBroadcastReceiver?.let {
            try { unregisterReceiver(it) } catch (_: Exception) {}
        }
        smsBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                    when (smsRetrieverStatus.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            // Get consent intent
                            val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                            try {
                                // Start activity to show consent dialog to user
                                consentIntent?.let {
                                    startActivityForResult(it, SMS_CONSENT_REQUEST)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    /**
     * Takes the first run of six digits in the message, e.g. "code 1234567" gives 123456, and
     * fills the code field with it. A message without six digits in a row changes nothing.
     */
    private fun parseOtpFromMessage(message: String) {
        // SMS Retriever returns the full SMS message, so you need to parse the OTP code
        val pattern = Pattern.compile("(\\d{6})")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            val otpCode = matcher.group(0)
            if (!otpCode.isNullOrEmpty()) {
                setCode(otpCode)
            }
        }
    }
    

    /**
     * The LCIData.txt content of the last unpacked image archive.
     */
    private var jsonToGoImg = JsonObject()

    /**
     * The image archive of [activity] is unpacked into LCIData, where image urls are read from;
     * its download counts as complete.
     */
    fun updateImage(activity: WelcomeActivity, data: JsonObject) {
        // Writes into the given activity, not the receiver, so the caller's own fields are
        // updated.
        activity.jsonToGoImg = data
        activity.zipImageDownloadingStatus = "complete"
    }

    /**
     * Stores the access groups of the sync answer; the group with [accessId] becomes the selected one.
     */
    private fun syncDataTask(dataToGo: JsonObject, accessId: Int, accesses: List<AccessGroups>) {
        // With no groups, the stored groups stay as they are. A group matching accessId is
        // recorded as the chosen one; with no match (accessId defaults to 0) the list is only
        // replaced.
        if (accesses.isEmpty()) return
        val selected = accesses.firstOrNull { it.accessId == accessId }
        if (selected != null) viewModel.checkAccessGroup(accesses, selected.title)
        else viewModel.deleteAndInsertAccessGroups(accesses)
    }
}

/** Offers the update held in AppSchema.appUpdate (LoadAppEvent "checkUpgrade"): forced, the update screen opens. */
fun Activity.checkAppUpgrade(it:Update){
    // Needs both a stored update and a version newer than the installed code, e.g. 42 against an
    // installed 40. A forced update opens UpdateActivity directly; any other asks first.
    val hasUpdate = AppSchema.instance.appUpdate != null &&  it.versionCode > versionCode
    if (hasUpdate) {
        if (it.forceUpgrade) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_ATTACHED_IN_DECOR)
            val intent = Intent(this, UpdateActivity::class.java)
            intent.putExtra("updateData", it)
            startActivity(intent)
        } else {
            showMessage(this, null, getString(R.string.update_permission_msg), getString(R.string.ok), getString(R.string.no), {
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_ATTACHED_IN_DECOR)
                val intent = Intent(this, UpdateActivity::class.java)
                intent.putExtra("updateData", it)
                startActivity(intent)
            })
        }
    }
}
