package ir.brabenix.zhivar.mvvm.data.models.remote.response.discusscomment

import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

/**
 * The JSON "data" array fills comments, typed for discussion comments. It is null when "data" is
 * absent.
 */
data class DiscussCommentResponse(
    @SerializedName("data")
    val comments: List<DiscussComments>?
) : BaseResponses()
