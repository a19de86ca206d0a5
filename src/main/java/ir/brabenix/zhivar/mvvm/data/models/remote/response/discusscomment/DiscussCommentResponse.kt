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
) : BaseResponses() {
    /** On a sent comment: the local id the comment was sent with (or, on a forum, its type). */
    @SerializedName("param_1")
    var param_1: String? = null

    /** On a sent comment: the delivery result that is stored with it. */
    @SerializedName("param_2")
    var param_2: String? = null
}
