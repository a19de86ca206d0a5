/*
 * Worker that asks the shared SignalRWebSocket to reconnect. Success is reported only if reconnect
 * returns without throwing; otherwise the work fails without retry.
 */
package ir.brabenix.zhivar.controller.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import ir.brabenix.zhivar.controller.MApp

class ReconnectSignalWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext,workerParams){

    override fun doWork(): Result {
        return try {
            SignalRWebSocket.instance(MApp.applicationContext()).reconnect()
            Result.success()
        } catch (e : Exception  ) {
            Result.failure()
        }
    }

}
