package ir.brabenix.zhivar.mvvm.ui.fragment.login

import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.painandgain.painInsertPainProfile
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileSettings
import ir.brabenix.zhivar.mvvm.data.models.local.profile.ProfileAdditional
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.other.enums.KeyValueTable
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.util.CustomToastBuilder
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import ir.hamsaa.persiandatepicker.Listener

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() , AdapterView.OnItemSelectedListener ,
    Listener ,
    BaseFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack {

    private var register = false

    var profileAdditional: ProfileAdditional? = null
    private lateinit var profileAdditionalMapData : MutableMap<String, String>
    private var profileAdditionalId: Int? = null

    private lateinit var sendAdditionalProfileFormFailureRunnable: Runnable
    private lateinit var getAdditionalProfileFormValuesFailureRunnable: Runnable

    private fun checkIntroAndProfileAdditionalAndGetSyncData(loginCodeResponse: Resource<LoginCodeResponse>){
        binding.tvSmsResendWaiting.visibility = View.GONE
        viewModel.appUserId = loginCodeResponse.data?.userId
        val fName = loginCodeResponse.data?.fName
        val lName = loginCodeResponse.data?.lName
        // A missing id is stored as 0 rather than null, so later checks see 0 and never null.
        profileAdditionalId = loginCodeResponse.data?.profileAdditionalId ?: 0

        loginCodeResponse.data?.successInvoiceList?.forEach {
            viewModel.insertBuyTileToDB(it)
        }

        viewModel.appUserId?.let { id ->
            val userId: Int = id

            // The user id is written into the additional-profile map only when the map already
            // holds that element key and the form id is not "0". profileAdditionalMapData is
            // lateinit, so this throws if a profileAdditional is set before the map is
            // initialised.
            profileAdditional?.let { info ->
                if (profileAdditionalMapData.containsKey(info.profileElId)
                    && info.profileFormId != "0") {
                    profileAdditionalMapData[info.profileElId] = viewModel.appUserId.toString() // Pass userId as a string
                }
            }
            // userId is already an Int; toInt() has no effect here.
            viewModel.updateProfile(userId = userId.toInt())
        }

        // The names are written even when null, because the server response may leave them out.
        viewModel.updateProfileInfo(fname = fName, lname = lName)

        // insert profile settings from server to database
        viewModel.insertProfileSettings(loginCodeResponse.data?.profileSettings ?: ProfileSettings())

        // The code view and the edit-number link are locked after success so the user cannot
        // resubmit or change the number while sync runs.
        setSuccessCode()

        binding.llCodeView.isClickable = false
        binding.tvEditMobileNumber.isClickable = false

        // The profile step runs only for a package name containing "painandgain". Every branch
        // inside calls painInsertPainProfile, so the profile is written whether or not desc holds
        // a readable birthDate. desc is asserted non-null with !!, so a null desc throws here.
        if(packageName.contains("painandgain")){
            if (loginCodeResponse.data?.desc!!.isNotEmpty()){
                // Parse the description as JSON
                val jsonObject = viewModel.validateJson(loginCodeResponse.data?.desc!!, JsonObject::class.java)
                if (jsonObject != null) {
                    if(jsonObject.has("birthDate")){
                        // toString() on a Gson JsonElement keeps the JSON quotes, for example
                        // "\"1370/01/01\"", so the quotes are stripped before use.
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

        // Sync is requested before the intro list is stored; an empty or null intro leaves any
        // earlier list in place.
        viewModel.getSyncData()
        if (!intro.isNullOrEmpty()) {
            MApp.dataParser.setIntroList(intro)
        }

    }

    /**
     * Shows Google-account login progress and results. Whatever the state, the continue button is
     * shown and the loader hidden first, and only Loading reverses that.
     */
    private fun observeGmailLoginRegistering() {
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

                    loginCodeResponse.data?.let { body ->

                        if(body.result == "1"){

                            // Which panel fades out depends on whether the register panel is in
                            // use. In both cases the Google-account panel fades in over 500 ms
                            // once the first 500 ms fade ends, so the full switch takes about one
                            // second.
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
                                                    // on a view that is GONE. The inner content stays
                                                    // hidden until the image callback runs, which also
                                                    // hides the loading view.
                                                    withStartAction {
                                                        binding.rlGoogleAccountLogin.visibility = View.VISIBLE

                                                        MApp.appUtils()
                                                        binding.ivGoogleAccountUserImage.loadImage(
                                                            this@WelcomeActivity,
                                                            viewModel.gmailProfileImageUrl ?: "",
                                                            null,
                                                            binding.ivGoogleAccountUserImage,
                                                            {
                                                                binding.loadingGoogleAccountLogin.visibility = View.GONE
                                                                binding.rlGoogleAccountLoginInner.visibility = View.VISIBLE
                                                            }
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
                                                        // Load user-specific image
                                                        MApp.appUtils()
                                                        binding.ivGoogleAccountUserImage.loadImage(
                                                            this@WelcomeActivity,
                                                            viewModel.gmailProfileImageUrl ?: "",
                                                            null,
                                                            binding.ivGoogleAccountUserImage,
                                                            {
                                                                binding.loadingGoogleAccountLogin.visibility = View.GONE
                                                                binding.rlGoogleAccountLoginInner.visibility = View.VISIBLE
                                                            }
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

                            // Sync starts at once and does not wait for the panel animation to
                            // finish.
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

        // While a code is being checked, the code view and the edit link stay unclickable. The
        // submit button fades out over 300 ms before the loader is swapped in.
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

                    // The timer is stopped before the result is checked, so a rejected code also
                    // ends the countdown; resending has to restart it elsewhere.
                    destroyTimer()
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
                    // Only a server error marks the digits red; a network error shows only the
                    // toast, so the code the user typed is not shown as wrong.
                    if(response.errorType == ErrorType.SERVER_ERROR){
                        setCodeError()
                    }
                }
            }
        }
    }



    private fun observeSendAdditionalProfileForm(){
        viewModel.sendAdditionalProfileFormResponse.observe(this@WelcomeActivity) { response ->
            when (response) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {

                    response.data?.let { value ->
                        viewModel.upsertKeyValueData(KeyValueData(0, KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value, value.result!!))
                    }

                    // profileAdditional is asserted non-null, so this observer assumes a form was
                    // loaded before it was sent. profileFormId must parse as an Int, or toInt()
                    // throws.
                    viewModel.getProfileAdditionalFormByData(profileAdditional!!.profileFormId.toInt(), 0)
                }
                is Resource.Error -> {

                    // Each call creates a new Handler, so removeCallbacks only clears callbacks on
                    // that new Handler's queue. Because all such Handlers share the main looper,
                    // it still drops a retry queued earlier with this same runnable. The retry
                    // then runs once, 1000 ms later.
                    Handler().removeCallbacks(sendAdditionalProfileFormFailureRunnable)
                    // Execute the Runnable after 1 second for failure
                    Handler().postDelayed(sendAdditionalProfileFormFailureRunnable, 1000L)
                }
            }
        }
    }

    private fun observeGetAdditionalProfileFormValues(){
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
     * Marks all six code digits and their underline views in red to show the code was rejected.
     * setStyles presumably restores the normal colours.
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
}
