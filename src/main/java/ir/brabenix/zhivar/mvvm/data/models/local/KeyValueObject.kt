/*
 * Serializable Gson key/value holder whose value may be null; extraData lacks @Expose, so
 * exposed-only Gson skips it.
 */
package ir.brabenix.zhivar.mvvm.data.models.local

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class KeyValueObject : Serializable {
    @SerializedName("key")
    @Expose
    var key: String = ""

    @SerializedName("value")
    @Expose
    var value: String? = null

    @SerializedName("extraData")
    var extraData: String = ""
}
