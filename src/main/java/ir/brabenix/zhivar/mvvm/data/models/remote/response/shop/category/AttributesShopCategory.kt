/*
 * Holds one category attribute with an optional list of filter items, and flattens it to and from
 * an Android Parcel. writeToParcel writes the id, title, type, a presence flag and then the
 * filters. Creator.createFromParcel must read the same fields in the same order. Each filter is
 * written by FilterItemsShopCategory.writeToParcel and read back through its CREATOR.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category

import android.os.Parcel
import android.os.Parcelable

class AttributesShopCategory(
    var attrId: Int = 0,
    var title: String = "",
    var type: Int = 0,
    var filters: List<FilterItemsShopCategory>?
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(attrId)
        out.writeString(title)
        out.writeInt(type)
        // 0 marks a missing list; 1 is followed by the size and the items
        filters?.let{
            out.writeInt(1)
            out.writeInt(filters!!.size)
            filters!!.forEach {
                it.writeToParcel(out,flags)
            }
        }?:run{
            out.writeInt(0)

        }
        
    }

    class Creator : Parcelable.Creator<AttributesShopCategory> {
        override fun createFromParcel(parcel: Parcel): AttributesShopCategory {
            // Arguments are evaluated left to right, so the reads follow the write order. For two
            // filters the parcel gives flag 1, size 2, then two filter records; flag 0 yields null
            // with no size read.
            return AttributesShopCategory(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                if(parcel.readInt() == 0) null else  (0 until parcel.readInt()).map { FilterItemsShopCategory.CREATOR.createFromParcel(parcel) }.toMutableList()
            )
        }

        override fun newArray(size: Int): Array<AttributesShopCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributesShopCategory> = Creator()
    }

}
