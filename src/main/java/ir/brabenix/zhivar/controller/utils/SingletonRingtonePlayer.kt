/*
 * Plays the device's default ringtone through one Ringtone held in companion fields. instance
 * creates the wrapper and loads the ringtone only on the first call, using that call's context. On
 * API 28 and above the ringtone loops on its own; otherwise play starts a 30-second timer that
 * restarts the sound every 1.5 s while isPlaying stays true, and stop cancels it.
 */
package ir.brabenix.zhivar.controller.utils

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.CountDownTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SingletonRingtonePlayer {

    companion object {
        var instance: SingletonRingtonePlayer? = null
        var ringtonePlayer: Ringtone? = null
        var isPlaying = false
        var isLooping = false
        var timer: CountDownTimer? = null
        var mContext: Context? = null

        /**
         * Later calls return the existing instance and ignore their context.
         */
        fun instance(context: Context): SingletonRingtonePlayer {
            if (instance != null) return instance!!
            mContext = context
            instance = SingletonRingtonePlayer()
            if (ringtonePlayer == null) {
                val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                ringtonePlayer = RingtoneManager.getRingtone(mContext, ringtoneUri)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ringtonePlayer?.isLooping = true
                    isLooping = true
                }
            }
            return instance!!
        }
    }


    /**
     * setTimer sets isLooping, so a second play before stop does not start another timer.
     */
    fun play() {
        ringtonePlayer?.play()
        isPlaying = true
        if (!isLooping) {
            setTimer()
        }
    }

    /**
     * Resetting isLooping means a following play also starts the timer on API 28 and above.
     */
    fun stop() {
        ringtonePlayer?.stop()
        isPlaying = false
        isLooping = false
        timer?.cancel()
    }

    private fun setTimer() {
        isLooping = true
        timer?.cancel()
        // Launched on the main dispatcher so the CountDownTimer is built on a thread with a
        // Looper; onFinish stops the sound but leaves isPlaying and isLooping set.
        GlobalScope.launch(Dispatchers.Main) {
            timer = object : CountDownTimer(1000 * 30, 1500) {
                override fun onTick(millisUntilFinished: Long) {
                    ringtonePlayer?.let {
                        if (isPlaying && !it.isPlaying) {
                            it.play()
                        }
                    }
                }

                override fun onFinish() {
                    ringtonePlayer?.stop()
                }

            }.start()

        }
    }
}
