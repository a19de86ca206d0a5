package ir.brabenix.zhivar.v2.data.model.remote.response.comment

import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.data.models.local.commnet.Comments
import ir.brabenix.zhivar.v2.data.model.remote.response.base.BaseResponse

/**
 * Reply of GetComments / AddComment / the external-file comment calls: the JSON "data" array holds
 * the tile's comments (null when absent).
 */
data class CommentsResponse(
    @SerializedName("data")
    val comments: List<Comments>? = null
) : BaseResponse()
