/*
 * Carries per-tile counts and like state parsed from JSON via Gson, where the keys cmCount and
 * viewer fill commentCount and viewedCount. Android can pass it between components as a Parcel.
 * writeToParcel and createFromParcel must handle the five fields in the same order, since reads
 * consume ints one after another.
 */
package ir.brabenix.zhivar.model.signalr

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a null survives a parcel round trip instead of turning into 0 or
 * false.
 */
data class SignalTileInfoData(
    @SerializedName(value = "tileId")
    var tileId:Int? = 0,
    @SerializedName(value = "likeCount")
    var likeCount:Int? = 0,
    @SerializedName(value = "cmCount")
    var commentCount:Int? = 0,
    @SerializedName(value = "viewer")
    var viewedCount:Int? = 0,
    @SerializedName(value = "isLiked")
    var isLiked:Boolean? = false,

    ) :Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0


    // Each nullable field is written as a presence flag (0 = null, 1 = present) followed by its value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (tileId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tileId!!)
        }


        if (likeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeCount!!)
        }


        if (commentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentCount!!)
        }


        if (viewedCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewedCount!!)
        }

        if (isLiked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, so a liked tile writes the pair 1, 1.
            parcel.writeInt(if (isLiked!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SignalTileInfoData> {
        override fun createFromParcel(parcel: Parcel): SignalTileInfoData {
            // Each argument reads its flag and reads a value only when the flag is nonzero, so a
            // null field takes one int and a present field takes two.
            return SignalTileInfoData(


                tileId = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                likeCount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                commentCount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                viewedCount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                isLiked = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero stored int reads back as true.
                    parcel.readInt() != 0
                },
            )
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<SignalTileInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
