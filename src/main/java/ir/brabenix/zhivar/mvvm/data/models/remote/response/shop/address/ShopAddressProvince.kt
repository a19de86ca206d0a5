/*
 * Models a named region with an id and a nested list of entries of the same type, so a province
 * can carry its cities, and parcels the whole tree recursively. Each entry is written as its id,
 * its text and its child count, followed by its children depth-first, and createFromParcel reads
 * them back in that order.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address

import android.os.Parcel
import android.os.Parcelable

data class ShopAddressProvince(
    var id: Int = 0,
    var text: String = "",
    var city: List<ShopAddressProvince> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
        // Cities are written as a count followed by each nested entry
        parcel.writeInt(city.size)
        for (province in city) {
            province.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopAddressProvince> {
        override fun createFromParcel(parcel: Parcel): ShopAddressProvince {
            val id = parcel.readInt()
            val text = parcel.readString()!!
            val size = parcel.readInt()
            val city = ArrayList<ShopAddressProvince>(size)
            for (i in 0 until size) {
                // Each iteration reads one full child subtree. For example, a province with 2
                // cities reads its id, text and 2, then each city's id, text and 0.
                city.add(createFromParcel(parcel))
            }
            return ShopAddressProvince(id, text, city)
        }

        override fun newArray(size: Int): Array<ShopAddressProvince?> {
            return arrayOfNulls(size)
        }
    }
}
