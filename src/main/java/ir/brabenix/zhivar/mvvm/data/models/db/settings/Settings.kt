/*
 * Holds app-wide settings that Gson reads from JSON and writes back to JSON, and that Java
 * serialization can also write. Each property's SerializedName string gives the JSON key it maps
 * to. Gson builds the object through its no-argument constructor, so any key missing from the JSON
 * keeps the default set here.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.settings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Settings : Serializable {


    @Expose
    @SerializedName("shNotifIcon")
    var shNotifIcon: Boolean = false

    @Expose
    @SerializedName("shareType")
    var shareType: Int = 0

    /**
     * The JSON key is shBookIcon, not the property name. Renaming the property keeps the mapping,
     * but changing the annotation string stops existing data from being read into it.
     */
    @Expose
    @SerializedName("shBookIcon")
    var showBookIcon: Boolean = false

    @Expose
    @SerializedName("shMessageIcon")
    var showMessageIcon: Boolean = false

    @Expose
    @SerializedName("shSearchIcon")
    var showSearchIcon: Boolean = false

    @Expose
    @SerializedName("shSignal")
    var showSignalStatus: Boolean = false

    @Expose
    @SerializedName("shSocialIcon")
    var showSocialIcon: Boolean = false

    /**
     * From here on the types are nullable, so a JSON null that Gson stores does not break Kotlin's
     * null typing. Callers must check for null before using these values.
     */
    @Expose
    @SerializedName("id")
    var id: Int? = 0

    @Expose
    @SerializedName("firstPageBgImg")
    var firstPageBgImg: String? = ""

    @Expose
    @SerializedName("menuBgColor")
    var menuBgColor: String? = ""

    @Expose
    @SerializedName("menuFontColor")
    var menuFontColor: String? = ""

    @Expose
    @SerializedName("menuFooterBgColor")
    var menuFooterBgColor: String? = ""

    @Expose
    @SerializedName("barColor")
    var barColor: String? = ""

    @Expose
    @SerializedName("privacyPolicyUrl")
    var privacyPolicyUrl: String? = ""

    /**
     * Read from the key fontBarColor, not toolbarFontColor.
     */
    @Expose
    @SerializedName("fontBarColor")
    var toolbarFontColor: String? = ""

    @Expose
    @SerializedName("coinName")
    var coinName: String? = ""

    @Expose
    @SerializedName("scoreEquivalent")
    var scoreEquivalent: Int? = 0

    /**
     * Filled from the key coinEquivalent, which differs from the property name.
     */
    @Expose
    @SerializedName("coinEquivalent")
    var scorePlusValue: Int? = 0

    @Expose
    @SerializedName("inviteText")
    var inviteText: String? = ""

    @Expose
    @SerializedName("shareText")
    var shareText: String? = ""

    @Expose
    @SerializedName("shareLink")
    var shareLink: String? = ""

    /**
     * This field has no Expose annotation, so a Gson set to skip fields without Expose neither
     * reads nor writes it. The same holds for extraData.
     */
    @SerializedName("profileAdditional")
    var profileAdditional: String? = ""

    /**
     * The default is JSON object text holding element names and feature flags, with every switch
     * false. An incoming extraData value replaces it whole rather than merging with it.
     */
    @SerializedName("extraData")
    var extraData: String? =
        "{\"yearEl\":\"year\",\"monthEl\":\"month\",\"dayEl\":\"day\",\"hoursEl\":\"hours\",\"minutesEl\":\"minutes\",\"secondsEl\":\"seconds\",\"millisEl\":\"millis\",\"worldClockApi:\":\"https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_SCRIPT_ID\",\"plusView\":0,\"plusLike\":0,\"voiceCall\":false,\"videoCall\":false,\"payWallet\":false,\"payBank\":false,\"payQrCode\":false,\"gmailLogin\":false,\"chatModule\":false}"

    @Expose
    @SerializedName("menuItemBgCode")
    var menuItemBgCode: String? = ""
}
