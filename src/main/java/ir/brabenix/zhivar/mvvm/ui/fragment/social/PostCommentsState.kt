/*
 * Holds one immutable snapshot of paged comment loading: the comments so far, a page number
 * starting at 1, and two flags.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social

import ir.brabenix.zhivar.v2.data.model.db.comment.Comment

data class PostCommentsState(
    val comments: List<Comment> = emptyList(),
    val currentPage: Int = 1,
    val hasMore: Boolean = true,
    val isLoading: Boolean = false
)
