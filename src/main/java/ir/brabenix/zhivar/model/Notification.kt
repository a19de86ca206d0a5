/*
 * Holds one notification record for Gson, with the message fields except Pic plus a separate
 * integer key nId kept apart from Id; missing keys keep their defaults.
 */
package ir.brabenix.zhivar.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Notification : Serializable {

    @SerializedName("Id")
    @Expose
    var Id: Int = 0


    @SerializedName("isSeen")
    @Expose
    var isSeen: Boolean = false


    @SerializedName("nId")
    @Expose
    var nId: Int = 0


    @SerializedName("Title")
    @Expose
    var Title: String = ""


    @SerializedName("Text")
    @Expose
    var Text: String = ""


    @SerializedName("Date")
    @Expose
    var Date: String = ""
}
