/*
 * Suspends while reading the drawer list from the app details DAO, then returns it as given.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.dao.AppDetailsDao

internal suspend fun loadDrawers(appDao: AppDetailsDao): List<Drawer> {
    return appDao.getDrawers()
}
