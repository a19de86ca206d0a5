/*
 * Carries a single chat id and writes it to an Android Parcel as one int, so it can travel in
 * intents or bundles.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.chat

import android.os.Parcel
import android.os.Parcelable

data class ChatData(var chatId:Int) :Parcelable {
    companion object CREATOR : Parcelable.Creator<ChatData> {
        override fun createFromParcel(parcel: Parcel): ChatData {
            // Reads back the one int that writeToParcel wrote.
            return ChatData(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ChatData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chatId)
    }
}
