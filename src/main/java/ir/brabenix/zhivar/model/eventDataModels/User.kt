/*
 * User holds a post author, decoded by Gson from the userId, username and avatarUrl keys. It is
 * parcelled with the userId flag first, then the two strings.
 */
package ir.brabenix.zhivar.model.eventDataModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The author of a post; userId uses a presence flag in the parcel so a missing id stays null.
 */
data class User(
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("avatarUrl")
    val avatarUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // For example, userId 7 writes 1 then 7, while null writes only 0.
            if (this@User.userId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@User.userId)
            }
            writeString(this@User.username)
            writeString(this@User.avatarUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User = parcel.run {
            // Named arguments are evaluated in written order, so the flag and id are read before
            // the two strings, matching writeToParcel.
            User(
                userId = if (readInt() == 0) null else readInt(),
                username = readString(),
                avatarUrl = readString()
            )
        }

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
