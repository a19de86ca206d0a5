/*
 * Holds color settings for a flash card view as strings, filled by Gson from JSON keys named in
 * each @SerializedName. It covers text, speaker, subtitle, title and progress colors, plus
 * background, icon and border colors for the previous, next, correct and wrong controls.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.flashCard

import com.google.gson.annotations.SerializedName

 /**
  * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a key
  * missing from the JSON leaves that field as an empty string.
  */
 data class FlashCardColors(
    @SerializedName("TextColor") val textColor: String = "",
    @SerializedName("SpeakerColor") val speakerColor: String = "",
    @SerializedName("SubtitleColor") val subtitleColor: String = "",
    @SerializedName("TitleColor") val titleColor: String = "",
    @SerializedName("PrevBg") val prevBg: String = "",
    @SerializedName("PrevIcon") val prevIcon: String = "",
    @SerializedName("PrevBorder") val prevBorder: String = "",
    @SerializedName("NextBg") val nextBg: String = "",
    @SerializedName("NextIcon") val nextIcon: String = "",
    @SerializedName("NextBorder") val nextBorder: String = "",
    @SerializedName("CorrectBg") val correctBg: String = "",
    @SerializedName("CorrectIcon") val correctIcon: String = "",
    @SerializedName("CorrectBorder") val correctBorder: String = "",
    @SerializedName("WrongBg") val wrongBg: String = "",
    @SerializedName("WrongIcon") val wrongIcon: String = "",
    @SerializedName("WrongBorder") val wrongBorder: String = "",
    @SerializedName("ProgressColor") val progressColor: String = ""
)
