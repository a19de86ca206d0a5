/*
 * Maps the server's answer to a confirmed login code: the user's names and picture, intro pages,
 * server ids, profile settings and paid invoices. The activity reads the user id, names,
 * additional profile id, settings, invoices and intro pages from it once the result string is
 * accepted.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.model.Intro
import ir.brabenix.zhivar.mvvm.data.models.db.buytile.BuyTileModel
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileSettings
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor. Gson uses
 * that constructor, so keys missing from the JSON keep these defaults instead of becoming null.
 */
data class LoginCodeResponse(
    @SerializedName("pic")
    var pic: String = "",
    @SerializedName("firstName")
    var fName: String = "",
    @SerializedName("lastName")
    var lName: String = "",
    @SerializedName("intro")
    var intro: List<Intro> = listOf(),
    @SerializedName("desc")
    var desc: String = "",
    @SerializedName("refId")
    var refId: String = "",
    @SerializedName("appuserId")
    var userId: Int = 0,
    @SerializedName("deviceId")
    var serverDeviceId: Int = 0,
    @SerializedName("profileAdditionalId")
    var profileAdditionalId: Int = 0,
    @SerializedName("profileSettings")
    var profileSettings: ProfileSettings = ProfileSettings(),
    @SerializedName("successInvoiceList")
    var successInvoiceList: MutableList<BuyTileModel> = mutableListOf(),
):BaseResponses() {


}
