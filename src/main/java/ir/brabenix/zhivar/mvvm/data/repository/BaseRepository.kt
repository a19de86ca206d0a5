/*
 * Gives callers one place to reach the app database and the remote API: each method is a suspend
 * wrapper over a DAO call or a RetrofitInstance.api request. The settings and profile getters
 * assert non-null, so they throw when no row is stored. getWorldClockDate builds on the settings
 * getter: it reads the clock URL and response field names from the stored extra-data JSON, then
 * builds a Date from the reply. The delete-and-insert methods pass whole lists to DAO calls named
 * for replacing stored rows.
 */
package ir.brabenix.zhivar.mvvm.data.repository

import com.google.gson.Gson
import com.google.gson.JsonObject

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEvents
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileSettings
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.db.settings.SettingsExtraData
import ir.brabenix.zhivar.mvvm.data.models.db.template.Template
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRows
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.ui.fragment.login.GlobalDataResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.login.GlobalSyncBaseResponse

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import retrofit2.Response

/**
 * Open so that subclasses such as painandgainBaseRepository share these wrappers. The database is
 * supplied by injection.
 */
open class BaseRepository @Inject constructor(
    var db: AppDatabase,
) {

    suspend fun getGlobalData(): Response<GlobalDataResponse> =
        RetrofitInstance.api.getGlobalData()

    suspend fun getGlobalSync(): Response<GlobalSyncBaseResponse> =
        RetrofitInstance.api.globalSyncApi()

    /**
     * The !! throws NullPointerException when no settings row exists. getWorldClockDate catches
     * that and returns null.
     */
    suspend fun getBaseSettings(): Settings = db.appDao.getSettings()!!

    suspend fun getBaseProfile(): Profile = db.profileDao.getProfile()!!

    suspend fun getBaseProfileSetting(): ProfileSettings = db.profileDao.getProfileSetting()!!

    private suspend fun getWorldClock(url: String): Response<JsonObject> =
        RetrofitInstance.api.getWorldClock(url)

    // Reads the world clock API and field names from the settings' extra data; null on any failure
    suspend fun getWorldClockDate(): Date? {
        // Declared outside the try so the second block can read the field names. It is always
        // assigned there, because the first block returns on any failure.
        val data: SettingsExtraData
        var response: Response<JsonObject>
        try {
            data = Gson().fromJson(
                getBaseSettings().extraData,
                SettingsExtraData::class.java,
            )
            response = getWorldClock(data.worldClockApi)
        } catch (ex: Exception) {
            return null
        }
        try {
            // A null body (an error status) skips the block and ends at the final return null.
            response.body()?.let {
                // Gson's JsonElement.toString keeps quotes on JSON strings, so only unquoted
                // values such as numbers parse. For example, 2024, 3, 5, 7, 8 and 9 give "2024-3-5
                // 7:8:9", which parses in the default time zone. A missing key inserts "null", and
                // the parse fails.
                return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                    "${it[data.yearEl]}-${it[data.monthEl]}-${it[data.dayEl]} ${it[data.hoursEl]}:${it[data.minutesEl]}:${it[data.secondsEl]}"
                )
            }
        } catch (ex: Exception) {
            return null
        }
        return null
    }

    suspend fun getAppEvent(eventName: String): AppEvents? = db.appEventsDao.getAppEvent(eventName)

    suspend fun upsertAppEvent(appEvent: AppEvents) = db.appEventsDao.upsertAppEvent(appEvent)

    suspend fun getTileById(serverId: Int): FullTiles? = db.fullTilesDao.getTile(serverId)

    suspend fun insertAndUpdate(profile: Profile) = db.profileDao.insertAndUpdate(profile)

    suspend fun insertOrUpdateKeyValueData(keyValueData: KeyValueData) =
        db.keyValueDataDao.upsertKeyValueData(keyValueData)

    suspend fun deleteAndInsertSettings(setting: Settings) =
        db.appDao.deleteAndInsertSettings(setting)

    suspend fun deleteAndInsertDrawers(drawers: List<Drawer>) =
        db.appDao.deleteAndInsertDrawers(drawers)

    suspend fun deleteAndUpdateTemplates(templates: List<Template>) =
        db.templateBuilderDao.deleteAndUpdateTemplates(templates)

    suspend fun deleteAndUpdateTemplateRows(templateRows: List<TemplateRows>) =
        db.templateBuilderDao.deleteAndUpdateTemplateRows(templateRows)

    suspend fun deleteAndUpdateTemplateChildes(templateChildes: List<TemplateChildes>) =
        db.templateBuilderDao.deleteAndUpdateTemplateChildes(templateChildes)

}
