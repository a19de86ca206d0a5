/*
 * Holds a post's like and comment counts and liked state, read by Gson and written to a Parcel.
 * Post writes its Stats inline within its own parcel, so these fields must be read back in the
 * order they are written.
 */
package ir.brabenix.zhivar.model.eventDataModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Stats(
    @SerializedName("likesCount")
    val likesCount: Int?,
    @SerializedName("commentsCount")
    val commentsCount: Int?,
    @SerializedName("isLiked")
    var isLiked: Boolean = false

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Each count is a 0 flag for null, or 1 followed by the count. A zero count (1, 0)
            // therefore reads back as 0, not null.
            if (this@Stats.likesCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@Stats.likesCount)
            }
            if (this@Stats.commentsCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@Stats.commentsCount)
            }
            // Stored as 1 or 0, and read back as true for any nonzero int.
            writeInt(if (this@Stats.isLiked) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Stats> {
        override fun createFromParcel(parcel: Parcel): Stats = parcel.run {
            Stats(
                likesCount = if (readInt() == 0) null else readInt(),
                commentsCount = if (readInt() == 0) null else readInt(),
                isLiked = readInt() !=0
            )
        }

        override fun newArray(size: Int): Array<Stats?> = arrayOfNulls(size)
    }

}
