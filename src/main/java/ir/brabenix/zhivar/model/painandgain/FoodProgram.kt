/*
 * Describes one food placed in a meal plan: the food, its gram amount as text, a unit value, a
 * bmrId and a meal name, with Gson mapping the annotated JSON keys. Because jdate and cal sit
 * outside the constructor, the data class leaves them out of equals, hashCode, copy and toString.
 * They are still parceled, after the six constructor fields.
 */
package ir.brabenix.zhivar.model.painandgain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FoodProgram(
    var foodProgramId: Int = 0,
    @SerializedName("foodId")
    var foodId: Int = 0,
    @SerializedName("gram")
    var gram: String = "0",
    @SerializedName("unitValue")
    var unitValue: Int = 0,
    @SerializedName("bmrId")
    var bmrId: Int = 0,
    @SerializedName("meal")
    var meal: String = ""

) : Parcelable {
    /** Day (matched with LIKE) and calories of the program row, as FoodDao's day queries read them. */
    var jdate: String = ""
    var cal: Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(foodProgramId)
        out.writeInt(foodId)
        out.writeString(gram)
        out.writeInt(unitValue)
        out.writeInt(bmrId)
        out.writeString(meal)
        out.writeString(jdate)
        out.writeInt(cal)
    }

    companion object CREATOR : Parcelable.Creator<FoodProgram> {
        override fun createFromParcel(parcel: Parcel): FoodProgram {
            return FoodProgram(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            ).apply {
                // These are set after construction because the constructor has no parameters for
                // them. The reads must stay after the six constructor reads to match
                // writeToParcel.
                jdate = parcel.readString()!!
                cal = parcel.readInt()
            }
        }

        override fun newArray(size: Int): Array<FoodProgram?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

}
