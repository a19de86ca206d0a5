/*
 * Describes a form, with a name, an integer group id and a list of field entries. Parcelling
 * flattens the list into a count followed by each entry's own data.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.formmaker

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FormMakerData(
    @SerializedName("formName")
    var formName: String? = "",

    @SerializedName("groupId")
    var groupId: Int = 0,

    @SerializedName("data")
    var data: MutableList<FormMakerFieldData>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(formName)
        dest.writeInt(groupId)
        // The size prefix tells createFromParcel how many entries to read; for two entries the
        // parcel holds formName, groupId, 2, then both entry records.
        dest.writeInt(data.size)
        data.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<FormMakerData> {
        override fun createFromParcel(parcel: Parcel): FormMakerData {
            val formName = parcel.readString()
            val groupId = parcel.readInt()
            val dataSize = parcel.readInt()
            val data = mutableListOf<FormMakerFieldData>()

            // A count of zero leaves the list empty. Entries are rebuilt with
            // FormMakerFieldData.CREATOR directly because no class marker was written.
            repeat(dataSize) {
                data.add(FormMakerFieldData.CREATOR.createFromParcel(parcel))
            }

            return FormMakerData(formName, groupId, data)
        }

        override fun newArray(size: Int): Array<FormMakerData?> {
            return arrayOfNulls(size)
        }
    }
}
