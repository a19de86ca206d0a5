package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

/**
 * Asks the hub, after a reconnect, for the forum's comments that this connection missed: the forum
 * id, the hub's id of this connection, the offset (the forum's comment count the newest local
 * comment carries), the last comment id sent and the highest comment id held locally.
 */
data class ReconnectCommentSignal(
    var id: String,
    var connectionId: String,
    var offset: Int,
    var lastId: Int,
    var maxId: Int
)
