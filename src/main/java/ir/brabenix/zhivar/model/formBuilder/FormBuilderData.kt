/*
 * Holds form-level settings read from JSON with Gson and passed on as Serializable: which form it
 * is, whether it is editable or sent more than once, and its endpoint and method.
 */
package ir.brabenix.zhivar.model.formBuilder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FormBuilderData: Serializable {

    @Expose
    @SerializedName("editable")
    var editable: Boolean = false

    @Expose
    @SerializedName("formId")
    var formId: Int = 0

    @Expose
    @SerializedName("isMultiSend")
    var isMultiSend: Boolean = false

    @Expose
    @SerializedName("api")
    var api = ""

    /**
     * Kept as raw text; ApiMethod.valueOf turns it into a constant, or into null unless it is
     * exactly "Post" or "Get".
     */
    @Expose
    @SerializedName("method")
    var method = ""

    @Expose
    @SerializedName("validation")
    var validation: Boolean = true
}
