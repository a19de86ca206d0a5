package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Looks up the sub item count off-main, then asks the view model to reconnect
// SignalR for the messages that differ from the local ones.
internal suspend fun observeCountReconnect(subItem: Ref.IntRef, fragment: DiscussFragment) {
    // The lookup fills subItem.element on the IO dispatcher; the reconnect below must read it only
    // after this block returns.
    withContext(Dispatchers.IO) {
        observeCountLookup(subItem, fragment)
    }
    fragment.discussViewModel.discussReconnectSignalR(
        GetDiffMessages(fragment.data!!.toInt(), subItem.element),
    )
    fragment.shouldGoToEnd = false
}

// Fills subItem.element with the id of the last comment the server confirmed for this forum.
private fun observeCountLookup(subItem: Ref.IntRef, fragment: DiscussFragment) {
    subItem.element = fragment.discussViewModel.getLastSubmittedId(fragment.data!!)
}
