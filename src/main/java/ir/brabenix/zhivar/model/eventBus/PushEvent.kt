package ir.brabenix.zhivar.model.eventBus

/**
 * A command posted on the EventBus to the main screen (action bar, soft input, header title,
 * messages); contents carries the command's value when it has one.
 */
data class PushEvent(
    var message: String = "",
    var contents: String? = null
)
