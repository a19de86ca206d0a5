/*
 * Holds one id and value string pair, the entry type of FormElementData's items and properties
 * lists.
 */
package ir.brabenix.zhivar.model.formBuilder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FormBuilderKeyValue: Serializable {
    @Expose
    @SerializedName("id")
    var id = ""

    @Expose
    @SerializedName("value")
    var value = ""
}
