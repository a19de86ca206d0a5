/*
 * Carries the settings of a form-maker event and moves them between Android components as a
 * Parcelable. Gson maps JSON to the fields through the SerializedName keys; canAttachExFile is
 * read from the key "attach". The Parcel constructor must read fields in the same order and
 * encoding that writeToParcel writes them. That order is formId, the ignoreEls list, the valueEls
 * list, msg, two flags, sendBtnText, a flag and injectData.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.formmaker

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.mvvm.data.models.local.KeyValue

data class FormMakerEventData(
    @SerializedName("formId")
    var formId: Int = 0,
    @SerializedName("ignoreEls")
    var ignoreEls: List<Int?> = ArrayList(),
    @SerializedName("valueEls")
    var valueEls: List<KeyValue> = ArrayList(),
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("attach")
    var canAttachExFile: Boolean = false,
    @SerializedName("removeCurrentFrg")
    var removeCurrentFrg: Boolean = false,
    @SerializedName("sendBtnText")
    var sendBtnText: String = "",
    @SerializedName("isPurchaseForm")
    var isPurchaseForm: Boolean = false,
    @SerializedName("injectData")
    var injectData: String = ""
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change on one side must
     * be copied to the other or every later field reads shifted data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // each entry is a presence flag, followed by the value only when present
        parcel.readInt().let { size ->
            ArrayList<Int?>(size).apply {
                repeat(size) { add(if (parcel.readInt() == 0) null else parcel.readInt()) }
            }
        },
        parcel.readInt().let { size ->
            ArrayList<KeyValue>(size).apply {
                // Each KeyValue is rebuilt by its own CREATOR, so this depends on KeyValue reading
                // back what its writeToParcel wrote.
                repeat(size) { add(KeyValue.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(formId)
        // The count goes before the entries so the reader can loop that exact number of times; an
        // empty list writes only 0.
        parcel.writeInt(ignoreEls.size)
        ignoreEls.forEach {
            // For example, [3, null] writes 2, then 1 and 3, then 0.
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeInt(valueEls.size)
        valueEls.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeString(msg)
        // Booleans are written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if(canAttachExFile)1 else 0)
        parcel.writeInt(if (removeCurrentFrg) 1 else 0)
        parcel.writeString(sendBtnText)
        parcel.writeInt(if(isPurchaseForm)1 else 0)
        parcel.writeString(injectData)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator of a Parcelable through this static CREATOR field when it rebuilds
     * an instance.
     */
    companion object CREATOR : Parcelable.Creator<FormMakerEventData> {
        override fun createFromParcel(parcel: Parcel): FormMakerEventData {
            return FormMakerEventData(parcel)
        }

        override fun newArray(size: Int): Array<FormMakerEventData?> {
            return arrayOfNulls(size)
        }
    }
}
