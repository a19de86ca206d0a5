/*
 * Parcelable model of an access group with an id, title, parent id and selection flag, named for
 * JSON by Gson annotations. The Creator rebuilds an instance by reading the parcel in the same
 * order that writeToParcel wrote it, and the CREATOR field exposes that Creator to Android.
 */
package ir.brabenix.zhivar.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Expose with both flags false takes effect only when Gson is built to honor Expose, and then
 * accessId and isSelected are skipped both ways.
 */
data class AccessGroups(
        @Expose(serialize = false, deserialize = false)
        @SerializedName("id")
        var accessId: Int = 0,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("parentId")
        var parentId: Int = 0,
        @Expose(serialize = false, deserialize = false)
        var isSelected: Int = 0
) : Parcelable {
    /**
     * Each field written here must be read back in this same order by createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(accessId)
        parcel.writeString(title)
        parcel.writeInt(parentId)
        parcel.writeInt(isSelected)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AccessGroups> {
        /**
         * The non-null assertion holds because title is a non-null String, so the value written is
         * never null.
         */
        override fun createFromParcel(parcel: Parcel) =
                AccessGroups(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<AccessGroups?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessGroups> = Creator()
    }
}
