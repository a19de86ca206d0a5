/*
 * Holds a body-mass profile as it arrives from JSON, with every field, the id included, kept as a
 * String. Gson maps the capitalised JSON keys onto the properties, and the class can also pass
 * through an Android Parcel. writeToParcel writes the seven strings in declaration order, and
 * CREATOR reads them back in that same order.
 */
package ir.brabenix.zhivar.model.painandgain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BmiProfile(
    @SerializedName("Weight")
    var weight: String = "",
    @SerializedName("Mobile")
    var mobileNumber: String = "",
    @SerializedName("Height")
    var height: String = "",
    @SerializedName("BMI")
    var bmi: String = "",
    @SerializedName("BirthDate")
    var birthDate: String = "",
    @SerializedName("BMIDate")
    var bmiDate: String = "",
    @SerializedName("Id")
    var id: String = ""
): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(weight)
    parcel.writeString(mobileNumber)
    parcel.writeString(height)
    parcel.writeString(bmi)
    parcel.writeString(birthDate)
    parcel.writeString(bmiDate)
    parcel.writeString(id)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<BmiProfile> {
    override fun createFromParcel(parcel: Parcel): BmiProfile {
      // These are positional arguments, so they must follow the write order; a swapped read would
      // silently put the height into mobileNumber.
      return BmiProfile(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<BmiProfile?> {
      return arrayOfNulls(size)
    }
  }
}
