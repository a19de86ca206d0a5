/*
 * Checks that the incoming-call receiver's phone listener posts music pause and play messages on
 * the default EventBus. The test registers itself as a subscriber, records each message it hears,
 * and unregisters in a finally block so the shared default bus keeps no stale subscriber.
 */
package ir.brabenix.zhivar.content

import android.app.Application
import android.telephony.TelephonyManager
import ir.brabenix.zhivar.controller.reciver.InComingCallReceiver
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the call jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallRulesTest {
    /**
     * Messages in the order they arrive; repeats are kept, so two pauses count as two entries.
     */
    private val heard = mutableListOf<String>()

    @Subscribe
    fun onLoadAppEvent(event: LoadAppEvent) {
        heard.add(event.message)
    }

    /** A phone call pauses the app's music and its end plays it on. */
    @Test
    fun phoneCallPausesAndResumesMusic() {
        EventBus.getDefault().register(this)
        try {
            val listener = InComingCallReceiver.AppOnPhoneListener()
            listener.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "")
            listener.onCallStateChanged(TelephonyManager.CALL_STATE_OFFHOOK, "")
            listener.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, "")
            // Ringing and off-hook each post a pause, so two pauses come before the single play
            // that idle posts.
            assertEquals(listOf("PAUSE_MUSIC_PLAYER", "PAUSE_MUSIC_PLAYER", "PLAY_MUSIC_PLAYER"), heard)
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }
}
