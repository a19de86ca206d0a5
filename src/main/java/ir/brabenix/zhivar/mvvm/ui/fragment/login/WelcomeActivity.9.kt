package ir.brabenix.zhivar.mvvm.ui.fragment.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.MSharePk
import ir.brabenix.zhivar.controller.utils.painandgain.painCheckBmi
import ir.brabenix.zhivar.controller.utils.painandgain.painInsertPainProfile
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.model.AppVersionEntity
import ir.brabenix.zhivar.model.LogPosition
import ir.brabenix.zhivar.model.LogType
import ir.brabenix.zhivar.model.Update
import ir.brabenix.zhivar.model.painandgain.DataType
import ir.brabenix.zhivar.model.painandgain.PainApiData
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.appUtils.versionCode
import ir.brabenix.zhivar.mvvm.data.models.AuthenticationLockData
import ir.brabenix.zhivar.mvvm.data.models.constants.BIRTH_DATE
import ir.brabenix.zhivar.mvvm.data.models.constants.FAMILY
import ir.brabenix.zhivar.mvvm.data.models.constants.NAME
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.UpdateActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import java.util.regex.Pattern
import org.joda.time.DateTime

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity(), AdapterView.OnItemSelectedListener ,Listener, BaseFragment.FragmentNavigation,AuthenticationBottomFragment.AuthenticateStatesCallBack{

    private lateinit var mainMotionTransitionListener: MotionLayout.TransitionListener
    private lateinit var logoMotionTransitionListner: MotionLayout.TransitionListener
    private var launchExtras:Bundle? = null
    private lateinit var smsBroadcastReceiver:BroadcastReceiver

    private val SMS_CONSENT_REQUEST: Int = 0

    private var birthDate = String()

    private lateinit var accessGroups : List<AccessGroups>

    private var profile: Profile?= null
    private var calendar : PersianCalendar ?= null
    private fun startMainActivity() {
        MSharePk.putBoolean(this, "hasLogin" + MApp.getPackageInfo()!!.versionName, true)
        val currentVersion = AppVersionEntity()
        currentVersion.id = 1
        currentVersion.appVersion = MApp.getPackageInfo()!!.versionCode.toString()
        viewModel.insertAppVersion(currentVersion)
        startMain()
    }

    private fun startMain(){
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

    private fun hideIcon(){
        val inflater = binding
        inflater.llContainer.removeTransitionListener( mainMotionTransitionListener )
        inflater.llContainer.setTransition(R.id.logo_welcome_motion)
        inflater.llContainer.setTransitionListener(logoMotionTransitionListner)
        inflater.llContainer.transitionToEnd()
    }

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

    private fun checkAppUpgrade(it:Update){
        val hasUpdate = AppSchema.instance.appUpdate != null &&  it.versionCode > versionCode
        if (hasUpdate) {
            if (it.forceUpgrade!!) {
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_ATTACHED_IN_DECOR)
                val intent = Intent(this@WelcomeActivity, UpdateActivity::class.java)
                intent.putExtra("updateData", it)
                startActivity(intent)
            } else {
                showMessage(this@WelcomeActivity, null, getString(R.string.update_permission_msg), getString(R.string.ok), getString(R.string.no), {
                    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_ATTACHED_IN_DECOR)
                    val intent = Intent(this@WelcomeActivity, UpdateActivity::class.java)
                    intent.putExtra("updateData", it)
                    startActivity(intent)
                })
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun pushFragment(fragment: Fragment) {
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

    override fun authenticateSuccess() {
        checkSplashAndPlay()
    }

    private fun showIcon(){
        binding.llContainer.transitionToStart()
    }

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
        val client = SmsRetriever.getClient(this)
        client.startSmsUserConsent(/* senderPhoneNumber */ null)
            .addOnSuccessListener {
            }
            .addOnFailureListener {
                /** Failed to start SMS retriever */
            }
    }

    private fun registerSmsReceiver() {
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
    
}
