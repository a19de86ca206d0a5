/*
 * Parcelable description of a template group's API, ordering element, sort direction, method and
 * template id and key, filled by Gson from capitalized JSON keys.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.template

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupTemplateData(
    var rawApi:String = "",
    @Expose
    @SerializedName("Api")
    var api:String = "",
    @Expose
    @SerializedName("OrderEl")
    var orderEl:String = "",
    @Expose
    @SerializedName("IsDesc")
    var isDesc:Boolean = false,
    @Expose
    @SerializedName("Method")
    var method:String? = "",
    @Expose
    @SerializedName("TemplateId")
    var templateId:Int = 0,
    @Expose
    @SerializedName("TemplateKey")
    var templateKey:String? = ""
):Parcelable
