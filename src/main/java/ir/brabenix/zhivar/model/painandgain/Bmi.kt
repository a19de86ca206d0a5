/*
 * Holds one body-mass record (an integer id plus weight, height, computed index, birth date and
 * record date, all kept as text) so it can pass through an Android Parcel. writeToParcel writes
 * the id and then the five strings, and CREATOR reads them back in that same order.
 */
package ir.brabenix.zhivar.model.painandgain

import android.os.Parcel
import android.os.Parcelable

data class Bmi(var id: Int,
               var weight: String = "",
               var height: String = "",
               var bmi: String = "",
               var birthDate: String = "",
               var date: String = ""): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(weight)
    parcel.writeString(height)
    parcel.writeString(bmi)
    parcel.writeString(birthDate)
    parcel.writeString(date)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Bmi> {
    override fun createFromParcel(parcel: Parcel): Bmi {
      // Reads must match the write order exactly, or values land in the wrong properties; the !!
      // holds because writeToParcel only ever writes non-null strings.
      return Bmi(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Bmi?> {
      return arrayOfNulls(size)
    }
  }
}
