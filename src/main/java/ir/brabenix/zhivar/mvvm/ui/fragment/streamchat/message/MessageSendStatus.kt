/*
 * Lists a chat message's send states and parses status text into one, defaulting to PENDING.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

enum class MessageSendStatus {
    PENDING, SENT, DELIVERED, READ, FAILED;
    companion object {
        fun fromString(status: String?): MessageSendStatus {
            // Case is ignored, so "read" gives READ; null or unknown text gives PENDING.
            return values().firstOrNull { it.name.equals(status, ignoreCase = true) } ?: PENDING
        }
    }
}
