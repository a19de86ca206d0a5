/*
 * Holds one feed post that Gson fills from the JSON keys named in @SerializedName, and passes it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay
 * in step. Each nullable object field is written as a 0/1 presence flag followed by its value.
 * Nested User, Media and Stats objects write themselves into the same parcel. Strings go through
 * writeString and readString, which keep null.
 */
package ir.brabenix.zhivar.model.eventDataModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Post(
    @SerializedName("postId") val postId: Int?,
    @SerializedName("user") val user: User?,
    @SerializedName("media") val media: List<Media>?,
    @SerializedName("caption") val caption: String?,
    @SerializedName("stats") val stats: Stats?,
    var isLiked: Boolean = false,
    var isSaved: Boolean = false,
    @SerializedName("timestamp") val timestamp: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A flag of 0 means null and 1 means the value follows, so a postId of 0 (flag 1, then
            // 0) stays distinct from null (a single 0).
            if (this@Post.postId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@Post.postId)
            }
            if (this@Post.user == null) {
                writeInt(0)
            } else {
                writeInt(1)
                this@Post.user.writeToParcel(this, flags)
            }
            if (this@Post.media == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the items so the reader can rebuild the list with
                // MutableList(size). An empty list writes 1 then 0 and reads back as an empty
                // list, not null.
                writeInt(this@Post.media.size)
                this@Post.media.forEach { it.writeToParcel(this, flags) }
            }
            writeString(this@Post.caption)
            if (this@Post.stats == null) {
                writeInt(0)
            } else {
                writeInt(1)
                this@Post.stats.writeToParcel(this, flags)
            }
            // Booleans travel as ints, and the reader treats any nonzero value as true.
            writeInt(if (this@Post.isLiked) 1 else 0)
            writeInt(if (this@Post.isSaved) 1 else 0)
            writeString(this@Post.timestamp)
        }
    }

    companion object CREATOR : Parcelable.Creator<Post> {
        /**
         * Kotlin evaluates the named arguments in source order, so the reads run in exactly the
         * write order. A new field must go in the same position in both methods.
         */
        override fun createFromParcel(parcel: Parcel): Post = parcel.run {
            Post(
                postId = if (readInt() == 0) null else readInt(),
                user = if (readInt() == 0) null else User.CREATOR.createFromParcel(this),
                media = if (readInt() == 0) null else MutableList(readInt()) {
                    // For two media items the parcel holds 1, 2, item, item. readInt() gives the
                    // flag, then MutableList(2) calls Media.CREATOR twice on the same parcel.
                    Media.CREATOR.createFromParcel(
                        this
                    )
                },
                caption = readString(),
                stats = if (readInt() == 0) null else Stats.CREATOR.createFromParcel(this),
                isLiked = readInt() != 0,
                isSaved = readInt() != 0,
                timestamp = readString()
            )
        }

        override fun newArray(size: Int): Array<Post?> = arrayOfNulls(size)
    }

}
