/*
 * Links a food to a unit, with the gram conversion kept as text that defaults to "1", and parcels
 * the four fields in a fixed order. Gson maps the JSON keys Food, Unit and Conversion onto foodId,
 * unitId and unitGram.
 */
package ir.brabenix.zhivar.model.painandgain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FoodUnit(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("Food")
    var foodId: Int = 0,
    @SerializedName("Unit")
    var unitId: Int = 0,
    @SerializedName("Conversion")
    var unitGram: String = "1"

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(foodId)
        out.writeInt(unitId)
        out.writeString(unitGram)
    }

    companion object CREATOR : Parcelable.Creator<FoodUnit> {
        override fun createFromParcel(parcel: Parcel): FoodUnit {
            // Reads in write order, and a null unitGram throws at !!.
            return FoodUnit(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FoodUnit?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

}
