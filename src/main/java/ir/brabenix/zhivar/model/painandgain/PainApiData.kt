/*
 * Bundles an API address, a mobile number and an optional DataType for passing in a Parcel. The
 * type is stored as an int flag, followed by the constant's name only when the flag is 1, and
 * createFromParcel rebuilds it with DataType.valueOf.
 */
package ir.brabenix.zhivar.model.painandgain

import android.os.Parcel
import android.os.Parcelable

data class PainApiData(
    var apiAddress: String = "",
    var mobile: String = "",
    var apiDataType: DataType?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(apiAddress)
        out.writeString(mobile)
        // A 0 flag stands for null and no string follows it, so the reader must check the flag
        // before reading a name.
        if (apiDataType == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeString(apiDataType!!.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<PainApiData> {
        override fun createFromParcel(parcel: Parcel): PainApiData {

            return PainApiData(
                apiAddress = parcel.readString()!!,
                mobile = parcel.readString()!!,
                apiDataType = if (parcel.readInt() == 0) null else DataType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PainApiData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
