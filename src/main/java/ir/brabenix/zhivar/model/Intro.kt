package ir.brabenix.zhivar.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One intro slide of the sign-in answer: four image slots (an image file or a JSON animation).
 */
class Intro : Serializable {
    @SerializedName("image")
    @Expose
    var image: String? = ""
    @SerializedName("backgroundImage")
    @Expose
    var backgroundImage: String? = ""
    @SerializedName("contentImage")
    @Expose
    var contentImage: String? = ""
    @SerializedName("buttonImage")
    @Expose
    var buttonImage: String? = ""
}
