package ir.brabenix.zhivar.mvvm.data.models.local.masterchat

/**
 * The JSON a voice message carries as its content: the uploaded file, its wave samples, its type
 * and its length in milliseconds.
 */
data class VoiceExtraData(
    var fileName: String = "",
    var voiceSampleRate: MutableList<Int> = mutableListOf(),
    var contentType: Int = 0,
    var duration: Long = 0L
)
