/*
 * Posts a media-style notification for a tile on the media_id channel and cancels it by id. The
 * constructor stores the context and looks up the NotificationManager that both methods use.
 * createNotification posts under tile.serverId, so destroyNotification must be given that same id
 * to remove it.
 */
package ir.brabenix.zhivar.controller.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.service.notification.NotificationReceiver
import ir.brabenix.zhivar.model.TileAdapterModel

class MediaNotification(ctx : Context): Notification(){

    lateinit var context: Context
    lateinit var notificationManager : NotificationManager


    init {
        this.context = ctx
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun createNotification(tile : TileAdapterModel,mediaSession: MediaSessionCompat) {
        try {
            val intent = Intent(context, NotificationReceiver::class.java).setAction("Play_Media")
            // Play and Pause both fire this one broadcast with action Play_Media to
            // NotificationReceiver. With request code 0 and an equal intent, every call gets the
            // same PendingIntent.
            val pendingPlay = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

            val notificationLayout = RemoteViews(context.packageName, R.layout.notif_media_controller_view)

            val notification = NotificationCompat.Builder(context, "media_id")
                .setSmallIcon(R.drawable.ic_notif_app).setContentTitle(tile.title)
                .setPriority(PRIORITY_LOW).setSound(null)
                .addAction(R.drawable.ic_play_circle_light_vector, "Play", pendingPlay)
                .addAction(R.drawable.ic_pause, "Pause", pendingPlay)
                .setStyle(androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0 , 1).setMediaSession(mediaSession.sessionToken))
                .setWhen(System.currentTimeMillis()).setVisibility(VISIBILITY_PUBLIC).build()
            notificationManager.notify(tile.serverId, notification)
        } catch (e: Exception) {
            // Failures while building or posting are only printed, and no notification appears.
            e.printStackTrace()
        }
    }

    fun destroyNotification(id : Int) {
        notificationManager.cancel(id)
    }
}
