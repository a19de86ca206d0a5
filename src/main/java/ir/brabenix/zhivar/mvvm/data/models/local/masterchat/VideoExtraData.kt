package ir.brabenix.zhivar.mvvm.data.models.local.masterchat

/**
 * The JSON a video (or document) message carries as its content: the uploaded file, its size in
 * bytes and its type.
 */
data class VideoExtraData(
    var fileName: String = "",
    var size: Int = 0,
    var contentType: Int = 0
)
