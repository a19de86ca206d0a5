/*
 * Holds one notification decoded from JSON, with each property tied to its key by @SerializedName,
 * for the list adapter to show as a card.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.notification

import com.google.gson.annotations.SerializedName

/**
 * Every text field is nullable, so a missing key decodes as null; isRead is the only var, and its
 * value at bind time picks the card's colors.
 */
data class NotificationItem(
    @SerializedName("id") val id: Int,
    @SerializedName("textmessage") val textmessage: String?,
    @SerializedName("pcreatedate") val pcreatedate: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("gregorianCreateDate") val gregorianCreateDate: String?,
    @SerializedName("isRead") var isRead: Boolean,
    @SerializedName("mainLink") val mainLink: String?,
    @SerializedName("button1Title") val button1Title: String?,
    @SerializedName("button1Link") val button1Link: String?,
    @SerializedName("button2Title") val button2Title: String?,
    @SerializedName("button2Link") val button2Link: String?,
    @SerializedName("itemType") val itemType: Int,
    @SerializedName("imageUrl") val imageUrl: String?
)
