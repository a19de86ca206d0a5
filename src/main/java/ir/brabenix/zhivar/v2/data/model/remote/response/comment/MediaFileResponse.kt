package ir.brabenix.zhivar.v2.data.model.remote.response.comment

import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.EventData
import ir.brabenix.zhivar.v2.data.model.remote.response.base.BaseResponse

/**
 * Reply of an upload (UploadFile, AttachForm): the JSON "data" object names the stored file
 * (fileName -> serverFileName); null when absent.
 */
data class MediaFileResponse(
    @SerializedName("data")
    val mediaFilePath: EventData? = null
) : BaseResponse()
