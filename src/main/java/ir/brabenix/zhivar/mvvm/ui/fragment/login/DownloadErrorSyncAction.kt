/*
 * Function object that asks the activity's view model to fetch sync data again.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

private class DownloadErrorSyncAction(private val activity: WelcomeActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.getSyncData()
    }
}
