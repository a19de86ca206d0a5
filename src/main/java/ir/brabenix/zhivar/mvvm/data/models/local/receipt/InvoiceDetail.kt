/*
 * Describes one invoice line item: id, count, price, payment and type codes, points, discount and
 * a data string, with names mapped for Gson and carried as a Parcelable. Payment type defaults to
 * the ONLINE code, and the type defaults to ProductType.TILE's code. writeToParcel and
 * createFromParcel must list all ten fields in the same order and with the same int or long
 * widths.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.receipt

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.mvvm.data.models.local.shop.ProductType

data class InvoiceDetail(
    @SerializedName("Id") var id:Int = 0,
    @SerializedName("AddType") var addType: Int = 0,
    @SerializedName("Count") var count:Int = 0,
    @SerializedName("PaymentType")var paymentType:Int= PaymentType.ONLINE.value,
    @SerializedName("Price") var price:Long = 0L,
    @SerializedName("Identity") var identity:String = "",
    @SerializedName("Type") var invoiceDtlType: Int = ProductType.TILE.value,
    @SerializedName("PercentageOfPoints") var percentageOfPoints:Long = 0L,
    @SerializedName("Discount") var discount:Long = 0L,
    @SerializedName("Data")var data:String = ""
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each int and long here pairs with a readInt or readLong at the same position, and a changed
     * width would misalign every read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(addType)
        parcel.writeInt(count)
        parcel.writeInt(paymentType)
        parcel.writeLong(price)
        parcel.writeString(identity)
        parcel.writeInt(invoiceDtlType)
        parcel.writeLong(percentageOfPoints)
        parcel.writeLong(discount)
        parcel.writeString(data)
    }
    companion object CREATOR: Parcelable.Creator<InvoiceDetail> {
        /**
         * This reads straight into constructor argument order, and null strings fall back to
         * empty. RequestInvoiceDetail calls this many times on one shared parcel, so each call
         * must consume exactly what one writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): InvoiceDetail {
            return InvoiceDetail(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()?:"",
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()?:""
            )
        }

        override fun newArray(size: Int): Array<InvoiceDetail?> {
            return arrayOfNulls(size)
        }

    }
}
