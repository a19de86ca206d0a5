/*
 * Describes one product line of an invoice. Gson fills it from JSON, and hand-written Parcelable
 * code lets it pass through a Parcel, either alone or nested inside InvoiceResDetails.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InvoiceResDetailProduct(
    @SerializedName("price")
    var price: Long = 0,
    @SerializedName("identity")
    var identity: String = "",
    @SerializedName("count")
    var count: String = "",
    @SerializedName("productType")
    var productType: Int = 0,
    var coverName: String = "",
) : Parcelable {

    /**
     * Writes the five fields in constructor order. createFromParcel must read them back in exactly
     * this order and with these types, or every later value is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(price)
        parcel.writeString(identity)
        parcel.writeString(count)
        parcel.writeInt(productType)
        parcel.writeString(coverName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceResDetailProduct> {
        /**
         * Each !! throws if the string stored in the parcel was null.
         */
        override fun createFromParcel(parcel: Parcel): InvoiceResDetailProduct {
            return InvoiceResDetailProduct(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InvoiceResDetailProduct?> {
            return arrayOfNulls(size)
        }
    }
}
