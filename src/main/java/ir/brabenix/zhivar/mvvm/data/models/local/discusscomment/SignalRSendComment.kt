package ir.brabenix.zhivar.mvvm.data.models.local.discusscomment

/**
 * The argument of the hub's send-message call: the text (or uploaded file name), the forum's
 * data, the last item id the sender has, the replied comment, the sender's local id and the
 * comment type.
 */
data class SignalRSendComment(
    var comment: String,
    var data: String,
    var lastItemId: Int,
    var replyId: Int,
    var localId: Int,
    var commentType: Int
)
