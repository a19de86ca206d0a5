/*
 * Holds one calorie (metabolic rate) record with an optional link to a body-mass record, and
 * passes it through an Android Parcel. The nullable bmiId is written as a presence flag followed
 * by the value, and CREATOR mirrors that layout.
 */
package ir.brabenix.zhivar.model.painandgain

import android.os.Parcel
import android.os.Parcelable

data class Bmr(var id: Int, var calorie: String = "", var date: String = "", var bmiId: Int?) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(calorie)
    parcel.writeString(date)
    // A leading 0/1 marks whether bmiId is present
    val bmiId = bmiId
    if (bmiId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(bmiId)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Bmr> {
    override fun createFromParcel(parcel: Parcel): Bmr {
      // Reading flag 0 yields null with no further read, and flag 1 reads the next int, so the
      // reads stay aligned.
      return Bmr(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt())
    }

    override fun newArray(size: Int): Array<Bmr?> {
      return arrayOfNulls(size)
    }
  }
}
