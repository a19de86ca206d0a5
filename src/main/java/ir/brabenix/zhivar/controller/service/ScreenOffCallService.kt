package ir.brabenix.zhivar.controller.service

import android.app.KeyguardManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.view.WindowManager
import ir.brabenix.zhivar.mvvm.ui.activity.WebRTCCallActivity

class ScreenOffCallService : Service() {

    val TAG =  "logsss"

    var powerManager : PowerManager? = null
    var keyguardManager : KeyguardManager? = null
    var windowManager: WindowManager? = null
    var params: WindowManager.LayoutParams? = null

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * This service only launches the call screen, then stops itself and is not started again by
     * the system. FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity
     * context.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            val mainActivity = Intent(baseContext, WebRTCCallActivity::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mainActivity.addFlags(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            }
            // Assigning flags overwrites anything added above, so only FLAG_ACTIVITY_NEW_TASK
            // stays set.
            mainActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            baseContext.startActivity(mainActivity)
        } catch (_ : Exception) {

        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }




}
