/*
 * Suspends while reading notifications from the app details DAO and returns that list unchanged.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.Notification
import ir.brabenix.zhivar.model.dao.AppDetailsDao

internal suspend fun loadNotifications(appDao: AppDetailsDao): List<Notification> {
    return appDao.getNotifications()
}
