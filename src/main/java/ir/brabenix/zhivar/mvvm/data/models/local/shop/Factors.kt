/*
 * Holds one invoice summary that Gson fills from JSON keys named like its properties, and that
 * Android can pass between components as a Parcelable. The fields are written by writeToParcel and
 * read back by the Parcel constructor, so both must use the same order.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Factors (
    @SerializedName("factorSerial") var factorSerial: String = "",
    @SerializedName("factorFee") var factorFee: String = "",
    @SerializedName("factorDate") var factorDate: String = "",
    @SerializedName("factorPaymentState") var factorPaymentState: Boolean = false,
    @SerializedName("paymentType") val paymentType: String? = null,
    @SerializedName("usedPointsValue") val usedPointsValue: String? = null,
    @SerializedName("firstItemDescription") val firstItemDescription: String? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The first three use !!,
     * which holds because those properties are non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(factorSerial)
        parcel.writeString(factorFee)
        parcel.writeString(factorDate)
        // The flag is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (factorPaymentState) 1 else 0)
        parcel.writeString(paymentType)
        parcel.writeString(usedPointsValue)
        parcel.writeString(firstItemDescription)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Factors> {
        override fun createFromParcel(parcel: Parcel): Factors = Factors(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Factors>(size)
    }

}
