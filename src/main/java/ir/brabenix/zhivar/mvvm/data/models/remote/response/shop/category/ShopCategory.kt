/*
 * Models a shop category with price bounds, attributes, nested child categories and a shimmer
 * flag, and makes the whole tree parcelable. writeToParcel writes the scalar fields, then each
 * list as its size followed by its items, recursing into the children. It ends with the flag as 1
 * or 0, and Creator.createFromParcel reads everything back in exactly that order.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category

import android.os.Parcel
import android.os.Parcelable

data class ShopCategory(
    var id:Int = 0,
    var catId: Int = 0,
    var title: String = "",
    var coverName: String = "",
    var min: Long = 0,
    var max: Long = 0,
    var attributes: MutableList<AttributesShopCategory>,
    var child:MutableList<ShopCategory>,
    var shimmerState: Boolean = false
    ):Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(catId)
        out.writeString(title)
        out.writeString(coverName)
        out.writeLong(min)
        out.writeLong(max)
        // The count comes before the items so the reader knows how many attribute records to
        // consume.
        out.writeInt(attributes.size)
        attributes.forEach {
            it.writeToParcel(out,flags)
        }
        // Children recurse through this same method. One child with no attributes or children
        // writes its fields, then sizes 0 and 0, then its flag.
        out.writeInt(child.size)
        child.forEach {
            it.writeToParcel(out,flags)
        }
        // Parcel has no boolean write here, so the flag is stored as an int, and any nonzero value
        // reads back as true.
        out.writeInt(if(shimmerState) 1 else 0)
    }

    class Creator : Parcelable.Creator<ShopCategory> {
        override fun createFromParcel(parcel: Parcel): ShopCategory {
            return ShopCategory(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                (0 until parcel.readInt()).map { AttributesShopCategory.CREATOR.createFromParcel(parcel) }.toMutableList(),
                (0 until parcel.readInt()).map { ShopCategory.CREATOR.createFromParcel(parcel) }.toMutableList(),
                if (parcel.readInt() == 0) false else true

            )
        }

        override fun newArray(size: Int): Array<ShopCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopCategory> = Creator()
    }


}
