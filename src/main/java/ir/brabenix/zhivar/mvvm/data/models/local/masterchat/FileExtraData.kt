package ir.brabenix.zhivar.mvvm.data.models.local.masterchat

/**
 * The JSON a file message carries as its content: the uploaded file, its size in bytes and its
 * type.
 */
data class FileExtraData(
    var fileName: String = "",
    var size: Int = 0,
    var contentType: Int = 0
)
