/*
 * Reads notifications and then drawer items from AppDetailsDao and hands both back through
 * caller-supplied Ref.ObjectRef holders, so one suspend call fills two outputs that callers read
 * after it returns.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main

import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.Notification
import ir.brabenix.zhivar.model.dao.AppDetailsDao
import kotlin.jvm.internal.Ref

suspend fun loadAppNotificationsAndDrawer(
    appDao: AppDetailsDao,
    notifications: Ref.ObjectRef<List<Notification>>,
    drawer: Ref.ObjectRef<List<Drawer>>
) {
    // If this read throws, the drawer holder is never written and keeps its previous element.
    notifications.element = appDao.getNotifications()
    drawer.element = appDao.getDrawers()
}
