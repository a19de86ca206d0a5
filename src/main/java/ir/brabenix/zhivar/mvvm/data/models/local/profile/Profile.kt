/*
 * Keeps a user's profile details for JSON exchange through Gson and for Java serialization. Gson
 * fills the fields by their JSON keys, and the constructors set only the name, picture, score and
 * wallet fields plus the two local ids.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Profile : Serializable {
    @Expose
    @SerializedName("id")
    var id: Int? = 1
    @Expose
    @SerializedName("FirstName")
    var fname: String? = ""
    @Expose
    @SerializedName("LastName")
    var lname: String? = ""
    @Expose
    @SerializedName("Bio")
    var bio: String? = ""
    @Expose
    @SerializedName("Pic")
    var pic: String? = ""
    /**
     * "Id" and "id" are separate JSON keys, so userId and id are filled independently, and id
     * starts at 1 when "id" is absent.
     */
    @Expose
    @SerializedName("Id")
    var userId: Int? = 0
    @Expose
    @SerializedName("Score")
    var score: Int? = 0
    @Expose
    @SerializedName("WalletCash")
    var walletCash: String? = ""
    /**
     * With no SerializedName, Gson uses the field name appUserId as the JSON key.
     */
    @Expose
    var appUserId: Int? = 0
    var serverDeviceId: Int? = 0


    constructor()

    constructor(
        fName: String?,
        lName: String?,
        pic: String?,
        score: Int?,
        walletCash: String?
    ) {
        this.fname = fName
        this.lname = lName
        this.pic = pic
        this.score = score
        this.walletCash = walletCash
    }

    /**
     * A call with exactly five arguments binds to the constructor above, because Kotlin prefers
     * the overload that uses no default values.
     */
    constructor(
        fName: String?,
        lName: String?,
        pic: String?,
        score: Int?,
        walletCash: String?,
        appUserId: Int? = 0,
        serverDeviceId: Int? = 0
    ) {
        this.fname = fName
        this.lname = lName
        this.pic = pic
        this.score = score
        this.walletCash = walletCash
        this.appUserId = appUserId
        this.serverDeviceId = serverDeviceId
    }
}
