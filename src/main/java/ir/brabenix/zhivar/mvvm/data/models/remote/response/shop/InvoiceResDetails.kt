/*
 * Holds one invoice's details: its code, cost, date, tips and product lines, mapped from JSON keys
 * by Gson. writeToParcel and CREATOR.createFromParcel are a matching pair that must keep the same
 * field order, and each product is nested through its own parceling code.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InvoiceResDetails(
    @SerializedName("invoiceId")
    var invoiceCode: Int = 0,
    @SerializedName("price")
    var invoiceCost: String = "",
    @SerializedName("atu")
    var authenticateCode: String = "",
    @SerializedName("percentageOfPoints")
    var scoreToPayMoney: Long = 0,
    @SerializedName("date")
    var invoiceDate: String = "",
    @SerializedName("tips")
    var tips: List<String> = emptyList(),
    @SerializedName("total_count")
    var totalCount: String = "",
    @SerializedName("products")
    var invoiceResDetailsProducts: List<InvoiceResDetailProduct>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(invoiceCode)
        parcel.writeString(invoiceCost)
        parcel.writeString(authenticateCode)
        parcel.writeLong(scoreToPayMoney)
        parcel.writeString(invoiceDate)
        // writeStringList records the list length and then each string, and createStringArrayList
        // reverses this on read.
        parcel.writeStringList(tips)
        parcel.writeString(totalCount)
        // Products are written as a count followed by each item, without per-item markers
        parcel.writeInt(invoiceResDetailsProducts.size)
        // Each product is appended inline by its own writeToParcel, so the reader must call the
        // product creator exactly productCount times.
        for (product in invoiceResDetailsProducts) {
            product.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceResDetails> {
        override fun createFromParcel(parcel: Parcel): InvoiceResDetails {
            // Reads mirror writeToParcel step by step, so changing the order or type of one field
            // on either side shifts every later read.
            val invoiceCode = parcel.readInt()
            val invoiceCost = parcel.readString()!!
            val authenticateCode = parcel.readString()!!
            val scoreToPayMoney = parcel.readLong()
            val invoiceDate = parcel.readString()!!
            val tips = parcel.createStringArrayList()!!
            val totalCount = parcel.readString()!!
            val productCount = parcel.readInt()
            // Sizes the list to the recorded count. A count of 0 skips the loop and gives an empty
            // list, and a count of 2 consumes two product records in sequence.
            val products = ArrayList<InvoiceResDetailProduct>(productCount)
            for (i in 0 until productCount) {
                products.add(InvoiceResDetailProduct.CREATOR.createFromParcel(parcel))
            }
            return InvoiceResDetails(
                invoiceCode,
                invoiceCost,
                authenticateCode,
                scoreToPayMoney,
                invoiceDate,
                tips,
                totalCount,
                products
            )
        }

        override fun newArray(size: Int): Array<InvoiceResDetails?> {
            return arrayOfNulls(size)
        }
    }
}
