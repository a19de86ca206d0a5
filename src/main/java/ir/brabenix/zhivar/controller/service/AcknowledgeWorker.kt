/*
 * Tells the server that messages with the given ids were delivered, running as a WorkManager
 * coroutine job. doWork reads the ids from the input data under KEY_MESSAGE_IDS. It then builds a
 * Retrofit client whose interceptor adds JSON headers, identity headers and a token encrypted from
 * the app key and the user's mobile number, and sends the ids through acknowledgeDelivery. Only a
 * successful HTTP response whose body has result "1" counts as success. A missing or empty id list
 * fails the job permanently, and every other outcome asks WorkManager to retry.
 */
package ir.brabenix.zhivar.controller.service

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.extention.AppUtils
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.util.Utils

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AcknowledgeWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    companion object {
        const val KEY_MESSAGE_IDS = "KEY_MESSAGE_IDS"
    }

    override suspend fun doWork(): Result {
        val messageIds = inputData.getStringArray(KEY_MESSAGE_IDS)
        // Failing rather than retrying, because rerunning with the same empty input could never
        // succeed.
        if (messageIds.isNullOrEmpty()) return Result.failure()

        return try {
            // The interceptor runs for each request, so the token is computed at send time from
            // the current app key and mobile number.
            val httpClient =
                OkHttpClient.Builder().addInterceptor { chain ->
                    val token = Utils.getInstance().encrypt(
                        MApp.getDataParser().appKey,
                        AppUtils(MApp.applicationContext()).getMobile(
                            MApp.applicationContext()
                        )
                    )
                    val newRequest =
                        chain.request().newBuilder()
                            .addHeader("Accept", "application/json")
                            .addHeader("Content-Type", "application/json")
                            .addHeader("deviceId", Utils.getInstance().getDeviceID())
                            .addHeader("appId", AppSchema.getInstance().appId)
                            .addHeader("token", token)
                            .build()
                    chain.proceed(newRequest)
                }.build()

            val retrofit = Retrofit.Builder()
                .baseUrl(ApiService.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(AppOnAPI::class.java)

            val deliveredMessages = retrofit.acknowledgeDelivery(messageIds.toList())

            if (deliveredMessages.isSuccessful){
                val response = deliveredMessages.body()
                // A null body, or any result other than "1", is treated as temporary and retried.
                if (response?.result == "1") Result.success()
                else Result.retry()
            }else{
                Result.retry()
            }
        } catch (e: Exception) {
            // Any thrown error, whether from the network, the interceptor or parsing, becomes a
            // retry that WorkManager reschedules with its backoff.
            Result.retry()
        }
    }
}
