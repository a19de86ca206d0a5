/*
 * Serializable pair of an id and a title, read from JSON keys Id and Title.
 */
package ir.brabenix.zhivar.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Expertises : Serializable {
    @SerializedName("Id")
    @Expose
    var Id = 0

    @SerializedName("Title")
    @Expose
    var Title = ""

}
