/*
 * Holds one tile record that Gson fills from the JSON keys named in each @SerializedName, and that
 * can also be stored whole through Java serialization. Every field has a default, so the class
 * keeps a no-arg constructor, and any key missing from the JSON leaves its field at that default.
 */
package ir.brabenix.zhivar.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FullTiles : Serializable {

    /**
     * The JSON key Id fills serverId, which is kept apart from id below.
     */
    @SerializedName("Id")
    @Expose
    var serverId = 0

    @SerializedName("TileId")
    @Expose(serialize = false, deserialize = false)
    var id = 0

    @SerializedName("Title")
    @Expose
    var title = ""

    @SerializedName("Description")
    @Expose
    var description = ""

    @SerializedName("PreReqId")
    @Expose
    var preReqId = 0

    @SerializedName("CoverUrl")
    @Expose
    var coverUrl = ""

    /**
     * Unlike coverUrl, this is nullable, so a JSON null is a legal value, while an absent key
     * still leaves the empty string.
     */
    @SerializedName("BgCoverUrl")
    @Expose
    var bgCoverUrl: String? = ""

    @SerializedName("CoverJson")
    @Expose
    var coverJson: String? = ""

    @SerializedName("Order")
    @Expose
    var order = 0

    @SerializedName("ParentId")
    @Expose
    var parentId = 0

    @SerializedName("MasterId")
    @Expose
    var masterId = 0

    @SerializedName("Tags")
    @Expose
    var tags: String? = null

    @SerializedName("Event")
    @Expose
    var event = ""

    @SerializedName("EventData")
    @Expose
    var eventData = ""

    @SerializedName("BackgroundImage")
    @Expose
    var backgroundImage = ""

    /**
     * Long, so a price above Int.MAX_VALUE still fits.
     */
    @SerializedName("Price")
    @Expose
    var price: Long = 0

    @SerializedName("PriceActive")
    @Expose
    var priceActive: Boolean = false

    @SerializedName("BeforeVideo")
    @Expose
    var beforeVideo = ""

    @SerializedName("BarColor")
    @Expose
    var barColor = ""

    @SerializedName("BarFontColor")
    @Expose
    var barFontColor = ""

    @SerializedName("ShowBar")
    @Expose
    var showBar: Boolean = false

    @SerializedName("Share")
    @Expose
    var share: String? = null

    @SerializedName("TileImageWidth")
    @Expose
    var tileImageWidth: Int = 0

    @SerializedName("TileImageHeight")
    @Expose
    var tileImageHeight: Int = 0

    @SerializedName("PercentWidth")
    @Expose
    var percentWidth = ""

    @SerializedName("PublishAndroid")
    var publishAndroid: Boolean = false

    @SerializedName("PublishIos")
    var publishIos: Boolean = false

    @SerializedName("PublishWeb")
    var publishWeb: Boolean = false

    //Udf
    @Expose(serialize = false, deserialize = false)
    var liked: Boolean = false

    @Expose(serialize = false, deserialize = false)
    var likeCount: Int = 0

    @Expose(serialize = false, deserialize = false)
    var cmCount: Int = 0

    @Expose(serialize = false, deserialize = false)
    var viewCount: Int = 0

    @Expose(serialize = false, deserialize = false)
    var comments: Int = 0

}
