/*
 * Holds one shopping item's type, image, price, title and id as strings read by Gson from
 * capitalized JSON keys. It is passed as Java Serializable, not Parcelable.
 */
package ir.brabenix.zhivar.model.eventDataModels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShoppingEventData (
    @SerializedName("ShoppingType")
    var shoppingType : String? = "",
    @SerializedName("ShoppingImage")
    var shoppingImage : String? = "",
    @SerializedName("ShoppingPrice")
    var shoppingPrice : String? = "",
    @SerializedName("ShoppingTitle")
    var shoppingTitle : String? = "",
    @SerializedName("ShoppingId")
    var shoppingId : String? = ""
):Serializable
