/*
 * Carries one filter item of an attribute, an id and a title. It is written as an int followed by
 * a string so it can be nested inside AttributesShopCategory parcels, and createFromParcel reads
 * those two fields back in the same order.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category

import android.os.Parcel
import android.os.Parcelable

class FilterItemsShopCategory(
    var filterId: Int = 0,
    var title: String = ""
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(filterId)
        out.writeString(title)
    }

    class Creator : Parcelable.Creator<FilterItemsShopCategory> {
        override fun createFromParcel(parcel: Parcel): FilterItemsShopCategory {
            // The title is asserted non-null, matching the non-null title that was written.
            return FilterItemsShopCategory(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FilterItemsShopCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItemsShopCategory> = Creator()
    }

}
