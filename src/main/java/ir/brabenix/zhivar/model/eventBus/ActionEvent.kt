/*
 * Serializable event with a required message plus optional contents and tile id, under fixed Gson
 * field names.
 */
package ir.brabenix.zhivar.model.eventBus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ActionEvent(
    @Expose
    @SerializedName("message")
    var message: String,
    @Expose
    @SerializedName("contents")
    var contents: String?=null,
    @Expose
    @SerializedName("tileId")
    var tileId: Int?=null
) :
    Serializable
