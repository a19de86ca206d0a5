package ir.brabenix.zhivar.background

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.service.AcknowledgeWorker
import ir.brabenix.zhivar.controller.service.GetZipDataWorkManager
import ir.brabenix.zhivar.controller.service.ReconnectSignalWorker
import ir.brabenix.zhivar.controller.service.SendLogWorker
import ir.brabenix.zhivar.controller.service.ScreenOffCallService
import ir.brabenix.zhivar.controller.service.UploadWorker
import ir.brabenix.zhivar.controller.service.notification.NotifService
import ir.brabenix.zhivar.controller.service.notification.NotificationHelper
import ir.brabenix.zhivar.controller.service.notification.NotificationReceiver
import ir.brabenix.zhivar.AppStart
import ir.brabenix.zhivar.home.SignedIn
import ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeActivity
import ir.brabenix.zhivar.payments.PaymentsAccountJobsTest.Companion.laidOut
import ir.brabenix.zhivar.model.LogPosition
import ir.brabenix.zhivar.model.LogType
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessageAndMember
import ir.brabenix.zhivar.mvvm.ui.activity.WebRTCCallActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.StreamChatMessageFragment
import java.io.File
import java.time.Duration
import java.util.UUID
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Background jobs against the stand-in server, in the application the manifest names (MApp, which gives
 * NotifService its database through Hilt and starts WorkManager through androidx.startup):
 * push notifications and the receiver's actions, the workers as their callers enqueue them.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    companion object {
        var server: standin.StandInServer? = null
        var signedIn = false

        /** Before the application starts (Robolectric creates it per test), so it starts pointed at the server. */
        @BeforeClass
        @JvmStatic
        fun serverUp() {
            server = standin.StandInServer.start(0)
            System.setProperty("zhivar.baseUrl", server!!.baseUrl())
            // the key a device build's native library holds (HostNativeLibrary reads it from this setting)
            if (System.getProperty("zhivar.appKey") == null) System.setProperty("zhivar.appKey", "test-app-key-16b")
        }

        @AfterClass
        @JvmStatic
        fun serverDown() {
            server?.stop()
        }
    }

    @Before
    fun pointAtServer() = ApiService.setNotificationBaseUrl(server!!.baseUrl())

    /** The device has a calendar the app may write to (id 1, unless a test gives another). */
    @Before
    fun deviceHasACalendar() {
        Calendars.writable = listOf(1L)
        Robolectric.setupContentProvider(Calendars::class.java, CalendarContract.AUTHORITY)
    }

    /** The device's calendar provider: the calendars the app may write to, [writable]; an event added gets id 1. */
    class Calendars : ContentProvider() {
        companion object { var writable = listOf<Long>() }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(CalendarContract.Calendars._ID)).apply { writable.forEach { addRow(arrayOf(it)) } }
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, 1)
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /** Runs the main looper (WorkManager starts each worker from it) until the work has finished. */
    private fun finished(id: UUID): WorkInfo {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = WorkManager.getInstance(app).getWorkInfoById(id).get()
            if (info != null && info.state.isFinished) return info
            Thread.sleep(50)
        }
        fail("work $id did not finish")
        throw IllegalStateException()
    }

    private fun run(worker: Class<out ListenableWorker>, input: Data = Data.EMPTY): WorkInfo {
        val request = OneTimeWorkRequest.Builder(worker).setInputData(input).build()
        WorkManager.getInstance(app).enqueue(request)
        return finished(request.id)
    }

    private fun push(vararg data: Pair<String, String>): NotifService {
        val service = Robolectric.setupService(NotifService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("zhivar@fcm.googleapis.com").setData(mapOf(*data)).build())
        settle()
        return service
    }

    /** A plain push shows a notification with its title and body (plus the group summary). */
    @Test
    fun pushShowsItsNotification() {
        val service = push("title" to "Sale", "body" to "New course today")
        assertNotNull(service.db)
        val shown = notifications.allNotifications.filter { it.extras.getString(Notification.EXTRA_TITLE) == "Sale" }
        assertEquals(1, shown.size)
        assertEquals("New course today", shown[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /** Chat push: stored, acknowledged by AcknowledgeWorker and shown under the chat's id. */
    @Test
    fun chatPushIsShownAndAcknowledged() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push("tag" to "chatMessage", "messageId" to "77", "chatId" to "5", "senderId" to "9", "message" to "hi", "title" to "Reza")
        assertEquals("Reza", notifications.getNotification(5)!!.extras.getString(Notification.EXTRA_TITLE))
        val ack = WorkManager.getInstance(app).getWorkInfosByTag(AcknowledgeWorker::class.java.name).get()
        assertEquals(1, ack.size)
        assertEquals(WorkInfo.State.SUCCEEDED, finished(ack[0].id).state)
    }

    /** A chat push without a message id is dropped: nothing shown, nothing acknowledged. */
    @Test
    fun chatPushWithoutMessageIdIsDropped() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push("tag" to "chatMessage", "chatId" to "5", "senderId" to "9", "message" to "hi")
        assertTrue(notifications.allNotifications.isEmpty())
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(AcknowledgeWorker::class.java.name).get().isEmpty())
    }

    /** The incoming-call notification the messaging service shows (NotifService.sendCallNotification). */
    private fun callNotification(): Notification = NotificationHelper(app).sendWebRTCNotification(
        "call_channel_id", "Reza", "reza.png", "9", "12", "room-1", "3", MainActivity::class.java, 2
    ).build()

    /** Receiver: the incoming-call notification's click opens the call screen; its reject action (ignore) clears it. */
    @Test
    fun callNotificationClickAndReject() {
        val call = callNotification()
        app.getSystemService(NotificationManager::class.java).notify(324, call)

        NotificationReceiver().onReceive(app, shadowOf(call.fullScreenIntent).savedIntent)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WebRTCCallActivity::class.java.name, opened.component!!.className)
        assertEquals("room-1", opened.getStringExtra("roomName"))
        assertTrue(opened.getBooleanExtra("SHOW_ACCEPT_REJECT", false))
        assertEquals("reza.png", opened.getStringExtra("pic"))

        val reject = call.actions.first { it.title.toString() == app.getString(ir.brabenix.zhivar.R.string.reject_call) }
        NotificationReceiver().onReceive(app, shadowOf(reject.actionIntent).savedIntent)
        assertNull(notifications.getNotification(324))
    }

    /** Receiver: the incoming-call notification's answer action (ACCEPT) brings the main screen, which opens the call screen joining the room. */
    @Test
    fun callNotificationAccept() {
        val main = SignedIn.main()
        val accept = callNotification().actions.first { it.title.toString() == app.getString(ir.brabenix.zhivar.R.string.answer_call) }
        NotificationReceiver().onReceive(app, shadowOf(accept.actionIntent).savedIntent)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // the main screen is on top: the system hands it the intent (single top)
        ReflectionHelpers.callInstanceMethod<Unit>(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(android.content.Intent::class.java, opened))
        val call = shadowOf(main).nextStartedActivity
        assertEquals(WebRTCCallActivity::class.java.name, call.component!!.className)
        assertEquals("room-1", call.getStringExtra("roomName"))
        assertEquals("reza.png", call.getStringExtra("pic"))
        assertTrue(!call.getBooleanExtra("SHOW_ACCEPT_REJECT", true))
        // the main screen goes away with the test (EventBus outlives it)
        org.greenrobot.eventbus.EventBus.getDefault().unregister(main)
    }

    /** Receiver: CALL starts the screen-off call service, which brings up the call screen. */
    @Test
    fun callActionStartsCallScreen() {
        NotificationReceiver().onReceive(app, android.content.Intent("CALL"))
        val service = shadowOf(app).nextStartedService
        assertEquals(ScreenOffCallService::class.java.name, service.component!!.className)
        Robolectric.buildService(ScreenOffCallService::class.java, service).create().startCommand(0, 1)
        assertEquals(WebRTCCallActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** Service: the screen-off call service, once it has brought up the call screen, stops and is not started again by the system. */
    @Test
    fun callServiceStopsOnceTheCallScreenIsUp() {
        NotificationReceiver().onReceive(app, android.content.Intent("CALL"))
        val started = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(ScreenOffCallService::class.java, started).create().get()
        assertEquals(android.app.Service.START_NOT_STICKY, service.onStartCommand(started, 0, 1))
        assertEquals(WebRTCCallActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** Receiver: a reminder push's notification, tapped once the user allowed the calendar (ACCEPT_REMINDER), adds the reminder to the calendar. */
    @Test
    fun reminderNotificationAddsCalendarEvent() {
        push("tag" to "Reminder", "title" to "Dentist", "message" to "Checkup at 9:30", "date" to "3/14/2025", "time" to "09:30")
        val reminder = notifications.getNotification(325)!!
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        NotificationReceiver().onReceive(app, shadowOf(reminder.contentIntent).savedIntent)
        val added = shadowOf(app.contentResolver).getInsertStatements()
            .single { it.uri == android.provider.CalendarContract.Events.CONTENT_URI }
        assertEquals("Dentist", added.contentValues.getAsString(android.provider.CalendarContract.Events.TITLE))
        assertEquals("Checkup at 9:30", added.contentValues.getAsString(android.provider.CalendarContract.Events.DESCRIPTION))
        val start = java.util.Calendar.getInstance().apply { timeInMillis = added.contentValues.getAsLong(android.provider.CalendarContract.Events.DTSTART) }
        assertEquals(listOf(2025, java.util.Calendar.MARCH, 14, 9, 30), listOf(java.util.Calendar.YEAR, java.util.Calendar.MONTH, java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.HOUR_OF_DAY, java.util.Calendar.MINUTE).map(start::get))
    }

    /** A reminder pushed while the user allows the calendar is added by the service itself, on its own day and with its own title. */
    @Test
    fun reminderPushedWithCalendarAccessIsAddedOnItsDay() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        push("tag" to "Reminder", "title" to "Dentist", "message" to "Checkup", "date" to "1/5/2027", "time" to "09:30")
        val added = shadowOf(app.contentResolver).getInsertStatements()
            .single { it.uri == android.provider.CalendarContract.Events.CONTENT_URI }
        assertEquals("Dentist", added.contentValues.getAsString(android.provider.CalendarContract.Events.TITLE))
        val start = java.util.Calendar.getInstance().apply { timeInMillis = added.contentValues.getAsLong(android.provider.CalendarContract.Events.DTSTART) }
        assertEquals(listOf(2027, java.util.Calendar.JANUARY, 5, 9, 30), listOf(java.util.Calendar.YEAR, java.util.Calendar.MONTH, java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.HOUR_OF_DAY, java.util.Calendar.MINUTE).map(start::get))
    }

    /** A reminder goes into a calendar the app may write to (here the device's only one, 3), not into calendar 1. */
    @Test
    fun reminderGoesIntoAWritableCalendar() {
        Calendars.writable = listOf(3L)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        push("tag" to "Reminder", "title" to "Dentist", "message" to "Checkup", "date" to "1/5/2027", "time" to "09:30")
        val added = shadowOf(app.contentResolver).getInsertStatements().single { it.uri == CalendarContract.Events.CONTENT_URI }
        assertEquals(3L, added.contentValues.getAsLong(CalendarContract.Events.CALENDAR_ID))
    }

    /** The first call test signs in from the launcher on a new install, as a user does; the next one starts the signed-in app. */
    private fun signedIn(): MainActivity {
        if (signedIn) return SignedIn.main()
        Thread { MApp.database!!.clearAllTables() }.apply { start(); join() }
        val main = AppStart.signIn(AppStart.launch().get() as WelcomeActivity, server).get()
        signedIn = true
        while (shadowOf(app).nextStartedActivity != null) continue
        return main
    }

    /** A call pushed to this user (FCM gives its send time, now unless said) by another user, to a room of its own. */
    private fun pushCall(caller: String, callerId: String, room: String, sent: Long = System.currentTimeMillis()) = push(
        "tag" to "call", "fullName" to caller, "senderId" to callerId, "receiverId" to "1", "roomName" to room,
        "roomId" to room.substringAfter('-'), "profilePic" to "", "google.sent_time" to sent.toString()
    )

    private fun ringing(): String? = notifications.getNotification(324)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /** Pushes a call (as pushCall) and waits until its notification rings with the caller's name. */
    private fun rings(caller: String, callerId: String, room: String) {
        pushCall(caller, callerId, room)
        AppStart.settleUntil { ringing() == caller }
        assertEquals(caller, ringing())
    }

    /** The call responses the server got for the rooms of this test's calls, as room:isReject. */
    private fun callResponses(): List<String> = com.google.gson.JsonParser.parseString(server!!.posted("api/callresponse")).asJsonArray
        .map { it.asJsonObject.let { r -> r.get("roomName").asString + ":" + r.get("isReject").asString } }.filter { it.startsWith("call-7") }

    /**
     * Two calls pushed one after the other (another caller, another room): the second's notification opens the
     * second call's screen, its answer joins the second room and its reject tells the server of the second room.
     */
    @Test
    fun secondCallsNotificationActsOnTheSecondCall() {
        val main = signedIn()
        rings("Reza", "9", "call-71")
        pushCall("Sara", "12", "call-72")
        AppStart.settleUntil { ringing() == "Sara" }
        val call = notifications.getNotification(324)!!
        assertEquals("Sara", ringing())

        call.fullScreenIntent.send()
        settle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WebRTCCallActivity::class.java.name, opened.component!!.className)
        assertEquals("call-72", opened.getStringExtra("roomName"))
        assertEquals("Sara", opened.getStringExtra("fullName"))

        call.actions.first { it.title.toString() == app.getString(ir.brabenix.zhivar.R.string.answer_call) }.actionIntent.send()
        settle()
        val answered = shadowOf(app).nextStartedActivity
        ReflectionHelpers.callInstanceMethod<Unit>(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(android.content.Intent::class.java, answered))
        val joined = shadowOf(main).nextStartedActivity
        assertEquals(WebRTCCallActivity::class.java.name, joined.component!!.className)
        assertEquals("call-72", joined.getStringExtra("roomName"))

        call.actions.first { it.title.toString() == app.getString(ir.brabenix.zhivar.R.string.reject_call) }.actionIntent.send()
        AppStart.settleUntil { callResponses().size == 2 }
        assertEquals(listOf("call-72:false", "call-72:true"), callResponses().sorted())
        org.greenrobot.eventbus.EventBus.getDefault().unregister(main)
    }

    /** Whether the chat shows a received message of that text. */
    private fun shows(chat: StreamChatMessageFragment, text: String): Boolean {
        val rows = chat.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(ir.brabenix.zhivar.R.id.recyclerView_messages)?.laidOut() ?: return false
        return (0 until rows.childCount).any { rows.getChildAt(it).findViewById<android.widget.TextView>(ir.brabenix.zhivar.R.id.textView_message_content_received)?.text?.toString() == text }
    }

    /** A call pushed over 40 s ago (a late delivery, and no world clock to say otherwise) rings nothing and is not delivered. */
    @Test
    fun lateCallPushRingsNothing() {
        signedIn()
        pushCall("Omid", "15", "call-75", System.currentTimeMillis() - 60_000)
        repeat(3) { settle() }
        assertNull(notifications.getNotification(324))
        assertTrue(!server!!.posted("api/calldelivery").contains("call-75"))
    }

    /** A chat push's notification, tapped, starts the main screen anew on that chat, the private chat with its sender. */
    @Test
    fun chatPushTapOpensItsChat() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = SignedIn.main()
        push("tag" to "chatMessage", "messageId" to "78", "chatId" to "7", "senderId" to "2", "message" to "salam again", "title" to "Sara Ahmadi")
        notifications.getNotification(7)!!.contentIntent.send()
        settle()
        val tapped = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tapped.component!!.className)
        // the tap clears the task (TaskStackBuilder): the main screen starts again with the tapped intent
        org.greenrobot.eventbus.EventBus.getDefault().unregister(main)
        val again = Robolectric.buildActivity(MainActivity::class.java, tapped).setup().get()
        AppStart.settleUntil { again.getCurrentFragment() is StreamChatMessageFragment && shows(again.getCurrentFragment() as StreamChatMessageFragment, "salam again") }
        val chat = again.getCurrentFragment() as StreamChatMessageFragment
        assertEquals("7", chat.requireArguments().getString("chat_id"))
        assertTrue(shows(chat, "salam again"))
        org.greenrobot.eventbus.EventBus.getDefault().unregister(again)
        // Sara's chat of later classes holds only what they send (the database outlives this test)
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { MApp.database!!.streamChatDao().deleteChatMessageById(78) }
    }

    /** Receiver: the chat notification (read) brings the main screen, which opens its chat page. */
    @Test
    fun chatNotificationOpensItsChat() {
        val main = SignedIn.main()
        val chat = MChatEntry(id = 5)
        val note = NotificationHelper(app).sendChatMessageNotification(
            "CHAT_GROUP_ID", "chat", 1, chat, MChatMessageAndMember("hello", "Ahmadi")
        ).build()
        NotificationReceiver().onReceive(app, shadowOf(note.fullScreenIntent).savedIntent)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals(5, opened.getParcelableExtra<MChatEntry>("chatEntry")!!.id)
        ReflectionHelpers.callInstanceMethod<Unit>(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(android.content.Intent::class.java, opened))
        settle()
        assertTrue(main.supportFragmentManager.fragments.any { it is StreamChatMessageFragment })
    }

    /** A screen's log goes out through SendLogWorker, as AppUtils enqueues it. */
    @Test
    fun sendLogWorkerSendsTheScreensLog() {
        MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.Profile)
        var queued: List<WorkInfo> = emptyList()
        repeat(40) {
            if (queued.isEmpty()) {
                Thread.sleep(50)
                queued = WorkManager.getInstance(app).getWorkInfosByTag(SendLogWorker::class.java.name).get()
            }
        }
        assertEquals(1, queued.size)
        assertEquals(WorkInfo.State.SUCCEEDED, finished(queued[0].id).state)
    }

    /** A log worker without its log, or with a malformed one, fails for good (no retry). */
    @Test
    fun logWorkersFailWithoutTheirLog() {
        assertEquals(WorkInfo.State.FAILED, run(SendLogWorker::class.java).state)
        assertEquals(WorkInfo.State.FAILED, run(UploadWorker::class.java, Data.Builder().putString("LOG_DATA", "{").build()).state)
    }

    /** An acknowledgement without message ids fails instead of retrying. */
    @Test
    fun acknowledgeWithoutIdsFails() {
        assertEquals(WorkInfo.State.FAILED, run(AcknowledgeWorker::class.java).state)
    }

    /** The base-data archive the server names is downloaded into FileData and reported as new ("no"). */
    @Test
    fun zipDataWorkerDownloadsTheArchive() {
        val info = run(GetZipDataWorkManager::class.java, Data.Builder().putInt("DATA_INT", 0).build())
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertEquals("no", info.outputData.getString("YES_NO_RESULT"))
        assertEquals("base", info.outputData.getString("DATA_STRING"))
        assertTrue(File(app.obbDir, "FileData/base.zip").length() > 0)
    }

    /** The realtime hub's reconnect worker reconnects to the stand-in's hub. */
    @Test
    fun reconnectWorkerReconnectsTheHub() {
        assertEquals(WorkInfo.State.SUCCEEDED, run(ReconnectSignalWorker::class.java).state)
    }

    /** The name the missed-call notification shows, once one is posted (its own layout, the caller's name). */
    private fun missedCaller(): String? = notifications.allNotifications
        .mapNotNull { it.contentView?.takeIf { v -> v.layoutId == ir.brabenix.zhivar.R.layout.layout_miss_call_notif } }
        .firstNotNullOfOrNull { it.apply(app, null).findViewById<android.widget.TextView>(ir.brabenix.zhivar.R.id.name_user_miss_call)?.text?.toString() }

    /** A call that rings and is then missed: the missed-call notification names the caller, the call's history row is marked (status 0). */
    @Test
    fun missedCallIsShownAndMarkedInTheHistory() {
        val main = signedIn()
        rings("Nima", "21", "call-81")
        val history = { kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { MApp.database!!.callHistoryDao.getCallHistoryByRoomName("call-81") } }
        push("tag" to "ResponseStatus", "conrout_Status" to ir.brabenix.zhivar.mvvm.other.enums.CallStatus.MISS_CALL.value.toString(), "roomName" to "call-81")
        AppStart.settleUntil { missedCaller() != null && history()?.status == 0 }
        assertNull(ringing())
        assertEquals("Nima", missedCaller())
        assertEquals(0, history()!!.status)
        // the call of later tests rings anew (AppSchema and the database outlive this test)
        ir.brabenix.zhivar.mvvm.schema.AppSchema.getInstance().callRoomNames.remove("21")
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { MApp.database!!.callHistoryDao.deleteCallHistory(history()!!) }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(main)
    }
}
