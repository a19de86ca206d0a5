package ir.brabenix.zhivar.mvvm.data.models.local.masterchat

/**
 * The part every media message's content has in common: the name of its file.
 */
data class ChatExtraData(
    var fileName: String = ""
)
