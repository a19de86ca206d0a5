/*
 * Holds a flatter post in which user and stats are plain strings, filled by Gson from the same
 * JSON keys as Post and passed around as a Parcelable. The parcel layout differs from Post's:
 * caption and timestamp come right after postId, and user and stats go last as strings.
 * Post.CREATOR therefore cannot read a RawPost parcel.
 */
package ir.brabenix.zhivar.model.eventDataModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RawPost(
    @SerializedName("postId") val postId: Int?,
    @SerializedName("caption") val caption: String?,
    @SerializedName("timestamp") val timestamp: String?,
    @SerializedName("media") val media: List<Media>?,
    @SerializedName("user") val user: String?,
    @SerializedName("stats") val stats: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // postId is written as a 0/1 presence flag followed by the value, so zero and null
            // stay distinct.
            if (this@RawPost.postId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@RawPost.postId)
            }
            writeString(this@RawPost.caption)
            writeString(this@RawPost.timestamp)

            // A null media list is a single 0. Otherwise the parcel holds 1, then the size, then
            // each Media item in list order.
            if (this@RawPost.media == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@RawPost.media.size)
                this@RawPost.media.forEach { it.writeToParcel(this, flags) }
            }
            writeString(this@RawPost.user)
            writeString(this@RawPost.stats)
        }
    }

    companion object CREATOR : Parcelable.Creator<RawPost> {
        /**
         * The reads must mirror writeToParcel: postId flag and value, caption, timestamp, media
         * flag, size and items, then user and stats.
         */
        override fun createFromParcel(parcel: Parcel): RawPost = parcel.run {
            RawPost(
                postId = if (readInt() == 0) null else readInt(),
                caption = readString(),
                timestamp = readString(),
                media = if (readInt() == 0) null else MutableList(readInt()) {
                    Media.CREATOR.createFromParcel(
                        this
                    )
                },
                user = readString(),
                stats = readString()

            )
        }

        override fun newArray(size: Int): Array<RawPost?> = arrayOfNulls(size)
    }

}
