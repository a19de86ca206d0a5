/*
 * Holds one exercise plan from a coach, with an id, title, description and date, and passes it
 * through an Android Parcel by writing and reading the id and the three strings in a fixed order.
 */
package ir.brabenix.zhivar.model.painandgain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Only id is renamed, to the JSON key "PlanId"; Gson matches the other properties by their own
 * names.
 */
data class CoachExercisePlan(
    @SerializedName("PlanId")
    var id: Int = 0,
    var title: String = "",
    var description: String = "",
    var date: String = ""
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(title)
    parcel.writeString(description)
    parcel.writeString(date)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CoachExercisePlan> {
    override fun createFromParcel(parcel: Parcel): CoachExercisePlan {
      // The reads follow writeToParcel's order: first the int, then title, description and date.
      return CoachExercisePlan(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<CoachExercisePlan?> {
      return arrayOfNulls(size)
    }
  }
}
