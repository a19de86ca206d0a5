/*
 * Loads the discussion's pending messages and last submitted id off the main thread and stores
 * them in its fields. When both are present, it then asks the view model to reconnect with the
 * difference.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetNewMessageTask(
    var unSendMessages: java.util.ArrayList<DiscussComments>,
    var lastItem: Int,
    private val fragment: DiscussFragment,
) {

    suspend fun run() {
        // Both reads overwrite the constructor values, so callers can read the fields after run
        // returns.
        withContext(Dispatchers.IO) {
            unSendMessages = fragment.discussViewModel.getPendingMessages(fragment.data!!) as java.util.ArrayList<DiscussComments>
            lastItem = fragment.discussViewModel.getLastSubmittedId(fragment.data!!)
        }
        if (unSendMessages.isNotEmpty() && lastItem != 0) {
            val messages = GetDiffMessages(fragment.data!!.toInt(), lastItem, unSendMessages)
            fragment.discussViewModel.discussReconnectSignalR(messages)
        }
    }
}
