package ir.brabenix.zhivar.mvvm.data.models.db.chat

/**
 * A chat message together with its sender's name, for the notification of unseen messages.
 */
class MChatMessageAndMember(
    var content: String = "",
    var lastName: String = "",
)
