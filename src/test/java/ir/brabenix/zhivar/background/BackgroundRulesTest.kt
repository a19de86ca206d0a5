package ir.brabenix.zhivar.background

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.net.ConnectivityManager
import android.service.notification.NotificationListenerService
import android.os.Process
import android.service.notification.StatusBarNotification
import android.speech.tts.TextToSpeech
import ir.brabenix.zhivar.mvvm.ui.feature.blindassistant.BlindAssistantService
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * Background rules: the manifest registers the background components for the system to start; the blind
 * assistant (a notification listener with its own TextToSpeech) reads other apps' messages aloud.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundRulesTest {

    @After
    fun reset() = ShadowTextToSpeech.reset()

    private fun start(persianSupported: Boolean): Pair<BlindAssistantService, ShadowTextToSpeech> {
        if (persianSupported) ShadowTextToSpeech.addLanguageAvailability(Locale("fa"))
        val service = Robolectric.setupService(BlindAssistantService::class.java)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // the engine answers the service's own listener, as the system engine does once bound
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        return service to tts
    }

    private fun posted(pkg: String, title: String?, text: String?): StatusBarNotification {
        val n = Notification.Builder(org.robolectric.RuntimeEnvironment.getApplication(), "c")
            .setContentTitle(title).setContentText(text).build()
        return StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, n, Process.myUserHandle(), null, 0L)
    }

    /** The system reaches each component through the manifest: push events, the listener, the network change. */
    @Test
    fun manifestRegistersTheBackgroundComponents() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val pm = app.packageManager
        fun services(action: String) =
            pm.queryIntentServices(Intent(action).setPackage(app.packageName), 0).map { it.serviceInfo.name }
        assertTrue("ir.brabenix.zhivar.controller.service.notification.NotifService" in services("com.google.firebase.MESSAGING_EVENT"))
        val listener = pm.queryIntentServices(Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.packageName), 0)
            .single { it.serviceInfo.name == BlindAssistantService::class.java.name }
        assertEquals(android.Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, listener.serviceInfo.permission)
        val receivers = pm.queryBroadcastReceivers(Intent(ConnectivityManager.CONNECTIVITY_ACTION).setPackage(app.packageName), 0)
        assertTrue(receivers.any { it.activityInfo.name == "ir.brabenix.zhivar.mvvm.util.network.NetworkChangeReceiver" })
        val notificationReceiver = pm.getReceiverInfo(
            android.content.ComponentName(app, "ir.brabenix.zhivar.controller.service.notification.NotificationReceiver"), 0
        )
        assertFalse(notificationReceiver.exported)
    }

    /** Job: another app's message is spoken with the app's name and the sender, never its body. */
    @Test
    fun speaksAppNameAndSenderOfAnotherAppsMessage() {
        val (service, tts) = start(persianSupported = true)
        service.onNotificationPosted(posted("org.telegram.messenger", "Ali", "secret body"))
        assertEquals("یک پیام جدید در تلگرام از طرف Ali", tts.lastSpokenText)
        service.onNotificationPosted(posted("com.example.other", "Sara", "hi"))
        assertEquals("یک پیام جدید در یک برنامه از طرف Sara", tts.lastSpokenText)
    }

    /** The app's own notifications and ones with an empty title or text are not read. */
    @Test
    fun ownOrEmptyNotificationsStaySilent() {
        val (service, tts) = start(persianSupported = true)
        service.onNotificationPosted(posted("ir.brabenix.zhivar", "Ali", "hello"))
        service.onNotificationPosted(posted("com.whatsapp", "Ali", ""))
        service.onNotificationPosted(null)
        assertTrue(tts.spokenTextList.isEmpty())
    }

    /** Without Persian in the engine nothing is spoken at all. */
    @Test
    fun nothingIsSpokenWhenPersianIsMissing() {
        val (service, tts) = start(persianSupported = false)
        service.onNotificationPosted(posted("com.whatsapp", "Ali", "hello"))
        assertTrue(tts.spokenTextList.isEmpty())
    }
}
