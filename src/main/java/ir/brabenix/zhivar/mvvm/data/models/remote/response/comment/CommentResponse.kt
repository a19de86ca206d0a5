/*
 * Gson reads the comment list from JSON "data"; comments is null when that field is missing or
 * null.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.comment

import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.mvvm.data.models.local.commnet.Comments
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class CommentResponse(
    @SerializedName("data")
    val comments: List<Comments>?
) : BaseResponses()
