/*
 * Queues UPsertBMIFormServiceWorker to save a Bmi once the device has a network connection.
 */
package ir.brabenix.zhivar.controller.service.bmiupsert

import androidx.lifecycle.LifecycleOwner
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.Gson
import ir.brabenix.zhivar.model.painandgain.Bmi

class UPsertBMIManager(lifecycleOwner: LifecycleOwner) {
    var lifecycle: LifecycleOwner = lifecycleOwner

    fun upsertBmi(bmi: Bmi) {
        // The key must match the one the worker reads. The Bmi travels as JSON because WorkManager
        // input data holds only simple values such as strings.
        val inputData = workDataOf("BMI_DATA" to Gson().toJson(bmi))
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        WorkManager.getInstance()
        val request = OneTimeWorkRequestBuilder<UPsertBMIFormServiceWorker>()
            .setInputData(inputData)
            .setConstraints(constraints)
            .build()
        // Each call enqueues an independent request, so repeated calls for the same Bmi each run
        // their own upsert.
        WorkManager.getInstance().enqueue(request)
    }

}
