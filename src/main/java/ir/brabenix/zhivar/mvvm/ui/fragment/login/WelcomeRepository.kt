/*
 * Connects the login and welcome screens to the Retrofit API held by RetrofitInstance and to the
 * DAOs of the injected AppDatabase. The API side covers login, sync, global data and profile-form
 * calls, and the DAO side caches what those calls return. Nearly every method delegates in one
 * line and returns the API or DAO result unchanged, so checking Response status is left to
 * callers. getSyncData and getProfileAdditionalForm first wrap plain values in text RequestBody
 * parts. Beyond the db reference, the class holds no state of its own.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import android.os.Build

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.data.models.db.LanguagesAndGroups
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.core.MSharePk
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.model.AppVersionEntity
import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.LoginInfo
import ir.brabenix.zhivar.mvvm.appUtils.getVersionCode
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEvents
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileSettings
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.db.template.Template
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRows
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses
import ir.brabenix.zhivar.mvvm.data.models.remote.response.formmaker.FormDataResponse
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.util.Utils

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Response

/**
 * Only the database comes through the constructor; every network call goes through the
 * RetrofitInstance singleton instead.
 */
class WelcomeRepository @Inject constructor(
    val db: AppDatabase
) {
    suspend fun login() = RetrofitInstance.api.login()
    suspend fun gmailLogin() = RetrofitInstance.api.gmailLogin()
    suspend fun gmailLoginRegister(
        firstName: String,
        lastName: String,
        birthDate: String? = null
    ): Response<LoginCodeResponse> {
        // A null birth date is left out of the request by choosing the two-argument API overload.
        // For example, gmailLoginRegister("A", "B") never sends a birth-date field.
        return if (birthDate != null) {
            RetrofitInstance.api.gmailLoginRegister(firstName, lastName, birthDate)
        } else {
            RetrofitInstance.api.gmailLoginRegister(firstName, lastName)
        }
    }

    suspend fun deleteAndInsertAccessGroups(accessGroups: List<AccessGroups>) =
        db.accessGroupsDao.deleteAndInsertAccess(accessGroups)

    suspend fun insertLoginInfo(loginInfo: LoginInfo) = db.loginInfoDao.insertLoginInfo(loginInfo)

    suspend fun confirmLoginCode(
        verifyCode: RequestBody,
        firstName: RequestBody,
        lastName: RequestBody,
        birthDate: RequestBody? = null,
        additionalFormData: Map<String, RequestBody>
    ): Response<LoginCodeResponse> {
        // This uses the same optional-birth-date split as gmailLoginRegister, and
        // additionalFormData is passed in both branches. The parameters are already RequestBody,
        // so the caller decides their content.
        return if (birthDate != null) {
            RetrofitInstance.api.confirmLogin(
                verifyCode,
                firstName,
                lastName,
                birthDate,
                additionalFormData
            )
        } else {
            RetrofitInstance.api.confirmLogin(
                verifyCode,
                firstName,
                lastName,
                additionalFormData
            )
        }
    }

    suspend fun getSyncData(selectedAccess: AccessGroups): Response<SyncBaseResponse> {
        // When no version is saved, the read falls back to "0", and the non-null assertion relies
        // on that default.
        val serverDbVersion = MSharePk.getString(MApp.applicationContext(),
            AppSchema.instance.serverDbVersion, "0")!!
        // The first part sent is this same stored server database version string, read again from
        // shared preferences.
        val groupIdBody = RequestBody.create(MediaType.parse("text/plain"),
            MSharePk.getString(MApp.applicationContext(),
                AppSchema.instance.serverDbVersion, "0")!!)

        val version_code = RequestBody.create(MediaType.parse("text/plain"), getVersionCode().toString())
        // The API level and release are joined by a space, for example "33 13". The phone-model
        // part below joins manufacturer and model the same way.
        val appOsVersion = RequestBody.create(MediaType.parse("text/plain"), "${Build.VERSION.SDK_INT} ${Build.VERSION.RELEASE}")
        val appPhoneModel = RequestBody.create(MediaType.parse("text/plain"), "${Build.MANUFACTURER} ${Build.MODEL}")
        val deviceID = RequestBody.create(MediaType.parse("text/plain"), Utils.instance.getDeviceID())
        // The chosen access group is identified to the API only by its accessId, sent as text.
        val videopanel = RequestBody.create(MediaType.parse("text/plain"), selectedAccess.accessId.toString())
        return RetrofitInstance.api.getSyncData(
            groupIdBody, version_code, appOsVersion, appPhoneModel, deviceID,videopanel)
    }

    suspend fun getGlobalData()=RetrofitInstance.api.getGlobalData()
    suspend fun globalSyncApi() = RetrofitInstance.api.globalSyncApi()

    /**
     * This reads the same key through the same DAO query as getProfileAdditionalFormData. The
     * result is nullable, so callers must handle a missing record.
     */
    suspend fun checkProfileAdditionalFormRecord(keyData: String): KeyValueData? {
        return db.keyValueDataDao.getKeyValueData(keyData)
    }

    suspend fun getProfileAdditionalFormData(keyData: String): KeyValueData? {
        return db.keyValueDataDao.getKeyValueData(keyData)
    }

    suspend fun getProfileAdditionalForm(formId: Int): Response<FormDataResponse> {
        // The form id goes as a text body holding its decimal string, so 42 is sent as "42".
        val formIdBody = RequestBody.create(MediaType.parse("text"), "$formId")
        return RetrofitInstance.api.getFormElements(formIdBody)
    }

    suspend fun getProfileAdditionalFormValues(
        formId: Int,
        recordId: Int
    ): Response<FormDataResponse> {
        // Unlike getProfileAdditionalForm, both ids are passed as plain Ints, leaving their
        // encoding to the API interface.
        return RetrofitInstance.api.getFormElementsWithData(formId, recordId)
    }


    suspend fun sendProfileAdditionalForm(
        formId: Int,
        formMapData: Map<String, String>
    ): Response<BaseResponses> {
        // Each form field name maps to its value as a string, and the BaseResponses result is
        // returned without inspection.
        return RetrofitInstance.api.saveFormData(formId, formMapData)
    }

    suspend fun upsertKeyValueData(keyValueData: KeyValueData) {
        db.keyValueDataDao.upsertKeyValueData(keyValueData)
    }

    suspend fun deleteAndUpdateTemplates(templates: List<Template>) {
        db.templateBuilderDao.deleteAndUpdateTemplates(templates)
    }

    suspend fun deleteAndUpdateTemplateChildes(templateChildes: List<TemplateChildes>) {
        db.templateBuilderDao.deleteAndUpdateTemplateChildes(templateChildes)
    }

    suspend fun deleteAndUpdateTemplateRows(templateRows: List<TemplateRows>) {
        db.templateBuilderDao.deleteAndUpdateTemplateRows(templateRows)
    }

    suspend fun deleteAndInsertDrawers(drawers: List<Drawer>) = db.appDao.deleteAndInsertDrawers(
        drawers
    )

    suspend fun insertAppVersion(appVersionEntity: AppVersionEntity) = db.appVersionDao.insertAppVersion(appVersionEntity)

    suspend fun deleteAndInsertSettings(setting: Settings) =
        db.appDao.deleteAndInsertSettings(setting)

    suspend fun insertAndUpdate(profile: Profile) = db.profileDao.insertAndUpdate(profile)

    suspend fun getSetting() = db.appDao.getSettings()

    /**
     * This is not marked suspend, unlike getSetting, so it can be called outside a coroutine. It
     * returns whatever the DAO's getLiveSettings gives.
     */
    fun getLiveSettings() = db.appDao.getLiveSettings()

    suspend fun insertAndCheckAccessGroup(accessGroups: List<AccessGroups>) =
        db.accessGroupsDao.insertAndCheckAccessGroup(accessGroups)


    /**
     * This is also not suspend, so whether the delete blocks depends on the DAO and the calling
     * thread.
     */
    fun deleteAllTiles() = db.fullTilesDao.deleteAll()

    suspend fun getLoginInfo() = db.loginInfoDao.getLoginInfo()

    suspend fun updateProfile(userId: Int) = db.profileDao.updateProfile(userId)
    /**
     * Both names default to an empty string, but callers may still pass null explicitly. The
     * values reach the DAO unchanged.
     */
    suspend fun updateProfileInfo(fName: String? = "", lName: String? = "") =
        db.profileDao.updateProfileInfo(fName, lName)

    suspend fun insertProfileSettings(profileSettings: ProfileSettings) =
        db.profileDao.insertProfileSetting(profileSettings)


    suspend fun updateServerDeviceId(serverDeviceId: Int) =
        db.profileDao.updateServerDevice(serverDeviceId)

    /**
     * Only eventName of the given AppEvents is used for the lookup, whereas setSplashEvent upserts
     * the whole object.
     */
    suspend fun getSplashEvent(appEvents: AppEvents) = db.appEventsDao.selectAppEvent(appEvents.eventName)

    suspend fun setSplashEvent(appEvents: AppEvents) = db.appEventsDao.upsertAppEvent(appEvents)

    /**
     * The authentication status is stored in the key-value table under the fixed key
     * "authenticate_setting".
     */
    suspend fun getAuthenticationStatus() = db.keyValueDataDao.getKeyValueData("authenticate_setting")

    /**
     * This looks up an app event with that same "authenticate_setting" key, so it and
     * getAuthenticationStatus read one name from two different tables.
     */
    suspend fun getLastExitTime() = db.appEventsDao.getAppEvent("authenticate_setting")

    /**
     * The language-and-group DAO is fetched from db through a getter on each call, and its full
     * listing is returned without suspending.
     */
    fun getLanguageAndGroups()  = db.getLanguageAndGroups().getAllLanguagesAndGroups()

    suspend fun upsertLanguagesAndGroups(languages: List<LanguagesAndGroups>) =
        db.getLanguageAndGroups().upsertLanguagesAndGroups(languages)
}
