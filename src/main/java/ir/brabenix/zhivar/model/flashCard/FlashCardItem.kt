/*
 * Holds one flash card parsed from JSON with Gson: a word's title, phonetics, description,
 * example, translation and links to its image and sound.
 */
package ir.brabenix.zhivar.model.flashCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FlashCardItem(
        var id: Int,
        @Expose
        @SerializedName("Title")
        var title: String?,

        @Expose
        @SerializedName("Phonetics")
        var phonetics: String?,

        @Expose
        @SerializedName("Description")
        var description: String?,

        @Expose
        @SerializedName("Ex1")
        var example: String?,

        @Expose
        @SerializedName("Translate")
        var translate: String?,

        @Expose
        @SerializedName("Img")
        var imgUrl: String?,

        @Expose
        @SerializedName("soundUrl")
        var soundUrl: String?
)
