/*
 * Carries a text message and an optional payload of any type, writing them to a Parcel and reading
 * them back in the same order: message first, then the payload through writeValue.
 */
package ir.brabenix.zhivar.model.eventBus

import android.os.Parcel
import android.os.Parcelable

data class WebViewEvent(
    var message: String = "",
    var dataModel: Any? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeValue(dataModel)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WebViewEvent> {
        override fun createFromParcel(parcel: Parcel): WebViewEvent {
            return WebViewEvent(
                parcel.readString()!!,
                parcel.readValue(WebViewEvent::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<WebViewEvent?> {
            return arrayOfNulls(size)
        }
    }
}
