/*
 * Holds one shipping address with its recipient, location, unit, postal code, coordinates and
 * selection flag, and makes it Parcelable so it can be passed between Android components. A Parcel
 * has no field names, so writeToParcel and the CREATOR's createFromParcel must handle the same
 * fields in the same order with the same types.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo

data class ShopAddress(
    var id: Int = 0,
    var recipientName: String = "",
    var recipientFamily: String = "",
    var recipientPhone: String = "",
    var province: String = "",
    var city: String = "",
    var address: String = "",
    var plaque: String = "",
    var unit: Int = 0,
    var postCode: String = "",
    var lat: Double = 0.0,
    var long: Double = 0.0,
    var isSelected: Boolean = false
) : Parcelable {
    /** The address list's order (ShopAddressDao.getAllAddress). */
    @ColumnInfo(name = "modify_date")
    var modifyDate: String = ""

    /**
     * Writes the thirteen constructor values in declaration order. createFromParcel reads them
     * back by position, so adding, removing or reordering a field needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(recipientName)
        parcel.writeString(recipientFamily)
        parcel.writeString(recipientPhone)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeString(plaque)
        parcel.writeInt(unit)
        parcel.writeString(postCode)
        parcel.writeDouble(lat)
        parcel.writeDouble(long)
        // The flag is stored as an int, with true as 1 and false as 0, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopAddress> {
        /**
         * The !! calls hold because each string property is non-nullable, so writeToParcel never
         * writes a null string.
         */
        override fun createFromParcel(parcel: Parcel): ShopAddress {
            return ShopAddress(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ShopAddress?> {
            return arrayOfNulls(size)
        }
    }
}
