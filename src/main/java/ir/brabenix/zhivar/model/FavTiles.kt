/*
 * Parcelable model holding a single server id, read from JSON under the key FavId.
 */
package ir.brabenix.zhivar.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FavTiles(
        @SerializedName("FavId")
        var server_Id: Int = 0
) : Parcelable {
    /**
     * Only this one int goes into the parcel, and createFromParcel reads it back to rebuild the
     * object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(server_Id)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FavTiles> {
        override fun createFromParcel(parcel: Parcel) = FavTiles(parcel.readInt())

        override fun newArray(size: Int): Array<FavTiles?> = arrayOfNulls(size)
    }

    /**
     * JvmField makes CREATOR a static field, which is where Android looks for it when unparceling.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavTiles> = Creator()
    }
}
