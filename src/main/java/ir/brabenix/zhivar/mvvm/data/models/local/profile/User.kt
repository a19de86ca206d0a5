/*
 * Keeps a user's sign-up and identity data for JSON exchange through Gson and for Java
 * serialization. Names come in under two key pairs, fname/lname and FirstName/LastName, and each
 * pair fills its own fields.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.profile

import com.google.gson.JsonArray
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class User : Serializable {

    /**
     * The raw JSON array is stored as it is and is not mapped to a model type.
     */
    @Expose
    @SerializedName("Intro")
    var Intro: JsonArray? = null
    @Expose
    @SerializedName("id")
    var id: Int? = 0
    @Expose
    @SerializedName("fname")
    var fname: String? = ""
    @Expose
    @SerializedName("lname")
    var lname: String? = ""
    @Expose
    @SerializedName("Code")
    var Code: String? = ""
    @Expose
    @SerializedName("Pic")
    var pic: String? = ""
    @Expose
    @SerializedName("score")
    var score: Int? = 0
    @Expose
    @SerializedName("userId")
    var userId: Int? = 0
    @Expose
    @SerializedName("refcode")
    var refcode: String? = ""
    @Expose
    @SerializedName("FirstName")
    var FirstName: String? = ""
    @Expose
    @SerializedName("LastName")
    var LastName: String? = ""


    constructor()

    /**
     * Sets only the names and the two codes, so every other field keeps its default.
     */
    constructor(fname: String?, lname: String?, Code: String?, refcode: String?) {
        this.fname = fname
        this.lname = lname
        this.Code = Code
        this.refcode = refcode
    }
}
