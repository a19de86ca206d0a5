/*
 * Handles incoming push messages by routing each one on a tag, read from the data payload or else
 * from the notification part. Chat messages are stored, acknowledged and shown. Call status
 * updates are relayed over EventBus. Call invitations are checked against the profile, the
 * settings and an expiry time before they ring. Reminders also go to the calendar, "deleteTables"
 * wipes local tables, and anything else becomes a rich notification with a group summary.
 * onMessageReceived sets the notification managers and helper at its start, and every private
 * helper below relies on them already being set.
 */
package ir.brabenix.zhivar.controller.service.notification

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.service.AcknowledgeWorker
import ir.brabenix.zhivar.controller.utils.SingletonRingtonePlayer
import ir.brabenix.zhivar.controller.utils.currentTime24Format
import ir.brabenix.zhivar.controller.utils.persianCurrentDate
import ir.brabenix.zhivar.model.eventBus.ActionEvent
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEvents
import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory
import ir.brabenix.zhivar.mvvm.data.models.local.webrtc.WebRTCCallData
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage
import ir.brabenix.zhivar.mvvm.data.models.db.settings.SettingsExtraData
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository
import ir.brabenix.zhivar.mvvm.other.enums.CallStatus
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.WebRTCCallActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.util.CalendarEvent
import ir.brabenix.zhivar.mvvm.util.Constants
import ir.brabenix.zhivar.mvvm.util.permission.checkDexterPermission

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlin.math.abs
import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * Hilt fills the injected db field on creation; the chatMessage branch later overwrites it with
 * MApp.database.
 */
@AndroidEntryPoint
class NotifService : Hilt_NotifService() {
    /**
     * Assigned at the start of every onMessageReceived; the chat branch and
     * publishMultiNotification use it, so neither may run before that assignment.
     */
    lateinit var notificationManagerCompat: NotificationManagerCompat

    /**
     * Holds the last builder made by the reminder branch, the generic branch or the call
     * coroutine; each of these overwrites it before publishing.
     */
    lateinit var builder: NotificationCompat.Builder
    /**
     * Set only in the generic branch on API levels above M; being a field, it keeps its last value
     * for later messages on the same instance.
     */
    var builderSummery: NotificationCompat.Builder? = null
    var list_message: ArrayList<String> = arrayListOf()
    lateinit var body: String
    lateinit var id: String
    /**
     * Used by publishNotification and by every cancel of the call notification; assigned per
     * message together with notificationManagerCompat.
     */
    lateinit var notificationManager: NotificationManager
    /**
     * Recreated from baseContext for each message; callers dereference it with !!, so it must be
     * set before any builder is requested.
     */
    var notificationHelper: NotificationHelper? = null
    var image: String? = null
    lateinit var json: JsonObject
    var title: String? = null
    var tag: String? = null
    @Inject
    lateinit var db: AppDatabase
    var mediaPlayer: MediaPlayer? = null

    var checkCall: Boolean = true
    var timer: CountDownTimer? = null
    var mainViewModel: MainViewModel? = null


    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    companion object {
        /**
         * Set as the Intent action on chat-message notifications so the opened MainActivity intent
         * carries it.
         */
        const val ACTION_OPEN_STREAM_CHAT = "ir.brabenix.zhivar.OPEN_STREAM_CHAT"

    }


    /**
     * Reports the raw payload, picks a tag, and returns from inside the matching branch; a null
     * tag or one not listed falls through to the generic rich notification at the end.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        notificationManagerCompat = NotificationManagerCompat.from(this)
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationHelper = NotificationHelper(baseContext)

        // Every payload is reported on an IO coroutine before routing, so even IsInstalled and
        // call messages reach receiveNotification.
        remoteMessage.data?.let { data ->
            GlobalScope.launch(Dispatchers.IO) {
                RetrofitInstance.api.receiveNotification(data)
            }
        }
        // A non-empty data map wins even when it lacks a "tag" key; in that case tag is null and
        // the message is shown as a generic notification.
        tag = if (remoteMessage.data != null && remoteMessage.data.isNotEmpty()) {
            remoteMessage.data["tag"]
        } else {
            remoteMessage.notification?.tag
        }
        if (tag != null) {
            when (tag) {
                "IsInstalled" -> {
                    // IsInstalled only echoes the data map to the installed endpoint and shows
                    // nothing.
                    GlobalScope.launch(Dispatchers.IO) {
                        RetrofitInstance.api.installed(remoteMessage.data)
                    }
                    return
                }
                "chatMessage" -> {
                    // Throws if MApp.database is null, which ends the handling of this message.
                    db = MApp.database!!

                    val data = remoteMessage.data
                    // Missing or non-numeric ids fall back to 0; for example "abc" gives 0, which
                    // fails the check below.
                    val messageId = data["messageId"]?.toIntOrNull() ?: 0
                    val chatId = data["chatId"]?.toIntOrNull() ?: 0
                    val message = data["message"] ?: ""
                    val senderId = data["senderId"]?.toIntOrNull() ?: 0
                    // A missing sendDate becomes the current time as Joda DateTime's ISO string.
                    val sendDate = data["sendDate"] ?: DateTime.now().toString()
                    val messageType = data["messageType"]?.toIntOrNull() ?: 0
                    val senderName = data["title"] ?: "پیام جدید"

                    // All three ids must be non-zero; otherwise the message is dropped by the
                    // return further down and never reaches the generic notification.
                    if (messageId != 0 && chatId != 0 && senderId != 0 ) {
                        // 1. ذخیره در دیتابیس
                        val dbMessage = MChatMessage(
                            id = messageId,
                            chatId = chatId,
                            content = message,
                            senderId = senderId,
                            sendDate = sendDate,
                            messageType = messageType,
                            sendStatus = "delivered"
                        )
                        // The insert runs on its own IO coroutine, so the notification below does
                        // not wait for it.
                        GlobalScope.launch(Dispatchers.IO) {
                            db.streamChatDao().insertChatMessage(dbMessage)
                        }

                        // 2. ارسال ACK (اینجا فرض می‌کنیم همیشه تحویل شده)
                        val work = OneTimeWorkRequestBuilder<AcknowledgeWorker>()
                            .setInputData(
                                workDataOf(
                                    "KEY_MESSAGE_IDS" to arrayOf(messageId.toString())
                                )
                            )
                            .setConstraints(
                                Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                            )
                            .build()
                        // WorkManager keeps the request and runs AcknowledgeWorker only once a
                        // network connection exists, so the acknowledgement survives being
                        // offline.
                        WorkManager.getInstance(applicationContext).enqueue(work)

                        // 3. آماده‌سازی Intent برای نوتیفیکیشن
                        val intent = Intent(this, MainActivity::class.java).apply {
                            action = ACTION_OPEN_STREAM_CHAT
                            putExtra("tag", "chatMessage")
                            putExtra("senderId", senderId.toString())
                            putExtra("senderName", senderName)
                        }

                        // Builds the back stack declared for MainActivity so that leaving the chat
                        // returns inside the app.
                        val stackBuilder = TaskStackBuilder.create(this).apply {
                            addNextIntentWithParentStack(intent)
                        }
                        // Using chatId as request code gives each chat its own PendingIntent;
                        // FLAG_UPDATE_CURRENT swaps in the latest sender extras for a repeat
                        // message in the same chat.
                        val pendingIntent = stackBuilder.getPendingIntent(
                            chatId,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )

                        // 4. ساخت نوتیفیکیشن
                        val notifBuilder = NotificationCompat.Builder(this, "CHAT_GROUP_ID")
                            .setSmallIcon(R.drawable.ic_notif_app)
                            .setContentTitle(senderName)
                            .setContentText(message)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent)

                        // 5. نمایش نوتیفیکیشن
                        if (ActivityCompat.checkSelfPermission(
                                this,
                                Manifest.permission.POST_NOTIFICATIONS
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // The notification id is chatId, so a newer message in the same chat
                            // replaces the older one. Without POST_NOTIFICATIONS nothing is shown,
                            // but the message is still stored and acknowledged.
                            notificationManagerCompat.notify(chatId, notifBuilder.build())
                        }

                        return
                    }

                    return
                }


                "ResponseStatus" -> {
                    // A missing status ends handling; a non-numeric one makes parseInt throw.
                    val status = remoteMessage.data["conrout_Status"] ?: return
                    val stat = CallStatus.findByValue(
                        Integer.parseInt(
                            status
                        )
                    )

                    // Each status is relayed as an EventBus ActionEvent; statuses not matched here
                    // produce nothing.
                    if (stat == CallStatus.ANSWER) {
                        EventBus.getDefault().post(ActionEvent("RTC_CALL_ACCEPT"))
                    } else if (stat == CallStatus.RINGING) {
                        EventBus.getDefault().post(ActionEvent("RTC_CALL_DELIVERY"))
                    } else if (stat == CallStatus.REJECT || stat == CallStatus.RESPONSE_BY_ANOTHER) {
                        EventBus.getDefault().post(ActionEvent("RTC_CALL_REJECT"))
                        // Reject, answer elsewhere, end and missed call all remove the ringing
                        // notification and stop the shared ringtone.
                        notificationManager.cancel(Constants.CALL_NOTIF_ID)
                        SingletonRingtonePlayer.instance(baseContext).stop()
                    } else if (stat == CallStatus.END_CALL) {
                        // Only roomName is filled in, which is all the end-call event carries.
                        val call = WebRTCCallData().apply {
                            roomName = remoteMessage.data["roomName"] ?: ""
                        }
                        EventBus.getDefault()
                            .post(ActionEvent("RTC_END_CALL", Gson().toJson(call)))

                        notificationManager.cancel(Constants.CALL_NOTIF_ID)
                        SingletonRingtonePlayer.instance(baseContext).stop()
                    } else if (stat == CallStatus.MISS_CALL) {
                        // May be null; the event still posts with an empty room name, but the
                        // history lookup below is skipped.
                        val roomName = remoteMessage.data["roomName"]
                        notificationManager.cancel(Constants.CALL_NOTIF_ID)
                        SingletonRingtonePlayer.instance(baseContext).stop()

                        val call = WebRTCCallData().apply {
                            this.roomName = roomName ?: ""
                        }
                        EventBus.getDefault().post(ActionEvent("RTC_MISS_CALL", Gson().toJson(call)))

                        // Load call history and update
                        roomName?.let { roomName ->
                            GlobalScope.launch {
                                // Without a dispatcher this coroutine runs on Dispatchers.Default;
                                // nothing is shown if no history row matches the room.
                                val callHistory = MApp.database?.callHistoryDao?.getCallHistoryByRoomName(roomName)
                                if (callHistory != null) {
                                    val missCallBuilder = notificationHelper!!.sendMissCallNotification(
                                        channelId = "call_channel_id",
                                        fullName = callHistory.fullName,
                                        imageUrl = callHistory.pic,
                                        id = callHistory.userId.toString(),
                                        activityName = MainActivity::class.java,
                                        priority = NotificationCompat.PRIORITY_DEFAULT
                                    )

                                    // Posted to the main looper 700 ms later; the random id keeps
                                    // each missed-call notification separate rather than replacing
                                    // the previous one.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        publishNotification(
                                            Random.nextInt(),
                                            missCallBuilder
                                        )
                                        // Marks the room's history row with status 0 and the
                                        // current Persian date and 24-hour time.
                                        updateCallHistoryTable(
                                            0,
                                            persianCurrentDate(),
                                            currentTime24Format(),
                                            roomName
                                        )
                                    }, 700)
                                }
                            }
                        }
                    }

                    return
                }

                "deleteTables" -> {
                    // Clears key-value data, template tables and app events on IO; the app events
                    // are also what the five-second call guard reads.
                    GlobalScope.launch(Dispatchers.IO) {
                        MApp.database!!.keyValueDataDao.deleteAllRows()
                        MApp.database!!.templateBuilderDao.deleteAllTemplateChildes()
                        MApp.database!!.templateBuilderDao.deleteAllTemplateResults()
                        MApp.database!!.templateBuilderDao.deleteAllTemplateRows()
                        MApp.database!!.templateBuilderDao.deleteAllTemplates()
                        MApp.database!!.appEventsDao.clearAllAppEvents()
                    }
                    return
                }


                "Reminder" -> {

                    // A missing key yields the literal string "null", because toString is called
                    // on a nullable value.
                    val title = remoteMessage.data["title"].toString()

                    val message = remoteMessage.data["message"].toString()
                    val date = remoteMessage.data["date"].toString()
                    // Expected as month/day/year: dateParts[0] is the month, [1] the day, [2] the
                    // year; fewer parts or non-numbers throw.
                    val dateParts = date.split("/")
                    val time = remoteMessage.data["time"].toString()
                    // Expected as hour:minute, for example "14:30" gives hour 14 and minute 30.
                    val timeParts = time.split(":")

                    builder = notificationHelper!!.sendReminderNotification(
                        channelId = "reminder_channel_id",
                        title = title,
                        descriptionReminder = message, // متن اصلی یادآوری
                        date = date,
                        time = time,
                        activityName = MainActivity::class.java, // کلاسی که در نوتیف هندل می‌شه
                        priority = NotificationCompat.PRIORITY_DEFAULT,
                        group = "default_group_id"
                    )
                    // Returns the permissions still denied; an empty list means both calendar
                    // permissions are granted.
                    val denied: MutableList<String> = checkDexterPermission(
                        baseContext,
                        mutableListOf(
                            Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR,
                        )
                    )
                    if (denied.isEmpty()) {
                        // The month is made zero-based for Calendar, so month 1 becomes 0; start
                        // equals end, giving a zero-length event.
                        CalendarEvent.addEventToCalendar(
                            baseContext,
                            title = title,
                            description = message,
                            eventLocation = "",
                            startYear = dateParts[2].toInt(),
                            startMonth = dateParts[0].toInt() - 1,
                            startDay = dateParts[1].toInt(),
                            endYear = dateParts[2].toInt(),
                            endMonth = dateParts[0].toInt() - 1,
                            endDay = dateParts[1].toInt(),
                            startHour = timeParts[0].toInt(),
                            startMinute = timeParts[1].toInt(),
                            endHour = timeParts[0].toInt(),
                            endMinute = timeParts[1].toInt(),
                            allDay = false,
                            rrule = ""
                        )
                    }
                    // A fixed id, so a new reminder replaces the one shown before.
                    publishNotification(Constants.REMINDER_NOTIF_ID, builder)
                    return
                }

                "call" -> {
                    // Checks run in order: a profile exists, appUserId is non-zero, video calls
                    // are enabled in extra settings, and the call icon is on; any failure drops
                    // the call silently.
                    GlobalScope.launch {
                        val profileEntity = MApp.database?.profileDao?.getProfile() ?: return@launch

                        if (profileEntity.appUserId == 0) return@launch

                        val settingsDao = BaseRepository(MApp.database!!).getBaseProfileSetting()
                        // If extraData is null or fails validation, this check does not block the
                        // call.
                        val baseSettings = BaseRepository(MApp.database!!).getBaseSettings().also {
                            it.extraData?.let {
                                MApp.appUtils()
                                    .validateJson(it, SettingsExtraData::class.java)
                                    ?.let {
                                        if (!it.videoCall) return@launch
                                    }
                            }
                        }

                        // A null profile setting does not block the call; only an explicit false
                        // does.
                        if (settingsDao != null)
                            if (!settingsDao.showVideoCallIcon) return@launch

                        try {
                            // Joda's Interval throws when the start is after the end, for example
                            // when the device clock is behind the sender's, and the catch then
                            // falls back to the world-clock check.
                            if (Interval(
                                    remoteMessage.sentTime,
                                    Calendar.getInstance().timeInMillis
                                ).toDurationMillis() > Constants.CALL_NOTIFICATION_EXPIRED_TIME
                            ) {
                                // Old by device time, so the age is measured again against the
                                // stored world-clock date before the call is dropped.
                                checkByWorldClock(remoteMessage)
                            } else {
                                sendCallNotification(remoteMessage)
                            }

                        } catch (e: Exception) {
                            checkByWorldClock(remoteMessage)
                        }
                    }
                    return
                }

                "EndCall" -> {
                    // Missing keys become the string "null" in the posted call data.
                    val roomName = remoteMessage.data["roomName"].toString()
                    val fullName = remoteMessage.data["fullName"].toString()
                    val profilePic = remoteMessage.data["profilePic"].toString()
                    val senderId = remoteMessage.data["senderId"].toString()
                    val receiverId = remoteMessage.data["receiverId"].toString()
                    val call =
                        WebRTCCallData(fullName, profilePic, senderId, receiverId, roomName)
                    EventBus.getDefault().post(ActionEvent("RTC_END_CALL", Gson().toJson(call)))

                    // Releases a media player if one was set; the field is otherwise left as it
                    // is.
                    mediaPlayer?.release()

                    return
                }

            }
        }

        // Persian fallbacks are used when the title or body keys are missing.
        val title = remoteMessage.data["title"] ?: "اطلاع رسانی"
        val body = remoteMessage.data["body"] ?: "شما یک پیام جدید دارید."
        val imageUrl = remoteMessage.data["custom_image_url"]
        val clickAction = remoteMessage.data["custom_click_action"]
        val btn1Title = remoteMessage.data["custom_btn1_title"]
        val btn1Link = remoteMessage.data["custom_btn1_link"]
        val btn2Title = remoteMessage.data["custom_btn2_title"]
        val btn2Link = remoteMessage.data["custom_btn2_link"]
        val custom_message_type = remoteMessage.data["custom_message_type"]
        val custom_message_id = remoteMessage.data["custom_message_id"]
        // Every optional custom_* value may be null and is passed through as it is to the helper.
        builder = notificationHelper!!.sendRichNotification(
            channelId = "default_channel_id_v2",
            title = title,
            body = body,
            priority = NotificationCompat.PRIORITY_DEFAULT,
            group = "default_group_id",
            imageUrl = imageUrl,
            clickAction = clickAction,
            btn1Title = btn1Title,
            btn1Link = btn1Link,
            btn2Title = btn2Title,
            btn2Link = btn2Link,
            message_type = custom_message_type,
            messageId = custom_message_id
        )

        // The group summary is built only above API 23.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            builderSummery = notificationHelper!!.sendSummaryNotification(
                channelId = "default_channel_id_v2",
                activityName = MainActivity::class.java,
                priority = NotificationCompat.PRIORITY_DEFAULT,
                group = "default_group_id",
                numberMessages = listOf()
            )

        val id = Random.nextInt(1000000, Int.MAX_VALUE)

        // A random id from 1000000 up keeps generic notifications from replacing one another and
        // stays clear of the summary's id 1.
        publishNotification(
            Random.nextInt(1000000, Int.MAX_VALUE),
            builder,
            builderSummery
        )


        // The badge event is posted only while an activity is current.
        if (MApp.applicationContext().currentActivity != null) {
            EventBus.getDefault().post(LoadAppEvent("INCREMENT_BADGE"))
        }

    }

    /**
     * Shows the call only if the stored world-clock date is present and less than the expiry time
     * after the send time; a null date or any exception drops it.
     */
    private fun checkByWorldClock(remoteMessage: RemoteMessage) {
        GlobalScope.launch {
            try {
                val date = BaseRepository(MApp.database!!).getWorldClockDate()
                if (date != null)
                    if (Interval(
                            remoteMessage.sentTime,
                            date.time
                        ).toDurationMillis() < Constants.CALL_NOTIFICATION_EXPIRED_TIME
                    ) {
                        sendCallNotification(remoteMessage)
                    }
            } catch (_: Exception) {
                return@launch
            }
        }
    }


    /**
     * Guards, in order: an open call screen, a repeated sender and room pair, then a repeat from
     * the same sender within five seconds. It then reports delivery, posts the call notification,
     * logs history and rings.
     */
    private fun sendCallNotification(remoteMessage: RemoteMessage) {
        try {
            // Music is paused before any guard, so it pauses even if the call is then skipped.
            EventBus.getDefault().post(LoadAppEvent("PAUSE_MUSIC_PLAYER"))
            val currentActivity = MApp.applicationContext().currentActivity
            // No notification while WebRTCCallActivity is in front.
            if (currentActivity != null && currentActivity::class.java == WebRTCCallActivity::class.java) return
            val roomName = remoteMessage.data["roomName"].toString()
            val roomId = remoteMessage.data["roomId"].toString()
            val fullName = remoteMessage.data["fullName"].toString()
            val pic = remoteMessage.data["profilePic"].toString()
            val senderId = remoteMessage.data["senderId"].toString()
            val receiverId = remoteMessage.data["receiverId"].toString()

            // The same room from the same sender was already handled, so this push is a duplicate.
            if (AppSchema.getInstance().callRoomNames.containsKey(senderId) &&
                AppSchema.getInstance().callRoomNames.get(senderId) == roomName
            ) return

            // Recorded before delivery is sent, so a repeat push for this room stops at the check
            // above.
            AppSchema.getInstance().callRoomNames[senderId] = roomName
            GlobalScope.launch(Dispatchers.IO) {
                RetrofitInstance.api.sendCallDelivery(roomName)
            }

            GlobalScope.launch {
                // The last timestamp per sender sits in app events; for example, last 10000 and
                // now 13000 differ by 3000 ms, under 5000, so the call is skipped; otherwise the
                // current time is stored.
                val lastCallEvent = BaseRepository(MApp.database!!).getAppEvent(senderId)
                if (lastCallEvent != null)
                    if (abs(Date().time - lastCallEvent.eventData.toLong()) < 5 * 1000) return@launch else
                        BaseRepository(MApp.database!!).upsertAppEvent(
                            AppEvents(
                                0,
                                senderId,
                                Date().time.toString()
                            )
                        )

                else
                    BaseRepository(MApp.database!!).upsertAppEvent(
                        AppEvents(
                            0,
                            senderId,
                            Date().time.toString()
                        )
                    )

                // On Android O and later, an existing call notification is removed and 500 ms pass
                // before the new one is posted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.cancel(Constants.CALL_NOTIF_ID)
                    delay(500)
                }

                // The !! throws if the helper returns null, and the coroutine then ends.
                builder = notificationHelper!!.sendWebRTCNotification(
                    channelId = "call_channel_id",
                    fullName = fullName,
                    imageUrl = pic,
                    id = senderId,
                    receiverId = receiverId,
                    roomName = roomName,
                    roomId = roomId,
                    activityName = MainActivity::class.java,
                    priority = NotificationCompat.PRIORITY_MAX
                )!!

                // The fixed CALL_NOTIF_ID is what the ResponseStatus branch cancels.
                publishNotification(Constants.CALL_NOTIF_ID, builder)
                // Status 1 is written for the incoming call; senderId must be numeric for toInt.
                insertToCallHistoryTable(
                    CallHistory(
                        roomName = roomName,
                        status = 1,
                        fullName = fullName,
                        userId = senderId.toInt(),
                        date = persianCurrentDate(),
                        time = currentTime24Format(),
                        localDate = DateTime.now().toString()
                    )
                )

                // Rings through the shared player, which the reject, end and missed branches stop.
                SingletonRingtonePlayer.instance(baseContext).play()
            }

        } catch (_: Exception) {
        }
    }

    /**
     * Stops at the first item when POST_NOTIFICATIONS is not granted; otherwise it reposts the
     * summary under id 1 after every item.
     */
    private fun publishMultiNotification(
        notifList: Map<Int, NotificationCompat.Builder>,
        builderSummery: NotificationCompat.Builder? = null
    ) {
        for (item in notifList) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) return
            notificationManagerCompat.notify(item.key, item.value.build())
            if (builderSummery != null)
                notificationManager.notify(1, builderSummery.build())

        }
    }

    /**
     * Posts the builder under the given id and the optional summary under id 1; any exception is
     * swallowed, so nothing reaches the caller.
     */
    private fun publishNotification(
        id: Int,
        builder: NotificationCompat.Builder,
        builderSummery: NotificationCompat.Builder? = null
    ) {
        try {
            notificationManager.notify(id, builder.build())
            if (builderSummery != null)
                notificationManager.notify(1, builderSummery.build())
        } catch (_: Exception) {

        }

    }

    /**
     * Fire-and-forget insert on IO; skipped with no error when the database or DAO is null.
     */
    private fun insertToCallHistoryTable(callHistory: CallHistory) {
        GlobalScope.launch(Dispatchers.IO) {
            MApp.database?.callHistoryDao?.insertCallHistory(callHistory)
        }
    }

    /**
     * Updates the row matched by roomName on IO; skipped with no error when the database or DAO is
     * null.
     */
    private fun updateCallHistoryTable(status: Int, date: String, time: String, roomName: String) {
        GlobalScope.launch(Dispatchers.IO) {
            MApp.database?.callHistoryDao?.updateCallHistoryByRoomName(
                status,
                date,
                time,
                roomName
            )
        }
    }




}
