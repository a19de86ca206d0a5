/*
 * Holds the content of a two-sided card as Gson-mapped strings under short keys such as fVoice and
 * bText: a voice, title, subtitle, image and text for each side. It passes between Android
 * components as a Parcelable, and writeToParcel and the CREATOR share one fixed field order.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.flashcard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FlashCardItem(

    @SerializedName("fVoice")var frontVoice:String? = "",
    @SerializedName("bVoice")var backVoice:String? = "",
    @SerializedName("fTitle")var frontTitle:String? = "",
    @SerializedName("fSubtitle")var frontSubtitle:String? = "",
    @SerializedName("fImg")var frontImage:String? = "",
    @SerializedName("fText")var frontText:String? = "",
    @SerializedName("bTitle")var backTitle:String? = "",
    @SerializedName("bSubtitle")var backSubtitle:String? = "",
    @SerializedName("bImg")var backImage:String? = "",
    @SerializedName("bText")var backText:String? = "",

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the ten strings in constructor order: front voice, then back voice, then front and
     * back title, subtitle, image and text. Changing this order without changing the reads shifts
     * every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(frontVoice)
        parcel.writeString(backVoice)
        parcel.writeString(frontTitle)
        parcel.writeString(frontSubtitle)
        parcel.writeString(frontImage)
        parcel.writeString(frontText)
        parcel.writeString(backTitle)
        parcel.writeString(backSubtitle)
        parcel.writeString(backImage)
        parcel.writeString(backText)
    }

    companion object CREATOR : Parcelable.Creator<FlashCardItem> {
        override fun createFromParcel(parcel: Parcel): FlashCardItem {
            // Each read fills the next constructor parameter by position, and a null that was
            // written comes back as null, which the nullable fields accept.
            return FlashCardItem(
                (parcel.readString()),
                (parcel.readString()),
                (parcel.readString()),
                (parcel.readString()),
                (parcel.readString()),
                (parcel.readString()),
                (parcel.readString()),
                (parcel.readString()),
                (parcel.readString()),
                (parcel.readString()),
            )
        }

        override fun newArray(size: Int): Array<FlashCardItem?> {
            return arrayOfNulls(size)
        }
    }
}
