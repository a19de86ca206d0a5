/*
 * Serializable link between a row id and a template id. Gson reads the id field under the name
 * "id".
 */
package ir.brabenix.zhivar.mvvm.data.models.db.template

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

public class TemplateRows : Serializable {
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @Expose
    var rowId: Int = 0

    @Expose
    var templateId: Int = 0

}
