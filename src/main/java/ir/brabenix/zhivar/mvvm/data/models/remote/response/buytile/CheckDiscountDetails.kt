/*
 * Holds the result of a discount check (id, percent, price, remaining value) and flattens it into
 * an Android Parcel so it can pass between components.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.buytile

import android.os.Parcel
import android.os.Parcelable

data class CheckDiscountDetails(var id :Int=0,var percent:Int=0,var price:Long=0.toLong(), var remainValue:Long=(-1).toLong()) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CheckDiscountDetails> {
        override fun createFromParcel(parcel: Parcel): CheckDiscountDetails {
            // The fields are read in the same order writeToParcel writes them: two ints, then two
            // longs. Reordering either side silently swaps the values.
            return CheckDiscountDetails(parcel.readInt(),parcel.readInt(),parcel.readLong(),parcel.readLong())
        }

        override fun newArray(size: Int): Array<CheckDiscountDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(percent)
        parcel.writeLong(price)
        parcel.writeLong(remainValue)
    }

}
