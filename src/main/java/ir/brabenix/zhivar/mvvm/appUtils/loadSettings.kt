/*
 * Reads settings through the app details DAO and passes the nullable result back as is.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.dao.AppDetailsDao
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings

internal suspend fun loadSettings(appDao: AppDetailsDao): Settings? {
    return appDao.getSettings()
}
