/*
 * Describes a sent chat message (message id, local key, type, send date) and writes it to an
 * Android Parcel.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.chat

import android.os.Parcel
import android.os.Parcelable

data class DeliveryChatMessageResponse(var messageId:Int=0,var localKey:String="",var messageType:Int=0,var sendDate:String="") :Parcelable{
    companion object CREATOR:Parcelable.Creator<DeliveryChatMessageResponse>{
        override fun createFromParcel(parcel: Parcel): DeliveryChatMessageResponse {
            // The values are read in the order they were written: int, string, int, string. The !!
            // calls throw a NullPointerException if either string slot holds null.
            return DeliveryChatMessageResponse(parcel.readInt(),parcel.readString()!!,parcel.readInt(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeliveryChatMessageResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(messageId)
        parcel.writeString(localKey)
        parcel.writeInt(messageType)
        parcel.writeString(sendDate)
    }
}
