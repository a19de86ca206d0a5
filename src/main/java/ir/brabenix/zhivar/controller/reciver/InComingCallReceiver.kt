/*
 * Pauses and resumes music playback around phone calls by turning call-state changes into
 * LoadAppEvent messages on the default EventBus. onReceive registers an AppOnPhoneListener with
 * TelephonyManager for call-state updates. It stores that listener in the companion field, which
 * lives as long as the process, so later receiver instances skip registration.
 */
package ir.brabenix.zhivar.controller.reciver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import ir.brabenix.zhivar.model.eventBus.LoadAppEvent

import org.greenrobot.eventbus.EventBus

/**
 * The first broadcast registers a listener that is kept across broadcasts, so repeated broadcasts
 * do not stack listeners.
 */
class InComingCallReceiver : BroadcastReceiver() {
    /**
     * Set only on the instance that performed the registration; the companion field is what
     * persists.
     */
    private lateinit var phoneListener: AppOnPhoneListener

    companion object {
        private var activeListener: AppOnPhoneListener? = null
    }

    class AppOnPhoneListener : PhoneStateListener() {

        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            super.onCallStateChanged(state, incomingNumber)
            // Ringing and off-hook both post PAUSE_MUSIC_PLAYER, and idle posts PLAY_MUSIC_PLAYER;
            // any other state posts nothing.
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> EventBus.getDefault()
                    .post(LoadAppEvent("PLAY_MUSIC_PLAYER"))
                TelephonyManager.CALL_STATE_OFFHOOK -> EventBus.getDefault()
                    .post(LoadAppEvent("PAUSE_MUSIC_PLAYER"))
                TelephonyManager.CALL_STATE_RINGING -> EventBus.getDefault()
                    .post(LoadAppEvent("PAUSE_MUSIC_PLAYER"))
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any exception, such as a missing permission or telephony service, is swallowed before
        // activeListener is set, so the next broadcast tries to register again.
        try {
            if (activeListener == null) {
                phoneListener = AppOnPhoneListener()
                val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                manager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE)
                activeListener = phoneListener
            }
        } catch (e: Exception) {
        }
    }
}
