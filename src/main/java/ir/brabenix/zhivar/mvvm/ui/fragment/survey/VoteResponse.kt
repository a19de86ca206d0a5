/*
 * Gson model for a vote reply that maps the JSON "data" field to a nullable Survey and takes its
 * other fields from BaseResponses.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.survey

import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.mvvm.data.models.local.survey.Survey
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class VoteResponse(

    @SerializedName("data")
    val vote: Survey?

) : BaseResponses()
