/*
 * Gson reads uploaded-file details from JSON "data"; Gson does not enforce file's non-null type
 * when that field is missing.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.fileupload

import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.mvvm.data.models.local.uploadfile.FileUploadData
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class FileUploadResponse(
    @SerializedName("data")
    var file: FileUploadData
) : BaseResponses()
