/*
 * Carries an app update record that Gson parses from JSON. Each property matches its key, except
 * DbUpdate, which is read from dbUpdate.
 */
package ir.brabenix.zhivar.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Update : Serializable {
    @Expose
    @SerializedName("changeLog")
    var changeLog: String = ""
    @Expose
    @SerializedName("apkUrl")
    var apkUrl: String = ""
    @Expose
    @SerializedName("appName")
    var appName: String = ""
    /**
     * Defaults to 0 when the key is absent, so an absent key cannot be told apart from a sent 0.
     */
    @Expose
    @SerializedName("versionCode")
    var versionCode: Int = 0
    @Expose
    @SerializedName("forceUpgrade")
    var forceUpgrade: Boolean = false
    @Expose
    @SerializedName("dbUpdate")
    var DbUpdate: Boolean = false
}
