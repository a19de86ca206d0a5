/*
 * Carries a reply's result code and msg text; both are nullable, so a JSON null is kept.
 */
package ir.brabenix.zhivar.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Status : Serializable {
    @SerializedName("result")
    @Expose
    var  result: Int? = 0


    @SerializedName("msg")
    @Expose
    var  msg: String? = ""
}
