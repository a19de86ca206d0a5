/*
 * Holds a request description (address, method, key-value payload, messages and remove or confirm
 * flags). Gson maps it from JSON through the SerializedName keys, so updateAfterRemove reads
 * "updateAfterDelete" and toConfirm reads "confirm". Because a Parcel stores no field names,
 * writeToParcel and createFromParcel must keep the same field order.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.eventdata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.mvvm.data.models.local.KeyValue
import ir.brabenix.zhivar.mvvm.data.models.local.enums.ApiMethod

data class RequestEventData(
    @SerializedName("apiAddress") var apiAddress: String = "",
    @SerializedName("apiMethod") var apiMethod: String = ApiMethod.POST.value,
    @SerializedName("isSingle") var isSingle: Boolean = false,
    @SerializedName("data") var data: List<KeyValue> = ArrayList(),
    @SerializedName("msg") var msg: String = "",
    @SerializedName("removeObject") var removeObject: Boolean = false,
    @SerializedName("updateAfterDelete") var updateAfterRemove: Boolean = false,
    @SerializedName("confirm") var toConfirm: Boolean = false,
    @SerializedName("confirmMsg") var confirmMsg: String = "",
) : Parcelable {

    /**
     * Booleans are written as 1 or 0, and the list as its count followed by each KeyValue's own
     * parcel form. Any new field must be added here and in createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apiAddress)
        parcel.writeString(apiMethod)
        parcel.writeInt(if (isSingle) 1 else 0)
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(msg)
        parcel.writeInt(if (removeObject) 1 else 0)
        parcel.writeInt(if (updateAfterRemove) 1 else 0)
        parcel.writeInt(if (toConfirm) 1 else 0)
        parcel.writeString(confirmMsg)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RequestEventData> {
        override fun createFromParcel(parcel: Parcel): RequestEventData {
            // Values are read by position in writeToParcel's order, and each readString throws on
            // null because of !!. The list is rebuilt from its count: for a count of 2,
            // KeyValue.CREATOR runs twice.
            return RequestEventData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                ArrayList<KeyValue>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(KeyValue.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RequestEventData?> {
            return arrayOfNulls(size)
        }
    }

}
