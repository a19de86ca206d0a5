/*
 * Builds a form from the stored pain profile and the activity's details, then posts it as form
 * 1287 with Retrofit's enqueue, so the function returns without waiting. A positive result number
 * in the reply becomes painProfileId in the AppSchema singleton.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main

import com.google.gson.JsonObject
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.enums.painandgain.Gender
import ir.brabenix.zhivar.model.painandgain.PainProfile
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

suspend fun mainActivityInsertProfileForm(
    activity: MainActivity,
    initialPainProfile: PainProfile?,
    initialGender: String?
) {
    var painProfile = initialPainProfile
    var gender = initialGender
    // دریافت PainProfile
    withContext(Dispatchers.IO) {
        // The stored profile takes priority; the passed profile is kept only when the database
        // returns null.
        painProfile = MApp.pgDatabase!!.getPainProfileDao().getPainProfile() ?: painProfile
        painProfile?.let {
            // Any gender value other than MALE maps to the female label.
            gender = if (it.gender == Gender.MALE.value) "مرد" else "خانم"
        }
    }

    val formValues = hashMapOf<String, Any?>().apply {
        put("Gender", gender)
        // A profile must come from the database or the argument, or this non-null assertion
        // throws.
        put("BirthDate", painProfile!!.birthDate)
        put("MobileNumber", MApp.appUtils().getMobile(activity))
        put("FullName", "${activity.profileDetails.fname} ${activity.profileDetails.lname}")
    }

    RetrofitInstance.apiInterface
        .saveFormData(1287, formValues)
        .enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A response without a body is ignored.
                val status = response.body()?.let { MApp.appUtils().getStatus(it) } ?: return
                // Only a successful reply with a result of at least 1 updates the id; for example,
                // a result of 0 leaves it unchanged.
                if (response.isSuccessful && status.result!! >= 1) {
                    AppSchema.getInstance().painProfileId = status.result!!
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
        })
}
