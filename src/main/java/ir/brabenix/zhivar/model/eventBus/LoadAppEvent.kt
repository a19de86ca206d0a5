package ir.brabenix.zhivar.model.eventBus

/**
 * A command posted on the EventBus while the app loads or runs (drawer lock, payment, profile,
 * close the app); contents carries the command's value, often as JSON, when it has one.
 */
data class LoadAppEvent(
    var message: String = "",
    var contents: String? = null
)
