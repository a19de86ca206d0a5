/*
 * Serializable event settings for a template. Gson maps these fields from JSON under capitalized
 * keys, and TemplateData carries them through writeSerializable.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.template

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ThemeEventData : Serializable {

    @SerializedName("TemplateId")
    @Expose
    var templateId: Int = 0

    @SerializedName("Api")
    @Expose
    var api: String = ""

    @SerializedName("IsDesc")
    @Expose
    var isDesc: Boolean = false

    @SerializedName("OrderEl")
    @Expose
    var orderEl: String = ""

    /**
     * This field has no Gson annotations. When Gson only handles exposed fields, it skips this
     * one, so it keeps its empty default.
     */
    var groupTemplateIdentity: String = ""

    @SerializedName("GroupTemplateData")
    @Expose
    var groupTemplateData: MutableList<GroupTemplateData> = ArrayList()

    @SerializedName("IsRemoveNoData")
    @Expose
    var isRemoveNoData: Boolean = false

    @SerializedName("RemoveFailedData")
    @Expose
    var removeFailedData: Boolean = false

    /**
     * Nullable, so a JSON null can replace the 0 default.
     */
    @SerializedName("ScrollMode")
    @Expose
    var scrollMode: Int? = 0

    @SerializedName("TemplateKey")
    @Expose
    var templateKey: String = ""

    @SerializedName("ShowLoadMore")
    @Expose
    var showLoadMore: Boolean = false

    @SerializedName("DisableAutoUpdate")
    @Expose
    var disableAutoUpdate: Boolean = false

    @SerializedName("ReloadOnResume")
    @Expose
    var reloadOnResume: Boolean = false

    @SerializedName("AlternativeTemplateId")
    @Expose
    var alternativeTemplateId: Int = 0

    /**
     * Unlike the other strings, this one is nullable, so code that reads it must handle null.
     */
    @SerializedName("Method")
    @Expose
    var method: String? = ""

    @SerializedName("NoDataMsg")
    @Expose
    var noDataMsg: String = ""


}
