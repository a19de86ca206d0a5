/*
 * Wraps a single nullable id that Gson reads from the key id.
 */
package ir.brabenix.zhivar.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Sounds : Serializable {

    @SerializedName("id")
    @Expose
    var id: Int? = 0

}
