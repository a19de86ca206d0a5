/*
 * Wraps the detail ids sent under the "DtlIds" key as one product filter, and parcels them as a
 * count followed by the ids. ShopProductsRequest nests these filters and reads them back through
 * CREATOR.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShopProductsFiltersRequest(
    @SerializedName("DtlIds") var dtlIds : MutableList<Int>
) : Parcelable {
    // Reads the id count followed by that many ids
    constructor(parcel: Parcel) : this(
        mutableListOf<Int>().apply {
            repeat(parcel.readInt()) {
                this.add(parcel.readInt())
            }
        }
    )

    /**
     * Writes the size first so the Parcel constructor knows how many ints to read; for example,
     * ids [4, 9] are written as 2, 4, 9, and an empty list as a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dtlIds.size)
        for (id in dtlIds)
            parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopProductsFiltersRequest> {
        override fun createFromParcel(parcel: Parcel): ShopProductsFiltersRequest {
            return ShopProductsFiltersRequest(parcel)
        }

        override fun newArray(size: Int): Array<ShopProductsFiltersRequest?> {
            return arrayOfNulls(size)
        }
    }
}
