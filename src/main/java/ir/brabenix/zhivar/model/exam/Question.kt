/*
 * Holds one exam question as Gson reads it from JSON, together with three fields that have no
 * serialized name (isAnswered, answer, shouldBlurred) and so are never filled from JSON. It also
 * lets a question travel through an Android Parcel. writeToParcel and Creator.createFromParcel
 * must handle the same fields in the same order. The options list is written in line as a flag,
 * then a count, then each Options item.
 */
package ir.brabenix.zhivar.model.exam

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Question(

    @SerializedName("id")
    var id : Int = 0,

    @SerializedName("question")
    var question : String =  "",

    @SerializedName("score")
    var score : String = "",

    @SerializedName("question_Type")
    var question_type : Int = 0,

    @SerializedName("options")
    var option: List<Options>? = null,

    @SerializedName("pic")
    var questionImg: String = "",

    @SerializedName("category")
    var category: String = "",

    var isAnswered: Boolean = false,

    var answer: String? = "",

    var shouldBlurred: Boolean = true
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(question)
        parcel.writeString(score)
        parcel.writeInt(question_type)
        // A null list writes only 0. A list writes 1, then its size, then its items. An empty list
        // writes 1, 0 and is read back as an empty list, not as null.
        if (option == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(option!!.size)
            for (optionItem in option!!) {
                // Each option is flattened in place, so the reader must call Options.CREATOR at
                // exactly this point in the stream.
                optionItem.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(questionImg)
        parcel.writeString(category)
        parcel.writeInt(if (isAnswered) 1 else 0)
        parcel.writeString(answer)
        parcel.writeInt(if (shouldBlurred) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            val id = parcel.readInt()
            // The non-null assertions hold because writeToParcel always writes these four strings
            // from non-null properties.
            val question = parcel.readString()!!
            val score = parcel.readString()!!
            val questionType = parcel.readInt()
            val options = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                mutableListOf<Options>().apply {
                    repeat(size) {
                        add(Options.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val pic = parcel.readString()!!
            val category = parcel.readString()!!
            // Booleans travel as 1 or 0 ints, and any nonzero value reads back as true.
            val isAnswered = parcel.readInt() != 0
            // answer is nullable, so it is read without an assertion and a written null stays
            // null.
            val answer = parcel.readString()
            val shouldBlurred = parcel.readInt() != 0

            return Question(
                id, question, score, questionType, options, pic, category, isAnswered, answer, shouldBlurred)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
    }
}
