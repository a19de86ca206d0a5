/*
 * Holds one transaction record that Gson parses from JSON keys matching the property names, and it
 * can go through Java serialization. Keys missing from the JSON leave the defaults of zero, empty
 * string or false.
 */
package ir.brabenix.zhivar.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Transactions :Serializable {
    @Expose
    @SerializedName("Id")
    var Id: Int = 0
    @Expose
    @SerializedName("Title")
    var Title: String = ""
    @Expose
    @SerializedName("Date")
    var Date: String = ""
    @Expose
    @SerializedName("Amount")
    var Amount: Int = 0
    @Expose
    @SerializedName("IsCost")
    var IsCost: Boolean= false
    @Expose
    @SerializedName("TileId")
    var TileId: Int = 0
}
