/*
 * Holds one tile record that Gson maps from JSON, with each property tied to a JSON key by
 * @SerializedName. It implements Serializable, so the whole object can go through Java
 * serialization. Every property has a default, so the class has a no-argument constructor. Gson
 * therefore fills in only the keys that are present, and the rest keep their empty string, zero or
 * false values.
 */
package ir.brabenix.zhivar.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Tiles : Serializable {
  @Expose
  @SerializedName("Height")
  var Height: String = ""
  /**
   * Nullable, unlike most of the other flags, so an explicit JSON null lands here as null rather
   * than false, and readers must handle null.
   */
  @Expose
  @SerializedName("Fullscreen")
  var isFullscreen: Boolean? = false
  @Expose
  @SerializedName("Share")
  var Share: String = ""
  @Expose
  @SerializedName("Event")
  var Event: String = ""
  @Expose
  @SerializedName("EventData")
  var EventData: String = ""
  @Expose
  @SerializedName("TileImageWidth")
  var TileImageWidth: Int = 0
  @Expose
  @SerializedName("TileImageHeight")
  var TileImageHeight: Int = 0
  @Expose
  @SerializedName("TileBgColor")
  var TileBgColor: String = ""
  @Expose
  @SerializedName("TileBarColor")
  var TileBarColor: String = ""
  @Expose
  @SerializedName("TileFontColor")
  var TileFontColor: String = ""
  @Expose
  @SerializedName("BackgroundColor")
  var BackgroundColor: String = ""
  @Expose
  @SerializedName("BackgroundImage")
  var BackgroundImage: String = ""
  @Expose
  @SerializedName("Sound")
  var Sound: String = ""
  @Expose
  @SerializedName("BeforeVideo")
  var BeforeVideo: String = ""
  /**
   * Bound to the JSON key Id, while the Kotlin property named Id below is bound to TileId, so the
   * two hold separate values.
   */
  @Expose
  @SerializedName("Id")
  var server_Id: Int = 0
  @Expose
  @SerializedName("PreReqId")
  var PreReqId: Int = 0
  @Expose
  @SerializedName("ParentId")
  var ParentId: Int = 0
  /**
   * Filled from the JSON key TileId, not from Id, which goes to server_Id.
   */
  @Expose
  @SerializedName("TileId")
  var Id: Int = 0
  @Expose
  @SerializedName("TileImageUrl")
  var TileImageUrl: String = ""
  @Expose
  @SerializedName("Shortcut")
  var Shortcut: Int = 0
  @Expose
  @SerializedName("Title")
  var Title: String = ""
  @Expose
  @SerializedName("Description")
  var Description: String = ""
  @Expose
  @SerializedName("Order")
  var Order: Int = 0
  /**
   * Nullable like isFullscreen, so a JSON null stays null instead of becoming false.
   */
  @Expose
  @SerializedName("FooterItem")
  var isFooterItem: Boolean? = false
  @Expose
  @SerializedName("Totalcolumn")
  var Totalcolumn: Int = 0
  @Expose
  @SerializedName("PercentWidth")
  var PercentWidth: Int = 0
  @Expose
  @SerializedName("TileCountPerRow")
  var TileCountPerRow: Int = 0
  @Expose
  @SerializedName("TileShowChildCount")
  var TileShowChildCount: Boolean = false
  /**
   * A Long rather than an Int, so price values beyond the Int range still parse.
   */
  @Expose
  @SerializedName("Price")
  var Price: Long = 0
  @Expose
  @SerializedName("LikeCount")
  var LikeCount: Int = 0
  @Expose
  @SerializedName("Trial")
  var Trial: Boolean = false
  @Expose
  @SerializedName("Seen")
  var Seen: Boolean = false
  @Expose
  @SerializedName("Liked")
  var Liked: Boolean = false
  @Expose
  @SerializedName("Comments")
  var Comments: Int = 0
  @Expose
  @SerializedName("TileMargin")
  var TileMargin: Int = 0
  @Expose
  @SerializedName("TileRadius")
  var TileRadius: Int = 0
  @Expose
  @SerializedName("TileShowTitle")
  var TileShowTitle: Boolean = false
}
