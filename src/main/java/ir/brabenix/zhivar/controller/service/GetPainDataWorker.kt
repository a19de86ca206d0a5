/*
 * Downloads one kind of reference data (foods, food units, serving units, food categories,
 * exercises or exercise categories) and passes it to the matching painInsert function, running as
 * a synchronous WorkManager job. doWork decodes a Profile and a PainApiData from JSON strings in
 * its input data. It builds a request body from the API address and profile with
 * createTemplateApi, then runs getPainData on the worker thread. On success, the JSON array body
 * is parsed into an array of the type that apiDataType names and handed over as a list. Server
 * errors from 500 to 599 and socket timeouts are retried; other failures end the job.
 */
package ir.brabenix.zhivar.controller.service

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.gson.Gson

import ir.brabenix.zhivar.controller.extention.AppUtils
import ir.brabenix.zhivar.controller.utils.painandgain.painInsertExerciseCategories
import ir.brabenix.zhivar.controller.utils.painandgain.painInsertExercises
import ir.brabenix.zhivar.controller.utils.painandgain.painInsertFoodCategories
import ir.brabenix.zhivar.controller.utils.painandgain.painInsertFoodList
import ir.brabenix.zhivar.controller.utils.painandgain.painInsertFoodUnits
import ir.brabenix.zhivar.controller.utils.painandgain.painInsertServingUnits
import ir.brabenix.zhivar.model.painandgain.DataType
import ir.brabenix.zhivar.model.painandgain.Exercise
import ir.brabenix.zhivar.model.painandgain.ExerciseCategory
import ir.brabenix.zhivar.model.painandgain.Food
import ir.brabenix.zhivar.model.painandgain.FoodCategory
import ir.brabenix.zhivar.model.painandgain.FoodUnit
import ir.brabenix.zhivar.model.painandgain.PainApiData
import ir.brabenix.zhivar.model.painandgain.ServingUnit
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile

import java.net.SocketTimeoutException
import java.util.HashMap

class GetPainDataWorker(val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        return try {
            // If the "profile" input is missing, fromJson returns null and assigning it to the
            // non-null type throws; the outer catch turns that into failure.
            val profile : Profile = Gson().fromJson(inputData.getString("profile"),Profile::class.java)
            val painApiData: PainApiData =
                Gson().fromJson(inputData.getString("GET_PAIN_API_DATA"), PainApiData::class.java)
            val map: MutableMap<*, *> = HashMap<Any, Any>()
            val body =
                AppUtils(appContext).createTemplateApi(
                    painApiData.apiAddress,
                    0,
                    "",
                    profile
                )
            // execute() blocks, and Worker.doWork already runs off the main thread.
            val response = RetrofitInstance.apiInterface
                .getPainData(body)
                .execute()
            if (response.isSuccessful) {
                try {
                    // A null type throws inside the inner try and the job reports failure.
                    when (painApiData.apiDataType!!) {
                        // Every branch follows the same pattern: body!! throws on an empty body
                        // and asJsonArray throws if the body is not an array. Either error reaches
                        // the inner catch and fails the job.
                        DataType.FOOD -> painInsertFoodList(
                            Gson().fromJson(
                                response.body()!!.asJsonArray,
                                Array<Food>::class.java
                            ).toList()
                        )
                        DataType.FOOD_UNIT -> painInsertFoodUnits(
                            Gson().fromJson(
                                response.body()!!.asJsonArray,
                                Array<FoodUnit>::class.java
                            ).toList()
                        )
                        DataType.SERVING_UNIT -> painInsertServingUnits(
                            Gson().fromJson(
                                response.body()!!.asJsonArray,
                                Array<ServingUnit>::class.java
                            ).toList()
                        )
                        DataType.FOOD_CATEGORY -> painInsertFoodCategories(
                            Gson().fromJson(
                                response.body()!!.asJsonArray,
                                Array<FoodCategory>::class.java
                            ).toList()
                        )
                        DataType.EXERCISE -> painInsertExercises(
                            Gson().fromJson(
                                response.body()!!.asJsonArray,
                                Array<Exercise>::class.java
                            ).toList()
                        )
                        DataType.EXERCISE_CATEGORY -> painInsertExerciseCategories(
                            Gson().fromJson(
                                response.body()!!.asJsonArray,
                                Array<ExerciseCategory>::class.java
                            ).toList()
                        )
                        else -> {}
                    }
                } catch (e: Exception) {
                    return Result.failure()
                }
                // Also reached for a DataType with no branch above, which stores nothing but still
                // reports success.
                Result.success()
            } else {
                val responseCode = response.code()
                // For example, 503 retries, while 404 or 401 fails at once, since resending the
                // same request would get the same client error.
                if (responseCode in 500..599) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
        } catch (e: SocketTimeoutException) {
            // This catch must stay before the general Exception catch; otherwise a timeout would
            // be reported as failure instead of retried.
            Result.retry()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
