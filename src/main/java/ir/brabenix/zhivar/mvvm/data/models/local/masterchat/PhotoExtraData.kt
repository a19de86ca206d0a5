package ir.brabenix.zhivar.mvvm.data.models.local.masterchat

/**
 * The JSON a photo message carries as its content: the uploaded file, the original file's size in
 * bytes and its type.
 */
data class PhotoExtraData(
    var fileName: String = "",
    var size: Int = 0,
    var contentType: Int = 0
)
