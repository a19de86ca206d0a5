/*
 * A name and value string pair, mapped by Gson to the keys name and value, that can be carried in
 * a Parcel.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.formmaker

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FieldNameValue(
    @SerializedName("name")
    var fieldName: String = "",
    @SerializedName("value")
    var fieldValue: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldName)
        parcel.writeString(fieldValue)
    }

    companion object CREATOR : Parcelable.Creator<FieldNameValue> {
        /**
         * The non-null assertions hold because writeToParcel writes two non-null strings in
         * name-then-value order; a parcel with null at either spot would throw here.
         */
        override fun createFromParcel(parcel: Parcel): FieldNameValue {
            return FieldNameValue(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FieldNameValue?> {
            return arrayOfNulls(size)
        }
    }
}
