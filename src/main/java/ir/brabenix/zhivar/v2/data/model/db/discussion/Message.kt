package ir.brabenix.zhivar.v2.data.model.db.discussion

/**
 * A discussion message as the message rows bind it: sender name, text, date, sender picture and
 * the message it answers (null when it answers none).
 */
data class Message(
    val name: String? = null,
    val comment: String? = null,
    val date: String? = null,
    val picture: String? = null,
    val reply: Message? = null,
)
