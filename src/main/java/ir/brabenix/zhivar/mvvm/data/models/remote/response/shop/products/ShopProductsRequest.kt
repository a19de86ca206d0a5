/*
 * Describes a paged product listing request for one category, carrying a page number, page size,
 * sort code and a list of filters, and lets it travel through a Parcel. The filters are written as
 * a count followed by each filter's own parcel data, so the secondary constructor must mirror
 * writeToParcel field for field.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products

import android.os.Parcel
import android.os.Parcelable

/**
 * When only categoryId is given, this is pagenum 1, pagesize 100, sort 0 and no filters.
 */
data class ShopProductsRequest(
    var categoryId: Int,
    var pagenum: Int = 1,
    var pagesize: Int = 100,
    var sort: Int = 0,
    var filters: List<ShopProductsFiltersRequest> = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<ShopProductsFiltersRequest>().apply {
            // The filter count written by writeToParcel decides how many nested filters are read,
            // and each filter then reads its own id count and ids from the current parcel
            // position.
            repeat(parcel.readInt()) {
                this.add(ShopProductsFiltersRequest.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeInt(pagenum)
        parcel.writeInt(pagesize)
        parcel.writeInt(sort)
        parcel.writeInt(filters.size)
        for (filter in filters)
            // Each filter writes its size-prefixed ids straight after the filter count; for
            // example, one filter with ids [3] adds 1, 1, 3.
            filter.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopProductsRequest> {
        override fun createFromParcel(parcel: Parcel): ShopProductsRequest {
            return ShopProductsRequest(parcel)
        }

        override fun newArray(size: Int): Array<ShopProductsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
