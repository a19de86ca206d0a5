/*
 * Describes one form field as Gson maps it from JSON, with its input type, name, title, items,
 * property list, cover, description, value and value id. The class also implements Parcelable. Its
 * Parcel constructor reads fields back in the same order that writeToParcel writes them. The
 * properties list is encoded as a count, followed by the encoding each PropIdValue writes for
 * itself.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.formmaker

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.mvvm.other.enums.FormInputTypes

import java.util.ArrayList

data class FormMakerFieldData(
    @SerializedName("inputtype")
    var inputtype: String = FormInputTypes.TEXT.value,
    @SerializedName("name")
    var fieldName: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("items")
    var items: String = "",
    @SerializedName("properties")
    var properties: List<PropIdValue> = ArrayList(),
    @SerializedName("bgCover")
    var bgCover: String = "",
    @SerializedName("desc")
    var describtion: String = "",
    @SerializedName("")
    var injectData: Any? = null,
    @SerializedName("value")
    var value: String = "",
    @SerializedName("valueId")
    var valueId: String = "",
    var linkedField: String = ""
): Parcelable {
    /**
     * The order here must match writeToParcel field for field; every string except injectData is
     * written non-null, so each one is read with !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<PropIdValue>(size).apply {
                repeat(size) { add(PropIdValue.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(FormMakerFieldData::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputtype)
        parcel.writeString(fieldName)
        parcel.writeString(title)
        parcel.writeString(items)
        // The size goes first so the reader knows how many PropIdValue entries follow; an empty
        // list writes only 0.
        parcel.writeInt(properties.size)
        properties.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(bgCover)
        parcel.writeString(describtion)
        // injectData is typed Any?, so writeValue records a type tag with the value and also
        // accepts null.
        parcel.writeValue(injectData)
        parcel.writeString(value)
        parcel.writeString(valueId)
        parcel.writeString(linkedField)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator of a Parcelable through this static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<FormMakerFieldData> {
        override fun createFromParcel(parcel: Parcel): FormMakerFieldData {
            return FormMakerFieldData(parcel)
        }

        override fun newArray(size: Int): Array<FormMakerFieldData?> {
            return arrayOfNulls(size)
        }
    }
}
