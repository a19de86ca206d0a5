/*
 * Holds a tile's like, comment and view counts, its liked state and its file link as parsed from
 * JSON, and parcels them. Every field except fileLink is nullable, so each one goes into the
 * parcel as a presence flag followed by its value. The Creator reads these back in the same order.
 */
package ir.brabenix.zhivar.model.exfile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExFileInfo(
    @SerializedName("tileId")
    var tileId: Int? = 0,
    @SerializedName("likeCount")
    var likeCount: Int? = 0,
    @SerializedName("cmCount")
    var commentCount: Int? = 0,
    @SerializedName("viewer")
    var viewedCount: Int? = 0,
    @SerializedName("isLiked")
    var isLiked: Boolean? = false,

    @SerializedName("fileLink")
    var fileLink: String = "",

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For each nullable field, the writer puts 1 and then the value, or 0 alone. For example,
        // likeCount = 5 writes 1, 5, while null writes just 0.
        parcel.writeInt(if (tileId != null) 1 else 0)
        tileId?.let { parcel.writeInt(it) }
        parcel.writeInt(if (likeCount != null) 1 else 0)
        likeCount?.let { parcel.writeInt(it) }
        parcel.writeInt(if (commentCount != null) 1 else 0)
        commentCount?.let { parcel.writeInt(it) }
        parcel.writeInt(if (viewedCount != null) 1 else 0)
        viewedCount?.let { parcel.writeInt(it) }
        parcel.writeInt(if (isLiked != null) 1 else 0)
        // isLiked true writes 1, 1; false writes 1, 0; null writes 0.
        isLiked?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(fileLink)
    }

    class Creator : Parcelable.Creator<ExFileInfo> {
        override fun createFromParcel(parcel: Parcel): ExFileInfo {
            return ExFileInfo(
                tileId = if (parcel.readInt() == 0) null else parcel.readInt(),
                likeCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                commentCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                viewedCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                isLiked = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                fileLink = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExFileInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExFileInfo> = Creator()
    }
}
