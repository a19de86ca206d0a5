package ir.brabenix.zhivar.mvvm.data.models.db.chat

import androidx.room.Ignore

/**
 * A chat message together with its sender's name, for the notification of unseen messages.
 */
class MChatMessageAndMember(
    var content: String = "",
    var lastName: String = "",
) {
    // Not columns of the query (the generated MChatDao_Impl fills only content and lastName): the
    // unseen-messages notification reads them as its line count and title.
    @Ignore
    var count: Int = 0

    @Ignore
    var title: String = ""
}
