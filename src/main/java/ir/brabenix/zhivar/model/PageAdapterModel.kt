/*
 * Describes a page as rows of tiles read by Gson; the three strings are nullable, so an explicit
 * JSON null stays null while an absent key leaves them empty.
 */
package ir.brabenix.zhivar.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PageAdapterModel : Serializable {

    @SerializedName("Rows")
    var rows = ArrayList<RowAdapterModel>()

    @SerializedName("BackgroundColor")
    var backgroundColor: String? = ""

    @SerializedName("BackgroundImage")
    var backgroundImage: String? = ""

    @SerializedName("BeforeVideo")
    var beforeVideo: String? = ""

}
