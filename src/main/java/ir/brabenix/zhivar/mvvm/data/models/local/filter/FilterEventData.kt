/*
 * Groups a list of FilterData with the id of the tile it targets. It is parcelled as the id, then
 * a count, then each entry.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.filter

import android.os.Parcel
import android.os.Parcelable

data class FilterEventData(
    var targetTileId: String = "",
    var filterData: List<FilterData>
) : Parcelable {
    /**
     * Reads in writeToParcel's order. Each entry uses FilterData's parcel constructor, which
     * consumes exactly the fields that FilterData.writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<FilterData>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(FilterData(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetTileId)
        parcel.writeInt(filterData.size)
        filterData.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilterEventData> {
        override fun createFromParcel(parcel: Parcel): FilterEventData {
            return FilterEventData(parcel)
        }

        override fun newArray(size: Int): Array<FilterEventData?> {
            return arrayOfNulls(size)
        }
    }
}
