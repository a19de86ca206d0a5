/*
 * Builds an Android notification channel in a given group, turning on lights, vibration and the
 * default notification sound only when importance is at least default, then registers it.
 */
package ir.brabenix.zhivar.controller.service.notification

import android.app.Notification
import android.app.NotificationManager
import android.media.RingtoneManager

object NotificationChannel {
    fun createChannel(
        notificationManager: NotificationManager,
        id: String,
        name: String,
        description: String,
        importance: Int,
        group: String
    ) {
        // Qualified to avoid clashing with this object's own name
        val channel = android.app.NotificationChannel(id, name, importance)
        channel.description = description
        channel.group = group
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        // Example: IMPORTANCE_LOW is below IMPORTANCE_DEFAULT, so it takes the silent branch with
        // vibration and sound off.
        if (importance >= NotificationManager.IMPORTANCE_DEFAULT) {
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                null
            )
        } else {
            channel.enableVibration(false)
            channel.setSound(null, null)
        }
        // All settings must be made before this call, since the system fixes a registered
        // channel's behavior.
        notificationManager.createNotificationChannel(channel)
    }
}
