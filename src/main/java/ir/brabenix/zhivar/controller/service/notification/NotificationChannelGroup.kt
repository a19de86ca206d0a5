package ir.brabenix.zhivar.controller.service.notification

import android.app.NotificationManager

/**
 * Groups must be created before channels that name them.
 */
object NotificationChannelGroup {
    fun createChannelGroup(manager: NotificationManager, id: String, name: String) {
        // Qualified to avoid clashing with this object's own name
        manager.createNotificationChannelGroup(
            android.app.NotificationChannelGroup(
                id, name
            )
        )
    }
}
