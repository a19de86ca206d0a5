/*
 * Background worker that reconnects the shared SignalRWebSocket. Any exception from reconnect ends
 * the work as a failure, with no retry.
 */
package ir.brabenix.zhivar.controller.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import ir.brabenix.zhivar.controller.MApp

class GettDeviceIDWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext,workerParams){

    override fun doWork(): Result {
        return try {
            SignalRWebSocket.instance(MApp.applicationContext()).reconnect()
            Result.success()
        } catch (e : Exception  ) {
            Result.failure()
        }
    }

}
