/*
 * Holds on/off flags for which sources a file picker offers and whether several files may be
 * chosen, and implements Parcelable by hand so the flags can be passed in a Bundle. writeToParcel
 * stores each flag as an int, and Creator reads them back in the same order into the constructor.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.filepicker

import android.os.Parcel
import android.os.Parcelable

data class FilePickerConfigs(
    var photo: Boolean = true,
    var video: Boolean = true,
    var voice: Boolean = true,
    var file: Boolean = true,
    var camera: Boolean = true,
    var doucuments: Boolean = true,
    var multiSelect: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is written as 1 or 0. The order here must match the constructor arguments
        // in createFromParcel, or flags come back swapped.
        parcel.writeInt(if (photo) 1 else 0)
        parcel.writeInt(if (video) 1 else 0)
        parcel.writeInt(if (voice) 1 else 0)
        parcel.writeInt(if (file) 1 else 0)
        parcel.writeInt(if (camera) 1 else 0)
        parcel.writeInt(if (doucuments) 1 else 0)
        parcel.writeInt(if (multiSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FilePickerConfigs> {
        override fun createFromParcel(parcel: Parcel): FilePickerConfigs {
            // Any non-zero int reads as true, so a flag written as 1 is restored as true.
            return FilePickerConfigs(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FilePickerConfigs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilePickerConfigs> = Creator()
    }
}
