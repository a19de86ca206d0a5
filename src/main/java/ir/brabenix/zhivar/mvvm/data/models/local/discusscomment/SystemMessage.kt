package ir.brabenix.zhivar.mvvm.data.models.local.discusscomment

/**
 * A system message of a discussion as the hub sends it: its text (msg, or txt with an icon) and
 * whether it plays the alert sound.
 */
data class SystemMessage(
    var msg: String = "",
    var txt: String = "",
    var icon: String = "",
    var alert: Boolean = false
)
