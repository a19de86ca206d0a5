package ir.brabenix.zhivar.mvvm.ui.fragment.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.MSharePk
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.databinding.ActivityLoginMotionBinding
import ir.brabenix.zhivar.mvvm.data.models.AuthenticationLockData
import ir.brabenix.zhivar.mvvm.data.models.LockedTimeType
import ir.brabenix.zhivar.mvvm.data.models.constants.BIRTH_DATE
import ir.brabenix.zhivar.mvvm.data.models.constants.FAMILY
import ir.brabenix.zhivar.mvvm.data.models.constants.NAME
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEvents
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.settings.SettingsExtraData
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerData
import ir.brabenix.zhivar.mvvm.data.models.local.profile.ProfileAdditional
import ir.brabenix.zhivar.mvvm.data.models.remote.response.formmaker.FormDataResponse
import ir.brabenix.zhivar.mvvm.other.enums.KeyValueTable
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerFragment
import ir.brabenix.zhivar.mvvm.util.CustomToastBuilder
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import ir.hamsaa.persiandatepicker.Listener
import okhttp3.MediaType
import okhttp3.RequestBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.regex.Pattern

@Suppress("DEPRECATION")
@AndroidEntryPoint
class WelcomeActivity : BaseActivityBrain<WelcomeViewModel, ActivityLoginMotionBinding>(),
    AdapterView.OnItemSelectedListener, Listener, BaseFragment.FragmentNavigation,
    AuthenticationBottomFragment.AuthenticateStatesCallBack {

    lateinit var binding: ActivityLoginMotionBinding
    private val viewModel by viewModels<WelcomeViewModel>()
    var profileAdditional: ProfileAdditional? =null

    private var privacyUrl: String? = ""
    private var barColor: String? = null
    private var apiFail = false
    private var profileAdditionalFormData: FormMakerData? =null

    private var videoId: Int = 0
    private var videoComplete = false
    private lateinit var imm: InputMethodManager

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MApp.localeManager?.setLocale(newBase))

    }

    override fun getViewModel() = viewModel

    override fun getActivityBinding(inflater: LayoutInflater) =
        ActivityLoginMotionBinding.inflate(layoutInflater)


    private lateinit var mGoogleSignInClient: GoogleSignInClient

    private var mHandler: Handler? = null
    private lateinit var settingFailureRunnable: Runnable
    private lateinit var additionalProfileFailureRunnable: Runnable

    private val SMS_CONSENT_REQUEST = 2

    private fun initGoogleSignInClient() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

    }

    fun observeGoogleSignOut() {
        // A finished sign-out starts a new sign-in only if the user pressed the button; a sign-out
        // alone does nothing more.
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
        val signInIntent: Intent = mGoogleSignInClient.getSignInIntent()
        viewModel.googleSignInStatus = Resource.Loading()
        startActivityForResult(signInIntent, 9002)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // SMS consent result: only an accepted consent (RESULT_OK) carries the message text to
        // parse.
        if (requestCode == SMS_CONSENT_REQUEST) {
            if (resultCode == RESULT_OK) {
                data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let {
                    parseOtpFromMessage(it)
                }
            }
        } else if (requestCode == 9002) {
            // Request code 9002 must match the one used in googleSignIn(). The waiting spinner is
            // hidden here whatever the outcome.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            binding.llLoginGoogle.visibility = VISIBLE
            binding.pbGoogleLoginWaiting.visibility = GONE
            // login with google mail
            if (task.isSuccessful) {
                val signedInAccount: Task<GoogleSignInAccount> =
                    GoogleSignIn.getSignedInAccountFromIntent(data)

                viewModel.handleSignInResult(signedInAccount)
            } else {

                // A failed or cancelled sign-in is reported as a server error with an empty
                // message; the toast shows the generic connection error.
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
        viewModel.googleSingInStatus.observe(this as LifecycleOwner) { status ->
            when (status) {
                is Resource.Loading -> {
                    binding.llLoginGoogle.visibility = GONE
                    binding.pbGoogleLoginWaiting.visibility = VISIBLE
                    // The continue button is blocked while Google sign-in runs so that two login
                    // paths cannot start at once.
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
                        // For Google login the email takes the place of the mobile number, both in
                        // the schema and in stored preferences.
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

    private fun observeAthentiationStatus() {
        viewModel.authenticationStatus.observe(this) { response ->
            if (response != null && !response.valueData.isNullOrEmpty()) {
                try {
                    val authenticationLockData = Gson().fromJson(response.valueData, AuthenticationLockData::class.java)
                    if (authenticationLockData != null && authenticationLockData.isLocked) {
                        // An Instant lock asks for authentication at once; other lock types first
                        // need the last exit time to decide.
                        if (authenticationLockData.lockedTimeType == LockedTimeType.Instant)
                            AuthenticationBottomFragment(
                                authenticationLockData,
                                this
                            ).show(supportFragmentManager, "")
                        else {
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

    private fun checkSplashAndPlay() {

        // The container is made visible and the splash hidden at the start of the fade, not the
        // end, so checkSplashType() runs while alpha is still rising.
        binding.llContainer.animate().alpha(1f).setDuration(300).withStartAction {
            binding.llContainer.visibility = View.VISIBLE
            binding.flSplash.visibility = GONE
            checkSplashType()
        }

    }




    private fun playSplash() {
        binding.flSplash.animate().alpha(1f).setDuration(100).withStartAction {
        }.withEndAction {

            // The splash event timestamp uses the device default time zone and locale.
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
                // Screen capture is blocked while the splash video plays and allowed again when it
                // ends.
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


    private fun parseOtpFromMessage(message: String) {
        /*1.  Get an instance of Regex Pattern*/
        val pattern = Pattern.compile("(|^)\\d{6}")

        /*2. Initialize the matcher object*/
        val matcher = pattern.matcher(message)
        // If no six-digit run is found, the code field is left as it was.
        if (matcher.find()) {
            binding.etCode.setText(matcher.group(0))
        }
    }


    internal fun setStyles() {
        val binding = binding
        val barColor = barColor
        var fillColor: Int
        // Only values starting with "#" that do not mention "trans" are parsed; others keep the
        // layout's default colors.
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

                // Weighted sum with weights 299/587/114 per mille. For example, #F0F0F0 gives
                // (299+587+114)*240/1000 = 240, above 225, so the fallback color is used.
                if (brightness > 225) {
                    fillColor = Color.parseColor("#11d4c4")


                }

                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.cornerRadius = dip2px(this, 70f).toFloat()
                drawable.setStroke(dip2px(this, 2f), fillColor)
                // Fully transparent fill: only the rounded outline and the text use the bar color.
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


    internal fun setAutomaticCodeSend() {
        // Runs only once the code section is fully shown; during its fade-in (alpha below 1) or
        // while hidden, an auto-filled code is not submitted.
        if (binding.rlLoginInnerSec.alpha < 1) return
        if (binding.rlLoginInnerSec.visibility != VISIBLE) return
        imm.hideSoftInputFromWindow(binding.clContainerLogin.windowToken, 0)
        // Bar color can change after the first call (settings arrive late), so styles are
        // reapplied before building the request and again after it is sent.
        setStyles()
        if (codeIsThere()) {
            val map: MutableMap<String, RequestBody> = LinkedHashMap()
            val mediaType: MediaType? = MediaType.parse("text/plain")
            // The non-null assertion throws if the code field has no text; codeIsThere() is
            // expected to have checked it.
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

            // An empty stored birth date is sent as null instead of an empty part, so the field is
            // left out.
            val birthDate: RequestBody? = MSharePk.getString(this@WelcomeActivity, BIRTH_DATE, "")?.let { birthDateString ->
                if (birthDateString.isNotEmpty()) {
                    RequestBody.create(MediaType.parse("text/plain"), birthDateString)
                } else null
            }

            // Extra profile fields from the form maker are sent only when the form loaded and the
            // profile type is 1; otherwise the map stays empty.
            if (profileAdditionalFormData != null && profileAdditional!=null && profileAdditional!!.profileShowType ==1) {

                FormMakerFragment.mapValues?.forEach { (key, value) ->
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


    private fun observeSetting() {
        viewModel.setting.observe(this) { setting ->

            if (setting != null) {
                setting.extraData?.let {
                    if (it.isNotEmpty()) {

                        val extraData = MApp.appUtils()
                            .validateJson(setting.extraData ?:"", SettingsExtraData::class.java)

                        if (extraData != null) {
                            if (extraData.gmailLogin){
                                initGoogleSignInClient()
                            }
                        }
                    }
                }
                // The JSON result is discarded.
                Gson().toJson(setting)
                privacyUrl = setting.privacyPolicyUrl
                if (!privacyUrl.isNullOrEmpty()) {
                    binding.tvPrivacyPolicy?.visibility = VISIBLE
                } else {
                    binding.tvPrivacyPolicy?.visibility = GONE
                }


                barColor = setting.barColor
                // Profile form id "0" means no extra profile form, so login info is fetched
                // directly. Any other id must be numeric, or toInt() throws.
                if (profileAdditional != null && profileAdditional?.profileFormId != "0") {
                    viewModel.getProfileAdditionalForm(profileAdditional!!.profileFormId!!.toInt())
                } else {
                    viewModel.fetchLoginInfo()
                }
            } else {
                // On a null setting after an API failure, the retry is rescheduled one second
                // later; removing it first keeps only one pending retry.
                if (apiFail) {
                    mHandler!!.removeCallbacks(settingFailureRunnable)
                    mHandler!!.postDelayed(settingFailureRunnable, 1000L)
                }
            }
        }

        // Live settings update the bar color and run the same form or login-info step as the first
        // setting load.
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
                    mHandler!!.removeCallbacks(settingFailureRunnable)
                    mHandler!!.postDelayed(settingFailureRunnable, 1000L)
                }
            }
        }
    }

    private fun observeProfileAdditional(
    ) {
        // Loading needs no UI change. An error retries after one second. Success fetches login
        // info even when the response body is null.
        viewModel.additionalProfileFormData.observe(this) { response ->
            when (response) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    val formDataResponse: FormDataResponse? = response.data
                    formDataResponse?.let {
                        profileAdditionalFormData = formDataResponse.formMakerData

                        // Stores the form structure under the profile-additional key so it can be
                        // read later without fetching it again.
                        val keyValueData = KeyValueData().apply {
                            keyData = KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value
                            valueData = Gson().toJson(formDataResponse.formMakerData)
                        }
                        viewModel.upsertKeyValueData(keyValueData)
                    }

                    viewModel.fetchLoginInfo()

                }
                is Resource.Error -> {
                    mHandler!!.removeCallbacks(additionalProfileFailureRunnable)
                    mHandler!!.postDelayed(additionalProfileFailureRunnable, 1000L)
                }
                else -> {}
            }
        }
    }

}
