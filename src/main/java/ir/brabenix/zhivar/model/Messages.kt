/*
 * Holds one message record as Gson reads it: each field is bound to its JSON key by
 * SerializedName, and a key missing from the JSON leaves the default of 0, false or an empty
 * string.
 */
package ir.brabenix.zhivar.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Messages : Serializable {

    @SerializedName("Id")
    @Expose
    var Id: Int = 0


    @SerializedName("isSeen")
    @Expose
    var isSeen: Boolean = false


    @SerializedName("Title")
    @Expose
    var Title: String = ""


    @SerializedName("Text")
    @Expose
    var Text: String = ""


    @SerializedName("Date")
    @Expose
    var Date: String = ""


    @SerializedName("Pic")
    @Expose
    var Pic: String = ""

}
