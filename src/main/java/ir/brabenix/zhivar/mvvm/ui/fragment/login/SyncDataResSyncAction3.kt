/*
 * Function object that asks the activity's view model for sync data.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

private class SyncDataResSyncAction3(private val activity: WelcomeActivity) : () -> Unit {
    override fun invoke() { activity.viewModel.getSyncData() }
}
