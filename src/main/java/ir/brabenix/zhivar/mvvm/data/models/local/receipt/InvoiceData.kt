/*
 * Holds a discount id, a tile id and three strings, with field names mapped for Gson and carried
 * between Android components as a Parcelable. The secondary constructor reads the fields in the
 * same order that writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.receipt

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InvoiceData(
    @SerializedName("discountid")var discountId:Int = 0,
    @SerializedName("tileId")var tileId:Int = 0,
    @SerializedName("requestData")var requestData:String="",
    @SerializedName("formData") var formData: String="",
    @SerializedName("buyTileKey")var buyTileKey:String=""
):
    Parcelable {
    /**
     * A null string read from the parcel becomes an empty string, so the non-null fields never
     * hold null.
     */
    constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString()?:"",
    parcel.readString()?:"",
    parcel.readString()?:""
) {
}
    /**
     * This order must match the constructor's reads; reordering either side shifts every later
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(discountId)
        parcel.writeInt(tileId)
        parcel.writeString(requestData)
        parcel.writeString(formData)
        parcel.writeString(buyTileKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceData> {
        override fun createFromParcel(parcel: Parcel): InvoiceData {
            return InvoiceData(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceData?> {
            return arrayOfNulls(size)
        }
    }
}
