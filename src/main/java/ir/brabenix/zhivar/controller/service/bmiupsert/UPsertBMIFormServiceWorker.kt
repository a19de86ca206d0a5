/*
 * Runs in the background to add or update the user's BMI record on a remote form. doWork decodes
 * the Bmi passed in as JSON and asks the mapProcess/250 endpoint for the records tied to the
 * user's mobile number. It then inserts a new record into form 1278, or it updates the first
 * returned record when that record's date equals the new date. Any IOException or unsuccessful
 * response returns Result.retry, so WorkManager reruns the whole job, including the lookup.
 */
package ir.brabenix.zhivar.controller.service.bmiupsert

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.painandgain.Bmi
import ir.brabenix.zhivar.model.painandgain.BmiProfile
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import java.io.IOException
import java.util.HashMap

class UPsertBMIFormServiceWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // Fetch data from inputData
        val bmiData = inputData.getString("BMI_DATA")
        val bmi= Gson().fromJson(bmiData, Bmi::class.java)
        // Perform the upsert operation
        val map = HashMap<String, String>()
        map["Value_1278"] = MApp.appUtils().getMobile(MApp.applicationContext())

        val userFormResponse = try { RetrofitInstance.apiInterface.getPainData("Api/Flow/mapProcess/250", map)
            .execute() } catch (e: IOException) { return Result.retry() }
        // The inner if is the last expression of this branch, so the Result from insertToForm or
        // updateForm becomes the worker's result.
        return if (userFormResponse.isSuccessful) {
            val bmiProfileList = Gson().fromJson(
                userFormResponse.body()!!.asJsonArray,
                Array<BmiProfile>::class.java
            )
                .toList()
            if (bmiProfileList.isEmpty()) {
                //insert
                insertToForm(bmi)

            } else {
                // Only the first returned record is compared. When its date string matches, that
                // record is overwritten rather than a second one being added.
                if (bmiProfileList[0].bmiDate == bmi.date) {
                    //update
                    updateForm(bmi, bmiProfileList[0].id)

                } else {
                    //insert
                    insertToForm(bmi)

                }
            }

        } else {
            Result.retry()
        }
    }




    private fun insertToForm(bmi:Bmi):Result{

        // An insert sends the full record, including birth date, date and mobile number, while
        // updateForm sends only the three measurement fields.
        val map = HashMap<String,String>()
        map["Weight"] = bmi.weight
        map["Height"] = bmi.height
        map["BMI"] = bmi.bmi
        map["BirthDate"] = bmi.birthDate
        map["BMIDate"] = bmi.date
        map["Mobile"] = MApp.appUtils().getMobile(MApp.applicationContext())

        val saveResponse = try { RetrofitInstance.apiInterface.saveFormData(1278,map).execute() } catch (e: IOException) { return Result.retry() }
        return if (saveResponse.isSuccessful) {
            Result.success()
        } else {
            Result.retry()
        }
    }


    private fun updateForm(bmi:Bmi,recordId:String):Result{

        val map = HashMap<String,String>()
        map["Weight"] = bmi.weight
        map["Height"] = bmi.height
        map["BMI"] = bmi.bmi

        // recordId must hold numeric text, because toInt throws otherwise.
        val saveResponse = try { RetrofitInstance.apiInterface.updateFormData(recordId.toInt(),map).execute() } catch (e: IOException) { return Result.retry() }
        return if (saveResponse.isSuccessful) {
            Result.success()
        } else {
            Result.retry()
        }
    }


}
