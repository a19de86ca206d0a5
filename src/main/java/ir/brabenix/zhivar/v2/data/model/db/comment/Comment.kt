package ir.brabenix.zhivar.v2.data.model.db.comment

/**
 * A comment of a social post as the post-comments endpoint lists it, and as the item_comment rows
 * bind it (name, comment, date, picture, replies). own marks the signed-in user's comments, which
 * alone may be deleted; replies holds the answers to it.
 */
data class Comment(
    val id: Int = 0,
    val name: String? = null,
    val comment: String? = null,
    val date: String? = null,
    val picture: String? = null,
    val own: Boolean = false,
    val isLiked: Boolean = false,
    val isEdited: Boolean = false,
    val likeCount: Int = 0,
    val replyCount: Int = 0,
    val replies: List<Comment>? = null,
)
