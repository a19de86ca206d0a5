/*
 * Parcelable pair of strings; writeToParcel writes key then value, and createFromParcel reads them
 * back in that order, so both must change together.
 */
package ir.brabenix.zhivar.mvvm.data.models.local

import android.os.Parcel
import android.os.Parcelable

data class KeyValue(
    var key: String = "",
    var value: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyValue> {
        override fun createFromParcel(parcel: Parcel): KeyValue {
            // The !! makes a null string in the parcel throw here.
            return KeyValue(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<KeyValue?> {
            return arrayOfNulls(size)
        }
    }

}
