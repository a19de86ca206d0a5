/*
 * Describes one tile as Gson reads it from JSON: display strings, price and order fields, layout
 * sizes, an event name with its payload, and nested child tiles of the same type. Fields with
 * SerializedName use that key, while the counters and isLiked use their own field names. Keys
 * absent from the JSON keep the declared defaults, such as tileType "fit_xy", because the class
 * has a no-argument constructor that sets them first. The event payload is stored as raw text and
 * is turned into EventData only when newEventData is read.
 */
package ir.brabenix.zhivar.model

import android.widget.ImageView
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.v2.data.model.db.feedback.EventData
import java.io.Serializable

class TileAdapterModel : Serializable {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("server_Id")
    @Expose
    var serverId: Int = 0

    @SerializedName("Title")
    @Expose
    var title: String = ""

    @SerializedName("Description")
    @Expose
    var description: String = ""

    @SerializedName("CoverUrl")
    @Expose
    var coverUrl: String = ""

    @SerializedName("BgCoverUrl")
    @Expose
    var bgCoverUrl: String? = null

    @SerializedName("CoverJson")
    @Expose
    var coverJson: String? = ""

    @SerializedName("BackgroundImage")
    @Expose
    var backgroundImage: String = ""

    @SerializedName("BeforeVideo")
    @Expose
    var beforeVideo: String = ""

    @SerializedName("Price")
    @Expose
    var price: Long = 0

    @SerializedName("PriceActive")
    @Expose
    var priceActive: Boolean = false

    @SerializedName("Clicked")
    @Expose
    var clicked: Boolean = false

    @SerializedName("Order")
    @Expose
    var order: Int = 0

    @SerializedName("BarColor")
    @Expose
    var barColor: String = ""

    @SerializedName("ToolbarFontColor")
    @Expose
    var toolbarFontColor: String = ""

    @SerializedName("PreReqId")
    @Expose
    var preReqId: Int = 0

    @SerializedName("TileType")
    @Expose
    var tileType: String = "fit_xy"

    @SerializedName("Event")
    @Expose
    var event: String = ""

    @SerializedName("EventData")
    @Expose
    var eventData: String = ""
        get() = field
        set(value) {
            field = value
        }

    /**
     * Has no backing field, so Gson never writes it, and each read parses the text again. For
     * example, an eventData of "[1]" parses as an array and gives null, "{" throws a
     * JsonParseException and gives null, and an empty string fails the length check and gives
     * null.
     */
    val newEventData: EventData?
        get() {
            val gson = Gson()
            // Only parse when the stored text is a JSON object; malformed text yields null
            val isJsonObject = try {
                JsonParser().parse(eventData).isJsonObject
            } catch (e: JsonParseException) {
                false
            }
            return if (eventData.length > 0 && isJsonObject) gson.fromJson<EventData>(this.eventData, EventData::class.java) else null
        }


    @SerializedName("TileImageWidth")
    @Expose
    var tileImageWidth: Int = 0

    @SerializedName("TileImageHeight")
    @Expose
    var tileImageHeight: Int = 0

    @SerializedName("PercentWidth")
    @Expose
    var percentWidth: Int = 0

    @SerializedName("Tags")
    @Expose
    var tags: String? = null

    /**
     * Holds nested tiles of this same type, so tiles can form a tree; an explicit JSON null
     * replaces the empty list with null.
     */
    @SerializedName("Childs")
    @Expose
    var childs: ArrayList<TileAdapterModel>? = ArrayList()

    @SerializedName("Share")
    @Expose
    var share: String? = null

    @SerializedName("ParentId")
    @Expose
    var parentId: Int = 0

    /**
     * Has neither SerializedName nor Expose, so Gson drops it when only exposed fields are
     * included.
     */
    var tileStatus = TileStatus.COMPLETE

    /**
     * Marked transient because ImageView is not Serializable; both Java serialization and Gson
     * skip it, so it is null after any deserialization.
     */
    @Transient var imageView: ImageView? = null


    @Expose
    var cmCount: Int = 0

    @Expose
    var viewCount: Int = 0

    @Expose
    var likeCount: Int = 0

    @Expose
    var comments: Int = 0

    @Expose
    var isLiked: Boolean = false

    /**
     * Builds a tile whose only non-default value is the raw event text, ready for newEventData to
     * parse.
     */
    constructor(eventData: String) : super() {
        this.eventData = eventData
    }

    constructor() : super() {
    }


}
