/*
 * A server response wrapping search categories. Gson fills categories from the JSON field named
 * data, and the rest comes from BaseResponses.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment

import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.mvvm.data.models.local.TemplateSearchCategory
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

import java.util.ArrayList

data class TemplateSearchCategoryResponse(
    @SerializedName("data")
    val categories: ArrayList<TemplateSearchCategory>
) : BaseResponses()
