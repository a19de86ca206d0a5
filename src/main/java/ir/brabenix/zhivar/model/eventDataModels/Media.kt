/*
 * Describes one media item with nullable fields, mapped from JSON by Gson and sent through a
 * Parcel. Strings go in directly, so a null stays null when read back.
 */
package ir.brabenix.zhivar.model.eventDataModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(url)
        dest.writeString(thumbnailUrl)
        // A nullable Int is written as a presence flag followed by the value only when present:
        // null writes just 0, and 42 writes 1 then 42.
        if (width == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(width)
        }
        if (height == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media =
            Media(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

        override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
    }
}
