package ir.brabenix.zhivar.mvvm.ui.fragment.login

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.databinding.DataBindingUtil
import com.downloader.request.DownloadRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.core.MSharePk
import ir.brabenix.zhivar.databinding.ActivityLoginMotionBinding
import ir.brabenix.zhivar.mvvm.data.models.constants.BIRTH_DATE
import ir.brabenix.zhivar.mvvm.data.models.constants.FAMILY
import ir.brabenix.zhivar.mvvm.data.models.constants.NAME
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerData
import ir.brabenix.zhivar.mvvm.data.models.local.profile.ProfileAdditional
import ir.brabenix.zhivar.mvvm.ui.base.BaseActivity
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerFragment
import ir.brabenix.zhivar.mvvm.util.CustomToastBuilder
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.showMessageDialog
import ir.brabenix.zhivar.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import okhttp3.MediaType
import okhttp3.RequestBody

// Members used here and declared elsewhere in WelcomeActivity:
//   var binding: ActivityLoginMotionBinding
//   val viewModel: WelcomeViewModel
//   fun observeGoogleSignOut()
//   private fun observeGoogleSingInStatus()
//   private fun observeAthentiationStatus()
//   fun setStyles()
//   private fun observeSetting()
//   private fun observeProfileAdditional()
//   private fun observeGlobalSync()
//   private fun observeLoginInfo()
//   private fun codeFieldsClear()
//   private fun observeSyncDataRes()
//   private fun observeGmailLoginRegistering()
//   private fun observeCodeConfirmResponse()
//   private fun observeSendAdditionalProfileForm()
//   private fun observeGetAdditionalProfileFormValues()
//   private fun setCodeNormal()
//   private fun codeIsThere(): Boolean
//   private fun observeLoginResponse()
//   private fun validateMobileNumber(): Boolean
//   fun requestCodeMsg()
//   fun loginUser()
//   private fun destroyTimer()
//   fun startIntro()
//   private fun registerValidate()
@SuppressLint("UseRequireInsteadOfGet")
@AndroidEntryPoint
class WelcomeActivity : BaseActivity<ActivityLoginMotionBinding, WelcomeViewModel>(), AdapterView.OnItemSelectedListener, Listener, BaseFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack {

    private var fingerPrintManager: FingerprintManagerCompat? = null
    private lateinit var imm: InputMethodManager
    private var launchExtras: Bundle? = null

     var profileAdditional: ProfileAdditional?=null
    private var profileAdditionalFormData: FormMakerData?=null
     var profileAdditionalMapData: Map<String, String?>?=null
    private var downloadImgZipReq: DownloadRequest? = null
    private lateinit var loadingLayout: LinearLayout

    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private var calendar: PersianCalendar? = null
    private var privacyUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launch extras are kept for later use by other members of this activity.
        launchExtras = intent.extras
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_motion)
        // DataBindingUtil.setContentView already sets the content view; this call sets the same
        // root again.
        setContentView(binding.root)
        imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        // The default error message is set before any request starts so failures have text to
        // show.
        viewModel.setErrorMsg(getString(R.string.send_error))

        // FingerprintManagerCompat is created only on API 23+, so fingerPrintManager stays null on
        // older devices and must be null-checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerPrintManager = FingerprintManagerCompat.from(this)
        }

        // ارسال درخواست شروع کار دریافت اطلاعات ، لاگین و نمایش اطلاعات
        viewModel.globalSync()
        // POST_NOTIFICATIONS exists only from API 33, so older devices skip the request.
        if (Build.VERSION.SDK_INT >= 33) {
            // The permission is asked for only while Android would not show a rationale; on API
            // 33+ that means it has not yet been denied once.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                getNotificationPermission()
            }
        }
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
        observeGlobalSync()
        observeProfileAdditional()

        // مشاهده وضعیت ورود گوگل
        observeGmailLoginRegistering()

        observeAthentiationStatus()

        binding.apply {
            // Clear user phone number
            ivWrongPhoneNumber.setOnClickListener {
                etPhoneNumberInput?.text?.clear()
            }

            ivCheckPhoneNumber.setOnClickListener {
                requestCodeMsg()
            }
            tvSmsResendWaiting.setOnClickListener {
                tvSmsResendWaiting.text=getString(R.string.sending)
                // The received flag is reset before resending so observers treat the next SMS
                // result as new.
                viewModel.isMessageReceived().postValue(false)
                loginUser()
            }

            // check user phone number in set listener on it
            etPhoneNumberInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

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
                            // A full-length but invalid number shows only the clear icon, so the
                            // user can wipe the field.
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


            binding.tvEditMobileNumber.setOnClickListener {

                // Remove timer
                destroyTimer()

                // The flag is cleared before the views switch back to number entry, so a stale
                // received state cannot carry into the next login attempt.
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
                                        // The continue button is made visible, opaque and
                                        // clickable again because the request-code flow may have
                                        // hidden or disabled it.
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
            // This second listener replaces the one set just above; setOnClickListener keeps only
            // the last one, so both run identical code once.
            btnSkipToApp.setOnClickListener {
                // Stop download background image
                downloadImgZipReq?.cancel()

                // Start intro
                startIntro()
            }
            btnLoginContinue.setOnClickListener {
                if (validateMobileNumber()) {
                    imm.hideSoftInputFromWindow(clContainerLogin.windowToken, 0)

                    requestCodeMsg()
                }
            }
            btnRegisterContinue.setOnClickListener {
                // The edit-number link is disabled before validation and is not re-enabled in this
                // handler, even when the empty-form case stops early.
                tvRegisterEditMobileNumber.isClickable = false
                // بررسی آیا فرم داینامیک را داریم یا خیر
                if (profileAdditional?.getProfileShowType() == 1 && profileAdditionalFormData != null){
                    // The current form values are stored for later use before validation, so
                    // profileAdditionalMapData holds them even when the form turns out empty.
                    profileAdditionalMapData = FormMakerFragment.getMapValues()
                }
                if (profileAdditional?.getProfileShowType() == 1 && profileAdditionalFormData != null){
                    // With a dynamic form, registration proceeds only if the form returned at
                    // least one value; an empty map makes the button do nothing except disable the
                    // edit-number link.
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
            btnLoginSubmitCode.setOnClickListener {

                imm.hideSoftInputFromWindow(clContainerLogin.windowToken, 0)
                if (codeIsThere()) {

                    loadingLayout.visibility = View.VISIBLE

                    // MSharePk.getString is given "" as default; the !! assumes it never returns
                    // null for these keys.
                    val name = RequestBody.create(MediaType.parse("text/plain"), MSharePk.getString(this@WelcomeActivity, NAME, "")!!)
                    val family = RequestBody.create(MediaType.parse("text/plain"), MSharePk.getString(this@WelcomeActivity, FAMILY, "")!!)
                    val birth = MSharePk.getString(this@WelcomeActivity, BIRTH_DATE, "")
                    // An empty or missing stored birth date sends null instead of an empty part,
                    // so the birth field is left out of the request.
                    val birthBody=if (!birth.isNullOrEmpty()) RequestBody.create(MediaType.parse("text/plain"), birth) else null

                    val maps = mutableMapOf<String,RequestBody>()
                    // Dynamic form values are sent only when the profile show type is 1 and the
                    // form data has loaded; otherwise maps stays empty and only name, family and
                    // birth go with the code.
                    if (profileAdditionalFormData != null &&
                        profileAdditional?.getProfileShowType() == 1) {

                        FormMakerFragment.getMapValues().forEach {
                            // Null form values become the text "null" through toString, not an
                            // empty part.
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
                    // handled is set even when startActivity threw, so the "not loaded yet" toast
                    // appears only when privacyUrl is null, never after the browser-missing toast.
                    handled = true
                }
                // Reached with handled false only when privacyUrl is still null.
                if (!handled) {
                    Toast.makeText(this@WelcomeActivity, "لینک هنوز بارگذاری نشده است", Toast.LENGTH_SHORT).show()
                }
            }
            // loadingLayout is lateinit and assigned here, after all listeners are registered; the
            // submit-code click uses it, which is safe only because no click can arrive before
            // onCreate returns.
            loadingLayout=findViewById(R.id.ll_loading_confirm)
        }


    }

    private fun getNotificationPermission() {
        // Any failure of the permission request is ignored, so the screen keeps working without
        // notification permission.
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS), 5214
                )
            }
        } catch (e: Exception) {
        }
    }

    private fun initGoogleSignInClient() {
        binding.cvBtnGoogleLogin.visibility = View.VISIBLE

        // Gets notify when google login completed
        observeGoogleSingInStatus()

        // Configure sign-in to request the user's basic profile like name and email
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        // A sign-out is triggered right after the client is built, so the first sign-in attempt
        // starts from a cleared Google account state.
        googleSignOut()

        // Observation starts after the first googleSignOut call, and googleSignOut already set the
        // status to Loading, so the observer sees Loading or a later status.
        observeGoogleSignOut()

        prepareSignInButton()
    }

    fun googleSignOut() {
        // Re-entry guard: while a sign-out is still Loading, a second call does nothing, so
        // repeated taps or a call from initGoogleSignInClient cannot start overlapping signOut
        // tasks.
        if (viewModel.googleSignOutCompleted.value !is Resource.Loading) {
            viewModel.setGoogleSignOutStatus(Resource.Loading())
            mGoogleSignInClient.signOut()
                .addOnCompleteListener {
                    // isComplete is true for any finished task, failed ones included, so this
                    // branch reports Success whenever the listener runs; the Error branch is
                    // reached only if the task reports neither complete nor successful.
                    if (it.isComplete || it.isSuccessful)
                        viewModel.setGoogleSignOutStatus(Resource.Success())
                    else
                        viewModel.setGoogleSignOutStatus(
                            Resource.Error(
                                error = "",
                                errorType = ErrorType.SERVER_ERROR
                            )
                        )
                }
        }
    }

    fun prepareSignInButton() {
        with(binding) {

            llLoginGoogle.setOnClickListener {
                if (viewModel.hasInternetConnection()) {
                    viewModel.setSignInButtonIsPressed(true)
                    // The press is recorded first and sign-out runs only if none is pending; when
                    // one is already Loading, the recorded press is left for whatever observes the
                    // sign-out result.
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
}
