/*
 * Holds a group of text settings and on/off feature flags, each with a default value, and lets the
 * group cross Android Parcel boundaries. writeToParcel writes the ten strings first and then the
 * eight flags as ints. CREATOR reads them back in that same order and passes them positionally to
 * the constructor. Because of this, adding, removing or reordering a field means changing the
 * constructor, the writer and the reader together.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.settings

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so a no-argument instance gets all flags false and the listed
 * string values.
 */
data class SettingsExtraData
    (
    var worldClockApi: String = "https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_LIBRARY_ID",
    var yearEl: String = "year",
    var monthEl: String = "month",
    var dayEl: String = "day",
    var hoursEl: String = "hours",
    var minutesEl: String = "minutes",
    var secondsEl: String = "seconds",
    var millisEle: String = "millis",
    var plusView: String = "0",
    var plusLike: String = "0",
    var videoCall: Boolean = false,
    var voiceCall: Boolean = false,

    var payWallet: Boolean = false,
    var payQrCode: Boolean = false,
    var payBank: Boolean = false,

    var gmailLogin: Boolean = false,
    var securitySetting: Boolean = false,
    var chatModule: Boolean = false

) : Parcelable {
    // Write order must mirror the constructor's parameter order that createFromParcel relies on.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(worldClockApi)
        parcel.writeString(yearEl)
        parcel.writeString(monthEl)
        parcel.writeString(dayEl)
        parcel.writeString(hoursEl)
        parcel.writeString(minutesEl)
        parcel.writeString(secondsEl)
        parcel.writeString(millisEle)
        parcel.writeString(plusView)
        parcel.writeString(plusLike)

        // Each flag is stored as 1 or 0, and reading uses != 0, so a stored 1 becomes true and 0
        // becomes false.
        parcel.writeInt(if (videoCall) 1 else 0)
        parcel.writeInt(if (voiceCall) 1 else 0)
        parcel.writeInt(if (payWallet) 1 else 0)
        parcel.writeInt(if (payQrCode) 1 else 0)
        parcel.writeInt(if (payBank) 1 else 0)
        parcel.writeInt(if (gmailLogin) 1 else 0)
        parcel.writeInt(if (securitySetting) 1 else 0)
        parcel.writeInt(if (chatModule) 1 else 0)
    }

    // Returns 0 because no field needs special parcel handling such as a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
    // contract looks up.
    companion object CREATOR : Parcelable.Creator<SettingsExtraData> {
        override fun createFromParcel(parcel: Parcel): SettingsExtraData {
            // The non-null assertions hold for parcels written by writeToParcel, since every
            // string field is non-null, but a parcel written some other way can throw here.
            return SettingsExtraData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,

                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0

            )

        }

        /**
         * Gives Parcel an empty, null-filled array of the requested size to fill.
         */
        override fun newArray(size: Int): Array<SettingsExtraData?> {
            return arrayOfNulls(size)
        }
    }
}
