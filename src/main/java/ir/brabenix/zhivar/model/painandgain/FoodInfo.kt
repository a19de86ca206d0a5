/*
 * Holds one food entry with its calorie and protein as text and a chosen unit's title and gram
 * weight, so Android can pass it between components in a Parcel. writeToParcel and
 * createFromParcel must handle the nine fields in the same order, because Parcel values carry no
 * names.
 */
package ir.brabenix.zhivar.model.painandgain

import android.os.Parcel
import android.os.Parcelable

data class FoodInfo(
    var id: Int = 0,
    var title:String = "",
    var categoryId:Int = 0,
    var calorie:String = "",
    var protein:String = "",
    var foodId:Int = 0,
    var unitId:Int = 0,
    var unitGram:Double = 0.0,
    var unitTitle:String? = ""

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeInt(categoryId)
        out.writeString(calorie)
        out.writeString(protein)
        out.writeInt(foodId)
        out.writeInt(unitId)
        out.writeDouble(unitGram)
        out.writeString(unitTitle)
    }

    companion object CREATOR : Parcelable.Creator<FoodInfo> {
        override fun createFromParcel(parcel: Parcel): FoodInfo {
            // Reads fields in write order. A null title, calorie or protein throws at !!, while
            // unitTitle alone may come back null.
            return FoodInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FoodInfo?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

}
