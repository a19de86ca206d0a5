package ir.brabenix.zhivar.mvvm.util

import android.os.CountDownTimer

/**
 * A countdown of totalTime in steps of intervalTime that can be paused and started again from
 * where it stopped. The listener hears each step with the time left, then onFinish.
 */
class DownTimer {

    interface TimeListener {
        fun onInterval(remainTime: Long)
        fun onFinish()
    }

    private var totalTime = 60_000L
    private var intervalTime = 1_000L
    private var remainTime = -1L
    private var timer: CountDownTimer? = null
    private var listener: TimeListener? = null

    fun setTotalTime(totalTime: Long) {
        this.totalTime = totalTime
        remainTime = -1L
    }

    fun setIntervalTime(intervalTime: Long) {
        this.intervalTime = intervalTime
    }

    fun setTimerLiener(listener: TimeListener?) {
        this.listener = listener
    }

    /** Starts from the full time, or from the time left when it was paused. */
    fun start() {
        timer?.cancel()
        val from = if (remainTime > 0) remainTime else totalTime
        timer = object : CountDownTimer(from, intervalTime) {
            override fun onTick(millisUntilFinished: Long) {
                remainTime = millisUntilFinished
                listener?.onInterval(millisUntilFinished)
            }

            override fun onFinish() {
                remainTime = -1L
                listener?.onFinish()
            }
        }.start()
    }

    /** Stops the ticks and keeps the time left for the next start. */
    fun pause() {
        timer?.cancel()
        timer = null
    }

    /** Stops the ticks; the next start counts the full time again. */
    fun cancel() {
        timer?.cancel()
        timer = null
        remainTime = -1L
    }
}
