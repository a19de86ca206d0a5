/*
 * Function object that starts a global sync through the activity's view model; settingRetry builds
 * one and invokes it immediately.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

private class SettingFailureGlobalSyncAction(private val activity: WelcomeActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.globalSync()
    }
}

/** Retry of the settings-failure dialog. */
internal fun settingRetry(activity: WelcomeActivity) = SettingFailureGlobalSyncAction(activity)()
