/*
 * Describes one filter field with a key, label, numeric type and an arbitrary JSON payload. It can
 * be parcelled because the payload is stored as JSON text.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonElement

data class FilterData(
    var keyEl: String = "",
    var label: String = "",
    var type: Int = -1,
    var data: JsonElement,
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. Gson parses the JSON text back, so data
     * comes back as an equal tree, not the same object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        Gson().fromJson(parcel.readString()!!, JsonElement::class.java)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyEl)
        parcel.writeString(label)
        parcel.writeInt(type)
        parcel.writeString(data.toString())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData {
            return FilterData(parcel)
        }

        override fun newArray(size: Int): Array<FilterData?> {
            return arrayOfNulls(size)
        }
    }
}
