/*
 * Serializable menu entry whose properties are all filled by Gson from JSON keys, with optional
 * strings that default to empty and an id that defaults to null.
 */
package ir.brabenix.zhivar.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Drawer : Serializable {
    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("title")
    @Expose
    var title: String? = ""
    @SerializedName("eventData")
    @Expose
    var eventData: String? = ""
    @SerializedName("event")
    @Expose
    var event: String? = ""
    @SerializedName("order")
    @Expose
    var order: String? = ""

    @SerializedName("icon")
    @Expose
    var Icon: String? = ""

    @SerializedName("bgColor")
    @Expose
    var BgColor: String? = ""

    @SerializedName("iconColor")
    @Expose
    var IconColor: String? = ""

    @SerializedName("fontColor")
    @Expose
    var fontColor: String? = ""

    /**
     * childList has no annotations, so Gson maps it by its field name, but skips it when Gson is
     * built to require Expose.
     */
    var childList: String = ""
}
