/*
 * Holds an id, a group identity and a processed string, and copies them into and out of a Parcel.
 * TemplateData embeds this object by calling its writeToParcel and CREATOR.createFromParcel on the
 * same parcel. Because of that, these three fields must be read in exactly the order they are
 * written.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.template

import android.os.Parcel
import android.os.Parcelable

data class TemplateProcessedData(
        var id: Int = 0,
        var groupTemplateIdentity: String = "",
        var processedData: String = "") : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() as String,
            parcel.readString() as String) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(groupTemplateIdentity)
        parcel.writeString(processedData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplateProcessedData> {
        override fun createFromParcel(parcel: Parcel): TemplateProcessedData {
            return TemplateProcessedData(parcel)
        }

        override fun newArray(size: Int): Array<TemplateProcessedData?> {
            return arrayOfNulls(size)
        }
    }
}
