package ir.brabenix.zhivar.mvvm.data.models.local.formmaker

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One property of a form field (for example a minimum number): its id, its value and its type.
 */
data class PropIdValue(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("type")
    var type: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as id, value, type; createFromParcel reads in this order.
        parcel.writeString(id)
        parcel.writeString(value)
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<PropIdValue> {
        override fun createFromParcel(parcel: Parcel): PropIdValue {
            return PropIdValue(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PropIdValue?> {
            return arrayOfNulls(size)
        }
    }
}
