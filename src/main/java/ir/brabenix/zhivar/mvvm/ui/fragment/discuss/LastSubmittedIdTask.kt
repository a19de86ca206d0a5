/*
 * Fetches the discussion's last submitted id on the caller's thread and stores it in subItem.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss


class LastSubmittedIdTask(
    var subItem: Int,
    private val fragment: DiscussFragment,
) {

    fun run() {
        subItem = fragment.discussViewModel.getLastSubmittedId(fragment.data!!)
    }
}
