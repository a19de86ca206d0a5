package ir.brabenix.zhivar.v2.data.model.db.feedback

/**
 * A feedback tile's event data: which kinds of attachment the sender may add (0 forbids one), and the
 * title the discussion screen shows.
 */
class EventData(
    var voicePermission: Int = 1,
    var photoPermission: Int = 1,
    var videoPermission: Int = 1,
    var filePermission: Int = 1,
    var title: String? = null,
)
