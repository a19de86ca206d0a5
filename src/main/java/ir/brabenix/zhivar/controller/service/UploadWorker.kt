/*
 * Uploads a log record by the same steps as SendLogWorker. It decodes the LOG_DATA JSON into
 * LogTiles and sends the type, position and tile id as text/plain parts to sendLog, all in one
 * synchronous call.
 */
package ir.brabenix.zhivar.controller.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import ir.brabenix.zhivar.model.LogTiles
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.IOException

class UploadWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext,workerParams){

    override fun doWork(): Result {
        return try {
            val logData = inputData.getString("LOG_DATA")
            val log = Gson().fromJson(logData, LogTiles::class.java)

            val type = RequestBody.create(MediaType.parse("text/plain"), log.type)
            val logPosition = RequestBody.create(MediaType.parse("text/plain"), log.logPosition.toString())
            val tileId = RequestBody.create(MediaType.parse("text/plain"), log.tileId.toString())

            val apiInterface = RetrofitInstance.getApiInterface()

            val response = apiInterface.sendLog(type, logPosition,tileId).execute()

            if (response.isSuccessful) Result.success()
            else {
                // For example, a 503 or a dropped connection leads to a retry, while a 404, or a
                // malformed LOG_DATA that throws while parsing, ends in failure.
                if (response.code() in 500..599) Result.retry() else Result.failure()
            }
        } catch(e : IOException) {
            Result.retry()
        } catch(e : Exception) {
            Result.failure()
        }
    }
}
