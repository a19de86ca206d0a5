/*
 * Holds one field's entered value tied to its form, for Gson to write as JSON.
 */
package ir.brabenix.zhivar.model.formBuilder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FormFieldData: Serializable {
    /**
     * The JSON key is spelled "from_id", not "formId", so payloads must use that spelling.
     */
    @Expose
    @SerializedName("from_id")
    var formId: Int = 0

    @Expose
    @SerializedName("name")
    var fieldName = ""

    @Expose
    @SerializedName("value")
    var fieldValue = ""

    @Expose
    @SerializedName("tempValue")
    var tempFieldValue = ""
}
