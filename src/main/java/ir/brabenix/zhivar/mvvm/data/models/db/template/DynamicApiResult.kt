/*
 * Serializable holder for an API address and its result text, mapped by Gson, plus a page index
 * and raw data that carry no Gson annotations.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.template

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DynamicApiResult : Serializable{
    @Expose
    @SerializedName("apiAddress")
    var apiAddress:String = ""

    @Expose
    @SerializedName("result")
    var result : String = ""

    var pageIndex = 0

    var rawData = ""

}
