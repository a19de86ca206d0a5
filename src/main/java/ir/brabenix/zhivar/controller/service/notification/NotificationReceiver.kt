/*
 * Handles the broadcasts sent from call, reminder and chat notifications, choosing the work by the
 * intent's action. Each call to onReceive first builds a fresh NotificationManager and
 * NotificationHelper from the given context, and every branch below relies on them. The call
 * branches stop the ringtone, cancel the call notification, report the response to the server on
 * an IO coroutine and open the matching screen. The reminder branch writes a calendar event and
 * posts a notification. The chat branch opens MainActivity and later posts an InvokeChat event.
 * EventBus LoadAppEvent posts tell other parts of the app to close or resume the music player.
 */
package ir.brabenix.zhivar.controller.service.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.service.ScreenOffCallService
import ir.brabenix.zhivar.controller.utils.SingletonRingtonePlayer
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.ui.activity.WebRTCCallActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageRepository
import ir.brabenix.zhivar.mvvm.util.CalendarEvent
import ir.brabenix.zhivar.mvvm.util.Constants
import ir.brabenix.zhivar.mvvm.util.permission.checkReadAndWriteCalenderPermission
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class NotificationReceiver : BroadcastReceiver() {
    /**
     * Both fields are reassigned at the start of every onReceive, so the non-null assertions
     * inside the branches cannot fail.
     */
    var notificationManager: NotificationManager? = null
    var notificationHelper: NotificationHelper? = null

    override fun onReceive(context: Context, intent: Intent?) {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationHelper = NotificationHelper(context)

        when (intent?.action) {
            "ACCEPT" -> {
                // Stops music playback before the call screen opens; REJECT posts the opposite
                // event.
                EventBus.getDefault().post(LoadAppEvent("CLOSE_MUSIC_PLAYER"))

                SingletonRingtonePlayer.instance(context).stop()
                // Each extra is asserted non-null. A missing extra throws before the notification
                // is cancelled or the server is told.
                val roomName: String = intent?.getStringExtra("roomName")!!
                val roomId: String = intent.getStringExtra("roomId")!!
                val senderId: String = intent.getStringExtra("senderId")!!
                val receiverId: String = intent.getStringExtra("receiverId")!!
                val fullName: String = intent.getStringExtra("fullName")!!
                val imageUrl: String = intent.getStringExtra("imageUrl")!!

                notificationManager!!.cancel(Constants.CALL_NOTIF_ID)

                // Runs in GlobalScope, so the request is not bound to this receiver and may finish
                // after onReceive returns. Its first argument is false here and true in REJECT;
                // that is the only difference between the two calls.
                GlobalScope.launch(Dispatchers.IO) {
                    RetrofitInstance.api.sendCallResponse(false, false, roomName)
                }

                // This local intent shadows the parameter, so every extra has to be read above
                // this line.
                val intent = Intent(context, MainActivity::class.java)
                // SINGLE_TOP lets a MainActivity already on top of its task get these extras
                // through onNewIntent instead of starting a second instance.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra("tag", "call")
                intent.putExtra("roomName", roomName)
                intent.putExtra("roomId", roomId)
                intent.putExtra("senderId", senderId)
                intent.putExtra("receiverId", receiverId)
                intent.putExtra("fullName", fullName)
                // MainActivity hands the extras on to WebRTCCallActivity, which reads the image as "pic".
                intent.putExtra("pic", imageUrl)
                // False because the call has already been accepted here. CLICK passes true for a
                // call that is still ringing.
                intent.putExtra("SHOW_ACCEPT_REJECT", false)
                context.startActivity(intent)

            }
            "REJECT" -> {

                // Resumes the music player that the incoming call interrupted.
                EventBus.getDefault().post(
                    LoadAppEvent("PLAY_MUSIC_PLAYER")
                )

                GlobalScope.launch(Dispatchers.IO) {
                    // roomName is read inside the coroutine, so the cancel and ringtone stop below
                    // do not wait for the request.
                    RetrofitInstance.api.sendCallResponse(true, false, intent?.getStringExtra("roomName")!!)
                }

                notificationManager!!.cancel(Constants.CALL_NOTIF_ID)
                SingletonRingtonePlayer.instance(context).stop()
            }
            "CALL" -> {
                // The service is started in the foreground from API 26 (O) on; below it
                // the else branch runs and uses startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent(context, ScreenOffCallService::class.java).apply {
                        action = "ACTION_START_SERVICE_CALL"
                        context.startForegroundService(this)
                    }
                } else {
                    Intent(context, ScreenOffCallService::class.java).apply {
                        action = "ACTION_START_SERVICE_CALL"
                        context.startService(this)
                    }
                }
            }
            "ACCEPT_REMINDER" -> {
                // Closes the notification shade so the result of the tap can be seen.
                context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))

                val title: String = intent?.getStringExtra("title")!!
                val description: String = intent.getStringExtra("description")!!
                val date: String = intent.getStringExtra("date")!!
                val time: String = intent.getStringExtra("time")!!

                // Date is read as month/day/year: for "3/14/2025" the event gets year 2025, month
                // 3 (2 for the zero-based Calendar), day 14; start and end are the same day.
                val newDate = date.split("/")
                // Time is read as hour:minute. For "09:30" both start and end get hour 9 and
                // minute 30, so the event has no duration.
                val newTime = time.split(":")

                // Receives two callbacks. The first adds the event and posts the reminder. The
                // second cancels the reminder notification and posts a replacement under the same
                // id.
                checkReadAndWriteCalenderPermission(context, {
                    CalendarEvent.addEventToCalendar(
                        context,
                        title,
                        description,
                        "",
                        newDate[2].toInt(),
                        newDate[0].toInt() - 1,
                        newDate[1].toInt(),
                        newDate[2].toInt(),
                        newDate[0].toInt() - 1,
                        newDate[1].toInt(),
                        newTime[0].toInt(),
                        newTime[1].toInt(),
                        newTime[0].toInt(),
                        newTime[1].toInt(),
                        false,
                        ""
                    )

                    val notification = notificationHelper!!.sendReminderNotification(
                        "reminder_channel_id",
                        title,
                        description,
                        date,
                        time,
                        MainActivity::class.java,
                        NotificationCompat.PRIORITY_DEFAULT,
                        "default_group_id",
                    )

                    // Notifying with REMINDER_NOTIF_ID replaces any reminder notification already
                    // shown with that id.
                    notificationManager!!.notify(Constants.REMINDER_NOTIF_ID, notification.build())
                }, {
                    notificationManager!!.cancel(Constants.REMINDER_NOTIF_ID)

                    val notification = notificationHelper!!.sendSimpleNotification(
                        "reminder_channel_id",
                        "ثبت رویداد در تقویم",
                        "کنسل کردی که",
                        MainActivity::class.java,
                        NotificationCompat.PRIORITY_DEFAULT,
                        "default_group_id",
                    )

                    notificationManager!!.notify(Constants.REMINDER_NOTIF_ID, notification.build())
                })
            }
            "CLICK" -> {
                EventBus.getDefault().post(
                    LoadAppEvent("CLOSE_MUSIC_PLAYER")
                )

                // Unlike ACCEPT, no roomId is read or forwarded here, and the image extra is
                // renamed to "pic" for WebRTCCallActivity.
                val roomName: String = intent?.getStringExtra("roomName")!!
                val senderId: String = intent.getStringExtra("senderId")!!
                val receiverId: String = intent.getStringExtra("receiverId")!!
                val fullName: String = intent.getStringExtra("fullName")!!
                val pic: String = intent.getStringExtra("imageUrl")!!

                notificationManager!!.cancel(Constants.CALL_NOTIF_ID)

                val intent = Intent(context, WebRTCCallActivity::class.java)
                // NEW_TASK is needed because a receiver's context is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("roomName", roomName)
                intent.putExtra("senderId", senderId)
                intent.putExtra("receiverId", receiverId)
                intent.putExtra("fullName", fullName)
                intent.putExtra("pic", pic)
                intent.putExtra("SHOW_ACCEPT_REJECT", true)
                context.startActivity(intent)

                // Sent after startActivity so the shade closes as the call screen comes up.
                context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            }
            "SHOW_CHAT" -> {
                // May be null when the extra is absent. It is still put into the intent and
                // serialized, but the seen-status update below is skipped.
                val chatEntry = intent?.getParcelableExtra<MChatEntry>("chatEntry")

                val intent = Intent(context, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("chatEntry", chatEntry)
                context.startActivity(intent)

                context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))

                // Posted on the main thread 500 ms after startActivity. EventBus delivers this
                // non-sticky event only to subscribers registered at that moment.
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBus.getDefault().post(
                        Event(
                            "InvokeChat",
                            Gson().toJson(chatEntry)
                        )
                    )
                }, 500)

                // Asserts that the app database has been created; if it is null, an exception is
                // thrown here.
                val repository = MChatMessageRepository(MApp.database!!)
                // Without a dispatcher argument, GlobalScope.launch runs on Dispatchers.Default.
                // It marks every message of the entry's id as seen, independent of the activity
                // launch.
                GlobalScope.launch {
                    chatEntry?.let {
                        repository.updateToSeenAllChatMessageStatus(it.id)
                    }
                }

            }
        }
    }
}
