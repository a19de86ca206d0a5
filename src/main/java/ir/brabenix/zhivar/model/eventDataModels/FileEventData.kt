/*
 * Holds a file's metadata, mapped from JSON keys by Gson and also sent through a Parcel.
 * writeToParcel and createFromParcel must keep the same field order: name, size, width, height,
 * extension, share flag, content type, url, orientation, source. A field added to one side but not
 * the other shifts every later read.
 */
package ir.brabenix.zhivar.model.eventDataModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FileEventData(
    @SerializedName("filename")
    val fileName: String = "",
    @SerializedName("size")
    val size: Int = 0,
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0,
    @SerializedName("extension")
    val extension: String = "",
    @SerializedName("allowShare")
    val allowShare: Boolean = true,
    @SerializedName("contenttype")
    val contentType: String = "",
    val url: String = "",
    var orientation: String = "",
    val fileSource: FileSource = FileSource.INTERNAL
    ) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
        dest.writeInt(size)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(extension)
        // The Boolean is stored as 1 or 0, and createFromParcel reads any nonzero value back as
        // true.
        dest.writeInt(if (allowShare) 1 else 0)
        dest.writeString(contentType)
        dest.writeString(url)
        dest.writeString(orientation)
        // The source is stored by constant name; valueOf on the read side throws
        // IllegalArgumentException for a name that is not a FileSource constant, so renaming a
        // constant breaks parcels written before the rename.
        dest.writeString(fileSource.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FileEventData> {
        /**
         * Each !! throws NullPointerException if the parcel holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel): FileEventData =
            FileEventData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                FileSource.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<FileEventData?> = arrayOfNulls(size)
    }
}
