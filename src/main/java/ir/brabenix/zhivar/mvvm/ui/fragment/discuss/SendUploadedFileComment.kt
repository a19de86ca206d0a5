package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.SignalRSendComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Used after a file upload response: runs off-main to read the smallest local
// id, then hands off the SignalR send via `discussViewModel.sendMessageInvoke`.
internal suspend fun sendUploadedFileComment(comment: DiscussComments, fragment: DiscussFragment) {
    // getSmallestId runs on IO; the send below waits for it to finish.
    var localId = withContext(Dispatchers.IO) { fragment.discussViewModel.getSmallestId(fragment.data!!) }
    // Local ids are kept non-positive.
    if (localId > 0) {
        localId = -1
    }
    val sendComment = SignalRSendComment(
        comment.eventData.serverFileName,
        fragment.data!!,
        fragment.lastItemId,
        fragment.selectedItem,
        localId,
        comment.commentType,
    )
    fragment.discussViewModel.sendMessageInvoke(sendComment)
}
