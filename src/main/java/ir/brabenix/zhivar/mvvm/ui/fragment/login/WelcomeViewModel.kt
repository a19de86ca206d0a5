/*
 * Backs the welcome and login screens: each public method either launches a coroutine on
 * viewModelScope that calls WelcomeRepository and posts the outcome to a LiveData field, or writes
 * local data through the repository and returns only the Job. Network calls share one path: post
 * Resource.Loading, check hasInternetConnection, call the repository, then turn the Retrofit
 * Response into Success or Error through a private handle method, with a catch that posts Error if
 * the call or the handler throws. The handlers accept a body only when its result string compares
 * at or above "1". Observers therefore see Loading, then one final Resource per call. No method
 * cancels an earlier job, so repeated calls run side by side and post to the same field.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.utils.getCheckedAccessGroup
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.model.AppVersionEntity
import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.LoginInfo
import ir.brabenix.zhivar.mvvm.data.models.db.LanguagesAndGroups
import ir.brabenix.zhivar.mvvm.data.models.db.buytile.BuyTileModel
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEvents
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileSettings
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.db.template.Template
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRows
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.models.local.profile.ProfileAdditional
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses
import ir.brabenix.zhivar.mvvm.data.models.remote.response.formmaker.FormDataResponse
import ir.brabenix.zhivar.mvvm.data.repository.buytile.BuyTileRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.RequestBody

import retrofit2.Response

/**
 * Hilt-style constructor injection supplies both repositories; the Application goes to
 * BaseViewModel, and the app reference used below reads the network error text from string
 * resources.
 */
class WelcomeViewModel @Inject constructor(
    app: Application,
    val repos: WelcomeRepository,
    val buyTileRepository: BuyTileRepository,
) : BaseViewModel(app) {

    /**
     * Holds the last answer from checkInternetConnection and stays null until that method first
     * runs.
     */
    val internetConnection = MutableLiveData<Boolean>()
    /**
     * Both login() and gmailLogin() post here, so one observer handles the outcome of either path.
     */
    val login = MutableLiveData<Resource<LoginResponse>>()
    /**
     * Filled only by confirmLoginCode; gmailLoginRegistering below gets the same kind of Resource
     * from gmailLoginRegister, and both go through handleCodeConfirmationResponse.
     */
    val submitCode = MutableLiveData<Resource<LoginCodeResponse>>()
    val gmailLoginRegistering = MutableLiveData<Resource<LoginCodeResponse>>()
    val sync = MutableLiveData<Resource<SyncBaseResponse>>()
    val appVersion = MutableLiveData<AppVersionEntity>()
    /**
     * Set by fetchLoginInfo with whatever the repository returns, which may be null.
     */
    val loginInfo = MutableLiveData<LoginInfo>()
    val globalSync = MutableLiveData<Resource<GlobalSyncBaseResponse>>()
    /**
     * additionalProfileFormData carries the form definition from getProfileAdditionalForm, while
     * additionalProfileFormValues carries a filled record from getProfileAdditionalFormByData.
     */
    val additionalProfileFormData =
        MutableLiveData<Resource<FormDataResponse>>()
    val additionalProfileFormValues =
        MutableLiveData<Resource<FormDataResponse>>()
    /**
     * No method here writes this field; sendProfileAdditionalForm passes this view model to
     * sendProfileAdditionalFormAction instead.
     */
    val sendAdditionalProfileFormResponse =
        MutableLiveData<Resource<BaseResponses>>()
    val setting = MutableLiveData<Settings>()
    val profile = MutableLiveData<Profile>()
    /**
     * Unlike the other fields, which start with a null value, this one starts at false, so an
     * observer gets a value at once.
     */
    val isMessageReceived: MutableLiveData<Boolean> = MutableLiveData(false)
    val splashAppEvent = MutableLiveData<AppEvents>()
    val authenticationStatus = MutableLiveData<KeyValueData>()
    val lastExitTime = MutableLiveData<AppEvents>()
    var errorMsg: String = ""

    /**
     * Only this class can post sign-out status; screens observe the read-only
     * googleSignOutCompleted and report through setGoogleSignOutStatus.
     */
    private var _googleSignOutCompleted = MutableLiveData<Resource<Boolean>>()
    var googleSignOutCompleted: LiveData<Resource<Boolean>> = _googleSignOutCompleted
    fun setGoogleSignOutStatus(isSignOut: Resource<Boolean>){
        _googleSignOutCompleted.postValue(isSignOut)
    }

    /**
     * Uses postValue, so it can be called from any thread, but the value reaches observers later,
     * not before this method returns.
     */
    fun checkInternetConnection() {
            if (hasInternetConnection()) {
                internetConnection.postValue(true)
            } else {
                internetConnection.postValue(false)
            }

    }

    /**
     * Posts Loading first, so the screen can show progress before the connectivity check; without
     * a connection, the repository is not called at all.
     */
    fun login() = viewModelScope.launch {
        login.postValue(Resource.Loading())
        val internetConnectionState = hasInternetConnection()
        if (!internetConnectionState) {
            login.postValue(
                Resource.Error(
                    app.getString(R.string.network_error),
                    errorType = ErrorType.NETWORK_ERROR
                )
            )
        } else {
            try {
                val response = repos.login()
                login.postValue(handleLoginResponse(response))
            } catch (e: Exception) {
                // A thrown exception with no message posts an empty string, and the catch labels
                // every failure here as NETWORK_ERROR, including a null result thrown by
                // handleLoginResponse.
                login.postValue(Resource.Error(e.message ?: "", errorType = ErrorType.NETWORK_ERROR))
            }
        }
    }

    var googleSingInStatus = MutableLiveData<Resource<GoogleSignInAccount>>()

     /**
      * Unlike login(), this method skips the connectivity check, so an offline call only fails
      * through the catch when the repository throws.
      */
     fun gmailLogin() = viewModelScope.launch {
        googleSingInStatus.postValue(Resource.Loading())
        login.postValue(Resource.Loading())
        try {
            val response = repos.gmailLogin()
            googleSingInStatus.postValue(Resource.Error("", errorType = ErrorType.SERVER_ERROR))
            login.postValue(handleLoginResponse(response))
        } catch (e: Exception) {
            googleSingInStatus.postValue(Resource.Error("", errorType = ErrorType.SERVER_ERROR))
            login.postValue(Resource.Error(e.message ?: "", errorType = ErrorType.NETWORK_ERROR))
        }
    }


     /**
      * birthDate defaults to null, so callers may register with names only.
      */
     fun gmailLoginRegister(
        firstName: String,
        lastName: String,
        birthDate: String? = null,
    ) = viewModelScope.launch {
        gmailLoginRegistering.postValue(Resource.Loading())
        try {
            val response = repos.gmailLoginRegister(firstName,lastName,birthDate)
            gmailLoginRegistering.postValue(handleCodeConfirmationResponse(response))
        } catch (e: Exception) {
            gmailLoginRegistering.postValue(Resource.Error(e.message ?: "", errorType = ErrorType.NETWORK_ERROR))
        }
    }

    /**
     * The result field is a String and is compared as text, not as a number. For example, "1", "2"
     * and "10" all pass because they sort at or after "1", while "0", "" and "-1" fail.
     */
    private fun handleLoginResponse(response: Response<LoginResponse>): Resource<LoginResponse> {
        if (response.isSuccessful) {
            response.body()?.let {
                // A body whose result is null throws here; login() and gmailLogin() catch that and
                // post it as a network error.
                val result = it.result!!
                if (result >= "1") {
                    return Resource.Success(it)
                }

            }
        }
        // Reached for a non-2xx response, a null body, or a result below "1"; the text comes from
        // the base class's getMessage.
        return Resource.Error(getMessage(response), errorType = ErrorType.SERVER_ERROR)
    }


    fun deleteAndInsertAccessGroups(accessGroups: List<AccessGroups>) =
        viewModelScope.launch { repos.deleteAndInsertAccessGroups(accessGroups) }

    fun insertLoginInfo(loginInfo: LoginInfo) =
        viewModelScope.launch { repos.insertLoginInfo(loginInfo) }

    fun confirmLoginCode(
        verifyCode: RequestBody,
        firstName: RequestBody,
        lastName: RequestBody,
        birthDate: RequestBody? = null,
        additionalFormData: Map<String, @JvmSuppressWildcards RequestBody>,
    ) = viewModelScope.launch {
        submitCode.postValue(Resource.Loading())
        try {
            val response = repos.confirmLoginCode(
                verifyCode, firstName, lastName, birthDate, additionalFormData
            )
            submitCode.postValue(handleCodeConfirmationResponse(response))
        } catch (e: Exception) {
            // مدیریت خطای Exception
            submitCode.postValue(
                Resource.Error(
                    message = "خطای Exception: ${e.message}", // پیام اصلی خطا
                    data = null,
                    errorType = ErrorType.NETWORK_ERROR
                )
            )
        }


    }

    /**
     * Builds one of three outcomes. A 2xx response with result "1" gives Success. A 2xx response
     * with result "0" gives an error that quotes the body's message, or "Unknown Error" when the
     * body is null. A response with code 500 gives an error quoting that code and the HTTP reason.
     */
    private fun handleCodeConfirmationResponse(response: Response<LoginCodeResponse>): Resource<LoginCodeResponse> {
        if (response.isSuccessful) {
            val body = response.body()
            // body is checked for null first, but a non-null body with a null result still throws;
            // the caller's catch posts that as an error.
            if (body != null && body.result!! >= "1") {
                return Resource.Success(body)
            }
            return Resource.Error(
                message = "خطای منطقی سرور: ${body?.message ?: "Unknown Error"}", // پیام واقعی سرور
                data = null,
                errorType = ErrorType.SERVER_ERROR
            )

        }
        // این بلوک زمانی اجرا می‌شود که !response.isSuccessful باشد (خطای سرور)
        return Resource.Error(
            message = "خطای سرور (کد ${response.code()}): ${response.message()}",
            data = null,
            errorType = ErrorType.SERVER_ERROR
        )

    }


    /**
     * Same Loading, connectivity and catch sequence as login(); only the request and its handler
     * differ.
     */
    fun getSyncData() = viewModelScope.launch {
        sync.postValue(Resource.Loading())
        val internetConnectionState = hasInternetConnection()
        if (!internetConnectionState) {
            sync.postValue(
                Resource.Error(
                    app.getString(R.string.network_error),
                    errorType = ErrorType.NETWORK_ERROR
                )
            )
        } else {
            // Falls back to a default AccessGroups when no group is checked, so the sync request
            // is still sent.
            val accessGroups = getCheckedAccessGroup() ?: AccessGroups()
            try {
                val response = repos.getSyncData(accessGroups)
                sync.postValue(handleSyncResponse(response))
            } catch (e: Exception) {
                sync.postValue(Resource.Error(e.message ?: "", errorType = ErrorType.NETWORK_ERROR))
            }
        }
    }

    /**
     * The try here also wraps the Loading post and the connectivity check. Every exception posts
     * an empty message labelled SERVER_ERROR, whereas the other sync path uses NETWORK_ERROR.
     */
    fun globalSync() = viewModelScope.launch {
        try {
            globalSync.postValue(Resource.Loading())
            val internetConnectionState = hasInternetConnection()
            if (!internetConnectionState) {
                globalSync.postValue(
                    Resource.Error(
                        app.getString(R.string.network_error),
                        errorType = ErrorType.NETWORK_ERROR
                    )
                )
            } else {
                val response = repos.globalSyncApi()
                globalSync.postValue(handleGlobalSyncResponse(response))
            }
        } catch (e: Exception) {
            globalSync.postValue(
                Resource.Error(
                    "",
                    errorType = ErrorType.SERVER_ERROR
                )
            )
        }

    }

    /**
     * Reads the current value, so a call made while the value is Loading is ignored, and
     * overlapping requests for the form are not started from here.
     */
    fun getProfileAdditionalForm(formId: Int) = viewModelScope.launch {
        // کلاینت کد: بررسی حالت قبلی LiveData
        if (additionalProfileFormData.value == null || additionalProfileFormData.value is Resource.Success || additionalProfileFormData.value is Resource.Error) { // فقط وقتی درخواستی در حال اجرا نیست

            additionalProfileFormData.postValue(Resource.Loading())
            val internetConnectionState = hasInternetConnection()
            if (!internetConnectionState) {
                additionalProfileFormData.postValue(
                    Resource.Error(
                        app.getString(R.string.network_error),
                        errorType = ErrorType.NETWORK_ERROR
                    )
                )
            } else {
                try {
                    val response = repos.getProfileAdditionalForm(formId)
                    additionalProfileFormData.postValue(
                        handleAdditionalProfileFormDataResponse(
                            response
                        )
                    )
                } catch (e: Exception) {
                    // handleAdditionalProfileFormDataResponse throws on a 2xx response with no
                    // body, and that also ends up here as a NETWORK_ERROR.
                    additionalProfileFormData.postValue(Resource.Error(e.message ?: "", errorType = ErrorType.NETWORK_ERROR))
                }
            }
        }
    }

    /**
     * All errors from this method carry an empty message, so observers can tell the cases apart
     * only by errorType.
     */
    fun getProfileAdditionalFormByData(formId: Int, recordId: Int) = viewModelScope.launch {
        additionalProfileFormValues.postValue(Resource.Loading())
            val internetConnectionState = hasInternetConnection()
            if (!internetConnectionState) {
                additionalProfileFormValues.postValue(
                    Resource.Error(
                        "",
                        errorType = ErrorType.NETWORK_ERROR
                    )
                )
            } else {
                try {
                val response = repos.getProfileAdditionalFormValues(formId, recordId)
            // A non-2xx response posts SERVER_ERROR here, while a failure thrown inside the try
            // posts NETWORK_ERROR below.
            if (response.isSuccessful)
                // As above, a successful response with no body throws; the catch below posts it
                // as an error.
                additionalProfileFormValues.postValue(Resource.Success(response.body()!!))
            else
                additionalProfileFormValues.postValue(
                    Resource.Error(
                        "",
                        errorType = ErrorType.SERVER_ERROR
                    )
                )
                } catch (e: Exception) {
                    additionalProfileFormValues.postValue(Resource.Error("", errorType = ErrorType.NETWORK_ERROR))
                }
            }
            }

    /**
     * appUserId defaults to 0 when the caller gives none.
     */
    fun sendProfileAdditionalForm(
        profileAdditional: ProfileAdditional,
        formId: Int,
        formMapData: Map<String, String?>,
        appUserId: Int? = 0,
    ) = viewModelScope.launch {
        // Passes this view model to the action, and the action works with it from there; this
        // method only supplies the scope.
        sendProfileAdditionalFormAction(
            profileAdditional = profileAdditional,
            formMapData = formMapData,
            model = this@WelcomeViewModel,
            formId = formId,
            appUserId = appUserId
        )
    }

    fun upsertKeyValueData(keyValueData: KeyValueData) =
        viewModelScope.launch { repos.upsertKeyValueData(keyValueData) }


    /**
     * This handler does not check a result field, so any 2xx response with a body counts as
     * Success.
     */
    private fun handleAdditionalProfileFormDataResponse(response: Response<FormDataResponse>): Resource<FormDataResponse> {
        if (response.isSuccessful) {
            return Resource.Success(response.body()!!)
        }
        return Resource.Error(
            message = getMessage(response),
            errorType = ErrorType.SERVER_ERROR
        )

    }


    /**
     * handleGlobalSyncResponse below applies the same result test; in both, an unsuccessful
     * response and a result below "1" produce the same kind of error.
     */
    private fun handleSyncResponse(response: Response<SyncBaseResponse>): Resource<SyncBaseResponse> {
        if (response.isSuccessful) {
            // The body is read twice; a null body or null result throws before either Resource is
            // built, and getSyncData's catch posts it as an error.
            if (response.body()?.result!! >= "1") {
                return Resource.Success(response.body()!!)
            }
            return Resource.Error(
                message = getMessage(response),
                errorType = ErrorType.SERVER_ERROR
            )
        } else {
            return Resource.Error(
                message = getMessage(response),
                errorType = ErrorType.SERVER_ERROR
            )
        }

    }

    private fun handleGlobalSyncResponse(response: Response<GlobalSyncBaseResponse>): Resource<GlobalSyncBaseResponse> {
        if (response.isSuccessful) {
            if (response.body()?.result!! >= "1") {
                return Resource.Success(response.body()!!)
            }
            return Resource.Error(
                message = getMessage(response),
                errorType = ErrorType.SERVER_ERROR
            )
        } else {
            return Resource.Error(
                message = getMessage(response),
                errorType = ErrorType.SERVER_ERROR
            )
        }

    }

    fun insertAppVersion(appVersionEntity: AppVersionEntity) =
        viewModelScope.launch { repos.insertAppVersion(appVersionEntity) }


    /**
     * selectedAccess and the list go to checkAccessGroupAction together with this view model; the
     * launch only gives that call a coroutine scope.
     */
    fun checkAccessGroup(accessGroups: List<AccessGroups>, selectedAccess: String) =
        viewModelScope.launch {
            checkAccessGroupAction(accessGroups, this@WelcomeViewModel, selectedAccess)
        }

    /**
     * Reads the stored login info once and posts it; later changes in storage are not observed.
     */
    fun fetchLoginInfo() = viewModelScope.launch {
        loginInfo.postValue(repos.getLoginInfo())
    }

    fun deleteAndUpdateTemplates(templates: List<Template>) =
        viewModelScope.launch { repos.deleteAndUpdateTemplates(templates) }

    fun deleteAndUpdateTemplateChildes(templateChildes: List<TemplateChildes>) =
        viewModelScope.launch { repos.deleteAndUpdateTemplateChildes(templateChildes) }

    fun deleteAndUpdateTemplateRows(templateRows: List<TemplateRows>) =
        viewModelScope.launch { repos.deleteAndUpdateTemplateRows(templateRows) }

    fun deleteAndInsertDrawers(drawers: List<Drawer>) =
        viewModelScope.launch { repos.deleteAndInsertDrawers(drawers) }


    fun deleteAndInsertSettings(setting: Settings) =
        viewModelScope.launch { repos.deleteAndInsertSettings(setting) }

    fun insertAndUpdate(profile: Profile) =
        viewModelScope.launch { repos.insertAndUpdate(profile) }


    /**
     * Like fetchLoginInfo, this is a one-time read; getLiveSettings below returns the repository's
     * own result for callers that need updates.
     */
    fun fetchSetting() = viewModelScope.launch {
        setting.postValue(repos.getSetting())
    }

    /**
     * getLiveSettings, deleteAllTiles and getLanguageAndGroups are not launched in a coroutine;
     * each returns the repository's result directly on the caller's thread.
     */
    fun getLiveSettings() = repos.getLiveSettings()
    fun updateProfile(appuserid:Int) = viewModelScope.launch { repos.updateProfile(appuserid) }

    fun updateProfileInfo(fName: String? = "", lName: String? = "") =
        viewModelScope.launch { repos.updateProfileInfo(fName, lName) }

    fun insertProfileSettings(profileSettings: ProfileSettings) =
        viewModelScope.launch { repos.insertProfileSettings(profileSettings) }

    fun updateServerDeviceId(serverDeviceId: Int) =
        viewModelScope.launch { repos.updateServerDeviceId(serverDeviceId) }

    fun deleteAllTiles()=repos.deleteAllTiles()



    /**
     * Posts whatever the repository finds for the given event into splashAppEvent.
     */
    fun getSplashEvent(appEvents: AppEvents) = viewModelScope.launch {
        splashAppEvent.postValue(repos.getSplashEvent(appEvents))
    }

    fun setSplashEvent(appEvents: AppEvents) = viewModelScope.launch {
        repos.setSplashEvent(appEvents)
    }

    /**
     * These Google account fields are plain vars shared across the login screens; no method in
     * this class reads or writes them.
     */
    var gmail: String? = null
    var appUserId:Int?=0
    var gmailProfileImageUrl:String?=""
    var gFirstName:String?=""
    var gLastName:String?=""
    var gDisplayName:String?=""
    var gToken:String?=""
    var signInButtonIsPressed:Boolean=false

     /**
      * getResult(ApiException::class.java) returns the account when the task succeeded and throws
      * ApiException when it failed; only success posts to googleSingInStatus.
      */
     fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
          try {
              val account = completedTask.getResult(ApiException::class.java)
              googleSingInStatus.postValue(Resource.Success(account))
          } catch (e: ApiException) {

          }

    }

    /**
     * Lets a screen push its own sign-in state, for example Loading or an Error, into the same
     * field that handleSignInResult fills.
     */
    fun setGoogleSignInStatus(signInStatus:Resource<GoogleSignInAccount>){
        googleSingInStatus.postValue((signInStatus))
    }

    /**
     * viewModelScope runs on the main thread, so setting value directly here is allowed and
     * reaches observers at once. fetchLastExitTime does the same.
     */
    fun fetchAuthenticationStatus() = viewModelScope.launch {
        authenticationStatus.value = repos.getAuthenticationStatus()
    }

    fun fetchLastExitTime() = viewModelScope.launch {
        lastExitTime.value = repos.getLastExitTime()
    }

    /**
     * Hands the model and this view model to insertBuyTileToDBAction inside viewModelScope, so
     * that work is cancelled when the view model is cleared.
     */
    fun insertBuyTileToDB(model: BuyTileModel) =
        viewModelScope.launch {
            insertBuyTileToDBAction(
                model = model, viewModel = this@WelcomeViewModel
            )
        }

    fun getLanguageAndGroups() = repos.getLanguageAndGroups()

    fun upsertLanguagesAndGroups(languages: List<LanguagesAndGroups>) =
        viewModelScope.launch { repos.upsertLanguagesAndGroups(languages) }


}
