/*
 * Describes a cart row joined with product title, cover, price and quantity, and parcels it field
 * by field. productType holds a ProductType's Int value, PRODUCT's by default, instead of the enum
 * itself.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import ir.brabenix.zhivar.mvvm.data.models.local.shop.ProductType

@SuppressLint("ParcelCreator")
data class ShopProductsJoinCart(
    var productId: Int = 0,
    var title: String = "",
    var coverName: String = "",
    var price: Double = 0.0,
    var number: Int = 0,
    var productType: Int = ProductType.PRODUCT.value
) : Parcelable {

    /**
     * The write order Int, String, String, Double, Int, Int must match the reads in
     * createFromParcel, because a Parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeString(title)
        parcel.writeString(coverName)
        parcel.writeDouble(price)
        parcel.writeInt(number)
        parcel.writeInt(productType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopProductsJoinCart> {
        /**
         * Each readString()!! relies on writeToParcel having written non-null title and coverName,
         * which their non-null String types ensure.
         */
        override fun createFromParcel(parcel: Parcel): ShopProductsJoinCart {
            return ShopProductsJoinCart(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ShopProductsJoinCart?> {
            return arrayOfNulls(size)
        }
    }
}
