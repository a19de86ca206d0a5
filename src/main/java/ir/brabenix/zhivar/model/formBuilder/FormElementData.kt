/*
 * Describes one form element parsed from JSON: its type, name and current value as strings, plus
 * optional lists of choices and properties.
 */
package ir.brabenix.zhivar.model.formBuilder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FormElementData: Serializable {

    /**
     * Stays null when the JSON omits the key, so check it before iterating.
     */
    @Expose
    @SerializedName("items")
    var items: List<FormBuilderKeyValue>? = null

    @Expose
    @SerializedName("properties")
    var properties: List<FormBuilderKeyValue>? = null

    @Expose
    @SerializedName("type")
    var fieldType = ""

    @Expose
    @SerializedName("name")
    var fieldName = ""

    @Expose
    @SerializedName("value")
    var fieldValue = ""
}
