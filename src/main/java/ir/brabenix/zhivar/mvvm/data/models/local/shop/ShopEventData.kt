/*
 * Carries a category id and whether to show its subcategories, parcelled as two ints.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.shop

import android.os.Parcel
import android.os.Parcelable

data class ShopEventData(var categoryId: Int = 0, var showSubCtg: Boolean = false) : Parcelable {
    /**
     * Reads the two ints in the order writeToParcel writes them, and treats any non-zero second
     * int as true.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeInt(if (showSubCtg) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShopEventData> {
        override fun createFromParcel(parcel: Parcel): ShopEventData = ShopEventData(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ShopEventData>(size)
    }
}
