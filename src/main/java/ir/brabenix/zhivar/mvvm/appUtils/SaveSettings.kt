package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings

/**
 * Saves the settings to the database, replacing any existing settings.
 *
 * Takes the database held by MApp and
 * calls deleteAndInsertSettings to persist the new settings.
 *
 * @param settings الگوی تنظیمات
 */
suspend fun saveSettings(
    settings: Settings
) {
    // Throws if MApp.database is null; the old settings are replaced through a single DAO call.
    val db = MApp.database!!
    val dao = db.getAppDao()
    dao.deleteAndInsertSettings(settings)
}
