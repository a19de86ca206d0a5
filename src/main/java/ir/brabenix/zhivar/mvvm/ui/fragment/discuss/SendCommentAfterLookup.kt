package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.SignalRSendComment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Sends a text comment over SignalR with a local id read off-main, then
// clears the input and the comment being replied to.
internal suspend fun sendCommentAfterLookup(localId: Ref.IntRef, discussComment: DiscussComments, fragment: DiscussFragment) {
    // getSmallestId runs on IO; the send below waits for it to finish.
    withContext(Dispatchers.IO) { localId.element = fragment.discussViewModel.getSmallestId(fragment.data!!) }
    // Local ids are kept non-positive.
    if (localId.element > 0) {
        // A positive smallest id becomes -1, so the new message's local id is always zero or
        // negative.
        localId.element = -1
    }
    val sendComment = SignalRSendComment(
        discussComment.comment,
        fragment.data!!,
        fragment.lastItemId,
        discussComment.reply.id,
        localId.element,
        discussComment.commentType,
    )
    fragment.discussViewModel.sendMessageInvoke(sendComment)
    // Input and reply target are cleared only after the send call, because the comment and its
    // reply id were already copied into sendComment.
    fragment.binding.etCommentType.text?.clear()
    fragment.commentToReply = null
}
