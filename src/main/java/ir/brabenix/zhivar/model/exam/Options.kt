package ir.brabenix.zhivar.model.exam

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Parcelable option of a question from the exam JSON; isTrue marks the right option, and
 * description is the practice-mode message shown when the option is picked.
 */
data class Options(

    @SerializedName("id")
    var option_id: Int = 0,

    @SerializedName("title")
    var title: String = "",

    @SerializedName("pic")
    var optionImg: String? = "",

    @SerializedName("isTrue")
    var isTrue: Boolean = false,

    @SerializedName("description")
    var description: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(option_id)
        parcel.writeString(title)
        parcel.writeString(optionImg)
        parcel.writeInt(if (isTrue) 1 else 0)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Options> {
        // Reads follow the order of writeToParcel.
        override fun createFromParcel(parcel: Parcel): Options {
            val optionId = parcel.readInt()
            val title = parcel.readString()!!
            val optionImg = parcel.readString()
            val isTrue = parcel.readInt() != 0
            val description = parcel.readString()
            return Options(optionId, title, optionImg, isTrue, description)
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Options> = Creator()
    }
}
