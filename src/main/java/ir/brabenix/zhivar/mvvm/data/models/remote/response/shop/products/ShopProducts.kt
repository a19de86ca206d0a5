/*
 * Holds one shop product entry that Gson fills from JSON, where the JSON "id" key maps to
 * productId, and that can be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the same seven fields in the same order. CREATOR rebuilds
 * instances through that constructor.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.data.models.local.shop.ProductType

/**
 * catId has no default, so every caller must pass it; productType defaults to the value of
 * ProductType.PRODUCT.
 */
data class ShopProducts(
    var ids: Int = 0,
    @SerializedName("id") var productId: Int = 0,
    var catId: Int,
    var title: String = "",
    var coverName: String = "",
    var price: Double = 0.0,
    var productType: Int = ProductType.PRODUCT.value
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the !! on each string throws if
     * the parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ids)
        parcel.writeInt(productId)
        parcel.writeInt(catId)
        parcel.writeString(title)
        parcel.writeString(coverName)
        parcel.writeDouble(price)
        parcel.writeInt(productType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShopProducts> {
        override fun createFromParcel(parcel: Parcel): ShopProducts = ShopProducts(parcel)
        override fun newArray(size: Int): Array<ShopProducts?> = arrayOfNulls(size)
    }
}
