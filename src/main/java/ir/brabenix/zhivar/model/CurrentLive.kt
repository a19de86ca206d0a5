/*
 * Serializable live-stream entry holding a URL, server id and title from the constructor, plus an
 * id declared in the body.
 */
package ir.brabenix.zhivar.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CurrentLive(
    @SerializedName("url")
    @Expose
    var url: String,
    @SerializedName("serverId")
    @Expose
    var serverId: Int,
    @SerializedName("title")
    @Expose
    var title: String
) : Serializable {
    /**
     * Because Id sits outside the constructor, it starts at 0 until Gson or code sets it.
     */
    @SerializedName("id")
    @Expose
    var Id: Int = 0
}
