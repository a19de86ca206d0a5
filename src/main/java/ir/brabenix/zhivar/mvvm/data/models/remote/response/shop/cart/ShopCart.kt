/*
 * Holds one cart line that ties a factorId and a productId to a quantity, and passes through
 * Android parcels by writing and reading its four Int fields in one fixed order.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ShopCart(
    var id: Int = 0,
    var factorId: Int = 0,
    var productId: Int = 0,
    var number: Int = 0
) : Parcelable {

    /**
     * Writes id, factorId, productId and number in that order, and createFromParcel reads them
     * back by position, so reordering either side would swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(factorId)
        parcel.writeInt(productId)
        parcel.writeInt(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopCart> {
        override fun createFromParcel(parcel: Parcel): ShopCart {
            return ShopCart(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ShopCart?> {
            return arrayOfNulls(size)
        }
    }
}
