/*
 * Turns phone call state into music-player commands on the default EventBus: ringing and off-hook
 * post PAUSE_MUSIC_PLAYER, and idle posts PLAY_MUSIC_PLAYER. A single shared instance comes from
 * instance(). registerPhoneListener sets up the listener and telephony fields that
 * unregisterPhoneListener later uses.
 */
package ir.brabenix.zhivar.controller.service

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import org.greenrobot.eventbus.EventBus

class InComingCallListener {

    class AppOnPhoneListener : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            super.onCallStateChanged(state, incomingNumber)

            when (state) {
                TelephonyManager.CALL_STATE_RINGING -> {
                    /** incoming call */
                    EventBus.getDefault()
                        .post(LoadAppEvent("PAUSE_MUSIC_PLAYER"))
                }
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    /** A call is dialing, active or on hold */
                    EventBus.getDefault()
                        .post(LoadAppEvent("PAUSE_MUSIC_PLAYER"))
                }
                // Idle posts play every time it is reported, with no check that a pause was posted
                // before it.
                TelephonyManager.CALL_STATE_IDLE -> {
                    /** Call ended */
                    EventBus.getDefault()
                        .post(LoadAppEvent("PLAY_MUSIC_PLAYER"))
                }

            }
        }
    }

    private lateinit var phoneListener: AppOnPhoneListener
    private lateinit var telephonyManager: TelephonyManager

    fun registerPhoneListener(context: Context) {
        phoneListener = AppOnPhoneListener()
        telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    fun unregisterPhoneListener() {
        try {
            // If registerPhoneListener never ran, the lateinit fields throw here, and the empty
            // catch turns that into a no-op.
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE)
        } catch (_: Exception) {
        }
    }


    companion object {

        private var inComingCallListener: InComingCallListener? = null

        /**
         * Returns the cached object, creating it on the first call, so register and unregister act
         * on the same listener fields.
         */
        fun instance(): InComingCallListener {

            inComingCallListener?.let {
                return@instance inComingCallListener!!
            }

            inComingCallListener = InComingCallListener()

            return inComingCallListener!!
        }
    }
}
