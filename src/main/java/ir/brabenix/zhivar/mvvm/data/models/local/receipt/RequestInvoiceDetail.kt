/*
 * Wraps a score-usage flag and a list of InvoiceDetail items for a request, with names mapped for
 * Gson and carried as a Parcelable. The list is flattened into the parcel as a count followed by
 * each item's own fields, and createFromParcel reads it back in that order.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.receipt

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RequestInvoiceDetail(
    @SerializedName("UseScore") var useScore:Boolean,
    @SerializedName("Products") var products: List<InvoiceDetail>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as an int, 1 for true, and the read side treats any nonzero value
        // as true.
        parcel.writeInt(if (useScore) 1 else 0)
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestInvoiceDetail> {
        override fun createFromParcel(parcel: Parcel): RequestInvoiceDetail {
            val  useScore = parcel.readInt() != 0
            // The count says how many InvoiceDetail records follow, so 2 reads two full records
            // back to back, and 0 leaves products empty.
            val productSize = parcel.readInt()
            val products: MutableList<InvoiceDetail> = ArrayList<InvoiceDetail>(productSize)
            (0 until productSize).forEach {
                val invoiceDetail: InvoiceDetail = InvoiceDetail.createFromParcel(parcel)
                products.add(invoiceDetail)
            }
                return RequestInvoiceDetail(useScore,products)
        }

        override fun newArray(size: Int): Array<RequestInvoiceDetail?> {
            return arrayOfNulls(size)
        }
    }
}
