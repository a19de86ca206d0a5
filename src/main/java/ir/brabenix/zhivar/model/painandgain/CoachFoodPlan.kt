/*
 * Parcelable coach food plan record; Gson fills id from the PlanId key and the other fields from
 * keys matching their names.
 */
package ir.brabenix.zhivar.model.painandgain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoachFoodPlan(
    @SerializedName("PlanId") var id: Int = 0, var title: String = "",
    var description: String = "", var date: String = ""
) : Parcelable
