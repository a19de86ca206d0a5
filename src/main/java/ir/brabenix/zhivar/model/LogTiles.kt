/*
 * Describes one log row that Gson maps from JSON, tying a tile id to a type string, an optional
 * description and an optional integer position.
 */
package ir.brabenix.zhivar.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LogTiles {

    @SerializedName("Id")
    @Expose
    var Id = 0

    @SerializedName("TileId")
    @Expose
    var tileId = 0

    @SerializedName("Type")
    @Expose
    var type = ""

     @SerializedName("desc")
     @Expose
     var description:String?=null

     @SerializedName("position")
     @Expose
     var logPosition: Int?=null

    /** Row state that LogTilesDao.findAll leaves out when 'DELETED' or 'UPDATED'. */
    var state: String? = ""



}
