/*
 * Bundles a processed template, its event settings, two strings, a server id and a cover string
 * into one Parcelable so the whole set can travel through a Parcel. Reading and writing must keep
 * the same field order: first the nested processed data, then the event settings as a
 * Serializable, then the remaining values.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.template

import android.os.Parcel
import android.os.Parcelable

data class TemplateData(
        var templateProcessedData: TemplateProcessedData,
        var themeEventData: ThemeEventData,
        var templateApi: String,
        var serverId: Int,
        var parentTileTitle: String,
        var templateNoDataCover: String) : Parcelable {
    /**
     * Reads fields in the same order that writeToParcel writes them. A null string read here fails
     * the cast, so every string field must be non-null when written.
     */
    constructor(parcel: Parcel) : this(
            TemplateProcessedData.createFromParcel(parcel),
            parcel.readSerializable() as ThemeEventData,
            parcel.readString() as String,
            parcel.readInt(),
            parcel.readString() as String,
            parcel.readString() as String) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        templateProcessedData.writeToParcel(parcel, flags)
        parcel.writeSerializable(themeEventData)
        parcel.writeString(templateApi)
        parcel.writeInt(serverId)
        parcel.writeString(parentTileTitle)
        parcel.writeString(templateNoDataCover)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplateData> {
        override fun createFromParcel(parcel: Parcel): TemplateData {
            return TemplateData(parcel)
        }

        override fun newArray(size: Int): Array<TemplateData?> {
            return arrayOfNulls(size)
        }
    }
}
